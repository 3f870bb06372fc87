/*
 * View callback that receives the complaint record found by a phone query.
 */
package com.mibenia.activity.artificialComplaints;

import com.veldazo.library.base.IBaseView;

public interface IComplaintResultsView extends IBaseView{
    void getResultData(ComplaintResultsBean complaintResultsBean);

}
