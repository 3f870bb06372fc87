/*
 * Holds one charge line as plain text fields, each with a getter and setter that store and return
 * the value as given, without parsing or checking. Because it is Serializable, a serialized
 * PreViewBean can carry these items in its ChargeItems list.
 */
package com.mibenia.activity.writeOrder.bean;

import java.io.Serializable;

public class ChargeItemsBean implements Serializable{

    /**
     * DateStr : 字符串（天）
     * Name : 字符串
     * Price : 字符串（￥nn）
     * Description : 字符串
     */

    private String DateStr;
    private String Name;
    private String Price;
    private String Description;
    /**
     * Remark is the one field missing from the note above. Like every field here, it stays null
     * until its setter is called.
     */
    private String Remark;

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getDateStr() {
        return DateStr;
    }

    public void setDateStr(String DateStr) {
        this.DateStr = DateStr;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    /**
     * Price is display text (the note above shows a currency-prefixed form), so a caller that
     * wants a number must parse it.
     */
    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }
}
