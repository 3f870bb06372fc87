/*
 * Shows a dialog at the top of the screen that lists the service types from
 * MyConstant.getServiceType as a single-choice list. Tapping an unchecked row moves the check to
 * it, redraws, reports the bean through ServiceType and closes. Tapping the row that is already
 * checked, the title or the view id just closes.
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
import com.mibenia.activity.MyConstant;
import com.mibenia.activity.R;
import com.mibenia.activity.dialog.adapter.ServiceTypeAdapter;
import com.mibenia.activity.leisureEntertainment.bean.ServiceTypeBean;

import java.util.List;

public class ServiceTypeDialog extends AlertDialog {

    private Context context;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Gets the chosen bean. It must be non-null whenever an unchecked row is tapped.
     */
    private ServiceType type;

    private ServiceTypeAdapter adapter;

    public ServiceTypeDialog(Context context, ServiceType type) {
        super(context, R.style.TransParentDialog);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.TOP;
        dialogWindow.setAttributes(lp);
        // Reuses the dialog_distance_screening layout, which must contain the ids recyclerView,
        // title and view.
        setContentView(R.layout.dialog_distance_screening);
        ButterKnife.bind(this);

        if (null == adapter) {
            initRecycleView();
        }

        // The list is reloaded on every onCreate, and the initial check comes from the flags on
        // the beans MyConstant returns.
        adapter.setNewInstance(MyConstant.getServiceType());
    }

    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ServiceTypeAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                List<ServiceTypeBean> beans = (List<ServiceTypeBean>) baseQuickAdapter.getData();
                // Tapping the current choice again does not fire the callback.
                if(beans.get(position).isCheck()){
                    dismiss();
                    return;
                }

                // Clearing every flag before setting one leaves exactly one row checked.
                for (int i = 0; i < beans.size(); i++) {
                    beans.get(i).setCheck(false);
                }
                beans.get(position).setCheck(true);
                baseQuickAdapter.notifyDataSetChanged();
                type.getServiceType(beans.get(position));
                dismiss();
            }
        });
    }


    @OnClick({R.id.title, R.id.view})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.title:
            case R.id.view:
                dismiss();
                break;
        }
    }

    public interface ServiceType {
        void getServiceType(ServiceTypeBean bean);
    }

}
