/*
 * Screen callback through which a MemberBean is passed in for display.
 */
package com.mibenia.activity.member.view;

import com.mibenia.activity.mine.MemberBean;
import com.veldazo.library.base.IBaseView;

public interface IMemberView extends IBaseView {
    void getMemberInfo(MemberBean memberInfo);
}
