/*
 * Shows the options from MyConstant.getNearScreening() in a top-anchored dialog and hands the
 * chosen one to a NearScreening callback. onCreate binds the views, creates the adapter when it is
 * absent, loads the options and sets the item listener. The listener keeps one option checked,
 * reports a newly picked one and closes the dialog. Title and view clicks only close the dialog,
 * and the layout is the same dialog_distance_screening one used for the more-screening list.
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mibenia.activity.MyConstant;
import com.mibenia.activity.R;
import com.mibenia.activity.dialog.adapter.NearAdapter;
import com.mibenia.activity.flySmallPavilion.bean.NearScreeningBean;

import java.util.List;

public class NearScreeningDialog extends AlertDialog {

    private Context context;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private NearAdapter adapter;

    private NearScreening nearScreening;

    public NearScreeningDialog(Context context, NearScreening nearScreening) {
        super(context, R.style.TransParentDialog);
        this.context = context;
        this.nearScreening = nearScreening;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Gravity TOP places the dialog window at the top of the screen rather than in the centre.
        params.gravity = Gravity.TOP;
        window.setAttributes(params);
        setContentView(R.layout.dialog_distance_screening);
        ButterKnife.bind(this);
        if (adapter == null) {
            initRecycleView();
        }
        adapter.setNewInstance(MyConstant.getNearScreening());
        // Unlike the more-screening dialog, the listener is attached here rather than in
        // initRecycleView, so it is set each time onCreate runs, after the data is loaded.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<NearScreeningBean> adapterData = (List<NearScreeningBean>) adapter.getData();
                // Re-tapping the option that is already checked closes the dialog without calling
                // getNearScreening.
                if (adapterData.get(position).isCheck()){
                    dismiss();
                    return;
                }
                // Clears all flags, checks the tapped option, then redraws the list. With B
                // checked and C tapped, B is cleared, C is checked and passed to the callback, and
                // then the dialog closes.
                for (int i = 0; i < adapterData.size(); i++) {
                    adapterData.get(i).setCheck(false);
                }
                adapterData.get(position).setCheck(true);
                adapter.notifyDataSetChanged();

                nearScreening.getNearScreening(adapterData.get(position));

                dismiss();

            }
        });
    }

    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new NearAdapter();
        recyclerView.setAdapter(adapter);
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
     * Called with the newly checked option, once per change of choice.
     */
    public interface NearScreening {
        void getNearScreening(NearScreeningBean nearScreeningBean);
    }


}
