/*
 * One tile on the data-center board. DataCenterAdapter shows Icon, Title and Data, and carries
 * Type and Explain without reading them.
 */
package com.mibenia.activity.landlord.dataCenter.bean;

public class DataCenterTitleBean {
    private int Type;
    private String Explain;
    private String Title;
    /**
     * Kept as a String and passed straight to the text view without formatting.
     */
    private String Data;
    private String Icon;

    public void setType(int type) {
        Type = type;
    }

    public void setExplain(String explain) {
        Explain = explain;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setData(String data) {
        Data = data;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public int getType() {
        return Type;
    }

    public String getExplain() {
        return Explain;
    }

    public String getTitle() {
        return Title;
    }

    public String getData() {
        return Data;
    }

    public String getIcon() {
        return Icon;
    }
}
