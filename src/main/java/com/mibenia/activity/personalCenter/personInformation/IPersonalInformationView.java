/*
 * Callbacks through which the presenter hands back an uploaded avatar URL and the user's updated
 * profile.
 */
package com.mibenia.activity.personalCenter.personInformation;

import com.mibenia.activity.login.bean.LoginModel;
import com.veldazo.library.base.IBaseView;

public interface IPersonalInformationView extends IBaseView {

    void showUploadUserPhotoInfo(String avatarUrl);

    void showModifyUserInfo(LoginModel loginModel);
}
