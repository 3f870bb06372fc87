/*
 * Holds one bill record as plain mutable strings plus a list of BillInfos entries. Each field is
 * read and written only through its own getter and setter. No method validates, parses or derives
 * anything, so a new instance has every field null and each value stays exactly as the last setter
 * call left it. The fields share no state and no call order is needed, so changing one never
 * updates another.
 */
package com.mibenia.pojo;

import java.util.*;

/** The old version's Bill, written from its callers (the first commit lacks it): only the fields they use. */
public class Bill {
    private String agentId;
    private String agentName;
    private String billInfos;
    /**
     * Kept apart from the billInfos string. Setting one never fills or clears the other, so a
     * caller that holds both forms must set both itself.
     */
    private List<BillInfos> billinfolist;
    private String createAgentId;
    private String createAgentName;
    private String createId;
    private String createName;
    private String createTime;
    private String id;
    private String month;
    private String opId;
    private String opName;
    /**
     * status and statusMsg are set separately. A caller that changes status must also call
     * setStatusMsg if the message should follow it, or the old message stays.
     */
    private String status;
    private String statusMsg;
    private String title;
    private String updateTime;
    /**
     * year, month and yearMonth are three independent strings. Setting year and month to new
     * values leaves yearMonth as it was, so a reader of yearMonth sees only what was last passed
     * to setYearMonth.
     */
    private String year;
    private String yearMonth;

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getBillInfos() {
        return billInfos;
    }

    public void setBillInfos(String billInfos) {
        this.billInfos = billInfos;
    }

    public List<BillInfos> getBillinfolist() {
        return billinfolist;
    }

    /**
     * Stores the list reference itself, not a copy. Later changes made through the caller's list
     * show up in getBillinfolist, and passing null makes the getter return null.
     */
    public void setBillinfolist(List<BillInfos> billinfolist) {
        this.billinfolist = billinfolist;
    }

    public String getCreateAgentId() {
        return createAgentId;
    }

    public void setCreateAgentId(String createAgentId) {
        this.createAgentId = createAgentId;
    }

    public String getCreateAgentName() {
        return createAgentName;
    }

    public void setCreateAgentName(String createAgentName) {
        this.createAgentName = createAgentName;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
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

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getOpId() {
        return opId;
    }

    public void setOpId(String opId) {
        this.opId = opId;
    }

    public String getOpName() {
        return opName;
    }

    public void setOpName(String opName) {
        this.opName = opName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }
}
