/*
 * Response payload of the hotel create call. Its commentId becomes the evaluation id used for the
 * image upload.
 */
package com.mibenia.activity.evaluation;

public class HotelCommentsBean {
    private String commentId;

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentId() {
        return commentId;
    }
}
