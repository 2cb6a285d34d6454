/*
 * Loads one classpath resource into a Properties table once, at construction, and later lookups
 * read only that table. A missing resource and a read failure both raise PropertyException. The
 * stream is closed either way, and a failure to close it is ignored.
 */
package com.ibm.storage.rm.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the settings file name + ".properties" from the classpath.
 */
public class PropertyReader {

    private Properties properties = new Properties();

    public PropertyReader(String name) throws PropertyException {
        String fileName = name + ".properties";
        InputStream in = PropertyReader.class.getClassLoader().getResourceAsStream(fileName);
        if (in == null)
            throw new PropertyException("Can not find " + fileName);
        try {
            properties.load(in);
        } catch (IOException ex) {
            throw new PropertyException("Can not read " + fileName + ": " + ex.getMessage());
        } finally {
            try { in.close(); } catch (IOException ex) {}
        }
    }

    public String getPropertyValue(String key) {
        return properties.getProperty(key);
    }
}
