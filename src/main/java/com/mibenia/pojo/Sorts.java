package com.mibenia.pojo;

/** The old version's Sorts, written from its callers (the first commit lacks it): only the fields they use. */
public class Sorts {
    private String orderBy;
    private String sort;

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
