package com.mibenia.activity.unsubscribeOrder.bean;

import com.mibenia.activity.orderDetails.bean.CommonBean;

/**
 * Unwrapped response of getApplyUnsubscribeInfo: Code "0" on success, Message is the refund
 * notice, Data the action text (e.g. 退订并退款¥100).
 */
public class OrderUnsubscribeBean extends CommonBean {
}
