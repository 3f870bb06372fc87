/*
 * Holds one food image entry for a pavilion: the FlyHouseId it belongs to, an image string and a
 * name, each set and read through its own setter and getter.
 */
package com.mibenia.activity.flySmallPavilion.bean;

public class FlyHouseFoodImagessEntity {

    private int FlyHouseId;
    private String Image;
    private String Name;
    public void setFlyHouseId(int FlyHouseId) {
        this.FlyHouseId = FlyHouseId;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getFlyHouseId() {
        return FlyHouseId;
    }

    public String getImage() {
        return Image;
    }

    public String getName() {
        return Name;
    }

}
