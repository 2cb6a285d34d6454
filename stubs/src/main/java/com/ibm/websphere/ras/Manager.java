// Stand-in for the application server's RAS logging API, which can't be had here: one shared
// manager that hands out the message and trace loggers.
package com.ibm.websphere.ras;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;

public class Manager {

    private static final Manager manager = new Manager();

    public static Manager getManager() {
        return manager;
    }

    public RASMessageLogger createRASMessageLogger(String org, String prod, String comp, String name) {
        return new RASMessageLogger();
    }

    public RASTraceLogger createRASTraceLogger(String org, String prod, String comp, String name) {
        return new RASTraceLogger();
    }
}
