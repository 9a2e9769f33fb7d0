/*
 * Runs each program in a child JVM on target/classes, with its configuration file and log
 * directory under target/checkpkg, and checks exit status and merged output. The package test
 * covers active, unlisted, inactive and valueless entries, a file without a cluster key, and a
 * missing argument.
 */
package com.hp.concl;

// Tests of both programs, run in a child JVM as the README starts them: their main exits

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ProgramsTest
{
    private static final Path DIR = Path.of("target", "checkpkg");
    private static final String MAIN = "com.hp.concl.checkpkg.CheckPackage";

    private void assertRun(int status, String expected, String... args) throws Exception
    {
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-cp",
            "target/classes", "-Dconcl.config=" + DIR.resolve("packages.conf"), "-Dconcl.logdir=" + DIR));
        command.addAll(List.of(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // Reading to end before waitFor keeps a child with much output from blocking; merged
        // stderr lets error text match too.
        String output = new String(process.getInputStream().readAllBytes());
        // Output doubles as the failure message.
        assertEquals(output, status, process.waitFor());
        assertTrue(output, output.contains(expected));
    }

    @Test
    public void versionPrintsItsVersion() throws Exception
    {
        assertRun(0, "Version: A.05.00", "com.hp.whatstring.Version");
    }

    @Test
    public void checkPackageAllowsOnlyWhereTheGroupIsActive() throws Exception
    {
        Files.createDirectories(DIR);
        // Deleted first so the later log check cannot pass on lines left by an earlier run.
        Files.deleteIfExists(DIR.resolve("checkpkg.log"));
        Files.writeString(DIR.resolve("packages.conf"), "cluster=east\nhere=east\nthere=west\nblank=\n");
        assertRun(0, "OK to start/enable package here", MAIN, "here");
        assertRun(0, "OK to start/enable package unlisted", MAIN, "unlisted");
        assertRun(1, "disallowing start/enable package there", MAIN, "there");
        assertTrue(Files.readString(DIR.resolve("checkpkg.log")).contains("disallowing start/enable package there"));
        assertRun(1, "names no active cluster", MAIN, "blank");

        // Dropping the cluster key makes the check report a configuration naming no cluster.
        Files.writeString(DIR.resolve("packages.conf"), "here=east\n");
        assertRun(1, "names no cluster", MAIN, "here");
        assertRun(1, "Usage:", MAIN);
    }
}
