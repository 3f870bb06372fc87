/*
 * The callback the presenter uses to deliver the loaded coupon list to its view.
 */
package com.mibenia.activity.coupons;

import com.veldazo.library.base.IBaseView;

import java.util.List;

public interface ICouponsView extends IBaseView {
    void getCouponsList(List<CouponsBean> couponsBeanList);
}
