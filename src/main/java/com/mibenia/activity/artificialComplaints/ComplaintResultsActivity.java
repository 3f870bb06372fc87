/*
 * Screen where a user enters a phone number to look up the result of a complaint. Tapping sure
 * checks the number, hides the three result areas and asks ComplaintResultsPresenter to query. The
 * presenter later calls getResultData, which shows the date and fills either the through panel or
 * the no_through panel, depending on the status. Resubmit just closes the screen. The generated
 * ComplaintResultsActivity_ViewBinding fills the @BindView fields, so each id must exist in the
 * layout that bindLayout returns.
 */
package com.mibenia.activity.artificialComplaints;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mibenia.activity.R;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.utils.StringUtils;

public class ComplaintResultsActivity extends BaseActivity<ComplaintResultsPresenter>  implements IComplaintResultsView{
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.through)
    LinearLayout through;
    @BindView(R.id.through_title)
    TextView through_title;
    @BindView(R.id.through_message_info)
    TextView through_message_info;
    @BindView(R.id.no_through)
    LinearLayout no_through;
    @BindView(R.id.no_through_title)
    TextView no_through_title;
    @BindView(R.id.no_through_message_info)
    TextView no_through_message_info;
    /**
     * Opens this screen with no extras, because the phone number is typed here and not passed in.
     */
    public static void startActivity(Context context){
        Intent intent = new Intent(context,ComplaintResultsActivity.class);
        context.startActivity(intent);
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_complaint_results;
    }

    @Override
    public void initPresenter() {
        presenter  = new ComplaintResultsPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("申诉结果");
    }

    @Override
    public void doBusiness() {

    }

    @OnClick({R.id.sure,R.id.resubmit})
    public void getOnClick(View view){
        switch (view.getId()){
            case R.id.resubmit:
                finish();
                break;
            case R.id.sure:
              //  调用查询接口
                if (phone.getText().toString().trim().isEmpty()){
                    toast("请输入查询手机号");
                    return;
                }

                if (!StringUtils.checkMobile(phone.getText().toString().trim())){
                    toast("请输入正确的手机号");
                    return ;
                }
                // Earlier results are hidden before the new query, because a failed query only
                // shows a toast and would otherwise leave the old answer on screen.
                date.setVisibility(View.GONE);
                through.setVisibility(View.GONE);
                no_through.setVisibility(View.GONE);
                presenter.getQueryPhone(phone.getText().toString().trim());
                break;
        }
    }

    @Override
    public void getResultData(ComplaintResultsBean complaintResultsBean) {
        date.setVisibility(View.VISIBLE);
        date.setText(complaintResultsBean.getDateCreated());
        // Status 1 or 2 selects the through panel. Any other value, such as 0 or 3, falls to
        // default and selects no_through. The server's status text fills whichever panel is
        // chosen.
        switch (complaintResultsBean.getStatus()){

            case 1:
            case 2:
                through.setVisibility(View.VISIBLE);
                no_through.setVisibility(View.GONE);
                through_title.setText(complaintResultsBean.getStatusStr());
                through_message_info.setText(complaintResultsBean.getStatusStrDetails());
                break;
            default:
                through.setVisibility(View.GONE);
                no_through.setVisibility(View.VISIBLE);
                no_through_title.setText(complaintResultsBean.getStatusStr());
                no_through_message_info.setText(complaintResultsBean.getStatusStrDetails());
                break;
        }
    }
}
