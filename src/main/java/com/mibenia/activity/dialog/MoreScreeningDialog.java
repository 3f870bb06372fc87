/*
 * Shows the options from MyConstant.getMoreScreening() as a list in a dialog pinned to the top of
 * the window, and reports the option the user picks. onCreate binds the views, builds the
 * RecyclerView and adapter once, then loads the options. Tapping an item makes that option the
 * only checked one, passes it to the ScreeningType callback given to the constructor and closes
 * the dialog. Taps on the title or view area only close the dialog.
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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenia.activity.MyConstant;
import com.mibenia.activity.R;
import com.mibenia.activity.dialog.adapter.MoreScreeningAdapter;
import com.mibenia.activity.flySmallPavilion.bean.MoreScreeningBean;

import java.util.List;

/**
 * 更多筛选
 */

public class MoreScreeningDialog extends AlertDialog {

    private Context context;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private MoreScreeningAdapter adapter;

    private ScreeningType type;

    public MoreScreeningDialog(Context context, ScreeningType type) {
        super(context, R.style.TransParentDialog);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP;
        window.setAttributes(params);
        setContentView(R.layout.dialog_distance_screening);
        ButterKnife.bind(this);
        // The adapter, and with it the item listener, is built only when absent, so it is created
        // once per dialog instance.
        if (adapter == null) {
            initRecycleView();
        }
        adapter.setNewInstance(MyConstant.getMoreScreening());

    }

    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MoreScreeningAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<MoreScreeningBean> data = (List<MoreScreeningBean>) adapter.getData();
                // Tapping the option that is already checked only closes the dialog, and
                // getScreening is not called.
                if (data.get(position).isCheck()){
                    dismiss();
                    return;
                }
                // Every option is cleared before the tapped one is checked, so exactly one ends up
                // checked. With A checked and B tapped, A is cleared, B is checked, the list
                // redraws and B is passed on.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setCheck(false);
                }
                data.get(position).setCheck(true);
                adapter.notifyDataSetChanged();

                type.getScreening(data.get(position));

                dismiss();
            }
        });


    }

    @OnClick({R.id.title, R.id.view})
    public void getOnClick(View v) {
        switch (v.getId()) {
            case R.id.title:
            case R.id.view:
                dismiss();
                break;
        }
    }

    /**
     * Receives the newly picked option; the dialog closes right after this call.
     */
    public interface ScreeningType {
        void getScreening(MoreScreeningBean moreScreeningBean);
    }
}
