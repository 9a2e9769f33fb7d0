package com.hp.concl.common;

// Thrown for a configuration that is known to be corrupt

public class DRCorruptConfigurationException extends Exception
{
    public DRCorruptConfigurationException(String message)
    {
        super(message);
    }
}
