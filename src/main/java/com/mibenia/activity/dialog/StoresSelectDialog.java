/*
 * A list dialog pinned to the top of the screen that shows the caller's RoomStateModel items and
 * hands back the one the user taps. The constructor only stores the context, list and callback.
 * onCreate binds the RecyclerView, builds the adapter once, and loads it with the caller's list.
 * An item tap is handled by the dialog itself as the adapter's listener: it sends the tapped model
 * to the callback and closes the dialog.
 */
package com.mibenia.activity.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mibenia.activity.R;
import com.mibenia.activity.dialog.adapter.DialogStoresSelectAdapter;
import com.mibenia.activity.landlord.sellCalendar.bean.RoomStateModel;

import java.util.List;

public class StoresSelectDialog extends AlertDialog implements OnItemClickListener {
    public interface HouseNameCallBack {
        void getSelectHouseName(RoomStateModel model);
    }

    private Context mContext;
    private List<RoomStateModel> list;
    private HouseNameCallBack callBack;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    private DialogStoresSelectAdapter adapter;

    public StoresSelectDialog(Context context, List<RoomStateModel> list, HouseNameCallBack callBack) {
        super(context, R.style.TransParentDialog);
        this.mContext = context;
        this.list = list;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.TOP;
        window.setAttributes(layoutParams);
        setContentView(R.layout.dialog_stores_select);
        ButterKnife.bind(this);
        // The guard keeps a single adapter and listener registration for this dialog instance even
        // if onCreate runs again.
        if (adapter == null) {
            initRecycleView();
        }
        // The adapter is given the caller's list itself, so the positions in onItemClick index
        // that same list.
        adapter.setNewInstance(list);
    }

    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new DialogStoresSelectAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The callback fires before dismiss; a null callback would fail here and the dialog would
        // stay open.
        callBack.getSelectHouseName((RoomStateModel) adapter.getData().get(position));
        dismiss();
    }
}
