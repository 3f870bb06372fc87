/*
 * Holds one expense receipt from the getCosts response: a numeric category, an amount, image
 * references and a remark, with plain getters and setters and no checks.
 */
package com.mibenia.activity.landlord.monthlyBills.receipts;

import java.util.List;

public class BillReceiptsModel {

    /**
     * ReceiptsAdapter names codes 1 to 4; any other value gets the catch-all label.
     */
    private int Type;
    private double Amount;
    private List<String> Images;
    private String Remark;

    public void setType(int Type) {
        this.Type = Type;
    }

    public void setAmount(double Amount) {
        this.Amount = Amount;
    }

    public void setImages(List<String> Images) {
        this.Images = Images;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public int getType() {
        return Type;
    }

    public double getAmount() {
        return Amount;
    }

    public List<String> getImages() {
        return Images;
    }

    public String getRemark() {
        return Remark;
    }
}
