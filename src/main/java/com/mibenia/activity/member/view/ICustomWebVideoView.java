/*
 * Screen callback that receives the NewHomeActiveBean returned for a chance request.
 */
package com.mibenia.activity.member.view;

import com.mibenia.activity.member.bean.NewHomeActiveBean;
import com.veldazo.library.base.IBaseView;

public interface ICustomWebVideoView extends IBaseView{
    void showRequestChanceInfo(NewHomeActiveBean bean);
}
