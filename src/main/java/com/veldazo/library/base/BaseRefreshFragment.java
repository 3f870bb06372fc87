package com.veldazo.library.base;

/**
 * A list page with pull-to-refresh and load-more that loads at once rather than when first shown.
 */
public abstract class BaseRefreshFragment<T, P extends BasePresenter> extends BaseLazyRefreshFragment<T, P> {
    @Override
    protected void onFragmentFirstVisible() {
    }
}
