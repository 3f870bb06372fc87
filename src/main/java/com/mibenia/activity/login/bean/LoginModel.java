/*
 * Holds the user profile returned by a login request, which LoginPresenter receives wrapped in
 * ObjectData and hands to the view unchanged. It only stores values: each setter assigns, each
 * getter returns, and there is no validation and no derived field. Fields that are never set keep
 * Java defaults: null for strings, 0 for ints and false for booleans. A missing flag therefore
 * reads the same as a false one.
 */
package com.mibenia.activity.login.bean;

public class LoginModel {

    private String IdCardNumber;
    private String Email;
    /**
     * The boolean fields keep their Is prefix, so their getters are named with isIs, such as
     * isIsPaymentPwdSet().
     */
    private boolean IsPaymentPwdSet;
    private String AliName;
    private int Sex;
    /**
     * Birthday and BirthdayStr are two independent strings, and neither is derived from or checked
     * against the other.
     */
    private String BirthdayStr;
    private String Birthday;
    /**
     * TencentId, WeiboId, WeChatUid, WeChatOpenId, MiniWeChatOpenId, AppleUserId and AliAccount
     * are separate strings, and any of them is null when never set.
     */
    private String TencentId;
    private String WeiboId;
    private boolean IsBindAliPay;
    private String AvatarUrl;
    private String WeChatUid;
    private String Phone;
    private String MiniWeChatOpenId;
    private String AliAccount;
    private String WeChatOpenId;
    private boolean IsLandlord;
    private String AppleUserId;
    private String City;
    private String NickName;
    private String Province;
    /**
     * Credits, Experience, Level and Balance are plain ints with no range check, and Balance holds
     * whole numbers only.
     */
    private int Credits;
    private int Experience;
    /**
     * LoginPresenter reads the user id for its requests from CacheUtil, not from this field.
     */
    private String UserId;
    private boolean IsLandlordPaymentPwdSet;
    private int Level;
    private boolean IsSigned;
    private String RealName;
    private int Balance;
    /**
     * UserLabel is an int whose values this class never interprets.
     */
    private int UserLabel ;

    public int getUserLabel() {
        return UserLabel;
    }

    /**
     * The parameter name is lower-case, so the assignment needs no this prefix. The other setters
     * take parameters named like their fields and therefore need this to reach the field.
     */
    public void setUserLabel(int userLabel) {
        UserLabel = userLabel;
    }

    public void setIdCardNumber(String IdCardNumber) {
        this.IdCardNumber = IdCardNumber;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public void setIsPaymentPwdSet(boolean IsPaymentPwdSet) {
        this.IsPaymentPwdSet = IsPaymentPwdSet;
    }

    public void setAliName(String AliName) {
        this.AliName = AliName;
    }

    public void setSex(int Sex) {
        this.Sex = Sex;
    }

    public void setBirthdayStr(String BirthdayStr) {
        this.BirthdayStr = BirthdayStr;
    }

    public void setBirthday(String Birthday) {
        this.Birthday = Birthday;
    }

    public void setTencentId(String TencentId) {
        this.TencentId = TencentId;
    }

    public void setWeiboId(String WeiboId) {
        this.WeiboId = WeiboId;
    }

    public void setIsBindAliPay(boolean IsBindAliPay) {
        this.IsBindAliPay = IsBindAliPay;
    }

    public void setAvatarUrl(String AvatarUrl) {
        this.AvatarUrl = AvatarUrl;
    }

    public void setWeChatUid(String WeChatUid) {
        this.WeChatUid = WeChatUid;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public void setMiniWeChatOpenId(String MiniWeChatOpenId) {
        this.MiniWeChatOpenId = MiniWeChatOpenId;
    }

    public void setAliAccount(String AliAccount) {
        this.AliAccount = AliAccount;
    }

    public void setWeChatOpenId(String WeChatOpenId) {
        this.WeChatOpenId = WeChatOpenId;
    }

    public void setIsLandlord(boolean IsLandlord) {
        this.IsLandlord = IsLandlord;
    }

    public void setAppleUserId(String AppleUserId) {
        this.AppleUserId = AppleUserId;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public void setProvince(String Province) {
        this.Province = Province;
    }

    public void setCredits(int Credits) {
        this.Credits = Credits;
    }

    public void setExperience(int Experience) {
        this.Experience = Experience;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public void setIsLandlordPaymentPwdSet(boolean IsLandlordPaymentPwdSet) {
        this.IsLandlordPaymentPwdSet = IsLandlordPaymentPwdSet;
    }

    public void setLevel(int Level) {
        this.Level = Level;
    }

    public void setIsSigned(boolean IsSigned) {
        this.IsSigned = IsSigned;
    }

    public void setRealName(String RealName) {
        this.RealName = RealName;
    }

    public void setBalance(int Balance) {
        this.Balance = Balance;
    }

    public String getIdCardNumber() {
        return IdCardNumber;
    }

    public String getEmail() {
        return Email;
    }

    /**
     * Returns false both when the flag was never set and when it was set to false.
     */
    public boolean isIsPaymentPwdSet() {
        return IsPaymentPwdSet;
    }

    public String getAliName() {
        return AliName;
    }

    public int getSex() {
        return Sex;
    }

    public String getBirthdayStr() {
        return BirthdayStr;
    }

    public String getBirthday() {
        return Birthday;
    }

    public String getTencentId() {
        return TencentId;
    }

    public String getWeiboId() {
        return WeiboId;
    }

    public boolean isIsBindAliPay() {
        return IsBindAliPay;
    }

    public String getAvatarUrl() {
        return AvatarUrl;
    }

    public String getWeChatUid() {
        return WeChatUid;
    }

    public String getPhone() {
        return Phone;
    }

    public String getMiniWeChatOpenId() {
        return MiniWeChatOpenId;
    }

    public String getAliAccount() {
        return AliAccount;
    }

    public String getWeChatOpenId() {
        return WeChatOpenId;
    }

    public boolean isIsLandlord() {
        return IsLandlord;
    }

    public String getAppleUserId() {
        return AppleUserId;
    }

    public String getCity() {
        return City;
    }

    public String getNickName() {
        return NickName;
    }

    public String getProvince() {
        return Province;
    }

    public int getCredits() {
        return Credits;
    }

    public int getExperience() {
        return Experience;
    }

    public String getUserId() {
        return UserId;
    }

    public boolean isIsLandlordPaymentPwdSet() {
        return IsLandlordPaymentPwdSet;
    }

    public int getLevel() {
        return Level;
    }

    public boolean isIsSigned() {
        return IsSigned;
    }

    public String getRealName() {
        return RealName;
    }

    public int getBalance() {
        return Balance;
    }
}
