/*
 * Result of the chance request that CustomWebVideoPresenter passes to its view. It holds the user
 * id together with an enrolment count, the chances left and an amount, each count a plain int.
 */
package com.mibenia.activity.member.bean;

public class NewHomeActiveBean {

    private String UserId;
    private int EnrolledCount;
    private int ChancesLeft;
    private int Amount;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getEnrolledCount() {
        return EnrolledCount;
    }

    public void setEnrolledCount(int enrolledCount) {
        EnrolledCount = enrolledCount;
    }

    public int getChancesLeft() {
        return ChancesLeft;
    }

    public void setChancesLeft(int chancesLeft) {
        ChancesLeft = chancesLeft;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }
}
