/*
 * Holds one image entry for a pavilion, the FlyHouseId it belongs to and an image string;
 * FlySmallPavilionAdapter loads the image string of the first entry.
 */
package com.mibenia.activity.flySmallPavilion.bean;

public class FlyHouseImagessEntity {

    private int FlyHouseId;
    private String Image;
    public void setFlyHouseId(int FlyHouseId) {
        this.FlyHouseId = FlyHouseId;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public int getFlyHouseId() {
        return FlyHouseId;
    }

    public String getImage() {
        return Image;
    }

}
