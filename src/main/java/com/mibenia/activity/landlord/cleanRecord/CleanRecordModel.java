/*
 * Holds one cleaning record as a plain bean with a getter and setter for each field. The presenter
 * receives these records inside the ArrayData response, and the adapter reads them for display.
 */
package com.mibenia.activity.landlord.cleanRecord;

import java.util.List;

public class CleanRecordModel {

    private String Name;
    private String Avatar;
    /**
     * Kept as a string and shown exactly as received, with no parsing or formatting.
     */
    private String DateTime;
    private String CompensationComment;
    private String Comment;
    private String OrderNumber;
    /**
     * Photo entries for the record, handed unchanged to the nested ImageAdapter in
     * CleanRecordAdapter.
     */
    private List<String> Images;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getAvatar() {
        return Avatar;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar;
    }

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }

    public String getCompensationComment() {
        return CompensationComment;
    }

    public void setCompensationComment(String compensationComment) {
        CompensationComment = compensationComment;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        OrderNumber = orderNumber;
    }

    public List<String> getImages() {
        return Images;
    }

    public void setImages(List<String> images) {
        Images = images;
    }
}
