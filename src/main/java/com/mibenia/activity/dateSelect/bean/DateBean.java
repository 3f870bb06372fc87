package com.mibenia.activity.dateSelect.bean;

/**
 * One cell of a month grid. type is the cell state the calendar screens use (0 selectable,
 * 1 blank padding, 4 past, 5 between, 6 check-out, 7 single pick, 8 check-in, 9 sold out; the
 * landlord sell calendar also uses 3 for a one-day booking). Blank cells have no date or time.
 */
public class DateBean {

    private int type;
    private int date;          // 几号
    private int parentPos;     // 所在月份(1-12)
    private String desc = "";  // 价格或"客满"等
    private String time;       // yyyy-M-d
    private boolean closeDoor; // 房东关房
    private String orderNumber;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public int getParentPos() {
        return parentPos;
    }

    public void setParentPos(int parentPos) {
        this.parentPos = parentPos;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isCloseDoor() {
        return closeDoor;
    }

    public void setCloseDoor(boolean closeDoor) {
        this.closeDoor = closeDoor;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
