package com.mibenia.pojo;

/** The old version's Province, written from its callers (the first commit lacks it): only the fields they use. */
public class Province {
    private String cnName;
    private String id;

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
