/*
 * Screen callback that receives a list of EarningsBean entries to display.
 */
package com.mibenia.activity.member.view;

import com.mibenia.activity.member.bean.EarningsBean;
import com.veldazo.library.base.IBaseView;

import java.util.List;

public interface IMemberEarningsView extends IBaseView {
    void showEarningInfo(List<EarningsBean> list);
}
