/*
 * Request body the presenter turns into JSON when creating an order, carrying the cached user id
 * and the amount as typed, kept as text.
 */
package com.mibenia.activity.mineWallet.recharge;

import java.io.Serializable;

/**
 * 充值
 */
public class RechargeBody implements Serializable {

    //用户ID
    private String UserId;
    //充值金额
    private String Amount;

    public RechargeBody(String userId, String amount) {
        UserId = userId;
        Amount = amount;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }
}
