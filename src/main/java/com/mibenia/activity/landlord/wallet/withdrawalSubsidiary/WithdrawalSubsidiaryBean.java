/*
 * Holds one month's withdrawal reply: the month fields, a total and the list of detail records,
 * each with a status, an amount, a bill id and creation and handling dates. Only plain getters and
 * setters are defined. Nothing validates or copies values, so getDetails returns the stored list
 * itself, which is null if it was never set.
 */
package com.mibenia.activity.landlord.wallet.withdrawalSubsidiary;

import java.util.List;

public class WithdrawalSubsidiaryBean {

    private String DT;
    private String Month;
    private List<DetailsEntity> Details;
    private double Total;

    public void setDT(String DT) {
        this.DT = DT;
    }

    public void setMonth(String Month) {
        this.Month = Month;
    }

    public void setDetails(List<DetailsEntity> Details) {
        this.Details = Details;
    }

    public void setTotal(double Total) {
        this.Total = Total;
    }

    public String getDT() {
        return DT;
    }

    public String getMonth() {
        return Month;
    }

    public List<DetailsEntity> getDetails() {
        return Details;
    }

    public double getTotal() {
        return Total;
    }

    /**
     * An inner, non-static class, so each instance is tied to an enclosing
     * WithdrawalSubsidiaryBean. The adapter maps Status 1 to pending, 2 to success and any other
     * value to failure, and shows Amount with a leading minus.
     */
    public class DetailsEntity {

        private String DT;
        private int Status;
        private double Amount;
        private String BillId;
        private String DateCreated;
        private String DateHandled;

        public void setDT(String DT) {
            this.DT = DT;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public void setAmount(double Amount) {
            this.Amount = Amount;
        }

        public void setBillId(String BillId) {
            this.BillId = BillId;
        }

        public void setDateCreated(String DateCreated) {
            this.DateCreated = DateCreated;
        }

        public void setDateHandled(String DateHandled) {
            this.DateHandled = DateHandled;
        }

        public String getDT() {
            return DT;
        }

        public int getStatus() {
            return Status;
        }

        public double getAmount() {
            return Amount;
        }

        public String getBillId() {
            return BillId;
        }

        public String getDateCreated() {
            return DateCreated;
        }

        public String getDateHandled() {
            return DateHandled;
        }
    }
}
