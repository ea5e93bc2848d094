/*
 * Death hook whose execute method takes no arguments and does nothing.
 */
package net.fenvaria.zoniscompanions.procedures;

public class TamamoJbaEntityDiesProcedure {	
    public static void execute() {
	}
}
