/*
 * Shows a grid of square image cells, one per path or URL string, with each cell's view built in
 * code rather than inflated. onCreateDefViewHolder makes a SquareLayout holding a center-cropped
 * ImageView, and convert hands the item string and that ImageView to GlideHelper. getPreviewData
 * turns the same strings into Picture objects in list order, and GridSpacingItemDecoration spaces
 * the cells using the package-level dp helper.
 */
package com.veldazo.library.helper.picture.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldazo.library.R;
import com.veldazo.library.helper.GlideHelper;
import com.veldazo.library.helper.picture.Picture;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片网格:每项是正方形的图片(R.id.iv_photo),数据为图片路径或地址。item视图在代码中生成
 */
public class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PhotoAdapter(List<String> data) {
        // Passes 0 as the layout id because onCreateDefViewHolder below builds the item view in
        // code instead.
        super(0, data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        SquareLayout layout = new SquareLayout(parent.getContext());
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView photo = new ImageView(parent.getContext());
        // convert finds the ImageView by this id, so the two must match.
        photo.setId(R.id.iv_photo);
        photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
        layout.addView(photo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder(layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        GlideHelper.loadImage(item, (ImageView) holder.getView(R.id.iv_photo));
    }

    /**
     * 当前图片转为预览数据,下标与图片的位置一致
     */
    public List<Picture> getPreviewData() {
        List<Picture> pictures = new ArrayList<>();
        for (String path : getData()) {
            Picture picture = new Picture();
            picture.setUrl(path);
            pictures.add(picture);
        }
        return pictures;
    }

    static int dp(Context context, float dp) {
        // Rounds to the nearest pixel: at density 3, 8 dp gives 24 + 0.5, truncated to 24.
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    /**
     * A cell as tall as it is wide, so the grid column width decides its size.
     */
    static class SquareLayout extends FrameLayout {
        SquareLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Passing the width spec as the height spec makes the cell measure its height exactly
            // as its width.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    /**
     * 网格间距:列与列、行与行之间留8dp,四周不留
     */
    public static class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private static final float SPACING_DP = 8;
        private final int spanCount;

        public GridSpacingItemDecoration(int spanCount) {
            this.spanCount = spanCount;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // A child without an adapter position, for example one being removed, keeps zero
            // offsets.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            int spacing = dp(view.getContext(), SPACING_DP);
            int column = position % spanCount;
            // Splits the spacing so every column loses the same width and neighbours add up to one
            // full gap: with spanCount 3 and spacing 24 px, columns get left/right 0/16, 8/8 and
            // 16/0, so each gap is 16 + 8 = 24.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Only rows after the first get a top gap, so the grid's outer edges stay without
            // spacing.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
