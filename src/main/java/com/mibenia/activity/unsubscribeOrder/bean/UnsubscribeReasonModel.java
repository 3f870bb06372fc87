package com.mibenia.activity.unsubscribeOrder.bean;

/**
 * One cancellation reason: the id sent to the server, its label and whether it is selected.
 */
public class UnsubscribeReasonModel {
    private int id;
    private String name;
    private boolean isCheck;

    public UnsubscribeReasonModel(int id, String name, boolean isCheck) {
        this.id = id;
        this.name = name;
        this.isCheck = isCheck;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
