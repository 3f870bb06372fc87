/*
 * Base for fragment screens. onCreateView inflates the layout from bindLayout and binds the
 * ButterKnife views. onViewCreated lets the subclass set presenter, attaches this fragment as the
 * presenter's view, and then runs initView followed by doBusiness. onDestroyView undoes these
 * steps in reverse: it hides the loading dialog, detaches the presenter and unbinds the views.
 * showLoading and hideLoading share the loading field, so a second showLoading reuses the dialog
 * already open instead of stacking another.
 */
package com.veldazo.library.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.veldazo.library.helper.LoadingHelper;
import com.veldazo.library.helper.picture.permission.PermissionSetting;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A page: inflates its layout, binds its views, attaches its presenter, then runs initView and
 * doBusiness once the view exists.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements IBaseView {
    /**
     * Assigned by the subclass in initPresenter. It may stay null, and then attach and detach are
     * both skipped.
     */
    protected P presenter;
    protected View rootView;
    protected PermissionSetting mSetting;
    private Unbinder unbinder;
    private Dialog loading;

    public abstract int bindLayout();

    public abstract void initPresenter();

    public abstract void initView(Bundle savedInstanceState);

    public abstract void doBusiness();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(bindLayout(), container, false);
        // Binding here, before onViewCreated, means the bound fields are ready when initView and
        // doBusiness run.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initPresenter must assign presenter before attachView. The presenter is attached before
        // initView and doBusiness, so calls they make through it can reach this view.
        initPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView(savedInstanceState);
        doBusiness();
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void toast(String msg) {
        if (getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showLoading() {
        // Only one dialog at a time. A repeat call while one is open does nothing, and with no
        // activity nothing is shown.
        if (loading == null && getActivity() != null) {
            loading = LoadingHelper.show(getActivity(), 0);
        }
    }

    @Override
    public void hideLoading() {
        LoadingHelper.dismiss(loading);
        // Cleared so that the next showLoading creates a fresh dialog.
        loading = null;
    }
}
