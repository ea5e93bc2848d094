/*
 * This death handler has an empty body, so calling it does nothing.
 */
package net.fenvaria.zoniscompanions.procedures;

public class LizSaoEntityDiesProcedure {
	public static void execute() {
	}
}
