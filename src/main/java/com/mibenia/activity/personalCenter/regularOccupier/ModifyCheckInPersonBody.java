/*
 * Wraps a list of CheckInPersonBean under a single OrderPeers field, so several persons travel in
 * one body.
 */
package com.mibenia.activity.personalCenter.regularOccupier;

import java.util.List;

public class ModifyCheckInPersonBody {
    private List<CheckInPersonBean> OrderPeers;

    public List<CheckInPersonBean> getOrderPeers() {
        return OrderPeers;
    }

    public void setOrderPeers(List<CheckInPersonBean> orderPeers) {
        OrderPeers = orderPeers;
    }
}
