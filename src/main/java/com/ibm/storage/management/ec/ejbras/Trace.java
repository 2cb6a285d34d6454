/*
 * Hands out one RAS trace logger, created on the first getTraceLog call with the same identifiers
 * LogManager uses and reused afterwards.
 */
package com.ibm.storage.management.ec.ejbras;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;

public class Trace {
  private static RASTraceLogger tLog;
  private static RASMessageLogger mLog;

  public static RASTraceLogger getTraceLog() {
    if (tLog == null) {
        Manager mgr = Manager.getManager();
        tLog = mgr.createRASTraceLogger("IBM", "MDRM", "EC", "ELEMENT_CATALOG");
    }

    return tLog;
  }
  
} //Trace
