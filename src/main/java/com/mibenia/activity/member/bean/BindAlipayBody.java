/*
 * Serializable request body for binding a withdrawal account. BindAlipayNumberPresenter fills it
 * with the cached user id, the account name, the account holder's name and the verification code,
 * then passes it to GsonUtils.getBody.
 */
package com.mibenia.activity.member.bean;

import java.io.Serializable;

public class BindAlipayBody implements Serializable {

    /**
     * Field names are capitalised as they stand. If the body is built from field names, renaming
     * one changes the key that is sent.
     */
    private String UserId;
    private String AccountName;
    private String AliUserName;
    private String Recapchar;

    public BindAlipayBody(String userId, String accountName, String aliUserName, String recapchar) {
        UserId = userId;
        AccountName = accountName;
        AliUserName = aliUserName;
        Recapchar = recapchar;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getAccountName() {
        return AccountName;
    }

    public void setAccountName(String AccountName) {
        this.AccountName = AccountName;
    }

    public String getAliUserName() {
        return AliUserName;
    }

    public void setAliUserName(String AliUserName) {
        this.AliUserName = AliUserName;
    }

    public String getRecapchar() {
        return Recapchar;
    }

    public void setRecapchar(String Recapchar) {
        this.Recapchar = Recapchar;
    }
}
