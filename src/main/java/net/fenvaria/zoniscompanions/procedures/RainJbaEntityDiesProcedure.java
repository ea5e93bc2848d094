/*
 * Defines an execute entry point with no parameters and an empty body.
 */
package net.fenvaria.zoniscompanions.procedures;

public class RainJbaEntityDiesProcedure {
	public static void execute() {

	}
}
