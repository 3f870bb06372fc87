/*
 * Holds the newest-message response that MessageActivity reads. For each of two categories, system
 * messages and activity messages, it carries a count plus the latest title and date as text. There
 * are only getters and setters with no validation, so every value in the response reaches the
 * screen unchanged.
 */
package com.mibenia.activity.message;

public class NewestMessageModel {

    /**
     * Counts are primitive ints, so a count that is never set stays 0, and MessageActivity treats
     * 0 as hiding that category's marker view.
     */
    private int UserSystemMessageCount;
    private String LatestUserSystemMessageTitle;
    /**
     * Dates are stored as strings, which MessageActivity writes straight into its time views;
     * nothing here parses or formats them.
     */
    private String LatestUserSystemMessageDate;
    private int UserActivityCount;
    private String LatestUserActivityTitle;
    private String LatestUserActivityDate;

    public int getUserSystemMessageCount() {
        return UserSystemMessageCount;
    }

    public void setUserSystemMessageCount(int UserSystemMessageCount) {
        this.UserSystemMessageCount = UserSystemMessageCount;
    }

    public int getUserActivityCount() {
        return UserActivityCount;
    }

    public void setUserActivityCount(int UserActivityCount) {
        this.UserActivityCount = UserActivityCount;
    }

    public String getLatestUserSystemMessageTitle() {
        return LatestUserSystemMessageTitle;
    }

    public void setLatestUserSystemMessageTitle(String LatestUserSystemMessageTitle) {
        this.LatestUserSystemMessageTitle = LatestUserSystemMessageTitle;
    }

    public String getLatestUserSystemMessageDate() {
        return LatestUserSystemMessageDate;
    }

    public void setLatestUserSystemMessageDate(String LatestUserSystemMessageDate) {
        this.LatestUserSystemMessageDate = LatestUserSystemMessageDate;
    }

    public String getLatestUserActivityTitle() {
        return LatestUserActivityTitle;
    }

    public void setLatestUserActivityTitle(String LatestUserActivityTitle) {
        this.LatestUserActivityTitle = LatestUserActivityTitle;
    }

    public String getLatestUserActivityDate() {
        return LatestUserActivityDate;
    }

    public void setLatestUserActivityDate(String LatestUserActivityDate) {
        this.LatestUserActivityDate = LatestUserActivityDate;
    }
}
