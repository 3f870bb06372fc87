package com.mibenia.activity.mineWallet;

import com.veldazo.library.httpapi.bean.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getTransactionList (api/v1/transactioninpages/wallet), not wrapped in ObjectData:
 * Code/Message come from BaseData, Data holds the tenant's wallet balance and one page of its
 * transactions, newest first. The next page is asked for with lastDateTime = the DateCreated of
 * the last transaction received.
 */
public class WalletBean extends BaseData {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public static class DataBean implements Serializable {
        private String Balance;//余额
        private List<TransactionBean> Transactions;

        public String getBalance() {
            return Balance;
        }

        public void setBalance(String balance) {
            Balance = balance;
        }

        public List<TransactionBean> getTransactions() {
            return Transactions;
        }

        public void setTransactions(List<TransactionBean> transactions) {
            Transactions = transactions;
        }
    }

    /**
     * One wallet transaction; Id opens BillDetailsActivity. BillType as in TransactionDetailBean:
     * 1 withdrawal, 2 recharge, 3 payment, 4 refund.
     */
    public static class TransactionBean implements Serializable {
        private String Id;
        private String Description;//标题
        private String Bill;//金额，带正负号
        private int BillType;
        private String Status;
        private String DateCreated;//分页用
        private String DateCreatedStr;//显示用

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public String getBill() {
            return Bill;
        }

        public void setBill(String bill) {
            Bill = bill;
        }

        public int getBillType() {
            return BillType;
        }

        public void setBillType(int billType) {
            BillType = billType;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String status) {
            Status = status;
        }

        public String getDateCreated() {
            return DateCreated;
        }

        public void setDateCreated(String dateCreated) {
            DateCreated = dateCreated;
        }

        public String getDateCreatedStr() {
            return DateCreatedStr;
        }

        public void setDateCreatedStr(String dateCreatedStr) {
            DateCreatedStr = dateCreatedStr;
        }
    }
}
