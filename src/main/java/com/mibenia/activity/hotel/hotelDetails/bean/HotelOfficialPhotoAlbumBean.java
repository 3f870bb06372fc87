/*
 * Groups a titled list of image strings under an int Type tag, with a getter and setter for each
 * field. Unlike the hotel, facility and room-type beans, it does not implement Serializable.
 */
package com.mibenia.activity.hotel.hotelDetails.bean;

import java.util.List;

public class HotelOfficialPhotoAlbumBean {

    /**
     * Nothing here restricts or interprets Type; any int is accepted, and it is 0 until set.
     */
    private int Type;
    /**
     * Stays null until setImages is called, and the getter returns that same list reference.
     */
    private List<String> Images;
    private String Title;

    /**
     * 标识
     * @param Type
     */
    public void setType(int Type) {
        this.Type = Type;
    }

    /**
     * 图片
     * @param Images
     */
    public void setImages(List<String> Images) {
        this.Images = Images;
    }

    /**
     * 标题
     * @param Title
     */
    public void setTitle(String Title) {
        this.Title = Title;
    }

    /**
     * 标识
     * @return
     */
    public int getType() {
        return Type;
    }

    /**
     * 图片
     * @return
     */
    public List<String> getImages() {
        return Images;
    }

    /**
     * 标题
     * @return
     */
    public String getTitle() {
        return Title;
    }
}
