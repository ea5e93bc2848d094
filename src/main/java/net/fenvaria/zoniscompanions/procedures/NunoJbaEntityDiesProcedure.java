/*
 * Holds an execute method that only declares a local flag and returns.
 */
package net.fenvaria.zoniscompanions.procedures;

public class NunoJbaEntityDiesProcedure {
	public static void execute() {
		boolean PlayerFound = false;
	}
}
