/*
 * Holds the data for one check-in person: contact details, ID number, both ID card images, the ID
 * type code and label, sex, minZu and adress. The presenter serializes it into a request body with
 * GsonUtils.getBody. It has only a constructor and no accessors.
 */
package com.mibenia.activity.personalCenter.editorRegularOccupier;

public class PersonBody {

    private String phone;
    private String realName;
    private String idCardNumber;
    private String idCardFront;
    private String idCardBack;
    private String idCardtypeCode;
    private String idCardType;
    private String sex;
    private String minZu;
    private String adress;


    /**
     * Stores the arguments in order. The presenter supplies the ID type code and label as fixed
     * values between idCardBack and sex.
     */
    public PersonBody(String phone, String realName,String idCardNumber,String idCardFront,String idCardBack,
                      String idCardtypeCode,String idCardType,
                      String sex, String minZu,String adress) {
        this.phone = phone;
        this.realName = realName;
        this.idCardNumber = idCardNumber;
        this.idCardFront = idCardFront;
        this.idCardBack = idCardBack;
        this.idCardtypeCode = idCardtypeCode;
        this.idCardType = idCardType;
        this.sex = sex;
        this.minZu = minZu;
        this.adress = adress;
    }
}
