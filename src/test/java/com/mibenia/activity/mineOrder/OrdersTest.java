/*
 * Drives a signed-in guest through their orders: lists by state, the order page and its actions,
 * refunds, early check-out and a review. Each test builds its own AppDriver through signedIn, then
 * taps views by id or shown text and reads them back. Wallet effects are checked by going back to
 * the mine tab and reading balance, which is 520.00 before any refund.
 */
package com.mibenia.activity.mineOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.mibenia.activity.AppDriver;
import com.mibenia.activity.comments.CommentsActivity;
import com.mibenia.activity.evaluation.EvaluationOrderActivity;
import com.mibenia.activity.orderDetails.OrderDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Toasts are checked with ShadowToast.showedToast: a change posts "order_notice", on which the
 * order lists reload and may toast after the action's own message.
 * <p>
 * My orders by state, an order's page and its actions, cancel and refund a paid order,
 * review a finished stay; on the guest's seeded orders.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /**
     * Logs in and opens the mine tab, which holds the order state entries and the balance; every
     * test here starts from this.
     */
    private static AppDriver signedIn() {
        return new AppDriver().launchToMain().login("13800000000", "123456").tap("rb_mine");
    }

    @Test
    public void myOrdersAreListedByState() {
        // Each state entry lists orders of that state, checked by the house name, status and night
        // count shown.
        AppDriver app = signedIn().tap("wait_stay_in");
        assertEquals("如意湖畔·观景LOFT", app.text("house_name"));
        assertEquals("待入住", app.text("order_status"));
        assertEquals("共2晚", app.text("day"));

        app.tap("completed");
        assertEquals("二七商圈·温馨单间", app.text("house_name"));
        assertEquals("已完成(待评价)", app.text("order_status"));

        app.tap("canceled");
        assertEquals("郑大北门·三居家庭房", app.text("house_name"));
        assertEquals("已取消", app.text("order_status"));
    }

    @Test
    public void unpaidOrderIsCancelledThenDeleted() {
        AppDriver app = signedIn().tap("wait_pay").tap("house_name");
        assertTrue(app.current() instanceof OrderDetailsActivity);
        assertEquals("待支付", app.text("order_status"));
        assertEquals("订单号：2026120108000005", app.text("order_number"));
        // The distance is computed, so only its form is checked: digits, a point, two decimals,
        // then km, as in 3.27km.
        assertTrue(app.text("distance").matches("\\d+\\.\\d\\dkm"));

        app.tap("取消订单");
        assertTrue(ShadowToast.showedToast("订单已成功取消"));
        assertEquals("已取消", app.text("order_status"));

        app.tap("删除订单");
        assertTrue(ShadowToast.showedToast("删除成功"));
        assertTrue(app.current() instanceof MineOrderActivity);
        // the order's page, gone, has let the lock's service go
        assertTrue(shadowOf(app.current().getApplication()).getBoundServiceConnections().stream()
                .noneMatch(c -> c.getClass().getEnclosingClass() == OrderDetailsActivity.class));
        // After deletion the app is back on the order list, and the canceled entry still holds the
        // other cancelled order.
        app.tap("canceled");
        assertEquals("郑大北门·三居家庭房", app.text("house_name"));
    }

    @Test
    public void paidOrderChecksInEarlyKeepingItsDatesAndPrice() {
        AppDriver app = signedIn().tap("wait_stay_in").tap("house_name");
        assertEquals("待入住", app.text("order_status"));
        // Both are read before the early check-in, so the test can prove the action changes only
        // the status.
        String dates = app.text("stay_in_or_out"), price = app.text("price");
        app.tap("提前入住");
        assertTrue(ShadowToast.showedToast("申请成功"));
        assertEquals("已入住", app.text("order_status"));
        assertEquals(dates, app.text("stay_in_or_out"));
        assertEquals(price, app.text("price"));
    }

    @Test
    public void cancellingAPaidOrderRefundsTheWallet() {
        AppDriver app = signedIn();
        assertEquals("520.00", app.text("balance"));
        app.tap("wait_stay_in").tap("house_name").tap("申请退订");
        // Five days before check-in the refund is full: the button offers 536, and 520 + 536 =
        // 1056 is the balance after returning.
        assertTrue(app.text("unsubscribe_prompt").startsWith("距入住日还有5天，现在退订可全额退款"));
        assertEquals("退订并退款¥536", app.text("sure_pay"));

        app.tap("行程有变").tap("sure_pay");
        assertTrue(ShadowToast.showedToast("退订成功"));
        assertTrue(app.current() instanceof MineOrderActivity);
        app.back();
        assertEquals("1056.00", app.text("balance"));
    }

    @Test
    public void leavingEarlyRefundsTheUnusedNightsAndAsksForAReview() {
        // This order is opened by its house name because the waiting list holds more than one
        // order.
        AppDriver app = signedIn().tap("wait_stay_in").tap("东站旁·商务两居");
        assertEquals("已入住", app.text("order_status"));
        app.tap("申请退房");
        assertEquals("退房并退款¥396", app.text("sure_pay"));
        app.tap("sure_pay");
        assertTrue(app.current() instanceof EvaluationOrderActivity);
    }

    @Test
    public void monthlyStayGivesATemporaryPasswordAndReturnsTheDepositOnLeaving() {
        AppDriver app = signedIn().tap("wait_stay_in").tap("郑大北门·三居家庭房");
        // The greedy pattern drops everything up to the last space before 共, leaving the stay
        // length and guest count without the dates.
        assertEquals("共1个月 1人", app.text("stay_in_or_out").replaceAll(".* 共", "共"));
        app.tap("临时密码");
        // The password is random, so the whole screen dump is matched; (?s) lets the dot cross
        // line breaks.
        assertTrue(app.dump().matches("(?s).*临时密码：\\d{6}，仅1小时内有效.*"));
        app.back().tap("申请退房");
        assertTrue(app.text("unsubscribe_prompt").startsWith("退房，退还押金，已入住房费¥6200不退"));
        assertEquals("退房并退款¥6200", app.text("sure_pay"));
        app.tap("sure_pay");
        assertTrue(app.current() instanceof EvaluationOrderActivity);
        app.back().back();
        // Two backs leave the review and order pages; the balance grows by the 6200 offered: 520 +
        // 6200 = 6720.
        assertEquals("6720.00", app.text("balance"));
    }

    @Test
    public void reviewOfAFinishedStayShowsInTheHouseComments() {
        AppDriver app = signedIn().tap("completed").tap("house_name").tap("去评价");
        app.tap("sure_submit");
        // Validation checks the rating first: with neither score nor text, only the rating message
        // shows.
        assertEquals("请选择一个评分吧", app.toast());
        app.type("clean_health", "5").type("complete", "4").tap("sure_submit");
        assertEquals("请输入评价内容", app.toast());

        app.type("evaluation", "离二七塔很近，房间干净，wifi的data够用").tap("sure_submit");
        // Submitting returns to the order page asynchronously, so the test waits for it instead of
        // checking at once.
        assertTrue(app.waitFor(() -> app.current() instanceof OrderDetailsActivity));
        // the page reloads the order when it shows again
        assertTrue(app.waitFor(() -> app.dump().contains("\"已完成(已评价)\"")));

        // The comments page is opened directly with fixed arguments; settle lets it load before
        // the new review text is looked up.
        CommentsActivity.startActivity(app.current(), "3", 4.8f, "1");
        app.settle();
        app.find("离二七塔很近，房间干净，wifi的data够用");
    }
}
