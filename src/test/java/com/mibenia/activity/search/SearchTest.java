/*
 * Drives the app through AppDriver to pick a city, search by keyword, and open the homestay list
 * and a house's page. It then binds HouseInfoAdapter rows directly to check what each row shows.
 * List loads are waited for with waitFor, polling rows, which reads a RecyclerView's adapter count
 * once the view is found. shows and rows turn the AssertionError that find throws for an absent
 * view into false or -1, so a condition can be polled until the screen catches up.
 */
package com.mibenia.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mibenia.activity.AppDriver;
import com.mibenia.activity.R;
import com.mibenia.activity.houseDetail.HouseDetailsActivity;
import com.mibenia.activity.searchHouse.SearchHouseActivity;
import com.mibenia.activity.searchHouse.adapter.HouseInfoAdapter;
import com.mibenia.activity.searchHouse.bean.SearchHouseBean;
import com.mibenia.activity.utils.CacheUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Choose a city, keyword search, the homestay list, a house's page. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Gives -1 rather than throwing while the list is not yet on screen, so a condition such as
     * rows(...) == 1 stays false until the list appears and fills.
     */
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
        // Waits for the chosen city's houses to load; exactly one is expected, and find below
        // throws if that house's title is not shown.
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

    @Test
    public void aRowShownForAnotherHouseTakesThatHousesPromptAndBadge() {
        HouseInfoAdapter adapter = new HouseInfoAdapter();
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        adapter.setNewInstance(new Gson().fromJson("[{RentType:2},{RentType:3},{RentType:1,CheckinNow:1,Price:199,DefaultPrice:199}]",
                new TypeToken<List<SearchHouseBean>>() {}.getType()));
        // One holder, made for view type 0, is bound to all three positions in turn, so each bind
        // has to replace what the row before left in its views.
        BaseViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals("time_house_prompt", ((TextView) row.getView(R.id.time_house_prompt)).getText().toString());
        adapter.onBindViewHolder(row, 2);
        // Binding position 2 after position 1 must leave the check-in-now image without a
        // drawable.
        assertNull(((ImageView) row.getView(R.id.is_check_in_now)).getDrawable());
    }
}
