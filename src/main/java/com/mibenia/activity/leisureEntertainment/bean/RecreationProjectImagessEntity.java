/*
 * Holds an Image string, a Name string and an int RecreationId with plain setters and getters. It
 * differs from RecreationImagessEntity only by the added Name field, and its strings stay null
 * until they are set.
 */
package com.mibenia.activity.leisureEntertainment.bean;

public class RecreationProjectImagessEntity {

    private String Image;
    private int RecreationId;
    private String Name;

    public  void setImage(String Image) {
        this.Image = Image;
    }

    public  void setRecreationId(int RecreationId) {
        this.RecreationId = RecreationId;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getImage() {
        return Image;
    }

    public int getRecreationId() {
        return RecreationId;
    }

    public String getName() {
        return Name;
    }

}
