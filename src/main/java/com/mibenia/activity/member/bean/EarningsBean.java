/*
 * One earnings row held as display strings: house name, formatted creation date and formatted
 * amount, which EarningsAdapter shows as they are.
 */
package com.mibenia.activity.member.bean;

public class EarningsBean {

    /**
     * Field names are kept capitalised. If the response is mapped by field name, renaming one
     * leaves it unfilled.
     */
    private String HouseName;
    private String DateCreatedStr;
    private String AmountStr;

    public String getHouseName() {
        return HouseName;
    }

    public void setHouseName(String HouseName) {
        this.HouseName = HouseName;
    }

    public String getDateCreatedStr() {
        return DateCreatedStr;
    }

    public void setDateCreatedStr(String DateCreatedStr) {
        this.DateCreatedStr = DateCreatedStr;
    }

    public String getAmountStr() {
        return AmountStr;
    }

    public void setAmountStr(String AmountStr) {
        this.AmountStr = AmountStr;
    }
}
