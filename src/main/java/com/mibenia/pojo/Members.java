/*
 * Holds one member's profile and account data as strings: login name and type, contact details,
 * personal fields, the extra ids QQMemberId, sinaMemberId, wxMemberId and unionid, money amounts,
 * score, level and verification status. Each field has exactly one getter and one setter that
 * store and return the value as given, with no parsing, trimming or checks, so every field is null
 * on a new object. The fields share no state and no call order is needed. Updating one field, such
 * as level or score, leaves every other field untouched.
 */
package com.mibenia.pojo;

/** The old version's Members, written from its callers (the first commit lacks it): only the fields they use. */
public class Members {
    /**
     * agentId is a plain string here, and nothing checks it against any other record.
     */
    private String agentId;
    private String aliPayAccountInfo;
    private String avatar;
    private String bankAccountInfo;
    private String birthday;
    private String email;
    private String id;
    private String idNum;
    /**
     * level, score and orderCount are strings, so comparing or adding them needs parsing first. A
     * plain string comparison orders "10" before "9", because the character '1' sorts before '9'.
     */
    private String level;
    private String loginName;
    private String loginType;
    private String mobile;
    private String name;
    private String nickName;
    private String orderCount;
    /**
     * payPwd is stored and returned exactly as passed in; this class applies no transformation to
     * it.
     */
    private String payPwd;
    private String QQMemberId;
    /**
     * RMoney and VMoney are two separate money strings. A setter on one never changes the other,
     * and neither is checked to be numeric or non-negative.
     */
    private String RMoney;
    private String score;
    private String sex;
    private String sinaMemberId;
    private String unionid;
    private String VMoney;
    private String verifystatus;
    private String wxMemberId;

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getAliPayAccountInfo() {
        return aliPayAccountInfo;
    }

    public void setAliPayAccountInfo(String aliPayAccountInfo) {
        this.aliPayAccountInfo = aliPayAccountInfo;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBankAccountInfo() {
        return bankAccountInfo;
    }

    public void setBankAccountInfo(String bankAccountInfo) {
        this.bankAccountInfo = bankAccountInfo;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    /**
     * The accessor names keep the field's leading capitals, as in getQQMemberId, getRMoney and
     * getVMoney. Any code that finds properties by accessor name has to use these exact spellings.
     */
    public String getQQMemberId() {
        return QQMemberId;
    }

    public void setQQMemberId(String QQMemberId) {
        this.QQMemberId = QQMemberId;
    }

    public String getRMoney() {
        return RMoney;
    }

    public void setRMoney(String RMoney) {
        this.RMoney = RMoney;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSinaMemberId() {
        return sinaMemberId;
    }

    public void setSinaMemberId(String sinaMemberId) {
        this.sinaMemberId = sinaMemberId;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getVMoney() {
        return VMoney;
    }

    public void setVMoney(String VMoney) {
        this.VMoney = VMoney;
    }

    public String getVerifystatus() {
        return verifystatus;
    }

    public void setVerifystatus(String verifystatus) {
        this.verifystatus = verifystatus;
    }

    public String getWxMemberId() {
        return wxMemberId;
    }

    public void setWxMemberId(String wxMemberId) {
        this.wxMemberId = wxMemberId;
    }
}
