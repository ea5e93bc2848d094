/*
 * Holds an execute method taking no arguments with an empty body.
 */
package net.fenvaria.zoniscompanions.procedures;

public class AtalantaJbaEntityDiesProcedure {
	public static void execute() {
	}
}
