/*
 * View callback that receives the data string returned after a complaint upload.
 */
package com.mibenia.activity.artificialComplaints;

import com.veldazo.library.base.IBaseView;

public interface IArtificialComplaintsView extends IBaseView{
    void updateSuccess(String fileId);
}
