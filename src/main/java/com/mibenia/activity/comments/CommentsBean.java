/*
 * Carries one comment record for both the house and the hotel comment lists. CommentsAdapter reads
 * AuthorAvatarUrl, Author and a formatted DateCreated for house rows, and AvatarUrl, NickName,
 * Name and the raw DateCreated for hotel rows. Every field is a plain getter/setter pair with no
 * checks. Implementing Serializable lets a record be written with Java serialization or passed as
 * a Serializable extra.
 */
package com.mibenia.activity.comments;

import java.io.Serializable;
import java.util.List;

public class CommentsBean implements Serializable {
    private String Id;
    private String HouseId;
    private String Content;
    private String Author;
    private String UserId;
    /**
     * Kept as a String rather than a boolean, so any test of it compares text.
     */
    private String IsHot;
    /**
     * Stored as text; house rows format it through DateUtils while hotel rows show it unchanged.
     */
    private String DateCreated;
    private String AdminFeedback;//管理员的回答。有值的话 则显示 否则不显示这一块
    private String AuthorAvatarUrl; //用户头像
    /**
     * CommentsActivity puts a comment in its With-images list only when this is non-null and
     * non-empty.
     */
    private List<String> Images;//评论的图片
    private String AvatarUrl;
    private String NickName;
    private String OrderNumber;//订单编号
    private String HouseName;//房屋名称
    /**
     * Shown after the date on hotel rows, as "<DateCreated> | <Name>".
     */
    private String Name;

    public String getAvatarUrl() {
        return AvatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        AvatarUrl = avatarUrl;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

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

    public List<String> getImages() {
        return Images;
    }

    /**
     * The list is stored as given and later passed straight to the row's image strip adapter.
     */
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
        // The text starts with UserEvaluateBean and leaves out AvatarUrl, NickName and Name, so
        // toString output shows none of the hotel-only fields.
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
