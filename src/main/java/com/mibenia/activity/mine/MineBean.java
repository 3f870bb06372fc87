/*
 * Holds the user's profile summary: a balance, favorite and coupon counts, the current check-in
 * order and a list of bottom banners. It is plain fields with accessors and no logic, and the
 * nested check-in class carries its own date range, auth and house name strings.
 */
package com.mibenia.activity.mine;

import com.mibenia.activity.home.bean.BottomBannerEntity;

import java.util.List;

public class MineBean {

    /**
     * The balance is kept as a String, not a number, so it is shown as received and cannot be
     * summed or compared without parsing.
     */
    private String Balance;
    private int FavoriteCount;
    private int CouponCount;
    /**
     * Object and list fields stay null when never set, unlike the int counts, which default to 0.
     */
    private MyCheckinOrder CheckinOrder;
    private List<BottomBannerEntity> BottomBanner;

    public List<BottomBannerEntity> getBottomBanner() {
        return BottomBanner;
    }

    public void setBottomBanner(List<BottomBannerEntity> bottomBanner) {
        BottomBanner = bottomBanner;
    }

    public String getBalance() {
        return Balance;
    }

    public void setBalance(String balance) {
        Balance = balance;
    }

    public int getFavoriteCount() {
        return FavoriteCount;
    }

    public void setFavoriteCount(int favoriteCount) {
        FavoriteCount = favoriteCount;
    }

    public int getCouponCount() {
        return CouponCount;
    }

    public void setCouponCount(int couponCount) {
        CouponCount = couponCount;
    }

    public MyCheckinOrder getCheckinOrder() {
        return CheckinOrder;
    }

    public void setCheckinOrder(MyCheckinOrder CheckinOrder) {
        this.CheckinOrder = CheckinOrder;
    }

    public static class MyCheckinOrder {
        private String CheckinRange;
        private String Auth;
        private String HouseName;

        public String getCheckinRange() {
            return CheckinRange;
        }

        public void setCheckinRange(String checkinRange) {
            CheckinRange = checkinRange;
        }

        public String getAuth() {
            return Auth;
        }

        public void setAuth(String auth) {
            Auth = auth;
        }

        public String getHouseName() {
            return HouseName;
        }

        public void setHouseName(String houseName) {
            HouseName = houseName;
        }
    }
}
