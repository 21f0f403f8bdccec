/*
 * Read-only view of one message notice: its type code, its unread count, the send time text and
 * the content, with strings defaulting to empty.
 */
package com.draviza.mall.model;

import java.io.Serializable;

public class SPMessageNotice implements Serializable {
    private int type;
    private int noRead;
    private String sendTimeText = "";
    private String messageContent = "";

    public int getType() {
        return type;
    }

    public int getNoRead() {
        return noRead;
    }

    public String getSendTimeText() {
        return sendTimeText;
    }

    public String getMessageContent() {
        return messageContent;
    }
}
