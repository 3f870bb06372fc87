/*
 * Holds one distance filter choice: a label, a second string value and a checked flag that
 * setCheck can flip after construction.
 */
package com.mibenia.activity.flySmallPavilion.bean;

public class NearScreeningBean {
    private boolean isCheck;//是否被选中
    private String distances;//名称
    /**
     * Stored as a String even though its name ends in Int.
     */
    private String distancesInt;

    /**
     * The argument order differs from the field order: distancesInt comes first, then the label,
     * then the checked flag.
     */
    public NearScreeningBean(String distancesInt ,String distances, boolean isCheck) {
        this.isCheck = isCheck;
        this.distances = distances;
        this.distancesInt = distancesInt;
    }
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getDistances() {
        return distances;
    }

    public void setDistances(String distances) {
        this.distances = distances;
    }

    public String getDistancesInt() {
        return distancesInt;
    }

    public void setDistancesInt(String distancesInt) {
        this.distancesInt = distancesInt;
    }
}
