/*
 * Stores two static, process-wide flags telling programs whether to exit after an abort or after
 * an exception.
 */
package com.hp.concl.common;

// Settings shared by the programs

public class Program
{
    private static boolean exitOnAbort;
    private static boolean exitOnException;

    public static void setExitOnAbort(boolean exit)
    {
        exitOnAbort = exit;
    }

    public static void setExitOnException(boolean exit)
    {
        exitOnException = exit;
    }
}
