/*
 * Pairs an Image string with an int RecreationId through plain setters and getters, and
 * RecreationId reads 0 until it is set.
 */
package com.mibenia.activity.leisureEntertainment.bean;

public class RecreationImagessEntity {

    private String Image;
    private int RecreationId;

    public void setImage(String Image) {
        this.Image = Image;
    }

    public  void setRecreationId(int RecreationId) {
        this.RecreationId = RecreationId;
    }

    public String getImage() {
        return Image;
    }

    public int getRecreationId() {
        return RecreationId;
    }

}
