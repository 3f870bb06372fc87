/*
 * Holds a third-party login request. One constructor sets Type, UserId and Code, the other sets
 * Type, UserId, Token and OpenId, and whatever a constructor skips stays null.
 */
package com.mibenia.activity.login.bean;

import java.io.Serializable;

public class PublicLoginBody implements Serializable {

    private String Type;
    private String UserId;
    private String Code;
    private String Token;
    private String OpenId;

    /**
     * Token and OpenId have no getters or setters, so this constructor is the only way to set
     * them.
     */
    public PublicLoginBody(String type, String userId, String token, String openId) {
        Type = type;
        UserId = userId;
        Token = token;
        OpenId = openId;
    }

    public PublicLoginBody(String Type, String UserId, String Code) {
        this.Type = Type;
        this.UserId = UserId;
        this.Code = Code;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

}
