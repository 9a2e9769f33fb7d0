/*
 * Formats each message as a time-stamped line with category and level and writes it to standard
 * output, to an appending debug file, or both. State is static and process-wide; setArea before
 * setDefaultCategory puts the area in lines.
 */
package com.hp.concl.common;

// Log of the programs: time-stamped lines to standard output and to a debug log file

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

public class DRLog
{
    private static String area = "";
    private static String category = "";
    private static boolean logToOut;
    private static long outLimit = Long.MAX_VALUE;
    private static PrintWriter file;

    public static void setArea(String name)
    {
        area = name;
    }

    public static void setDefaultCategory()
    {
        category = area;
    }

    public static void setLogToOut(boolean out)
    {
        logToOut = out;
    }

    public static void limitLogToOut(long n)
    {
        outLimit = n;
    }

    public static void createDebugLogFile(String name)
    {
        String dir = System.getProperty("concl.logdir", System.getProperty("java.io.tmpdir"));
        try
        {
            // Appends to name.log under concl.logdir or the temp directory, flushing on each
            // println.
            file = new PrintWriter(new FileWriter(dir + "/" + name + ".log", true), true);
        }
        catch (IOException e)
        {
            // On failure file is not reassigned, so this message reaches standard output only if
            // enabled.
            logException(2, e, "Cannot open the debug log file");
        }
    }

    public static void log(int level, String message)
    {
        String line = new Date() + " " + category + " " + level + ": " + message;
        if (logToOut)
        {
            // Only this copy is cut to outLimit; the file gets the whole line.
            System.out.println(line.length() > outLimit ? line.substring(0, (int) outLimit) : line);
        }
        if (file != null)
        {
            file.println(line);
        }
    }

    public static void logException(int level, Exception e)
    {
        log(level, e.toString());
    }

    public static void logException(int level, Exception e, String message)
    {
        log(level, message + ": " + e);
    }
}
