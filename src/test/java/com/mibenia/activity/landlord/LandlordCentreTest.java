/*
 * Robolectric tests that drive the landlord side of the app through an AppDriver, each starting
 * from LandlordOrdersTest.landlord(), which signs in as the seeded landlord and switches sides. A
 * test taps views by id name or by visible text, reads texts back and compares them with figures
 * that the seeded data yields. Between screens, back() returns to the landlord home or tab before
 * the next entry is tapped. The h1200dp qualifier gives a tall screen, so every shortcut used here
 * can be tapped.
 */
package com.mibenia.activity.landlord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.mibenia.activity.AAChartCoreLib.AAChartCreator.AAChartView;
import com.mibenia.activity.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.mibenia.activity.AppDriver;
import com.mibenia.activity.coupons.CouponsActivity;
import com.mibenia.activity.feedback.FeedbackActivity;
import com.mibenia.activity.landlord.message.LandlordSystemMessageActivity;
import com.mibenia.activity.landlord.serviceContract.ServiceContractImageActivity;
import com.mibenia.activity.landlord.vipActivation.VipActivationInterestsActivity;
import com.mibenia.activity.setting.SettingActivity;
import com.mibenia.activity.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** As the seeded landlord 1002: data centre, cleaning, managers, reviews, contracts, the mine tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class LandlordCentreTest {

    /** All houses' figures, then one house's; the chart holds the days it is given. */
    @Test
    public void dataCentreShowsTheChosenHousesFigures() {
        AppDriver app = LandlordOrdersTest.landlord().tap("rb_landlord_data");
        // last night of the stay under way on house 2: 594 × 90% over 3 nights
        assertEquals("178.20", app.text("number"));
        AAChartView chart = (AAChartView) app.find("income_chart_chart");
        // The chart's x axis holds seven categories, so index 6 is the last one.
        assertEquals(7, chart.getChartModel().categories.length);
        // The series stores boxed Floats, so the value is unboxed and compared within 0.001: 594 ×
        // 0.9 = 534.6, and 534.6 / 3 = 178.2, the same figure that "number" shows.
        assertEquals(178.2f, (Float) ((AASeriesElement) chart.getChartModel().series[0]).data[6], 0.001f);
        // select_house opens a list of the landlord's houses, and tapping a name narrows the
        // figures to that house; the button then shows the chosen name.
        app.tap("select_house").tap("如意湖畔·观景LOFT");
        assertEquals("如意湖畔·观景LOFT", app.text("select_house"));
        // The chosen house earns nothing in the shown period, so its total is zero.
        assertEquals("0.00", app.text("number"));
    }

    /** Cleaning records, the houses' managers, the guests' reviews, a house's contract. */
    @Test
    public void cleaningManagersReviewsAndContracts() {
        // Only the first cleaning record's nickname and content are checked.
        AppDriver app = LandlordOrdersTest.landlord().tap("clean_record");
        assertEquals("刘阿姨", app.text("nickname"));
        assertEquals("床品已更换，卫生间已消毒。", app.text("content"));
        app.back().tap("contact_condo");
        // The management text puts the manager's name and phone on two lines joined by a newline.
        assertEquals("客服：赵管家\n电话：13900000011", app.text("house_management"));
        app.back().tap("see_evaluation");
        assertEquals("出高铁站走过来很近，两居室一家人住刚好。", app.text("content"));
        // The contracts list sits on the mine tab; tapping a house by its name opens that house's
        // contract images.
        app.back().tap("rb_landlord_mine").tap("service_contract").tap("如意湖畔·观景LOFT");
        assertTrue(app.current() instanceof ServiceContractImageActivity);
        // The chosen house's contract has two images, one row each in the adapter.
        assertEquals(2, ((RecyclerView) app.find("recyclerView")).getAdapter().getItemCount());
    }

    /** The landlord's mine tab and the screens it opens. */
    @Test
    public void landlordMineTabOpensItsScreens() {
        AppDriver app = LandlordOrdersTest.landlord().tap("rb_landlord_mine");
        // The mine tab shows the landlord's name and a certified state.
        assertEquals("王房东", app.text("user_name"));
        assertEquals("已认证", app.text("is_certification"));
        // Every shortcut here is checked by the type of the screen it opens, then left with
        // back().
        assertTrue(app.tap("setting").current() instanceof SettingActivity);
        assertTrue(app.back().tap("online_agreement").current() instanceof WebViewActivity);
        assertTrue(app.back().tap("red_card_voucher").current() instanceof CouponsActivity);
        assertTrue(app.back().tap("landlord_feedback").current() instanceof FeedbackActivity);
        assertTrue(app.back().tap("message").current() instanceof LandlordSystemMessageActivity);
        assertTrue(app.back().tap("member_center_icon").current() instanceof VipActivationInterestsActivity);
    }
}
