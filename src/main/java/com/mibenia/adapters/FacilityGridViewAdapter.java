/*
 * Fills a compact facility grid of at most twelve cells. It shows up to eleven facilities from the
 * given list, each with its name and icon. When the list has eleven or more entries, it adds a
 * final cell at index 11 with a hidden icon and an expand label. The constructor reads the current
 * hotel from the GlobalVariable singleton and collects the names it offers, and getView strikes
 * through and greys any facility not among them. getCount and getView both rely on listcount, so
 * they agree on where the expand cell sits.
 */
package com.mibenia.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibenia.activity.R;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.pojo.Facilities;
import com.mibenia.pojo.Hotel;

import java.util.Arrays;
import java.util.List;

public class FacilityGridViewAdapter extends BaseAdapter {
    /**
     * 12 cells means 11 facilities plus the expand cell. A list with fewer than 11 entries shows
     * only its own cells, without the expand cell.
     */
    private int listcount = 12;
    private String[] list_sheshi;
    private String str_sheshi;
    private LayoutInflater inflater;
    private Context context;
    private List<Facilities> facilitieslist;
    private Bitmap bitmap;
    private String url;
    private Hotel hotel;
    /**
     * The hotel's offered names as comma-separated tokens, compared against each facility name in
     * getView.
     */
    private List<String> strList;

    public FacilityGridViewAdapter(Context context, List<Facilities> facilitieslist) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.facilitieslist = facilitieslist;
        // The hotel must already be set in the singleton at this point; its facility and amenity
        // strings are read once and never refreshed.
        hotel = GlobalVariable.getInstance().getHotel();
        // Joined with nothing between them before the comma split, so "空调,电视," plus "毛巾" yields
        // the tokens 空调, 电视 and 毛巾.
        str_sheshi = hotel.getFacilityList() + hotel.getUnitAmentityList();
        strList = Arrays.asList(str_sheshi.split(","));
    }

    @Override
    public int getCount() {
        // The count is listcount, or the list's length when it holds fewer than listcount - 1 entries.
        if (facilitieslist == null) {
            // A null list gives an empty grid, with no expand cell either.
            return 0;
        }
        // Worked cases: 5 entries give 5 cells with no expand cell, since positions stop at 4. 11
        // entries give 12 cells, with positions 0 to 10 for facilities and 11 for expand. 30
        // entries also give 12, so entries from index 11 on are not shown.
        return facilitieslist.size() < listcount - 1 ? facilitieslist.size() : listcount;
    }

    @Override
    public Object getItem(int arg0) {
        return facilitieslist == null ? null : facilitieslist.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int arg0, View arg1, ViewGroup arg2) {
        // A new cell is inflated per call and the recycled view is ignored, so the expand cell's
        // invisible icon and any strike-through never leak into other positions.
        View v = inflater.inflate(R.layout.details_gridview_item, null);
        ImageView iv_image = (ImageView) v.findViewById(R.id.GridView_Image);
        TextView tv_name = (TextView) v.findViewById(R.id.GridView_Name);
        // This position is reached only when getCount returned listcount, that is, when the list
        // has at least 11 entries. INVISIBLE keeps the icon's space, so the label lines up with
        // the other cells.
        if (arg0 == listcount - 1) {
            iv_image.setVisibility(View.INVISIBLE);
            tv_name.setText("展开>>");
        } else {
            // Positions 0 to listcount - 2 map straight to list indexes, so facilities past index
            // 10 never get a cell.
            Facilities f = facilitieslist.get(arg0);
            final String str_name = f.getName();
            tv_name.setText(str_name);

            // contains is an exact whole-token match against the hotel's names; a name that is
            // present keeps the layout's normal text style.
            if(!strList.contains(str_name)){
                tv_name.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间画线
                tv_name.setTextColor(Color.GRAY);
            }

            // The literals are all distinct, so at most one branch sets the icon; an unknown name
            // keeps the layout's default image.
            if (str_name.equals("WIFI")) {
                iv_image.setImageResource(R.drawable.wifi);
            }
            if (str_name.equals("全天热水")) {
                iv_image.setImageResource(R.drawable.reshui);
            }
            if (str_name.equals("电视")) {
                iv_image.setImageResource(R.drawable.dianshi);
            }
            if (str_name.equals("空调")) {
                iv_image.setImageResource(R.drawable.kongdiao);
            }
            if (str_name.equals("洗发/沐浴露")) {
                iv_image.setImageResource(R.drawable.muyulu);
            }

            if (str_name.equals("拖鞋")) {
                iv_image.setImageResource(R.drawable.tuoxie);
            }
            if (str_name.equals("毛巾")) {
                iv_image.setImageResource(R.drawable.maojin);
            }
            if (str_name.equals("淋浴")) {
                iv_image.setImageResource(R.drawable.linyu);
            }
            if (str_name.equals("洗衣机")) {
                iv_image.setImageResource(R.drawable.xiyiji);
            }
            if (str_name.equals("暖气")) {
                iv_image.setImageResource(R.drawable.nuanqi);
            }

            if (str_name.equals("电脑")) {
                iv_image.setImageResource(R.drawable.diannao);
            }
            if (str_name.equals("宠物")) {
                iv_image.setImageResource(R.drawable.chongwu);
            }
            if (str_name.equals("饮水机")) {
                iv_image.setImageResource(R.drawable.yinshuiji);
            }
            if (str_name.equals("拐杖")) {
                iv_image.setImageResource(R.drawable.guaizhang);
            }
            if (str_name.equals("吸烟")) {
                iv_image.setImageResource(R.drawable.smoke);
            }

            if (str_name.equals("浴缸")) {
                iv_image.setImageResource(R.drawable.yugang);
            }
            if (str_name.equals("牙具")) {
                iv_image.setImageResource(R.drawable.yaju);
            }
            if (str_name.equals("早餐")) {
                iv_image.setImageResource(R.drawable.breakfast);
            }
            if (str_name.equals("对讲机")) {
                iv_image.setImageResource(R.drawable.duijiangji);
            }
            if (str_name.equals("小孩")) {
                iv_image.setImageResource(R.drawable.xiaohai);
            }

            if (str_name.equals("聚会")) {
                iv_image.setImageResource(R.drawable.juhui);
            }
            if (str_name.equals("有线")) {
                iv_image.setImageResource(R.drawable.youxian);
            }
            if (str_name.equals("电冰箱")) {
                iv_image.setImageResource(R.drawable.bingxiang);
            }
            if (str_name.equals("电梯")) {
                iv_image.setImageResource(R.drawable.lift);
            }
            if (str_name.equals("保安")) {
                iv_image.setImageResource(R.drawable.anbao);
            }

            if (str_name.equals("停车")) {
                iv_image.setImageResource(R.drawable.tingche);
            }
            if (str_name.equals("无障碍设施")) {
                iv_image.setImageResource(R.drawable.wuzhangai);
            }
            if (str_name.equals("门禁")) {
                iv_image.setImageResource(R.drawable.menjin);
            }
            if (str_name.equals("便利店")) {
                iv_image.setImageResource(R.drawable.bianlidian);
            }
            if (str_name.equals("健身设施")) {
                iv_image.setImageResource(R.drawable.jianshengfang);
            }

            if (str_name.equals("会所")) {
                iv_image.setImageResource(R.drawable.huisuo);
            }
            if (str_name.equals("儿童乐园")) {
                iv_image.setImageResource(R.drawable.ertongleyuan);
            }
        }

        return v;
    }
}
