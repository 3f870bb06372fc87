/*
 * Pager adapter that builds one card per scenic spot, fills its image, score, rating, level, name,
 * description and distance, and opens the spot's detail screen when the card is tapped. It keeps
 * the caller's list reference rather than a copy and maps every pager position through
 * getRealPosition. Because getItemPosition always answers POSITION_NONE, a notifyDataSetChanged
 * call destroys and rebuilds every page.
 */
package com.mibenia.activity.scenicSpot;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.mibenia.activity.R;
import com.mibenia.activity.scenicAreaDetails.ScenicAreaDetailsActivity;
import com.mibenia.activity.scenicSpot.bean.ScenicSpotBean;
import com.veldazo.library.widget.RoundAngleImageView;

import java.util.List;

public class ScenicSpotAdapter extends PagerAdapter {

    private List<ScenicSpotBean> imagesUrl;
    private Context mContext;
    private LayoutInflater mLayoutInflater;


    public ScenicSpotAdapter(List<ScenicSpotBean> imagesUrl, Context mContext) {
        this.imagesUrl = imagesUrl;
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);

    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with no parent and added to the container by hand further down, which
        // destroyItem later undoes.
        View view = mLayoutInflater.inflate(R.layout.item_scenic_spot, null);
        RoundAngleImageView ivHead = (RoundAngleImageView) view.findViewById(R.id.image);
        TextView tvScore = (TextView) view.findViewById(R.id.score);
        RatingBar scenicSpotRatingBar = (RatingBar) view.findViewById(R.id.scenic_spotRatingBar);
        TextView scenicSpotLevel = (TextView) view.findViewById(R.id.scenic_spot_level);
        TextView scenicSpotName = (TextView) view.findViewById(R.id.scenic_spot_name);
        TextView describe = (TextView) view.findViewById(R.id.describe);
        TextView distance = (TextView) view.findViewById(R.id.distance);

        // getCount equals the list size, so the modulo leaves positions unchanged; with 4 spots,
        // position 3 stays 3.
        int realPosition = getRealPosition(position);
        // Any failure while filling fields, such as a non-numeric distance, is swallowed,
        // and the fields after it stay unset.
        try {
            Glide.with(mContext).load(imagesUrl.get(realPosition).getIndexImages())
                    .into(ivHead);
            tvScore.setText(imagesUrl.get(realPosition).getFraction() + "分");
            // This inner catch lets a non-numeric score be logged while the level, name,
            // description and distance are still filled.
            try {
                scenicSpotRatingBar.setRating(Float.parseFloat(imagesUrl.get(realPosition).getFraction()));
            } catch (NumberFormatException e) {
                Log.w("ScenicSpotAdapter", "Invalid score: " + imagesUrl.get(realPosition).getFraction(), e);
            }
            scenicSpotLevel.setText(imagesUrl.get(realPosition).getScenicSpot());
            scenicSpotName.setText(imagesUrl.get(realPosition).getName());
            describe.setText(imagesUrl.get(realPosition).getDescription());
            // The distance string is parsed and rounded to two decimals, so "3.456" shows as
            // 距您3.46KM; String.format uses the default locale.
            distance.setText("距您" + String.format("%.2f", Double.valueOf(imagesUrl.get(realPosition).getDistance())) + "KM");
        } catch (Exception e) {

        }
        container.addView(view);
        // The listener is set even if filling failed; it uses the captured realPosition and passes
        // 2 with the id turned into a string.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScenicAreaDetailsActivity.startActivity(mContext, 2, "" + imagesUrl.get(realPosition).getId());
            }
        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero pages.
        return imagesUrl != null && imagesUrl.size() != 0 ? imagesUrl.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void startUpdate(ViewGroup container) {
        super.startUpdate(container);
    }

    private int getRealCount() {
        return imagesUrl.size();
    }

    /**
     * An empty list would make this modulo divide by zero; the activity only builds the adapter
     * after a non-empty result and only calls this when the adapter exists.
     */
    public int getRealPosition(int position) {
        return position % getRealCount();
    }

    private int getFirstItemPosition() {
        if (imagesUrl != null) {
            if (imagesUrl.size() != 0) {
                //获取图片集合中部的view的position
                return (imagesUrl.size() / getRealCount() / 2) * getRealCount();
            }
        }
        return 0;
    }


    private int getLastItemPosition() {
        if (imagesUrl != null) {
            if (imagesUrl.size() != 0) {
                //获取图片集合中部的view的position
                return (imagesUrl.size() / getRealCount() / 2) * getRealCount() - 1;
            }
        }
        return 0;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
