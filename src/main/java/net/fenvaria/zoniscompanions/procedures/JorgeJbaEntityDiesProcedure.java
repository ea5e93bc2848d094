/*
 * Declares a static, argument-free execute with an empty body, so calling it does nothing.
 */
package net.fenvaria.zoniscompanions.procedures;

public class JorgeJbaEntityDiesProcedure {
	public static void execute() {
	}
}
