/*
 * Holds an execute method that takes no arguments and does nothing.
 */
package net.fenvaria.zoniscompanions.procedures;

public class IllyaJbaEntityDiesProcedure {
	public static void execute() {
	}
}
