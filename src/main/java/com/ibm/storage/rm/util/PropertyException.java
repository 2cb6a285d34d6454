package com.ibm.storage.rm.util;

/**
 * Raised when a settings file cannot be read.
 */
public class PropertyException extends Exception {

    public PropertyException(String s) {
        super(s);
    }
}
