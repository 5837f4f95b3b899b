/*
 * Message response that can hold a whole messageList, a single message, or both, all of type
 * MessageItem. A field missing from the input stays null.
 */
package com.zenrevex.b.bean;

import java.util.List;

public class MessageBean extends BaseBean {
    List<MessageItem> messageList;
    MessageItem message;

    public List<MessageItem> getMessageList() {
        return messageList;
    }

    public MessageItem getMessage() {
        return message;
    }

    public static class MessageItem {
        String id;
        String title;
        String content;
        String createTime;
        int status;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }

        /**
         * The only setter, so code can change an item's status locally while the other fields stay
         * as received.
         */
        public void setStatus(int status) {
            this.status = status;
        }
    }
}
