/*
 * Callbacks the presenter invokes on the screen after an evaluation is created and after its
 * images upload.
 */
package com.mibenia.activity.evaluation;

import com.veldazo.library.base.IBaseView;

public interface IEvaluationOrderView extends IBaseView {

    void getEvaluationOrder(String evaluationId);

    void showUploadImageInfo(String imageInfo);
}
