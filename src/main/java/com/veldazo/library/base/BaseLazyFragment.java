package com.veldazo.library.base;

/**
 * A page whose data loads the first time it is shown (the pager resumes only the current page).
 */
public abstract class BaseLazyFragment<P extends BasePresenter> extends BaseFragment<P> {
    private boolean shown;

    @Override
    public void onResume() {
        super.onResume();
        if (!shown) {
            shown = true;
            onFragmentFirstVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        shown = false;
    }

    protected abstract void onFragmentFirstVisible();
}
