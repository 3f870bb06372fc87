/*
 * Holds the single balance figure that the activity displays and passes on for withdrawal.
 */
package com.mibenia.activity.landlord.wallet.bean;

public class BalanceBean {

    private double Balance;

    public void setBalance(double Balance) {
        this.Balance = Balance;
    }

    public double getBalance() {
        return Balance;
    }
}
