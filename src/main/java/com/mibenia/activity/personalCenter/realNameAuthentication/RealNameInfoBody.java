/*
 * Holds the identity details that authRealnPerson serializes with GsonUtils.getBody as the body of
 * the realAuthPerson request.
 */
package com.mibenia.activity.personalCenter.realNameAuthentication;

public class RealNameInfoBody {
    private String idCardType;
    private String phone;
    private String realName;//居住人姓名
    private String idCardNumber;

    private String idCardFront;
    private String idCardBack;
    private String lastSms;
    private String minZu;
    private String adress;
    private String sex;

    /**
     * Arguments fill fields by position, not by matching names: idCardName sets realName, idCard
     * sets idCardNumber, picA and picB set the front and back images, and nation sets minZu.
     */
    public RealNameInfoBody(String idCardType, String phone,String idCardName, String idCard, String picA, String picB, String lastSms, String nation, String adress, String sex) {
        this.idCardType = idCardType;
        this.phone = phone;
        this.realName = idCardName;
        this.idCardNumber = idCard;
        this.idCardFront = picA;
        this.idCardBack = picB;
        this.lastSms = lastSms;
        this.minZu = nation;
        this.adress = adress;
        this.sex =sex;
    }
}
