/*
 * Holds the fields of a profile update request, which the presenter turns into a JSON body.
 */
package com.mibenia.activity.personalCenter.personInformation;

import java.io.Serializable;

public class UserInfoBody implements Serializable {
    /**
     * UserId is set only through the constructor, and unlike the other four fields it has no
     * getter or setter.
     */
    private String UserId;
    /**
     * BirthDate is the trimmed text of the birthday label, not a parsed date.
     */
    private String BirthDate;
    private String NickName;
    /**
     * Gender holds "1" or "0", as chosen by the activity's save handler.
     */
    private String Gender;
    private String AvatarUrl;

    public UserInfoBody(String userId, String birthDate, String nickName, String gender, String avatarUrl) {
        UserId = userId;
        BirthDate = birthDate;
        NickName = nickName;
        Gender = gender;
        AvatarUrl = avatarUrl;
    }

    public String getBirthDate() {
        return BirthDate;
    }

    public void setBirthDate(String birthDate) {
        BirthDate = birthDate;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getAvatarUrl() {
        return AvatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        AvatarUrl = avatarUrl;
    }
}
