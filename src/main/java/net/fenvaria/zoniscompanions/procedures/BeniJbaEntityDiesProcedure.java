/*
 * Contains a no-argument execute method whose body is empty.
 */
package net.fenvaria.zoniscompanions.procedures;

public class BeniJbaEntityDiesProcedure {
	public static void execute() {
	}
}
