/*
 * Launches the app to the main screen and checks the home feed: the default city with six listed
 * houses, four rows after switching to hotels, a month label in monthly rent, and a network-error
 * toast once the backend property points at an unreachable local address.
 */
package com.mibenia.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.mibenia.activity.AppDriver;
import com.mibenia.activity.MyApplication;
import com.mibenia.activity.utils.CacheUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home feed for the current city and rent mode. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    /**
     * Counts the items in the home list's adapter.
     */
    private static int rows(AppDriver app) {
        return ((RecyclerView) app.find("good_room_rv")).getAdapter().getItemCount();
    }

    @Test
    public void homeShowsTheDefaultCitysHousesAndHotels() {
        AppDriver app = new AppDriver().launchToMain();
        assertEquals("郑州", app.text("city_name"));
        assertTrue(app.waitFor(() -> rows(app) == 6));
        app.find("如意湖畔·观景LOFT");

        app.tap("hotel");
        // The hotel tab sets the static flag in MyApplication that selects the hotel feed.
        assertTrue(MyApplication.isIsHotel());
        assertTrue(app.waitFor(() -> rows(app) == 4));
    }

    @Test
    public void monthlyRentShowsMonthsInsteadOfNights() {
        AppDriver app = new AppDriver().launchToMain();
        app.tap("month_rent");
        assertEquals(2, CacheUtil.getRentType());
        assertTrue(app.text("month_rent_tv").contains("个月"));
    }

    @Test
    public void anUnreachableBackendIsReportedAsANetworkError() {
        AppDriver app = new AppDriver().launchToMain();
        // Set after launch, so the first feed loads normally and only the reloads below go to the
        // unreachable address.
        System.setProperty("mibenia.backend", "http://127.0.0.1:9");
        // The rent mode lives in static state, so switching both ways reloads whichever was shown.
        app.tap("homestay").tap("hotel");
        // The current toast is the failure message, so a failed wait shows what was shown instead;
        // String.valueOf turns a missing toast into "null" rather than throwing.
        assertTrue(app.toast(), app.waitFor(() -> String.valueOf(app.toast()).startsWith("网络连接异常")));
    }
}
