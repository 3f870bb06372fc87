/*
 * Carries one facility's title, name, icon, numeric id and category, and whether it is free. It is
 * Serializable, so it can be written out inside the Facilities lists of HotelDetailsBean and
 * RoomTypesDetailsBean.
 */
package com.mibenia.activity.hotel.hotelDetails.bean;

import java.io.Serializable;

public class FacilitiesBean implements Serializable {

    private String Title;
    private boolean IsFree;
    private int Category;
    private int Id;
    private String Icon;
    private String Name;

    public String getTitle() {
        return Title;
    }

    /**
     * The parameter is lowercase title, so the unqualified Title below is the field; Java names
     * are case-sensitive.
     */
    public void setTitle(String title) {
        Title = title;
    }

    public void setIsFree(boolean IsFree) {
        this.IsFree = IsFree;
    }

    public void setCategory(int Category) {
        this.Category = Category;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setIcon(String Icon) {
        this.Icon = Icon;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    /**
     * Because this getter is named isIsFree, JavaBeans introspection reports the property as
     * isFree, not free.
     */
    public boolean isIsFree() {
        return IsFree;
    }

    public int getCategory() {
        return Category;
    }

    public int getId() {
        return Id;
    }

    public String getIcon() {
        return Icon;
    }

    public String getName() {
        return Name;
    }
}
