/*
 * Shows the unsubscribe rules for a type passed in the launch intent. startActivity stores the
 * type as an int extra, and initView reads it back and sets view visibility before requesting the
 * rule lines. The order matters because both the request argument and the response handler read
 * the type field. The server's list of strings is joined into one text block and shown in one of
 * two TextViews, chosen by type.
 */
package com.mibenia.activity.houseDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.R;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.helper.GlideHelper;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;

public class UnsubscribeProtocolActivity extends BaseActivity {

    @BindView(R.id.HintText)
    TextView mHintText;
    @BindView(R.id.refund_img)
    ImageView mRefundImg;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.month_rent)
    LinearLayout month_rent;
    @BindView(R.id.unsubscribe_policy)
    TextView unsubscribe_policy;

    /**
     * The given type becomes the "type" extra, which initView reads back with a default of 0 when
     * it is absent.
     */
    public static void startActivity(Context context,int type) {
        Intent intent = new Intent(context, UnsubscribeProtocolActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_unsubscribe_protocol;
    }

    /**
     * Set in initView before the request is sent, and read again in the response callback to pick
     * the target TextView.
     */
    private int type;
    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("退订规则");
        type = getIntent().getIntExtra("type",0);
        // Every type except 2 shows the scroll view with a remote refund image and hides
        // month_rent. For type 2, the visibility set in the layout is left unchanged.
        if ( type!=  2) {
            scrollView.setVisibility(View.VISIBLE);
            GlideHelper.loadImage("https://resource.example/static/refundpolicy.png", mRefundImg);
            month_rent.setVisibility(View.GONE);
        }
        getUnsubscribeProtocol();
    }

    private void getUnsubscribeProtocol() {
        // The int type is sent as its decimal string; for example, 2 becomes "2".
        MyApplication.createApi().getUnsubscribeProtocol(type+"")
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ArrayData<String>>() {
                    @Override
                    protected void onError(int errCode, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ArrayData<String> data) {
                        hideLoading();
                        // A null or empty list leaves both text views unchanged.
                        if (data.getData()==null || data.getData().size() == 0){
                            return;
                        }
                        // Each entry is followed by a newline, so ["a","b"] becomes "a\nb\n", with
                        // a trailing newline.
                        StringBuffer rule = new StringBuffer();
                        for (int i = 0; i < data.getData().size(); i++) {
                            rule.append(data.getData().get(i)+"\n");
                        }
                        // Follows the same split as initView: every type except 2 fills mHintText,
                        // and type 2 fills unsubscribe_policy.
                        if(type != 2) {
                            mHintText.setText(rule.toString());
                        }else {
                            unsubscribe_policy.setText(rule.toString());
                        }

                    }
                });
    }
    @Override
    public void doBusiness() {

    }

    @Override
    public void initPresenter() {

    }
}
