/*
 * Builds one grid cell per facility in the given list, with no cap on the number of cells; each
 * cell shows the facility name and a matching drawable. The constructor reads the current hotel
 * from the GlobalVariable singleton and keeps the names that hotel offers. getView then greys out
 * and strikes through any facility whose name is not among them. The hotel must already be set in
 * the singleton before construction, because its facility strings are read straight away.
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

public class DialogFacilityAdapter extends BaseAdapter
{
    private LayoutInflater inflater;
    private Context context;
    private List<Facilities> facilitieslist;

    private Bitmap bitmap;
    private String url;
    private String[] list_sheshi;
    private String str_sheshi;
    private Hotel hotel;
    /**
     * Holds the hotel's offered names as comma-separated tokens; getView checks each facility name
     * against them.
     */
    private List<String> strList;

    public DialogFacilityAdapter(Context context, List<Facilities> facilitieslist)
    {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.facilitieslist = facilitieslist;
        // Read once here, so a later change to the singleton's hotel does not reach an adapter
        // that already exists.
        hotel = GlobalVariable.getInstance().getHotel();
        // The two strings are joined as they are, with nothing inserted between them, and then
        // split on commas: "WIFI,电视," plus "拖鞋" gives the tokens WIFI, 电视 and 拖鞋.
        str_sheshi = hotel.getFacilityList() + hotel.getUnitAmentityList();
        // Arrays.asList gives a fixed-size list; contains on it compares with exact equality, so a
        // name matches only as a whole token, including case and spacing.
        strList = Arrays.asList(str_sheshi.split(","));
    }

    @Override
    public int getCount()
    {
        // A null list counts as empty, so the grid shows no cells instead of throwing.
        return facilitieslist == null ? 0 : facilitieslist.size();
    }

    @Override
    public Object getItem(int i)
    {
        // Returns null for a null list; otherwise an index outside the list throws, as List.get
        // does.
        return facilitieslist == null ? null : facilitieslist.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup)
    {
        // Inflates a fresh cell on every call and ignores the recycled view, so the strike-through
        // and grey text set below never carry over to another facility.
        View v = inflater.inflate(R.layout.details_gridview_item, null);
        ImageView iv_image = (ImageView) v.findViewById(R.id.GridView_Image);
        TextView tv_name = (TextView) v.findViewById(R.id.GridView_Name);
        Facilities f = facilitieslist.get(position);
        final String str_name = f.getName();
        tv_name.setText(str_name);

        // Only names missing from the hotel's tokens are struck through and greyed; names that are
        // present keep the layout's text style.
        if(!strList.contains(str_name)){
            tv_name.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间画线
            tv_name.setTextColor(Color.GRAY);
        }

        // Each name is tested against a fixed set of literals that are all distinct, so at most
        // one branch sets the icon. A name outside the set keeps whatever image the layout gives
        // GridView_Image.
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
        // The cell is returned unattached; the grid attaches it itself.
        return v;
    }
}
