/*
 * Declares a no-argument execute entry point that does nothing.
 */
package net.fenvaria.zoniscompanions.procedures;

public class StreaJbaEntityDiesProcedure {
	public static void execute() {

	}
}
