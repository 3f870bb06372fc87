/*
 * Callbacks through which a view receives the user's profile and member data.
 */
package com.mibenia.activity.mine;

import com.veldazo.library.base.IBaseView;

public interface IMineView extends IBaseView {

    void getUserInfo(MineBean mineBean);

    void getMemberInfo(MemberBean mineBean);
}
