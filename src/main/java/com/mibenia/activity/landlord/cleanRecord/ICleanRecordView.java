/*
 * Callbacks through which the presenter delivers either a page of cleaning records or a load
 * error.
 */
package com.mibenia.activity.landlord.cleanRecord;

import com.veldazo.library.base.IBaseView;

import java.util.List;

public interface ICleanRecordView extends IBaseView {

    void showCleanRecordListInfo(List<CleanRecordModel> data);

    void getCleanRecordListInfoFail(int errorCode, String errorMsg);
}
