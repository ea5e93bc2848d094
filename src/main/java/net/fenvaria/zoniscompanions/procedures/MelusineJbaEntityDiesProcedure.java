/*
 * The execute method takes no arguments and has an empty body, so calling it has no effect.
 */
package net.fenvaria.zoniscompanions.procedures;

public class MelusineJbaEntityDiesProcedure {
	public static void execute() {
	}
}
