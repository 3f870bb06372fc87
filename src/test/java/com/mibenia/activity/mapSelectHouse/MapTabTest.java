/*
 * Opens the map tab's house list and checks that six seeded houses load and one of them can be
 * found by name.
 */
package com.mibenia.activity.mapSelectHouse;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.mibenia.activity.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The map tab lists the houses around the city. */
@RunWith(RobolectricTestRunner.class)
public class MapTabTest {

    @Test
    public void houseListOfTheMapTab() {
        AppDriver app = new AppDriver().launchToMain();
        app.tap("map_select_house").tap("check_house_list");
        // The list loads asynchronously, so the test polls until it holds six rows.
        assertTrue(app.waitFor(() -> ((RecyclerView) app.find("recyclerView")).getAdapter().getItemCount() == 6));
        app.find("如意湖畔·观景LOFT");
    }
}
