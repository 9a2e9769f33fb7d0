/*
 * Prints fixed build information as tab-indented lines on standard output, ignoring its arguments,
 * then ends the process with status 0.
 */
package com.hp.whatstring;

// whatstring-like class to support version information
// for binaries

public class Version
{
    public static void main(String[] args)
    {

	System.out.println("\tProduct Name: " + "HP Continentalclusters " +  "Version: " + "A.05.00");

 	System.out.println("\tContinentalClusters package validation library");
	// Build values are string literals, so they change only when this source is edited.
	System.out.println("\tBuild JDK:\t" + 
                           "1.4.2.04 Runtime Environment, Standard Edition (build 1.4.2.04-040628-18:09) Server VM (build 1.4.2 1.4.2.04-040628-20:03-PA_RISC2.0 PA2.0 (aCC_AP), mixed mode)");

	System.out.println("\tBuild date:\t" + 
                           "Tue Sep 21 16:10:52 PDT 2004");

	System.out.println("\tBuild id:\t" + 
                           "dr_a0500_1111_rel_vw");

        // System.exit stops the JVM even if other non-daemon threads are still running.
        System.exit(0);
    }
}
