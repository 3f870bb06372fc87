/*
 * Holds one comment record as plain mutable state. Every field is private and reached only through
 * a matching getter and setter that store or return the value unchanged, with no checks, defaults
 * or derived values. It implements Serializable, so whole instances can go through Java
 * serialization, which also needs the list object given to setImages to be serializable.
 * HouseDetailBean keeps a list of these as its hot comments.
 */
package com.mibenia.activity.houseDetail.bean;

import java.io.Serializable;
import java.util.List;

public class CommentsBean implements Serializable {

    /**
     * Field names are capitalized and used unchanged in the accessors. Under default Java
     * serialization the field names are part of the written form, so renaming or retyping a field
     * means data written by the old class will not read back as before.
     */
    private String AdminFeedback;
    private String Content;
    private String UserId;
    private String HouseName;
    /**
     * The setter stores the caller's list reference without copying it, so later edits to that
     * list show through getImages. It stays null until set.
     */
    private List<String> Images;
    private String Author;
    /**
     * IsHot is kept as a String, not a boolean, and nothing here interprets its value.
     */
    private String IsHot;
    private String DateCreated;
    private String OrderNumber;
    /**
     * HouseId and Id are primitives, so a record whose setters were never called reads 0 rather
     * than null.
     */
    private int HouseId;
    private int Id;
    private String AuthorAvatarUrl;
    private String Name;
    private String AvatarUrl;
    private String NickName;
    private String Date;
    private String RoomType;
    /**
     * Score is a float that defaults to 0.0, and getScore returns it unchanged. A comment built
     * without setScore therefore reads 0.0, the same as one explicitly scored 0.
     */
    private float Score;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getAvatarUrl() {
        return AvatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        AvatarUrl = avatarUrl;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getRoomType() {
        return RoomType;
    }

    public void setRoomType(String roomType) {
        RoomType = roomType;
    }

    public float getScore() {
        return Score;
    }

    public void setScore(float score) {
        Score = score;
    }

    public void setAdminFeedback(String AdminFeedback) {
        this.AdminFeedback = AdminFeedback;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public void setHouseName(String HouseName) {
        this.HouseName = HouseName;
    }

    public void setImages(List<String> Images) {
        this.Images = Images;
    }

    public void setAuthor(String Author) {
        this.Author = Author;
    }

    public void setIsHot(String IsHot) {
        this.IsHot = IsHot;
    }

    public void setDateCreated(String DateCreated) {
        this.DateCreated = DateCreated;
    }


    public void setOrderNumber(String OrderNumber) {
        this.OrderNumber = OrderNumber;
    }

    public void setHouseId(int HouseId) {
        this.HouseId = HouseId;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setAuthorAvatarUrl(String AuthorAvatarUrl) {
        this.AuthorAvatarUrl = AuthorAvatarUrl;
    }

    public String getAdminFeedback() {
        return AdminFeedback;
    }

    public String getContent() {
        return Content;
    }

    public String getUserId() {
        return UserId;
    }

    public String getHouseName() {
        return HouseName;
    }

    public List<String> getImages() {
        return Images;
    }

    public String getAuthor() {
        return Author;
    }

    public String getIsHot() {
        return IsHot;
    }

    public String getDateCreated() {
        return DateCreated;
    }


    public String getOrderNumber() {
        return OrderNumber;
    }

    public int getHouseId() {
        return HouseId;
    }

    public int getId() {
        return Id;
    }

    public String getAuthorAvatarUrl() {
        return AuthorAvatarUrl;
    }
}
