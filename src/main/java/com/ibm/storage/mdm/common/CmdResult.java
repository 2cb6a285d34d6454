package com.ibm.storage.mdm.common;

import java.io.Serializable;
import java.util.Date;

/**
 * Base of the command results: a message key, its inserts, the time the result was made and a
 * result type taken from the key's severity letter.
 */
public class CmdResult implements Serializable {

    private String msgKey = null;
    private String[] inserts = null;
    private Date baseDate = new Date();
    private int resultType = 0;

    public CmdResult() {
    }

    public CmdResult(String msgKey, String[] inserts) {
        this.msgKey = msgKey;
        this.inserts = inserts;
    }

    public String getMsgKey() {
        return msgKey;
    }

    public void setMsgKey(String newMsgKey) {
        msgKey = newMsgKey;
    }

    public String[] getInserts() {
        return inserts;
    }

    public void setInserts(String[] newInserts) {
        inserts = newInserts;
    }

    public Date getBaseDate() {
        return baseDate;
    }

    public int getResultType() {
        return resultType;
    }

    /**
     * Sets the type from the key's last character: E gives 4 and W gives 2, the numbers LogManager
     * logs them with; anything else, or no key, gives 0.
     */
    public void setResultType() {
        resultType = 0;
        if (msgKey != null && msgKey.endsWith("E"))
            resultType = 4;
        else if (msgKey != null && msgKey.endsWith("W"))
            resultType = 2;
    }
}
