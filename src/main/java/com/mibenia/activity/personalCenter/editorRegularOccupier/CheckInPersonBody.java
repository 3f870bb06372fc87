/*
 * Carries a phone number, ID-card number, name and user id. The values are set only through the
 * constructor, and the class exposes no getters or setters.
 */
package com.mibenia.activity.personalCenter.editorRegularOccupier;

public class CheckInPersonBody {

    private String Phone;
    private String IdCardNumber;
    private String Name;
    private String UserId;

    public CheckInPersonBody(String phone, String idCardNumber, String name, String userId) {

        Phone = phone;
        IdCardNumber = idCardNumber;
        Name = name;
        UserId = userId;
    }


}
