// Stand-in for the SortListView sample's SortAdapter (com.example.sortlistview, not served): the app only names the
// type (LetterAdapter keeps one beside the list it scrolls). A plain adapter of names, one row each.
package com.example.sortlistview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class SortAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> list;

    public SortAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setText(list.get(position));
        return view;
    }
}
