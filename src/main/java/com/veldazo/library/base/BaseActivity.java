/*
 * Subclasses supply a layout id, create their presenter in initPresenter and fill in initView;
 * onCreate calls these in a fixed order, and onDestroy releases what they set up. A single loading
 * dialog is kept in a field, so repeated showLoading calls reuse it until hideLoading clears it.
 * Touches are checked before normal dispatch so the soft keyboard can close when the user taps
 * away from the focused field.
 */
package com.veldazo.library.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.veldazo.library.R;
import com.veldazo.library.helper.InputHelper;
import com.veldazo.library.helper.LoadingHelper;
import com.veldazo.library.helper.picture.permission.PermissionSetting;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A screen: sets its layout, binds its views, attaches its presenter, then runs initView and
 * doBusiness. The title bar views (iv_back, tv_title, tv_right) are optional in a layout.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements IBaseView {
    protected P presenter;
    protected PermissionSetting mSetting;
    private Unbinder unbinder;
    private Dialog loading;

    public abstract int bindLayout();

    public abstract void initPresenter();

    public abstract void initView(Bundle savedInstanceState);

    public void doBusiness() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(bindLayout());
        // Binding has to follow setContentView, since ButterKnife looks the views up in the layout
        // just set.
        unbinder = ButterKnife.bind(this);
        initPresenter();
        // initPresenter may leave presenter null; then no attach happens here and no detach
        // happens in onDestroy.
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView(savedInstanceState);
        doBusiness();
    }

    @Override
    protected void onDestroy() {
        // Runs first so the dialog goes away together with the screen.
        hideLoading();
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * The back arrow closes the screen.
     */
    public void setBack() {
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
    }

    public void setTitle(String title) {
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void setRightTitle(String title, View.OnClickListener listener) {
        TextView tvRight = findViewById(R.id.tv_right);
        if (tvRight != null) {
            tvRight.setText(title);
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setOnClickListener(listener);
        }
    }

    /**
     * A touch outside the focused field hides the soft keyboard.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && InputHelper.isShouldHideInput(getCurrentFocus(), ev)) {
            hideInput();
        }
        return super.dispatchTouchEvent(ev);
    }

    public void hideInput() {
        InputHelper.hideInput(this);
    }

    @Override
    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        // The null check keeps one dialog at a time, and isFinishing stops a dialog from being
        // opened on a closing screen.
        if (loading == null && !isFinishing()) {
            loading = LoadingHelper.show(this, 0);
        }
    }

    @Override
    public void hideLoading() {
        LoadingHelper.dismiss(loading);
        // Cleared so the next showLoading builds a fresh dialog.
        loading = null;
    }
}
