/*
 * Robolectric tests of messages: the guest message centre and each system message's target screen,
 * the landlord's messages, push notifications handled by UMPushIntentService, the WeChat pay
 * callback, and the stub server's message endpoints called over HTTP. The UI tests go through
 * AppDriver against seeded data. The last test starts its own StubServer and calls it with
 * java.net.http, parsing the JSON with Gson to check paging by date and the error messages.
 */
package com.mibenia.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mibenia.activity.AppDriver;
import com.mibenia.activity.MainActivity;
import com.mibenia.activity.R;
import com.mibenia.activity.UMPush.UMPushIntentService;
import com.mibenia.activity.landlord.message.LandlordSystemMessageActivity;
import com.mibenia.activity.makeOutInvoice.invoiceHistory.InvoiceHistoryActivity;
import com.mibenia.activity.message.details.BillDetailsActivity;
import com.mibenia.activity.message.system.SystemMessageActivity;
import com.mibenia.activity.mineWallet.recharge.RechargeActivity;
import com.mibenia.activity.orderDetails.OrderDetailsActivity;
import com.mibenia.activity.searchHouse.SearchHouseActivity;
import com.mibenia.activity.webview.WebViewActivity;
import com.mibenia.activity.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;

import backend.StubServer;

/** Message centre, landlord messages, push, WeChat pay callback. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Test
    public void messageCentreShowsTheNewestAndEachRowOpensItsScreen() {
        // The seeded guest account.
        AppDriver app = new AppDriver().launchToMain().login("13800000000", "123456");
        app.tap("rb_mine").tap("message");
        assertTrue(app.current() instanceof MessageActivity);
        assertEquals("优惠券即将到期", app.text("system_informs_content"));
        // The centre shows the newest system message with its time and the newest promotion.
        assertEquals("2026-12-12 09:00", app.text("system_message_time"));
        assertEquals("双十二民宿特惠", app.text("favourable_activity_message_content"));
        // The system indicator is visible before the list has been opened.
        assertEquals(View.VISIBLE, app.find("system_message_view").getVisibility());

        app.tap("system_message");
        assertTrue(app.current() instanceof SystemMessageActivity);
        // Reading a text by that same text only proves the row is on screen.
        assertEquals("订单编号：2026120108000005", app.text("订单编号：2026120108000005"));
        // Each row opens the screen that suits its kind: an order, a bill, a house search.
        opens(app, "订单提交成功", OrderDetailsActivity.class);
        opens(app, "提现成功", BillDetailsActivity.class);
        opens(app, "您有2张优惠券即将到期，快去使用吧～", SearchHouseActivity.class);
        ((RecyclerView) app.find("recyclerView")).scrollToPosition(5);
        // After scrolling, settle() lets the list bind the new rows before the dump is read.
        app.settle();
        // the invoice row shows its title line
        assertTrue(app.dump(), app.dump().contains("\"发票抬头："));
        // The invoice row leads to the invoice history.
        opens(app, "发票申请已提交", InvoiceHistoryActivity.class);

        // back in the centre, the list seen clears the system indicator; promotions stay new
        app.back();
        // Leaving the system list returns to the centre.
        assertTrue(app.current() instanceof MessageActivity);
        assertEquals(View.VISIBLE, app.find("favourable_activity_message_view").getVisibility());
        // The system indicator is read through window() and is now gone.
        assertEquals(View.GONE, app.window().findViewById(R.id.system_message_view).getVisibility());

        app.tap("favourable_activity_message");
        // The promotions row opens a list titled 优惠活动.
        assertEquals("优惠活动", app.text("tv_title"));
    }

    /**
     * Taps a row, asserts the type of the screen it opens (with the row's text as the failure
     * message), then returns and checks that the system list is back.
     */
    private static void opens(AppDriver app, String row, Class<?> screen) {
        app.tap(row);
        assertTrue(row, screen.isInstance(app.current()));
        app.back();
        assertTrue(app.current() instanceof SystemMessageActivity);
    }

    @Test
    public void landlordSeesTheMessagesOfTheirHouses() {
        // The seeded landlord account.
        AppDriver app = new AppDriver().launchToMain().login("13900000001", "123456");
        app.tap("rb_mine").tap("switch_landlord").tap("rb_landlord_mine").tap("message");
        assertTrue(app.current() instanceof LandlordSystemMessageActivity);
        // Each text is looked up by itself, so these checks prove the texts are shown.
        assertEquals("CBD·复式亲子房", app.text("CBD·复式亲子房"));
        assertEquals("房间预订通知", app.text("房间预订通知"));
        assertEquals("+¥256", app.text("+¥256"));
        ((RecyclerView) app.find("recyclerView")).scrollToPosition(4);
        // settle() binds the rows scrolled to before reading them.
        app.settle();
        assertEquals("租赁类型：日租", app.text("租赁类型：日租"));
        // A lower row shows the rent type and the house's layout.
        assertEquals("房源信息：3室1厅2卫 150㎡", app.text("房源信息：3室1厅2卫 150㎡"));
    }

    @Test
    public void pushMessageNotifiesAndItsTapOpensTheMessagesOrThePage() {
        AppDriver app = new AppDriver().launchToMain();
        Context context = RuntimeEnvironment.getApplication();
        // setupService creates the push service so that onMessage can be called directly.
        UMPushIntentService service = Robolectric.setupService(UMPushIntentService.class);
        // The body's JSON has display_type notification, and after_open go_app asks for the app to
        // open.
        service.onMessage(service, new Intent().putExtra("body",
                "{\"msg_id\":\"m1\",\"display_type\":\"notification\",\"body\":{\"title\":\"订单支付成功\",\"text\":\"您的订单已支付\","
                        + "\"after_open\":\"go_app\"}}"));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Exactly one notification is posted, with the message's title.
        assertEquals(1, posted.size());
        assertEquals("订单支付成功", shadowOf(posted.get(0)).getContentTitle());
        // The saved intent is what the notification's PendingIntent would launch.
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // Starting it from the current screen opens the message centre after settling.
        app.current().startActivity(tap);
        app.settle();
        assertTrue(app.current() instanceof MessageActivity);

        // after_open go_url carries a URL for the notification to open.
        service.onMessage(service, new Intent().putExtra("body",
                "{\"msg_id\":\"m2\",\"display_type\":\"notification\",\"body\":{\"title\":\"双十二民宿特惠\",\"text\":\"全场8折\","
                        + "\"after_open\":\"go_url\",\"url\":\"https://www.example.com/sale\"}}"));
        // a body that is no message posts nothing
        service.onMessage(service, new Intent().putExtra("body", "not json"));
        posted = shadowOf(manager).getAllNotifications();
        // Two notifications in total: the "not json" body added none.
        assertEquals(2, posted.size());
        // The order of posted notifications is not relied on; the sale is found by its title.
        Notification sale = "双十二民宿特惠".equals(shadowOf(posted.get(0)).getContentTitle()) ? posted.get(0) : posted.get(1);
        Intent page = shadowOf(sale.contentIntent).getSavedIntent();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The web screen gets the URL in its sUrl extra.
        assertEquals("https://www.example.com/sale", page.getStringExtra("sUrl"));
    }

    @Test
    public void wechatPayResultReachesTheRechargeScreen() {
        AppDriver app = new AppDriver().launchToMain().login("13800000000", "123456");
        // The recharge screen is started directly, as if the user had opened it.
        app.current().startActivity(new Intent(app.current(), RechargeActivity.class));
        app.settle();
        // WeChat opens the callback; opened by anything else it hands on no result
        app.current().startActivity(new Intent(app.current(), WXPayEntryActivity.class));
        app.settle();
        // The callback screen is the one just started.
        WXPayEntryActivity callback = (WXPayEntryActivity) app.current();
        PayResp failed = new PayResp();
        failed.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A cancelled payment closes the callback and leaves the recharge screen in front.
        callback.onResp(failed);
        app.settle();
        assertTrue(app.current() instanceof RechargeActivity);

        app.current().startActivity(new Intent(app.current(), WXPayEntryActivity.class));
        app.settle();
        PayResp paid = new PayResp();
        // A successful payment shows a toast and also closes the recharge screen.
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        ((WXPayEntryActivity) app.current()).onResp(paid);
        app.settle();
        assertEquals("充值成功", app.toast());
        assertFalse(app.current() instanceof RechargeActivity);
    }

    @Test
    public void listsPageByDateAndRefuseWhatIsWrong() throws Exception {
        // The stub server is started with 0; requests go to whatever baseUrl() reports.
        StubServer server = StubServer.start(0);
        // An empty lastDate returns the newest page of eight messages.
        JsonArray first = get(server, "/api/v1/user/1001/usermessage?lastDate=").getAsJsonArray("data");
        assertEquals(8, first.size());
        JsonObject newest = first.get(0).getAsJsonObject();
        // The newest message is the coupon notice: SubType 9 and two coupons.
        assertEquals(9, newest.get("SubType").getAsInt());
        assertEquals(2, newest.get("CouponCount").getAsInt());
        // A lastDate, with its space encoded as %20, returns the three messages older than it.
        JsonArray older = get(server, "/api/v1/user/1001/usermessage?lastDate=2026-11-08%2010:05:00").getAsJsonArray("data");
        assertEquals(3, older.size());
        assertEquals("2026103015000003", older.get(0).getAsJsonObject().get("OrderNo").getAsString());
        assertEquals("256", older.get(0).getAsJsonObject().get("InvoiceAmount").getAsString());

        // Counts the messages newer than each date; an empty activity date counts all promotions.
        JsonObject newestCount = get(server, "/api/v1/user/1001/hasnewmessage?lastUserSystemDate=2026-11-15%2016:00:00&lastUserActivityDate=")
                .getAsJsonObject("data");
        assertEquals(2, newestCount.get("UserSystemMessageCount").getAsInt());
        assertEquals(2, newestCount.get("UserActivityCount").getAsInt());

        // Errors come back as a msg text: a bad date, an unknown user, or a user who is not a
        // landlord.
        assertEquals("日期格式错误", get(server, "/api/v1/user/1001/usermessage?lastDate=yesterday")
                .get("msg").getAsString());
        assertEquals("用户不存在", get(server, "/api/v1/user/9999/hasnewmessage?lastUserSystemDate=&lastUserActivityDate=")
                .get("msg").getAsString());
        assertEquals("您还不是房东", get(server, "/api/v2/landlord/1001/landlordmessage?lastDate=")
                .get("msg").getAsString());
        // The landlord 1002 has five messages; the last one carries the rent type.
        JsonArray landlord = get(server, "/api/v2/landlord/1002/landlordmessage?lastDate=").getAsJsonArray("data");
        assertEquals(5, landlord.size());
        assertEquals("日租", landlord.get(4).getAsJsonObject().get("RentType").getAsString());
        // The server is stopped at the end.
        server.stop();
    }

    private static JsonObject get(StubServer server, String path) throws Exception {
        // Sends the request synchronously and parses the body as a JSON object; the HTTP status is
        // not checked.
        HttpResponse<String> response = HttpClient.newHttpClient().send(
                HttpRequest.newBuilder(URI.create(server.baseUrl() + path)).build(), HttpResponse.BodyHandlers.ofString());
        return JsonParser.parseString(response.body()).getAsJsonObject();
    }
}
