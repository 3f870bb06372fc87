/*
 * On open, fetches two things with two independent requests: the member's distribution order
 * (order number and total price) and the campaign rules (rmoney, cancelmonth, rebate), which are
 * filled into string resources. The button launches MineRechargePay with the order number and
 * amount, but only after both replies have set orderNumber and rMoney. Because the replies can
 * arrive in either order, those two fields are the shared state that gates the button. Each
 * request shows and dismisses its own CustomProgress.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.CustomProgress;
import com.mibenia.utils.MD5Utils;
import com.mibenia.utils.MyUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class MineCampaignGet extends Activity {

    private ImageView tvBack;
    private TextView tvMoney;
    private TextView tv1;
    private TextView tv2;
    private Button btnMaiMaiMai;

    /**
     * Null until getOrder gets a successful reply.
     */
    private String orderNumber;

    /**
     * Null until getData gets a successful reply, and then read by maimaimai.
     */
    private String rMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_mycampaign_get);

        tvMoney = (TextView) findViewById(R.id.tv_money);
        tv1 = (TextView) findViewById(R.id.tv_1);
        tv2 = (TextView) findViewById(R.id.tv_2);
        btnMaiMaiMai = (Button) findViewById(R.id.btn_maimaimai);
        tvBack = (ImageView) findViewById(R.id.tv_back);

        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnMaiMaiMai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                maimaimai();
            }
        });

        // Both requests start at once, without waiting for each other.
        getOrder();
        getData();
    }


    private void getOrder(){
        final CustomProgress progress = CustomProgress.show(this, "数据请求中...", true, null);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        //prepare sign
        String str = "getdistributionorderA000100000000000000000000000000000000" + sdf.format(new Date());
        String sign = MD5Utils.string2MD5(str);

        String mid = GlobalVariable.getInstance().getUser_2().getId();
        JSONObject requestJson = new JSONObject();
        try {
            JSONObject dataObject = new JSONObject();
            dataObject.put("mid", mid);

            // put returns the same JSONObject, so the chain builds the full request envelope
            // around dataObject.
            requestJson.put("service","getdistributionorder").put("agentcode", "A0001")
                    .put("agentkey","00000000000000000000000000000000").put("sign",sign).put("data",dataObject);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        AjaxParams ap = new AjaxParams();
        ap.put("param", requestJson.toString());
        FinalHttp fh = new FinalHttp();
        fh.configCharset("utf-8");
        fh.post("https://www.rental.example/memberapi", ap, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                progress.dismiss();
                MyUtils.showToast(MineCampaignGet.this, "网络错误，请检查网络连接后重试");
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                progress.dismiss();
                try {
                    JSONObject jo = new JSONObject(t);
                    Log.e("AAAAA", jo.toString());
                    if (jo.getString("errCode").equals("0") && jo.getString("ret").equals("true")) {
                        JSONObject dataJson = jo.optJSONObject("data");

                        // optString returns an empty string for a missing key, so orderNumber is
                        // non-null after any successful reply.
                        orderNumber = dataJson.optString("OrderNumber");

                        String price = dataJson.optString("TotalPrice");
                        // A reply without errCode "0" and ret "true" only dismisses the progress,
                        // leaving orderNumber null.
                        tvMoney.setText(price);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    MyUtils.showToast(MineCampaignGet.this, "数据请求失败，请稍后重试");
                }
            }
        });
    }

    private void getData() {

        final CustomProgress progress = CustomProgress.show(this, "数据请求中...", true, null);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        //prepare sign
        String str = "getdistributerules" + sdf.format(new Date());
        String sign = MD5Utils.string2MD5(str);

        JSONObject requestJson = new JSONObject();
        try {
            JSONObject dataObject = new JSONObject();

            // dataObject stays empty, because this service takes no member id.
            requestJson.put("service","getdistributerules").put("agentcode", "A0001")
                    .put("agentkey","00000000000000000000000000000000").put("sign",sign).put("data",dataObject);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        AjaxParams ap = new AjaxParams();
        ap.put("param", requestJson.toString());
        FinalHttp fh = new FinalHttp();
        fh.configCharset("utf-8");
        fh.post("https://www.rental.example/cqapi", ap, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                progress.dismiss();
                MyUtils.showToast(MineCampaignGet.this, "网络错误，请检查网络连接后重试");
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                progress.dismiss();
                try {
                    JSONObject jo = new JSONObject(t);
                    Log.e("AAAAA", jo.toString());
                    if (jo.getString("errCode").equals("0") && jo.getString("ret").equals("true")) {
                        JSONObject dataJson = jo.optJSONObject("data");

                        String rebate = dataJson.optString("rebate");
                        String cancelmonth = dataJson.optString("cancelmonth");
                        rMoney = dataJson.optString("rmoney");

                        String format1 = MineCampaignGet.this.getResources().getString(R.string.myCampaign_text1);
                        // The argument order must match the placeholders in myCampaign_text1:
                        // rMoney, cancelmonth, then rMoney again.
                        String result1 = String.format(format1, rMoney, cancelmonth, rMoney);
                        tv1.setText(result1);

                        String format2 = MineCampaignGet.this.getResources().getString(R.string.myCampaign_text2);
                        String result2 = String.format(format2, rebate);
                        tv2.setText(result2);
                    }

                } catch (JSONException e) {
                    // A parse failure is only logged, so tv1 and tv2 keep their layout text and
                    // rMoney stays null.
                    e.printStackTrace();
                }
            }
        });
    }

    private void maimaimai() {
        // Either request may still be pending or have failed, so launching is refused until both
        // fields are set.
        if (rMoney == null || orderNumber == null) {
            MyUtils.showToast(this, "数据请求失败，请稍后重试");
            return;
        }
        // The keys money, orderNum and type carry the amount, the order and a fixed campaign type
        // to MineRechargePay.
        Intent intent = new Intent(this, MineRechargePay.class);
        intent.putExtra("money", rMoney);
        intent.putExtra("orderNum", orderNumber);
        intent.putExtra("type","Campaign300");
        startActivity(intent);
    }
}
