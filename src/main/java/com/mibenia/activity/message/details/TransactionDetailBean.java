/*
 * Holds one transaction bill's details plus an ordered list of progress steps, each with a name,
 * an integer result and a time string. Every member is a plain getter or setter with no checks, so
 * unset strings and the list read back as null and unset ints as 0. The nested ProgressBean
 * implements Serializable while the outer class does not.
 */
package com.mibenia.activity.message.details;

import java.io.Serializable;
import java.util.List;

public class TransactionDetailBean {

    private String Bill;
    /**
     * Like BillType, an int with no meanings defined here; it reads 0 when never set.
     */
    private int AccountType;
    private int BillType;
    private String Status;
    private String Description;
    private String DateCreatedStr;//时间
    private String OrderNo;
    /**
     * Null until set, so callers must check before iterating.
     */
    private List<ProgressBean> Progress;
    private String CheckinChecoutDate;//入住离店日期
    private String HouseName;

    public String getBill() {
        return Bill;
    }

    public void setBill(String Bill) {
        this.Bill = Bill;
    }

    public int getAccountType() {
        return AccountType;
    }

    public void setAccountType(int AccountType) {
        this.AccountType = AccountType;
    }

    public int getBillType() {
        return BillType;
    }

    public void setBillType(int BillType) {
        this.BillType = BillType;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getDateCreatedStr() {
        return DateCreatedStr;
    }

    public void setDateCreatedStr(String DateCreatedStr) {
        this.DateCreatedStr = DateCreatedStr;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String OrderNo) {
        this.OrderNo = OrderNo;
    }

    public List<ProgressBean> getProgress() {
        return Progress;
    }

    public void setProgress(List<ProgressBean> Progress) {
        this.Progress = Progress;
    }

    public String getCheckinChecoutDate() {
        return CheckinChecoutDate;
    }

    public void setCheckinChecoutDate(String checkinChecoutDate) {
        CheckinChecoutDate = checkinChecoutDate;
    }
    public String getHouseName() {
        return HouseName;
    }
    public void setHouseName(String HouseName) {
        this.HouseName = HouseName;
    }

    /**
     * One progress step; Result is a bare int whose values are not interpreted anywhere in this
     * class.
     */
    public static class ProgressBean implements Serializable {

        private String Name;
        private int Result;
        private String DatetimeStr;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getResult() {
            return Result;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }

        public String getDatetimeStr() {
            return DatetimeStr;
        }

        public void setDatetimeStr(String DatetimeStr) {
            this.DatetimeStr = DatetimeStr;
        }
    }
}
