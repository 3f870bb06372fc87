/*
 * Drives the app from the main screen through the city page, the fly house, scenic spot and
 * leisure lists, and their detail pages, checking texts and row counts against the test backend's
 * data. It then calls that backend directly over HTTP to check list filters, paging and error
 * messages. UI steps go through AppDriver taps and waits; the helpers get and names fetch and read
 * the JSON replies.
 */
package com.mibenia.activity.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mibenia.activity.AppDriver;
import com.mibenia.activity.cityDetails.CityDetailsActivity;
import com.mibenia.activity.flySmallPavilion.FlySmallPavilionActivity;
import com.mibenia.activity.leisureEntertainment.LeisureEntertainmentActivity;
import com.mibenia.activity.scenicAreaDetails.ScenicAreaDetailsActivity;
import com.mibenia.activity.scenicSpot.ScenicSpotActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/** City and leisure discovery. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryTest {

    /**
     * Reads the item count from the adapter of the RecyclerView found by that name; the cast fails
     * if the view is of another kind.
     */
    private static int rows(AppDriver app, String list) {
        return ((RecyclerView) app.find(list)).getAdapter().getItemCount();
    }

    @Test
    public void cityPageAndItsPlaces() {
        AppDriver app = new AppDriver().launchToMain().tap("go_city_details");
        assertTrue(app.current() instanceof CityDetailsActivity);
        // The image count appears once the city details have loaded, so it is waited for first;
        // the row counts checked next come from that loaded page.
        assertTrue(app.waitFor(() -> app.text("image_size").equals("全部3张图")));
        assertEquals(6, rows(app, "good_room_rv"));
        assertEquals(3, rows(app, "entertainment_rv"));

        // the fly-house tab, then a fly house's page with its dishes and the houses near it
        app.tap("fly_small_pavilion_rl").tap("东站·合记烩面馆");
        assertTrue(app.current() instanceof ScenicAreaDetailsActivity);
        assertTrue(app.waitFor(() -> app.text("name").equals("东站·合记烩面馆")));
        assertEquals("小馆概况", app.text("detail_type"));
        app.find("三鲜烩面");
        app.find("东站旁·商务两居");

        // a recreation place below reloads the same page as type 3
        app.tap("CBD·星光KTV");
        assertTrue(app.waitFor(() -> app.text("name").equals("CBD·星光KTV")));
        assertEquals("场馆概况", app.text("detail_type"));
        assertEquals("人均：¥88/人", app.text("tickets"));
        app.find("欢唱套餐");
    }

    @Test
    public void flyHousesScenicSpotsAndRecreationFromHome() {
        // Opened from the home tile, the list holds three entries before the search narrows it to
        // one.
        AppDriver app = new AppDriver().launchToMain().tap("fly_small_tube");
        assertTrue(app.current() instanceof FlySmallPavilionActivity);
        assertTrue(app.waitFor(() -> rows(app, "recyclerView") == 3));
        // Typing reloads the list with the search text; waitFor polls until the reload leaves one
        // row.
        app.type("search_et", "胡辣汤");
        assertTrue(app.waitFor(() -> rows(app, "recyclerView") == 1));
        app.tap("德化街·老字号胡辣汤");
        assertTrue(app.waitFor(() -> app.text("score_and_each").equals("¥18/人")));

        // Two backs return from the detail page and the list to the main screen, so the next tile
        // is tapped on home.
        app.back().back().tap("scenic_spot");
        assertTrue(app.current() instanceof ScenicSpotActivity);
        assertTrue(app.waitFor(() -> app.text("scenic_spot_name").equals("如意湖文化广场")));
        app.tap("scenic_spot_name");
        assertTrue(app.current() instanceof ScenicAreaDetailsActivity);
        assertTrue(app.waitFor(() -> app.text("name").equals("如意湖文化广场")));
        assertEquals("景点概况", app.text("detail_type"));
        assertEquals("门票：¥0/人", app.text("tickets"));

        app.back().back().tap("leisure_entertainment");
        assertTrue(app.current() instanceof LeisureEntertainmentActivity);
        assertTrue(app.waitFor(() -> rows(app, "recyclerView") == 3));
        // Choosing KTV in the type picker both sets the label and reloads the list with only
        // matching places.
        app.tap("service_type").tap("KTV");
        assertEquals("KTV", app.text("service_type"));
        assertTrue(app.waitFor(() -> rows(app, "recyclerView") == 1));
        app.find("CBD·星光KTV");
    }

    /**
     * Sends a plain GET to the test server's base URL plus the path and parses the body as a JSON
     * object. A body that is not a JSON object makes this throw, so the error checks below expect
     * a JSON reply that carries msg.
     */
    private static JsonObject get(String path) throws Exception {
        HttpResponse<String> response = HttpClient.newHttpClient().send(
                HttpRequest.newBuilder(URI.create(AppDriver.server().baseUrl() + path)).build(), HttpResponse.BodyHandlers.ofString());
        return JsonParser.parseString(response.body()).getAsJsonObject();
    }

    /**
     * Joins the Name of each data entry, each followed by ';'. An empty data array gives "", and
     * entry order is part of what the tests compare.
     */
    private static String names(JsonObject reply) {
        StringBuilder out = new StringBuilder();
        for (JsonElement e : reply.getAsJsonArray("data")) {
            out.append(e.getAsJsonObject().get("Name").getAsString()).append(';');
        }
        return out.toString();
    }

    @Test
    public void listFiltersAndErrors() throws Exception {
        // Every list call below reuses this user position.
        String at = "Longitude=113.7731&latitude=34.7577";
        // within 1 km of 郑州东站; a price band; best rated first; a service type; the next page
        assertEquals("东站·合记烩面馆;", names(get("/api/v1/FlyHouseListSeach/410100?" + at + "&distances=1000&comprehensive=0&PriceLow=0&PriceHigh=0&page=1")));
        assertEquals("德化街·老字号胡辣汤;", names(get("/api/v1/FlyHouseListSeach/410100?" + at + "&comprehensive=0&PriceLow=1&PriceHigh=20&page=1")));
        assertEquals("二七·汤泉汗蒸馆;CBD·星光KTV;龙湖·密室逃脱俱乐部;", names(get("/api/v1/RecreationListSeach/410100?" + at + "&name=&types=0&comprehensive=2&page=1")));
        assertEquals("龙湖·密室逃脱俱乐部;", names(get("/api/v1/RecreationListSeach/410100?" + at + "&types=7&page=1")));
        // A page past the last one yields an empty data array, which names turns into "".
        assertEquals("", names(get("/api/v1/ScenicSpotList/410100?" + at + "&page=2")));
        // the city's places only, nearest first
        assertEquals("洛邑古城;龙门石窟;", names(get("/api/v1/ScenicSpotList/410300?Longitude=112.4788&latitude=34.6836&page=1")));

        assertEquals("当前城市暂未开通", get("/api/v1/FlyHouseList/999999?page=1").get("msg").getAsString());
        // an id of another kind of place is not found
        assertEquals("小馆不存在", get("/api/v1/FlyHouse/7").get("msg").getAsString());
        assertEquals("场馆不存在", get("/api/v1/Recreation/1").get("msg").getAsString());
        // a place with no landmark has the houses within 5 km; the city page's own id is its banner id
        JsonArray near = get("/api/v1/ScenicSpot/9?userlat=34.7558&userlongi=113.7688").getAsJsonObject("data").getAsJsonArray("HouseData");
        assertEquals(1, near.size());
        assertEquals("二七商圈·温馨单间", near.get(0).getAsJsonObject().get("HouseName").getAsString());
        assertEquals("洛阳", get("/api/v1/CityDetails/2").getAsJsonObject("data").getAsJsonObject("CityDetailsData").get("CityName").getAsString());
        assertEquals("城市不存在", get("/api/v1/CityDetails/77").get("msg").getAsString());
    }
}
