/*
 * Formats and parses dates in one fixed pattern and logs numbered messages through a WebSphere RAS
 * message logger. logMessage picks a severity from the message id's last letter. It uses either
 * the shared logger, created on first use, or a logger the caller supplies. insertDate builds
 * insert arrays whose first entry is a timestamp in the same pattern.
 */
package com.ibm.storage.management.ec.ejbras;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LogManager {
	
	/**
	 * Year, month, day, 24-hour time and time-zone name; parseFormattedDate accepts only text in
	 * this shape.
	 */
	static String ecDateFormat = "yyyy/MM/dd HH:mm:ss z";
	
	/******************  RAS functions **********************/
	
	/*  Global RAS managers  */
	static Manager globalManager = null;
	static RASMessageLogger globalLogger = null;
	static RASTraceLogger globalTracer = null;
	
	/* Global debugFlag */
	static public boolean debugFlag = true;
	
	public static String getFormattedDate() {
		// A new formatter is built on each call because SimpleDateFormat keeps mutable state while
		// it works.
		SimpleDateFormat sdf = new SimpleDateFormat(ecDateFormat);
		return sdf.format(new Date());
	}

	public static String getFormattedDate(Date d) {
		SimpleDateFormat sdf = new SimpleDateFormat(ecDateFormat);
		return sdf.format(d);
	}
	
	public static Date parseFormattedDate(String f) {
		SimpleDateFormat sdf = new SimpleDateFormat(ecDateFormat);
		ParsePosition pos = new ParsePosition(0);
		// With a ParsePosition, text that does not match the pattern returns null instead of
		// throwing.
		return sdf.parse(f, pos);
	}

	
	public static synchronized void logMessage(String msgid, String[] inserts) {
		// The shared logger is created on the first call and reused afterwards; synchronized so no
		// thread sees the manager set before the logger.
		if (globalManager==null) {
			globalManager = Manager.getManager();
			globalLogger = globalManager.createRASMessageLogger("IBM", "MDRM", "EC", "ELEMENT_CATALOG");
			globalLogger.setMessageFile("com.ibm.storage.management.ec.messages.ECMessage");
		}
		
		// Message type is derived from the last character of the message id
		long msgtype;
		// An id ending in E maps to 4, one ending in W maps to 2, and any other letter maps to 1;
		// an empty id throws StringIndexOutOfBoundsException.
		if (msgid.charAt(msgid.length()-1)=='E')
			msgtype = 4L;
		else if (msgid.charAt(msgid.length()-1)=='W')
			msgtype = 2L;
		else
			msgtype = 1L;
		globalLogger.message(msgtype,"", "", msgid, inserts );
	}
	
	/**
	 * Applies the same severity rule with the caller's logger, so it needs no initialization and
	 * is not synchronized.
	 */
	public static void logMessage(RASMessageLogger logger, String msgid, String[] inserts) {
		long msgtype;
		if (msgid.charAt(msgid.length()-1)=='E')
			msgtype = 4L;
		else if (msgid.charAt(msgid.length()-1)=='W')
			msgtype = 2L;
		else
			msgtype = 1L;
		logger.message(msgtype,"", "", msgid, inserts );
	}
	
	
	/**
	 * A null date means now and a null array gives a one-element result; for example {"a","b"}
	 * becomes {timestamp, "a", "b"}, so message templates see the date as the first insert.
	 */
	public static String[] insertDate(String[] oldins, Date date) {
		
		if (date==null)
			date = new Date();
		
		String[] newins;
		
		if (oldins!=null) {
			newins = new String[oldins.length+1];
			newins[0] = getFormattedDate(date);
			System.arraycopy(oldins,0,newins,1,oldins.length);
		} else {
			newins = new String[1];
			newins[0] = getFormattedDate(date);
		}
		
		return newins;
	}
	
	
	 

	/***************** End RAS functions ********************/

	
}
