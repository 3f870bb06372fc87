/*
 * Callbacks through which FeedbackPresenter reports both submission steps.
 */
package com.mibenia.activity.feedback;

import com.veldazo.library.base.IBaseView;

public interface IFeedbackView extends IBaseView {

    void getFeedback(String data);

    void showUploadImageInfo(String data);
}
