/*
 * One utilities meter record: its creation time as a preformatted string, a type, and the URLs of
 * its photos. In MonthRentUtilitiesRecordAdapter, type 0 marks check-in and any other value marks
 * checkout.
 */
package com.mibenia.activity.orderDetails.bean;

import java.util.List;

public class MonthMeteringBean {
    /**
     * DateCreatedStr :
     * Images : []
     * Type : 0
     */

    private String DateCreatedStr;
    private int Type;
    private List<String> Images;

    public void setType(int type) {
        Type = type;
    }

    public void setImages(List<String> images) {
        Images = images;
    }

    public void setDateCreatedStr(String dateCreatedStr) {
        DateCreatedStr = dateCreatedStr;
    }

    public int getType() {
        return Type;
    }

    public List<String> getImages() {
        return Images;
    }

    public String getDateCreatedStr() {
        return DateCreatedStr;
    }
}
