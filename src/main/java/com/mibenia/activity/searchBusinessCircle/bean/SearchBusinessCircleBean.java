/*
 * Holds one search result. The id, type code, name and price are read by
 * SearchBusinessCircleAdapter to pick the icon, the label and whether a price shows. It also
 * carries an in-progress flag and a distance string.
 */
package com.mibenia.activity.searchBusinessCircle.bean;

public class SearchBusinessCircleBean {

    private int Id;
    /**
     * Type code from 1 to 7, which the adapter maps to an icon and label. Any other value gets
     * only the name and no price.
     */
    private int Type;
    private String Name;
    private boolean IsInprogress;
    private double Price;

    /**
     * isInprogress/setInprogress and isIsInprogress/setIsInprogress read and write the same field,
     * so either pair gives the same result.
     */
    public boolean isInprogress() {
        return IsInprogress;
    }

    public void setInprogress(boolean inprogress) {
        IsInprogress = inprogress;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public String getDistance() {
        return Distance;
    }

    public void setDistance(String distance) {
        Distance = distance;
    }

    private String Distance;

    public void setType(int Type) {
        this.Type = Type;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setIsInprogress(boolean IsInprogress) {
        this.IsInprogress = IsInprogress;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getType() {
        return Type;
    }

    public int getId() {
        return Id;
    }

    public boolean isIsInprogress() {
        return IsInprogress;
    }

    public String getName() {
        return Name;
    }
}
