package com.mibenia.activity.hotel.hotelDetails.bean;

/**
 * One tab of the hotel photo album: the group title, whether it is selected, the group type
 * (0 = all groups) and the number of images in it.
 */
public class HotelOfficialPhotoAlbumItemBean {
    private String title;
    private boolean isCheck;
    private int type;
    private int number;

    public HotelOfficialPhotoAlbumItemBean(String title, boolean isCheck, int type, int number) {
        this.title = title;
        this.isCheck = isCheck;
        this.type = type;
        this.number = number;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
