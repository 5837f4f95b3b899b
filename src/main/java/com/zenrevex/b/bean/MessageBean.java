package com.zenrevex.b.bean;

import java.util.List;

public class MessageBean extends BaseBean {
    List<MessageItem> messageList;
    MessageItem message;

    public List<MessageItem> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<MessageItem> messageList) {
        this.messageList = messageList;
    }

    public MessageItem getMessage() {
        return message;
    }

    public void setMessage(MessageItem message) {
        this.message = message;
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

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
