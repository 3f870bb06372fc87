/*
 * Pairs an int key with a display string and an isCheck selection flag, one entry of a room-type
 * choice list.
 */
package com.mibenia.activity.searchHouse.bean;

//房型
public class RoomTypeBean {

    private int Key;
    private String Value;
    private boolean isCheck;

    public RoomTypeBean(int key, String value, boolean isCheck) {
        Key = key;
        Value = value;
        this.isCheck = isCheck;
    }

    /**
     * Leaves Key at 0, Value null and isCheck false until the setters run.
     */
    public RoomTypeBean() {
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getKey() {
        return Key;
    }

    public void setKey(int Key) {
        this.Key = Key;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }
}
