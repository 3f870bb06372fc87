package com.mibenia.activity.leisureEntertainment.bean;

/**
 * One service-type filter option: its label, the type code sent to the server ("0" = all) and
 * whether it is selected.
 */
public class ServiceTypeBean {
    private String name;
    private String type;
    private boolean isCheck;//是否被选中

    public ServiceTypeBean(String name, String type, boolean isCheck) {
        this.name = name;
        this.type = type;
        this.isCheck = isCheck;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
