/*
 * Holds one message and its reply: member id, message text, creation time, reply text and reply
 * time. Each is a string with a getter and a setter that store and return it unchanged, and each
 * is null until set.
 */
package com.mibenia.pojo;

/** The old version's LiuYan, written from its callers (the first commit lacks it): only the fields they use. */
public class LiuYan {
    private String contentMsg;
    private String createTime;
    private String id;
    private String memberId;
    /**
     * replyMsg and replyTime are set independently, so an object can carry reply text with no
     * time, or the reverse. Readers must check each one for null.
     */
    private String replyMsg;
    private String replyTime;

    public String getContentMsg() {
        return contentMsg;
    }

    public void setContentMsg(String contentMsg) {
        this.contentMsg = contentMsg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getReplyMsg() {
        return replyMsg;
    }

    public void setReplyMsg(String replyMsg) {
        this.replyMsg = replyMsg;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }
}
