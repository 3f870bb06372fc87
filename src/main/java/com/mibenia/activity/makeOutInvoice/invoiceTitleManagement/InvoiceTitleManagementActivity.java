/*
 * Lists the user's saved invoice titles and lets the user pick one, edit or delete entries, or add
 * a new one. The launch type steers the behaviour. Type 1 hides the checkboxes and the confirm
 * button. Type 2 returns the picked title as an InvoiceBean on the "invoice_info" bus channel and
 * closes. Any other type submits an invoice application for orderNo through the presenter,
 * choosing the hotel or normal call by isHotel. The list reloads on every onResume. The selection
 * lives in invoiceTitleManagementBean and id, which both the list callback and the row-click
 * handler update together.
 */
package com.mibenia.activity.makeOutInvoice.invoiceTitleManagement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.mibenia.activity.R;
import com.mibenia.activity.dialog.CommonSuccessDialog;
import com.mibenia.activity.login.bean.LoginModel;
import com.mibenia.activity.makeOutInvoice.invoice.InvoiceActivity;
import com.mibenia.activity.makeOutInvoice.invoice.InvoiceBean;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.livedatebus.LiveDateBus;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class InvoiceTitleManagementActivity extends BaseActivity<InvoiceTitleManagementPresenter> implements IInvoiceTitleManagementView, OnItemChildClickListener {

    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private InvoiceTitleManagementAdapter adapter;

    private int type;
    /**
     * Id of the title to pre-select; -1 means none. It comes from the intent and is updated on
     * every checkbox tap, so a reload keeps the user's choice checked.
     */
    private int id;
    private String orderNo;
    private boolean isHotel;
    /**
     * Currently selected title, or null. The confirm button refuses to continue while it is null.
     */
    private InvoiceTitleManagementBean invoiceTitleManagementBean;

    /**
     * Launch used to apply for an invoice on an order. No id extra is set, so nothing is
     * pre-selected and id stays -1.
     */
    public static void startActivity(Context context, String orderNo, int type, boolean isHotel) {
        Intent intent = new Intent(context, InvoiceTitleManagementActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("type", type);
        intent.putExtra("isHotel", isHotel);
        context.startActivity(intent);
    }

    /**
     * Launch with a title id to pre-check. orderNo and isHotel stay at their defaults (null and
     * false).
     */
    public static void startActivity(Context context, int type, int id) {
        Intent intent = new Intent(context, InvoiceTitleManagementActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_invoice_title_management;
    }

    @Override
    public void initPresenter() {
        presenter = new InvoiceTitleManagementPresenter();
    }

    @Override
    public void initView(final Bundle savedInstanceState) {
        setBack();
        setTitle("发票抬头管理");
        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getIntExtra("id", -1);
        orderNo = getIntent().getStringExtra("orderNo");
        isHotel = getIntent().getBooleanExtra("isHotel",false);
        initRecyclerView();
        tv_right.setTextColor(getResources().getColor(R.color.color_3474F2));
        // Only types other than 1 get the confirm button.
        if (type != 1) {
            setRightTitle("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (invoiceTitleManagementBean == null) {
                        toast("请选择开票抬头");
                        return;
                    }

                    if (type != 2) {
                        showLoading();
                        if(isHotel){
                            presenter.hotelApplyInvoice(invoiceTitleManagementBean.getType(), invoiceTitleManagementBean.getName(), invoiceTitleManagementBean.getTaxNumber(), invoiceTitleManagementBean.getEmail(), orderNo, invoiceTitleManagementBean.getPhone());
                        }else{
                            presenter.applyInvoice(invoiceTitleManagementBean.getType(), invoiceTitleManagementBean.getName(), invoiceTitleManagementBean.getTaxNumber(), invoiceTitleManagementBean.getEmail(), orderNo, invoiceTitleManagementBean.getPhone());
                        }

                    } else {
                        // The title's id String is parsed to an int for the bean; a non-numeric id
                        // throws NumberFormatException here.
                        InvoiceBean invoiceBean = new InvoiceBean(invoiceTitleManagementBean.getType(), invoiceTitleManagementBean.getName(), invoiceTitleManagementBean.getTaxNumber(), invoiceTitleManagementBean.getEmail(), CacheUtil.getUserInfo().getUserId(), invoiceTitleManagementBean.getPhone(), Integer.parseInt(invoiceTitleManagementBean.getId()));
                        // Listeners on "invoice_info" receive the chosen title, and finish() then
                        // returns to them without any network call.
                        LiveDateBus.get().post("invoice_info", invoiceBean);
                        finish();
                    }

                }
            });


        }
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InvoiceTitleManagementAdapter(type);
        recyclerView.setAdapter(adapter);
        // Registers the checkbox, edit and delete views, so taps on them reach onItemChildClick.
        adapter.addChildClickViewIds(R.id.is_select);
        adapter.addChildClickViewIds(R.id.editor);
        adapter.addChildClickViewIds(R.id.del);
        adapter.setOnItemChildClickListener(this);
    }

    @OnClick({R.id.add_title})
    public void getOnClick(final View view) {
        if (view.getId() == R.id.add_title) {
            // New titles are created in InvoiceActivity with the current orderNo. onResume reloads
            // the list when the user comes back.
            InvoiceActivity.startActivity(this,orderNo);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return, which is how titles added or edited elsewhere
        // reach the list.
        presenter.getInvoiceTitleManagement();
    }

    @Override
    public void getInvoiceTitleManagement(List<InvoiceTitleManagementBean> invoiceTitleManagementBeans) {
        // Clears the old selection first; it comes back only if a title with the saved id is still
        // in the new list. Example: with id 7 and rows "3","7", the second row is checked and
        // selected; if "7" was deleted, nothing is selected.
        invoiceTitleManagementBean = null;
        if (id != -1) {
            for (int i = 0; i < invoiceTitleManagementBeans.size(); i++) {
                // Ids are Strings, so the int is turned into text before comparing. If several
                // rows share the id, all of them are checked and the last one becomes the
                // selection.
                if (invoiceTitleManagementBeans.get(i).getId().equals(id + "")) {
                    invoiceTitleManagementBeans.get(i).setCheck(true);
                    invoiceTitleManagementBean = invoiceTitleManagementBeans.get(i);
                }
            }
        }
        adapter.setNewInstance(invoiceTitleManagementBeans);
    }

    @Override
    public void showApplyInvoiceInfo(LoginModel model) {

        CommonSuccessDialog dialog = new CommonSuccessDialog(InvoiceTitleManagementActivity.this, R.style.Dialog, "提交成功");
        dialog.show();

        // Closes the dialog after 2000 ms, posts an empty string on the "invoice" channel and
        // finishes. The timer then cancels itself after its single run.
        Timer t = new Timer();
        t.schedule(new TimerTask() {
            public void run() {
                if (dialog != null) {
                    dialog.dismiss();
                    LiveDateBus.get().post("invoice", "");
                    finish();
                }
                t.cancel();
            }
        }, 2000);

    }

    @Override
    public void del(String id) {
        // The loading indicator and success toast appear before the reload; the refreshed list
        // arrives through getInvoiceTitleManagement.
        showLoading();
        toast("删除成功");
        presenter.getInvoiceTitleManagement();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Keeps the selection to a single choice: unchecks every row, checks the tapped one,
        // records its id and bean, then redraws the whole list so old checkmarks disappear.
        if (view.getId() == R.id.is_select) {
            List<InvoiceTitleManagementBean> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setCheck(false);
            }
            data.get(position).setCheck(true);
            // Saved so that the next reload in getInvoiceTitleManagement checks this row again.
            this.id = Integer.parseInt(data.get(position).getId());
            invoiceTitleManagementBean = data.get(position);
            adapter.notifyDataSetChanged();
        }

        if (view.getId() == R.id.editor) {
            InvoiceTitleManagementBean invoiceTitleManagementBean = (InvoiceTitleManagementBean) adapter.getData().get(position);
            // Copies the row into an InvoiceBean, passing its id both as text and parsed to an
            // int, and opens InvoiceActivity to edit it.
            InvoiceBean invoiceBean = new InvoiceBean(invoiceTitleManagementBean.getType(), invoiceTitleManagementBean.getName(), invoiceTitleManagementBean.getTaxNumber(), invoiceTitleManagementBean.getEmail(), invoiceTitleManagementBean.getId(), invoiceTitleManagementBean.getPhone(), Integer.parseInt(invoiceTitleManagementBean.getId()));
            InvoiceActivity.startActivity(this,invoiceBean);
        }

        if (view.getId() == R.id.del) {
            InvoiceTitleManagementBean invoiceTitleManagementBean = (InvoiceTitleManagementBean) adapter.getData().get(position);
            // Deletion goes through the presenter, and del() then reloads the list.
            presenter.del(invoiceTitleManagementBean.getId());
        }
    }

}
