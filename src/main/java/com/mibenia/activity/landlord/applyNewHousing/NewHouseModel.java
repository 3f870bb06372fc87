package com.mibenia.activity.landlord.applyNewHousing;

import java.io.Serializable;

/**
 * Serializable holder for an application number; toString prints it as
 * NewHouseModel{RequestNo=...}.
 */
public class NewHouseModel implements Serializable {

    /**
     * 申请单号
     */
    private String RequestNo;

    public String getRequestNo() {
        return RequestNo;
    }

    public void setRequestNo(String requestNo) {
        RequestNo = requestNo;
    }

    @Override
    public String toString() {
        return "NewHouseModel{" +
                "RequestNo=" + RequestNo +
                '}';
    }
}
