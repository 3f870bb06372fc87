/*
 * Callbacks through which the presenter returns the application id and the upload result.
 */
package com.mibenia.activity.landlord.applyNewHousing;

import com.veldazo.library.base.IBaseView;

public interface IApplyNewHousingView extends IBaseView {
    void applyNewHousing(String  model);
   void upLoadHouseImg(String  str);
}
