/*
 * Serializable holder for one feedback entry, with a getter and setter per field and no other
 * logic.
 */
package com.mibenia.activity.feedbackHistory;

import java.io.Serializable;
import java.util.List;

public class OpinionFeedbackBean implements Serializable {

    private int Id;
    private String Content; //反馈内容
    private String UserId;
    /**
     * The adapter shows the reply block only when this is non-empty.
     */
    private String AdminFeedback; //管理员反馈内容
    /**
     * An empty value hides the order row in the adapter, and this is the value the copy control
     * copies.
     */
    private String OrderNo; //订单编号
    private String Reply; //管理员回复
    /**
     * Shown as the row's time after formatting by DateUtils.setStringTime.
     */
    private String ReplyDate; //管理员回复时间

    /**
     * May be null; the adapter hides the picture block for null or empty.
     */
    private List<String> Images;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getAdminFeedback() {
        return AdminFeedback;
    }

    public void setAdminFeedback(String adminFeedback) {
        AdminFeedback = adminFeedback;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getReply() {
        return Reply;
    }

    public void setReply(String reply) {
        Reply = reply;
    }

    public String getReplyDate() {
        return ReplyDate;
    }

    public void setReplyDate(String replyDate) {
        ReplyDate = replyDate;
    }

    public List<String> getImages() {
        return Images;
    }

    public void setImages(List<String> images) {
        Images = images;
    }
}
