/*
 * Allows a package to start only where the properties file marks it active, comparing that entry
 * with the file's local cluster key.
 */
package com.hp.concl.common;

// Package start check for a pair of clusters: each recovery group is active on one cluster at a time

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class CCPackage
{
    public static boolean isOKToStart(String pkgName) throws DRCorruptConfigurationException, IOException
    {
        String path = System.getProperty("concl.config", "/etc/concl/packages.conf");
        Properties conf = new Properties();
        try (InputStream in = new FileInputStream(path))
        {
            conf.load(in);
        }
        String cluster = conf.getProperty("cluster");
        if (cluster == null)
        {
            throw new DRCorruptConfigurationException(path + " names no cluster");
        }
        String active = conf.getProperty(pkgName);
        if (active == null)
        {
            // Unlisted packages may start anywhere.
            return true;
        }
        if (active.isEmpty())
        {
            // A key with no value, such as blank=, loads as empty and counts as corrupt.
            throw new DRCorruptConfigurationException(path + " names no active cluster for " + pkgName);
        }
        // Example: with cluster=east, here=east gives true, there=west false.
        return active.equals(cluster);
    }
}
