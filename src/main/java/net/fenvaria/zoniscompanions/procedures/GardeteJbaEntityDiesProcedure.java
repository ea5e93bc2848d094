/*
 * Exposes a static execute method that takes no arguments and does nothing when called.
 */
package net.fenvaria.zoniscompanions.procedures;

public class GardeteJbaEntityDiesProcedure {

	public static void execute() {
	}
}
