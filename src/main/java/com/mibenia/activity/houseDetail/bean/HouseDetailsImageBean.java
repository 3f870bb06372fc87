package com.mibenia.activity.houseDetail.bean;

import java.io.Serializable;

/**
 * One entry of a house's banner or album: type 0 is a picture, type 1 a video; image is its URL.
 * Serializable because album lists travel in an Intent (HousingModel).
 */
public class HouseDetailsImageBean implements Serializable {
    private int type;
    private String image;

    public HouseDetailsImageBean(int type, String image) {
        this.type = type;
        this.image = image;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
