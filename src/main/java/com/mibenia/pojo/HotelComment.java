/*
 * Holds one comment: its text, author name, total score, creation time, id and rid. Each is a
 * string set and read through a matching accessor pair with no checks, so unset fields read null.
 */
package com.mibenia.pojo;

/** The old version's HotelComment, written from its callers (the first commit lacks it): only the fields they use. */
public class HotelComment {
    private String content;
    private String createTime;
    private String id;
    private String rid;
    /**
     * totalScore is kept as text with no range or format check. A caller that averages or displays
     * scores must parse it and handle null itself.
     */
    private String totalScore;
    private String userName;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
