// Stand-in for the application server's RAS logging API, which can't be had here: the message
// logger formats a key from its message bundle and prints one line to standard error.
package com.ibm.ras;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class RASMessageLogger {

    private String messageFile;

    public void setMessageFile(String baseName) {
        messageFile = baseName;
    }

    public void message(long type, String className, String methodName, String key, Object[] inserts) {
        String severity = type == 4L ? "ERROR" : type == 2L ? "WARNING" : "INFO";
        String text;
        try {
            text = MessageFormat.format(ResourceBundle.getBundle(messageFile).getString(key), inserts);
        } catch (MissingResourceException ex) {
            text = key + " " + Arrays.toString(inserts);
        }
        System.err.println(severity + " " + text);
    }
}
