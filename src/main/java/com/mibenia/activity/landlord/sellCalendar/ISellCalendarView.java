/*
 * Callback through which the sell-calendar screen receives a house's prices, reservations and
 * closed dates as one DataBean.
 */
package com.mibenia.activity.landlord.sellCalendar;

import com.mibenia.activity.landlord.sellCalendar.bean.DataBean;
import com.veldazo.library.base.IBaseView;

public interface ISellCalendarView extends IBaseView {
    //获取房屋销售日历
    void getHouseStatus(DataBean baseModel);
}
