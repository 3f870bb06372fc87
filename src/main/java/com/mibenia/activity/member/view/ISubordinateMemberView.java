/*
 * Screen callback that SubordinateMemberPresenter invokes with the fetched subordinate member list
 * after a successful request.
 */
package com.mibenia.activity.member.view;

import com.mibenia.activity.member.bean.SubordinateMemberBean;
import com.veldazo.library.base.IBaseView;

import java.util.List;

public interface ISubordinateMemberView extends IBaseView {
    void showSubordinateMemberInfo(List<SubordinateMemberBean> list);
}
