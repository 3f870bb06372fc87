/*
 * Holds a member response: a result code and message wrapping a payload with the member's
 * nickname, avatar, code, referral counts, promotion balance, income figures, advertising fields
 * and sharing text. Both classes are plain fields with getters and setters and no logic. Only the
 * nested payload class is Serializable, so it can go through Java serialization on its own while
 * the wrapper cannot.
 */
package com.mibenia.activity.mine;

import java.io.Serializable;

public class MemberBean {

    /**
     * The wrapper's code is an int, while the payload has its own Code field that is a String, so
     * the two getCode methods return different types.
     */
    private int Code;
    private String Message;
    private DataBean Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    /**
     * Payload with the member's details; getData on the wrapper returns it, or null when it was
     * never set.
     */
    public static class DataBean implements Serializable{

        private String NickName;
        private String AvatarUrl;
        private String Code;
        /**
         * These counts are primitives, so an unset value reads as 0 rather than null.
         */
        private int SubUserCount;
        private int SubUserHouseCount;
        /**
         * The promotion balance is held twice, as this display string and as the numeric
         * PromotionBalance below; setting one does not update the other.
         */
        private String PromotionBalanceStr;
        private String CumulativeIncomeStr;
        private String MonthlyIncomeStr;
        private String AdsUrl;
        /**
         * A boxed Double, so it can be null; unboxing it to a double while it is null throws a
         * NullPointerException.
         */
        private Double PromotionBalance;
        private String AdsNavigation;
        private String AdsLogo;
        private String Description;
        private String Title;
        private String SharedPage;

        public String getSharedPage() {
            return SharedPage;
        }

        public void setSharedPage(String sharedPage) {
            SharedPage = sharedPage;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public String getAdsLogo() {
            return AdsLogo;
        }

        public void setAdsLogo(String adsLogo) {
            AdsLogo = adsLogo;
        }

        public String getAdsNavigation() {
            return AdsNavigation;
        }

        public void setAdsNavigation(String adsNavigation) {
            AdsNavigation = adsNavigation;
        }

        public Double getPromotionBalance() {
            return PromotionBalance;
        }

        public void setPromotionBalance(Double promotionBalance) {
            PromotionBalance = promotionBalance;
        }

        public String getAdsUrl() {
            return AdsUrl;
        }

        public void setAdsUrl(String adsUrl) {
            AdsUrl = adsUrl;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getAvatarUrl() {
            return AvatarUrl;
        }

        public void setAvatarUrl(String AvatarUrl) {
            this.AvatarUrl = AvatarUrl;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public int getSubUserCount() {
            return SubUserCount;
        }

        public void setSubUserCount(int SubUserCount) {
            this.SubUserCount = SubUserCount;
        }

        public int getSubUserHouseCount() {
            return SubUserHouseCount;
        }

        public void setSubUserHouseCount(int SubUserHouseCount) {
            this.SubUserHouseCount = SubUserHouseCount;
        }

        public String getPromotionBalanceStr() {
            return PromotionBalanceStr;
        }

        public void setPromotionBalanceStr(String PromotionBalanceStr) {
            this.PromotionBalanceStr = PromotionBalanceStr;
        }

        public String getCumulativeIncomeStr() {
            return CumulativeIncomeStr;
        }

        public void setCumulativeIncomeStr(String CumulativeIncomeStr) {
            this.CumulativeIncomeStr = CumulativeIncomeStr;
        }

        public String getMonthlyIncomeStr() {
            return MonthlyIncomeStr;
        }

        public void setMonthlyIncomeStr(String MonthlyIncomeStr) {
            this.MonthlyIncomeStr = MonthlyIncomeStr;
        }
    }
}
