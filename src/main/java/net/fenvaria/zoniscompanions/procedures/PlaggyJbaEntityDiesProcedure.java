/*
 * Holds an execute method with an empty body, so calling it does nothing.
 */
package net.fenvaria.zoniscompanions.procedures;

public class PlaggyJbaEntityDiesProcedure {
	public static void execute() {

	}
}
