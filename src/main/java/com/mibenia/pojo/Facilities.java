package com.mibenia.pojo;

import android.widget.ImageView;

/** The old version's Facilities, written from its callers (the first commit lacks it): only the fields they use. */
public class Facilities {
    private ImageView icon;
    private String id;
    private String name;

    public ImageView getIcon() {
        return icon;
    }

    public void setIcon(ImageView icon) {
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
