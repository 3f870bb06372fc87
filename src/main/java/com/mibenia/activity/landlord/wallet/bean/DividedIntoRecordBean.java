/*
 * Holds one revenue record of the landlord's wallet list. The adapter reads the rent type,
 * amounts, check-in range and title, and the activity reads the Id as the paging cursor.
 */
package com.mibenia.activity.landlord.wallet.bean;

public class DividedIntoRecordBean {

    private String Status;
    private int BillType;
    /**
     * Picks the row icon in the adapter: 1 and 2 get their own icons, and any other value gets the
     * third.
     */
    private int RentType;
    /**
     * Amount and LandlordRevenue are shown as plain doubles after a yuan sign, with no rounding.
     */
    private double Amount;
    private String CheckinRange;
    private String Title;
    private double LandlordRevenue;
    /**
     * The last record's Id on a page becomes lastId for the next request, so it must be set for
     * paging to move past this page.
     */
    private String Id;
    private String TransactionDate;

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public void setBillType(int BillType) {
        this.BillType = BillType;
    }

    public void setRentType(int RentType) {
        this.RentType = RentType;
    }

    public void setAmount(double Amount) {
        this.Amount = Amount;
    }

    public void setCheckinRange(String CheckinRange) {
        this.CheckinRange = CheckinRange;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setLandlordRevenue(double LandlordRevenue) {
        this.LandlordRevenue = LandlordRevenue;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setTransactionDate(String TransactionDate) {
        this.TransactionDate = TransactionDate;
    }

    public String getStatus() {
        return Status;
    }

    public int getBillType() {
        return BillType;
    }

    public int getRentType() {
        return RentType;
    }

    public double getAmount() {
        return Amount;
    }

    public String getCheckinRange() {
        return CheckinRange;
    }

    public String getTitle() {
        return Title;
    }

    public double getLandlordRevenue() {
        return LandlordRevenue;
    }

    public String getId() {
        return Id;
    }

    public String getTransactionDate() {
        return TransactionDate;
    }
}
