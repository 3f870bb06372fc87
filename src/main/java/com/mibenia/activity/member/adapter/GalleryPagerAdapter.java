/*
 * Feeds a ViewPager an endless image loop. The pager is told there are Integer.MAX_VALUE pages,
 * and each position is folded onto the image list with a modulo; Glide loads that entry into a
 * freshly inflated page. Whenever an update starts with the pager on the first or last position,
 * startUpdate moves it without animation to the same image near the middle of the range, so
 * swiping can go on in both directions.
 */
package com.mibenia.activity.member.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.mibenia.activity.R;

import java.util.List;

public class GalleryPagerAdapter extends PageAdapter {
    private List<String> mImageList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public GalleryPagerAdapter(List<String> imageList, Context context) {
        super(imageList, context);
        // Kept as a separate reference so that getRealCount and instantiateItem read this list; it
        // must hold at least one entry, because its size is used as a divisor.
        this.mImageList = imageList;
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mLayoutInflater.inflate(R.layout.item_imageview, null);
        ImageView imageView = view.findViewById(R.id.image);
        // The pager position can be anywhere up to Integer.MAX_VALUE - 1; folding it onto the list
        // picks which image this page shows.
        int realPosition = getRealPosition(position);
        Glide.with(mContext)
                .load(mImageList.get(realPosition))
                .into(imageView);
        // The inflated view is added to the container and also returned as the page's key, which
        // is what isViewFromObject and destroyItem rely on.
        container.addView(view);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        super.startUpdate(container);
        // 实现无限循环的滑动
        ViewPager viewPager = (ViewPager) container;
        // Only the two outermost positions are remapped; every other position is passed back
        // unchanged.
        int currentItem = viewPager.getCurrentItem();

        // 滑动到第一个位置处
        if (currentItem == 0) {
            currentItem = getFirstItemPosition();
            // 滑动到最后一个位置处
        } else if (currentItem == getCount() - 1) {
            currentItem = getLastItemPosition();
        }

        // Uses smoothScroll false so the jump to the middle is not animated; the mapped position
        // shows the same image as the edge position, so the user sees no change.
        viewPager.setCurrentItem(currentItem, false);
    }

    /**
     * ViewPager实际显示的item数量
     */
    private int getRealCount() {
        return mImageList.size();
    }

    /**
     * @param position 左右的View的position
     * @return 返回实际的position值，使用%求余
     */
    public int getRealPosition(final int position) {
        return position % this.getRealCount();
    }

    /**
     * 把第一个item放在中间位置
     *
     * @return Integer.MAX_VALUE / getRealCount() / 2 * getRealCount()获取一个中间值
     */
    private int getFirstItemPosition() {
        // Rounds the midpoint down to a multiple of the image count, so the position maps to image
        // 0. With 3 images: 2147483647 / 3 = 715827882, / 2 = 357913941, * 3 = 1073741823, and
        // 1073741823 % 3 = 0.
        return Integer.MAX_VALUE / getRealCount() / 2 * getRealCount();
    }

    private int getLastItemPosition() {
        // One before the first-item position, so it maps to the last image. With 3 images that is
        // 1073741822, and 1073741822 % 3 = 2.
        return Integer.MAX_VALUE / getRealCount() / 2 * getRealCount() - 1;
    }

    @Override
    public int getCount() {
        // Reports the largest int as the page count, so the pager almost never reaches either end;
        // startUpdate recentres it when it does.
        return Integer.MAX_VALUE;
    }

    /**
     * Returning POSITION_NONE makes the pager treat every existing page as stale and rebuild it
     * after notifyDataSetChanged.
     */
    @Override
    public int getItemPosition(Object object) {
        // notifyDataSetChanged时重新创建所有view
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
