/*
 * Shows each Fans entry as a row with its order count and nickname, each behind a fixed label,
 * inflating item_fansdetail afresh for every position.
 */
package com.mibenia.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mibenia.activity.R;
import com.mibenia.pojo.Fans;

import java.util.List;

public class FansDetailAdapter extends BaseAdapter{
    private LayoutInflater inflater;
    private Context context;
    private List<Fans> list;

    public FansDetailAdapter(Context context, List<Fans> list) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    @Override

    public int getCount() {
        // The list must be non-null, because size is called on it without a check.
        return list.size();
    }

    @Override
    public Object getItem(int arg0) {
        return list.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    /**
     * The lint warning is suppressed because getView always inflates a new row rather than reusing
     * arg1.
     */
    @SuppressLint("ViewHolder")
    @Override
    public View getView(int arg0, View arg1, ViewGroup arg2) {
        View view = inflater.inflate(R.layout.item_fansdetail, null);
        TextView tv_nickname = (TextView) view.findViewById(R.id.tv_nickname);
        TextView tv_ordercount = (TextView) view.findViewById(R.id.tv_ordercount);

        tv_ordercount.setText("产生订单数："+list.get(arg0).getOrderCount());

        // A nickname that is null, empty or the literal text "null" counts as missing, and only
        // the label is shown. The two string comparisons come first and are null-safe, so a null
        // nickname still reaches the final check.
        if ("null".equals(list.get(arg0).getNickName()) || "".equals(list.get(arg0).getNickName()) || list.get(arg0).getNickName()==null) {
            tv_nickname.setText("昵称：");
        }else{
            tv_nickname.setText("昵称："+list.get(arg0).getNickName());
        }

        return view;
    }
}
