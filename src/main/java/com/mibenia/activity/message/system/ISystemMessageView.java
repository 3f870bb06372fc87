/*
 * Callbacks for list loading: one delivers a page of messages, the other reports a failed load
 * with code and text.
 */
package com.mibenia.activity.message.system;

import com.veldazo.library.base.IBaseView;

import java.util.List;

public interface ISystemMessageView extends IBaseView {
  void getMessageList(List<MessageBean> data);

  void getMessageListFail(int errorCode, String errorMsg);
}
