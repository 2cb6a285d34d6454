// Stand-in for the application server's RAS logging API, which can't be had here: the trace
// logger, of which nothing is called.
package com.ibm.ras;

public class RASTraceLogger {
}
