/*
 * Empty death handler: calling it does nothing and reads no state.
 */
package net.fenvaria.zoniscompanions.procedures;

public class NiomusJbaEntityDiesProcedure {
	public static void execute() {
	}
}
