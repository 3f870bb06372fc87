/*
 * Callbacks through which the presenter returns save results, code-1 failures and uploaded photo
 * paths.
 */
package com.mibenia.activity.personalCenter.editorRegularOccupier;

import com.veldazo.library.base.IBaseView;

public interface IEditorRegularOccupierView extends IBaseView {

    void  addOftenCheckInPerson(String mesage);

    void  addOftenCheckInPersonError(String message);

    void  getPhotPath(String type,String path);
}
