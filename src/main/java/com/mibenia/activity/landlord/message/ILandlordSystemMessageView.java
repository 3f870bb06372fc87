/*
 * Callbacks through which the message presenter delivers a fetched message list or an error code
 * and text.
 */
package com.mibenia.activity.landlord.message;

import com.veldazo.library.base.IBaseView;

import java.util.List;

public interface ILandlordSystemMessageView extends IBaseView {



    void getMessageList(List<MessageModel> data);

    void getMessageListFail(int errorCode, String errorMsg);
}
