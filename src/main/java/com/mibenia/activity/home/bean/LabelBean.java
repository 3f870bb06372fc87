package com.mibenia.activity.home.bean;

/**
 * A house feature label: a local drawable for the checked look (imagePath) and one for the
 * unchecked look (imagePathNo), its name, and the feature id sent to the search.
 */
public class LabelBean {
    private int imagePath;
    private String name;
    private boolean isCheck;
    private int id;
    private int imagePathNo;

    public LabelBean(int imagePath, String name) {
        this.imagePath = imagePath;
        this.name = name;
    }

    public LabelBean(int imagePath, String name, boolean isCheck, int id, int imagePathNo) {
        this.imagePath = imagePath;
        this.name = name;
        this.isCheck = isCheck;
        this.id = id;
        this.imagePathNo = imagePathNo;
    }

    public int getImagePath() {
        return imagePath;
    }

    public void setImagePath(int imagePath) {
        this.imagePath = imagePath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getImagePathNo() {
        return imagePathNo;
    }

    public void setImagePathNo(int imagePathNo) {
        this.imagePathNo = imagePathNo;
    }
}
