/*
 * Serializable holder for one review of a landlord's house, with plain getters, setters and a
 * toString listing every field. All values are kept as strings except the image list.
 * SeeEvaluationAdapter reads the house name, avatar, author, creation date, content, images and
 * admin feedback, while the ids, IsHot and order number are only carried along here.
 */
package com.mibenia.activity.landlord.seeEvaluation;

import java.io.Serializable;
import java.util.List;

/**
 * 评价实体类
 */
public class UserEvaluateBean implements Serializable {

    private String Id;
    private String HouseId;
    private String Content;
    private String Author;
    private String UserId;
    /**
     * Kept as a String rather than a boolean; nothing in this class interprets it.
     */
    private String IsHot;
    /**
     * Raw date string; SeeEvaluationAdapter formats it with DateUtils.setStringTimeYMDHM for
     * display.
     */
    private String DateCreated;
    /**
     * An empty value makes SeeEvaluationAdapter hide the reply area.
     */
    private String AdminFeedback;
    private String AuthorAvatarUrl;
    private String OrderNumber;
    private String HouseName;
    /**
     * Handed straight to ImageAdapter as the row's horizontal image strip.
     */
    private List<String> Images;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getHouseId() {
        return HouseId;
    }

    public void setHouseId(String houseId) {
        HouseId = houseId;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String author) {
        Author = author;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getIsHot() {
        return IsHot;
    }

    public void setIsHot(String isHot) {
        IsHot = isHot;
    }

    public String getDateCreated() {
        return DateCreated;
    }

    public void setDateCreated(String dateCreated) {
        DateCreated = dateCreated;
    }

    public String getAdminFeedback() {
        return AdminFeedback;
    }

    public void setAdminFeedback(String adminFeedback) {
        AdminFeedback = adminFeedback;
    }

    public String getAuthorAvatarUrl() {
        return AuthorAvatarUrl;
    }

    public void setAuthorAvatarUrl(String authorAvatarUrl) {
        AuthorAvatarUrl = authorAvatarUrl;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean.
     */
    public List<String> getImages() {
        return Images;
    }

    public void setImages(List<String> images) {
        Images = images;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        OrderNumber = orderNumber;
    }

    public String getHouseName() {
        return HouseName;
    }

    public void setHouseName(String houseName) {
        HouseName = houseName;
    }

    @Override
    public String toString() {
        // Images is printed with the list's own toString, without quotes, unlike the string
        // fields.
        return "UserEvaluateBean{" +
                "Id='" + Id + '\'' +
                ", HouseId='" + HouseId + '\'' +
                ", Content='" + Content + '\'' +
                ", Author='" + Author + '\'' +
                ", UserId='" + UserId + '\'' +
                ", IsHot='" + IsHot + '\'' +
                ", DateCreated='" + DateCreated + '\'' +
                ", AdminFeedback='" + AdminFeedback + '\'' +
                ", AuthorAvatarUrl='" + AuthorAvatarUrl + '\'' +
                ", Images=" + Images +
                ", OrderNumber='" + OrderNumber + '\'' +
                ", HouseName='" + HouseName + '\'' +
                '}';
    }
}
