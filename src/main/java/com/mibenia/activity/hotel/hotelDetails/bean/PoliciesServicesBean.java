/*
 * Carries one policy or service entry as an int Type plus Name, Value and Images strings. It is
 * Serializable, so it can be written out inside the PoliciesServices lists of the hotel and
 * room-type beans.
 */
package com.mibenia.activity.hotel.hotelDetails.bean;

import java.io.Serializable;

public class PoliciesServicesBean implements Serializable {

    private int Type;
    /**
     * Images is a single String here, unlike the List<String> Images fields of the hotel and
     * room-type beans.
     */
    private String Images;
    private String Value;
    private String Name;

    public void setType(int Type) {
        this.Type = Type;
    }

    public void setImages(String Images) {
        this.Images = Images;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getType() {
        return Type;
    }

    public String getImages() {
        return Images;
    }

    public String getValue() {
        return Value;
    }

    public String getName() {
        return Name;
    }
}
