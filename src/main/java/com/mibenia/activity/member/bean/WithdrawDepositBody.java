/*
 * Request body holding a withdrawal amount and an account type, both as strings. Three calls in
 * MemberWithdrawDepositPresenter build it and send the user id separately.
 */
package com.mibenia.activity.member.bean;

public class WithdrawDepositBody {

    private String Amount;
    private String AccountType;

    public WithdrawDepositBody(String amount, String accountType) {
        Amount = amount;
        AccountType = accountType;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String Amount) {
        this.Amount = Amount;
    }

    public String getAccountType() {
        return AccountType;
    }

    public void setAccountType(String AccountType) {
        this.AccountType = AccountType;
    }


}
