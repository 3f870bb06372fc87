package com.mibenia.activity.member.adapter;

import android.content.Context;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * A pager adapter over a list of image addresses; subclasses make the pages.
 */
public abstract class PageAdapter extends PagerAdapter {
    protected final List<String> imageList;
    protected final Context context;

    public PageAdapter(List<String> imageList, Context context) {
        this.imageList = imageList;
        this.context = context;
    }
}
