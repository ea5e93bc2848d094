/*
 * Offers a no-argument execute whose body is empty, so calling it changes nothing.
 */
package net.fenvaria.zoniscompanions.procedures;

public class MoreiraJbaEntityDiesProcedure {
	public static void execute() {
	}
}
