package com.mibenia.activity.orderPayment.bean;

import java.util.Map;

/**
 * The Alipay SDK's payV2 result map: resultStatus ("9000" paid, "8000"/"6004" pending,
 * "4000" failed, "5000" repeated, "6001" cancelled, "6002" network error), result and memo.
 * A missing value reads as "".
 */
public class PayResultBean {
    private String resultStatus = "";
    private String result = "";
    private String memo = "";

    public PayResultBean(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            String value = entry.getValue() == null ? "" : entry.getValue();
            if ("resultStatus".equals(entry.getKey())) {
                resultStatus = value;
            } else if ("result".equals(entry.getKey())) {
                result = value;
            } else if ("memo".equals(entry.getKey())) {
                memo = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
