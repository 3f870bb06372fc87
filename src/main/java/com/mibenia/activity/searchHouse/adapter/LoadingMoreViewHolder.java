/*
 * Wraps a given view as a BaseViewHolder and adds no state or behaviour of its own.
 */
package com.mibenia.activity.searchHouse.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LoadingMoreViewHolder extends BaseViewHolder {

    public LoadingMoreViewHolder(View view) {
        super(view);
    }
}
