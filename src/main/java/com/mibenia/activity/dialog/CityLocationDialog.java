/*
 * Non-cancelable dialog offering two actions tied to a location name. One action opens an in-app
 * web page and logs a click event; the other opens the city search screen with that name. The
 * four-argument constructor builds everything at once: it inflates the layout, finds the two text
 * views, subscribes to their click streams and sets the content view. The one-argument constructor
 * does none of this, leaving mContext and the views null.
 */
package com.mibenia.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mibenia.activity.R;
import com.mibenia.activity.home.bean.BottomBannerEntity;
import com.mibenia.activity.member.CustomWebVideoActivity;
import com.mibenia.activity.searchCity.SearchCityActivity;
import com.mibenia.activity.utils.UploadUserInfoUtils;
import com.jakewharton.rxbinding4.view.RxView;

public class CityLocationDialog extends Dialog {

    private Context mContext;
    private TextView mExamineHowDisparkCity, mExamineDisparkCity;
    private String locationName;
    private BottomBannerEntity bottomBannerEntity;

    public CityLocationDialog(Context context) {
        super(context);
    }

    public CityLocationDialog(Context context, int themeResId, String locationName, BottomBannerEntity bottomBannerEntity) {
        super(context, themeResId);
        mContext = context;
        this.locationName = locationName;
        this.bottomBannerEntity = bottomBannerEntity;
        getWindow().setWindowAnimations(R.style.dialogAnimation);
        View view = View.inflate(context, R.layout.dialog_city_location, null);
        initView(view);
        initClick();
        setContentView(view);
    }

    private void initView(View view) {
        mExamineHowDisparkCity = view.findViewById(R.id.examine_how_dispark_city);
        mExamineDisparkCity = view.findViewById(R.id.examine_dispark_city);
        setCancelable(false);
    }

    private void initClick() {
        // Each tap starts CustomWebVideoActivity with a title and a URL extra, then reports a
        // banner_click event with empty extra fields.
        RxView.clicks(mExamineHowDisparkCity).subscribe(unit -> {
            Intent intent = new Intent(mContext, CustomWebVideoActivity.class);
            intent.putExtra("sTitle", "合作了解");
            intent.putExtra("sUrl", "https://api.homestay.example/h5/landlord-linker.html");
            mContext.startActivity(intent);
            UploadUserInfoUtils.uploadUserInfo("banner_click", "", "", "", "");
        });

        // locationName is passed unchanged to the search screen; neither tap dismisses this
        // dialog.
        RxView.clicks(mExamineDisparkCity).subscribe(unit -> SearchCityActivity.startActivity(mContext, locationName));
    }
}
