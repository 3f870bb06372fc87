/*
 * Screen contract with a single action that takes an invite code to register a member.
 */
package com.mibenia.activity.member.view;

import com.veldazo.library.base.IBaseView;

public interface IInputInviteCodeView extends IBaseView {
    void registerMember(String inviteCode);
}
