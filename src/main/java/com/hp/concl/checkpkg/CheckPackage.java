package com.hp.concl.checkpkg;

import com.hp.concl.common.CCPackage;
import com.hp.concl.common.DRCorruptConfigurationException;
import com.hp.concl.common.DRLog;
import com.hp.concl.common.Program;

public class CheckPackage
{
    private static final String COMMANDNAME = "vpaccrlb";

    private static void usage()
    {
        DRLog.log(4, "Usage:\n" +
                  "\t" + COMMANDNAME + " <test_package>");
        System.exit(1);
    }

    public static void main(String[] argv)
    {
        //
        //  Guts of the package:
        //
        //  When called, 
        //
        //          exit 1 if NOT ok to start
        //          exit 0 if ok to start

        //  Set some parameters in Program
        Program.setExitOnAbort(false);
        Program.setExitOnException(false);

        //  Following sets up logging to stdout and a log file
        DRLog.setArea("cc.checkpkg");
        DRLog.setLogToOut(true);
        DRLog.limitLogToOut(1024l);
        DRLog.createDebugLogFile("checkpkg");
        DRLog.setDefaultCategory();

        DRLog.log(5, "CheckPackage running");

        //  Check the arguments
        if (!(argv.length == 1)) {
            if (argv.length == 0) {
                DRLog.log(2, "Missing package name to check");
                usage();
            } else {
                DRLog.log(2, "Too many arguments");
                usage();
            }
        }

        // Only a single argument gets this far, because usage() ends the process in both error
        // branches above.
        String pkgToCheck = argv[0];

        //
        //  Trap to catch known exceptions.  
        //  Abort/exit if
        //      An unexpected exception is thrown
        //      A known corrupt configuration is discovered
        //
        try
        {
            if ( !CCPackage.isOKToStart (pkgToCheck) )
            {
                DRLog.log(5,"disallowing start/enable package " + pkgToCheck);
                // The exit status is the answer to the caller: 1 refuses the start or enable.
                System.exit(1);
            }
        }
        catch (DRCorruptConfigurationException e)
        {
            // A known corrupt configuration is handled like a refusal and ends with status 1.
            DRLog.logException(2, e);
            System.exit(1);
        }
        catch (Exception e)
        {
            // Any other failure also refuses the start rather than letting it go ahead.
            DRLog.logException(2, e, "Encountered an unexpected exception");
            System.exit(1);
        }

        // Reached only when isOKToStart returned true without throwing.
        DRLog.log(4,"OK to start/enable package " + pkgToCheck);
        System.exit(0);
    }
}
