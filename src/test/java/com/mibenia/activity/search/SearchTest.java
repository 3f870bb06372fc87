package com.mibenia.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.mibenia.activity.AppDriver;
import com.mibenia.activity.houseDetail.HouseDetailsActivity;
import com.mibenia.activity.searchHouse.SearchHouseActivity;
import com.mibenia.activity.utils.CacheUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Choose a city, keyword search, the homestay list, a house's page. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private static int rows(AppDriver app, String list) {
        return shows(app, list) ? ((RecyclerView) app.find(list)).getAdapter().getItemCount() : -1;
    }

    private static boolean shows(AppDriver app, String idOrText) {
        try {
            return app.find(idOrText) != null;
        } catch (AssertionError notShown) {
            return false;
        }
    }

    @Test
    public void choosingACityShowsItsHouses() {
        AppDriver app = new AppDriver().launchToMain().tap("select_city").tap("洛阳");
        assertEquals("洛阳", app.text("city_name"));
        assertEquals("洛阳", CacheUtil.getCityName());
        assertTrue(app.waitFor(() -> rows(app, "good_room_rv") == 1));
        app.find("洛邑古城·四合院");
    }

    @Test
    public void keywordSearchFindsLandmarksHousesAndHotels() {
        AppDriver app = new AppDriver().launchToMain().tap("search_business_circle").type("search_et", "东站");
        assertTrue(app.waitFor(() -> rows(app, "search_business_circle") == 3));
        app.find("东站旁·商务两居");
        app.find("星悦酒店(郑州东站店)");
    }

    @Test
    public void homestayListAndAHousesPage() {
        AppDriver app = new AppDriver().launchToMain().tap("begin_search");
        assertTrue(app.current() instanceof SearchHouseActivity);
        assertTrue(app.waitFor(() -> rows(app, "house_info_rv") > 6));

        app.back().tap("如意湖畔·观景LOFT");
        assertTrue(app.current() instanceof HouseDetailsActivity);
        assertTrue(app.waitFor(() -> shows(app, "如意湖畔·观景LOFT")));
    }
}
