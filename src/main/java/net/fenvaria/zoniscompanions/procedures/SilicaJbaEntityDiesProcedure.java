/*
 * Declares a parameterless execute entry point whose body is empty.
 */
package net.fenvaria.zoniscompanions.procedures;

public class SilicaJbaEntityDiesProcedure {
	public static void execute() {

	}
}
