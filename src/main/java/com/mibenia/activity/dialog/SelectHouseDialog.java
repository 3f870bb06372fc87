/*
 * Shows a top-anchored dialog listing PublicHouseBean entries, with an added "全部" entry (second
 * value "0") placed first. Tapping a row unchecks every entry, checks that one, refreshes the
 * list, passes the bean to the ItemClickListener and closes the dialog. Taps on the title or the
 * view element also close it. Views come from ButterKnife in onCreate, and the adapter is built
 * there on first use.
 */
package com.mibenia.activity.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mibenia.activity.R;
import com.mibenia.activity.dialog.adapter.SelectHouseAdapter;
import com.mibenia.activity.landlord.home.PublicHouseBean;

import java.util.List;

public class SelectHouseDialog extends AlertDialog {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private SelectHouseAdapter adapter;
    private Context context;
    private List<PublicHouseBean> houseBeans;
    private ItemClickListener listener;

    /**
     * Stores the caller's list itself, not a copy. onCreate inserts into it, so the list must
     * accept add, and the caller sees the added entry.
     */
    public SelectHouseDialog(@NonNull Context context, List<PublicHouseBean> houseBeans) {
        super(context, R.style.TransParentDialog);
        this.context = context;
        this.houseBeans = houseBeans;
    }

    /**
     * Optional; with no listener set, a pick still updates the checks and closes the dialog.
     */
    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.gravity = Gravity.TOP;
        win.setAttributes(lp);
        setContentView(R.layout.dialog_select_house);
        ButterKnife.bind(this);
        // The adapter is created only when none exists yet, and only after binding has set
        // recyclerView.
        if (adapter == null) {
            initRecycleView();
        }
        // Inserted at index 0 so it always shows first. setNewInstance then hands this same list
        // to the adapter.
        PublicHouseBean bean = new PublicHouseBean("全部", "0");
        houseBeans.add(0, bean);
        adapter.setNewInstance(houseBeans);
        adapter.setOnItemClickListener(new  OnItemClickListener(){
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Example: tapping position 2 of four rows sets check false on all four, then true
                // on row 2. The adapter redraws, and the listener receives that row's bean.
                List<PublicHouseBean> list = (List<PublicHouseBean>) adapter.getData();
               for (int i =0; i<list.size();i++){
                   list.get(i).setCheck(false);
               }
               list.get(position).setCheck(true);
               adapter.notifyDataSetChanged();
               if (listener != null) {
                   listener.getHouseInfo(list.get(position));
               }
               dismiss();
            }
        });
    }

    /**
     * Sets a vertical LinearLayoutManager and attaches a fresh SelectHouseAdapter to the bound
     * RecyclerView.
     */
    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SelectHouseAdapter();
        recyclerView.setAdapter(adapter);
    }
    /**
     * The title and the view element both just close the dialog.
     */
    @OnClick({R.id.title, R.id.view})
    public void getOnClick(View v){
        switch (v.getId()) {
            case R.id.title:
            case R.id.view:
                dismiss();
                break;
        }
    }
    public interface ItemClickListener{
        void getHouseInfo(@NonNull PublicHouseBean bean);
    }
}
