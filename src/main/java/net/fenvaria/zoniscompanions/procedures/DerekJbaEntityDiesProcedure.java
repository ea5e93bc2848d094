/*
 * Provides an execute entry point that takes no arguments and does nothing.
 */
package net.fenvaria.zoniscompanions.procedures;

public class DerekJbaEntityDiesProcedure {
	public static void execute() {
	}
}
