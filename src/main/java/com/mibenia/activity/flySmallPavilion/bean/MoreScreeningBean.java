package com.mibenia.activity.flySmallPavilion.bean;

/**
 * One price-range filter option. priceHigh "0" means no upper bound; "不限" on both means no
 * price filter.
 */
public class MoreScreeningBean {
    private String priceLow;
    private String priceHigh;
    private boolean isCheck;//是否被选中

    public MoreScreeningBean(String priceLow, String priceHigh, boolean isCheck) {
        this.priceLow = priceLow;
        this.priceHigh = priceHigh;
        this.isCheck = isCheck;
    }

    public String getPriceLow() {
        return priceLow;
    }

    public void setPriceLow(String priceLow) {
        this.priceLow = priceLow;
    }

    public String getPriceHigh() {
        return priceHigh;
    }

    public void setPriceHigh(String priceHigh) {
        this.priceHigh = priceHigh;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
