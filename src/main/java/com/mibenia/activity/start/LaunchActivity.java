/*
 * Runs the start screen: on a first start it shows the agreement dialog, and once the agreement is
 * accepted or already recorded, showSplash requests the opening advert while a three-second
 * countdown runs. Declining finishes the activity without opening anything else. The skip button,
 * a tap on the advert and the end of the countdown all leave through goMain. The left flag makes
 * that exit happen once, and the shared timer is cancelled there and in onDestroy.
 */
package com.mibenia.activity.start;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibenia.activity.MainActivity;
import com.mibenia.activity.MyApplication;
import com.mibenia.activity.R;
import com.mibenia.activity.dialog.AgreementDialog;
import com.mibenia.activity.home.bean.HomeBean;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.webview.WebViewActivity;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.helper.GlideHelper;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;
import com.veldazo.library.utils.StringUtils;

/**
 * 启动页: the agreement on the first start (declining leaves the app), then the splash with its
 * advert for a few seconds (skip ends it), then the main screen.
 */
public class LaunchActivity extends BaseActivity<BasePresenter> {
    TextView skip;
    ImageView image1;
    ImageView image;

    /**
     * Stays null until showSplash runs, so goMain and onDestroy both check for null before
     * cancelling.
     */
    private CountDownTimer timer;
    /**
     * Set by the first goMain call, so a later call does nothing, such as the timer finishing
     * after skip or a second tap.
     */
    private boolean left;

    @Override
    public int bindLayout() {
        return R.layout.activity_launch;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The static splash image shows at once; the advert, if any, is loaded into the other
        // image view later.
        image1.setImageResource(R.drawable.splash);
        skip.setOnClickListener(v -> goMain());
    }

    @Override
    public void doBusiness() {
        // If the agreement is already recorded, the dialog is skipped and the flow goes straight
        // to the splash.
        if (CacheUtil.getIsAgreement()) {
            showSplash();
            return;
        }
        new AgreementDialog(this, new AgreementDialog.PrivacyAgreement() {
            @Override
            public void agreed() {
                // MyApplication.initUM runs only after the user agrees, before the splash starts.
                MyApplication.initUM();
                showSplash();
            }

            @Override
            public void outApp() {
                finish();
            }
        }).show();
    }

    private void showSplash() {
        // The advert request runs alongside the countdown below. If it fails or returns no image,
        // the static splash stays and the timer still moves on to the main screen.
        MyApplication.createApi().getBannerOpenAdIndex()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<HomeBean.TopBannerEntity>() {
                    @Override
                    protected void onSuccess(HomeBean.TopBannerEntity advert) {
                        if (StringUtils.isEmpty(advert.getImage())) {
                            return;
                        }
                        GlideHelper.loadImage(advert.getImage(), image);
                        // goMain starts the main screen before the web page, so the page sits on
                        // top of it.
                        image.setOnClickListener(v -> {
                            goMain();
                            if (!StringUtils.isEmpty(advert.getLink())) {
                                WebViewActivity.startActivity(LaunchActivity.this, advert.getLink(), advert.getTitle());
                            }
                        });
                    }

                    @Override
                    protected void onError(int code, String msg) {
                    }
                });
        // Three seconds in total, with a tick roughly every second to update the skip label.
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks arrive slightly under whole seconds, so the value is rounded up: 2995 ms
                // gives (2995+999)/1000 = 3, and the label counts 3, 2, 1 instead of 2, 1, 0.
                skip.setText("跳过 " + (millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                goMain();
            }
        }.start();
    }

    private void goMain() {
        if (left) {
            return;
        }
        left = true;
        if (timer != null) {
            timer.cancel();
        }
        MainActivity.startActivity(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Without this, onFinish could still fire after the activity is gone and open the main
        // screen again.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
