/*
 * Provides a no-argument execute method whose body does nothing.
 */
package net.fenvaria.zoniscompanions.procedures;

public class AsunaJbaEntityDiesProcedure {
	public static void execute() {
	}
}
