/*
 * Checks hotel search and date picking in the UI, then calls the hotel list and house calendar
 * endpoints directly. names reads hotel names from the result adapter; desc and pick use the
 * calendar cell that AppDriver.day finds for a date. get wraps each HTTP reply with its status, so
 * error bodies in plain text can be checked as well as JSON ones. The UI tests start from the main
 * screen and compare list order after sorting, a landmark choice and a city change.
 */
package com.mibenia.activity.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mibenia.activity.AppDriver;
import com.mibenia.activity.R;
import com.mibenia.activity.dateSelect.DateSelectActivity;
import com.mibenia.activity.houseDetail.HouseDetailsActivity;
import com.mibenia.activity.hotel.hotelDetails.HotelDetailsActivity;
import com.mibenia.activity.hotel.searchHouse.SearchHotelActivity;
import com.mibenia.activity.hotel.searchHouse.adapter.HotelInfoAdapter;
import com.mibenia.activity.hotel.searchHouse.bean.SearchHotelBean;
import com.mibenia.activity.mapSelectHouse.activity.MapSelectHouseActivity;
import com.mibenia.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.LocalDate;

/** Search hotels, pick dates or months (getHousePrice). */
@RunWith(RobolectricTestRunner.class)
public class HotelSearchTest {

    /** The hotel names of the list, top down (the header row has none). */
    private static String names(AppDriver app) {
        // Reads the adapter's data list rather than the views, so rows scrolled off screen are
        // included.
        StringBuilder out = new StringBuilder();
        for (SearchHotelBean hotel : ((HotelInfoAdapter) ((RecyclerView) app.find("hotel_info_rv")).getAdapter()).getData()) {
            out.append(hotel.getName()).append(';');
        }
        return out.toString();
    }

    @Test
    public void searchHotelsSortAtALandmarkAndOpenOne() {
        AppDriver app = new AppDriver().launchToMain().tap("hotel").tap("begin_search");
        assertTrue(app.current() instanceof SearchHotelActivity);
        // Waits for the default city's four hotels before their order is checked.
        assertTrue(app.waitFor(() -> names(app).split(";").length == 4));
        assertTrue(names(app).startsWith("星悦酒店(郑州东站店);如意湖国际大酒店;"));

        // Sorting by price from low to high reorders the same four hotels.
        app.tap("my_closest").tap("价格从低到高");
        assertEquals("郑大科技园商务酒店;二七广场精品酒店;星悦酒店(郑州东站店);如意湖国际大酒店;", names(app));

        app.tap("search_address").type("search_et", "二七");
        // Picking the suggestion returns to the result page, filtered to that landmark.
        app.tap("二七广场");
        assertTrue(app.current() instanceof SearchHotelActivity);
        assertEquals("二七广场", app.text("search_address"));
        assertEquals("二七广场精品酒店;", names(app));

        app.tap("二七广场精品酒店");
        assertTrue(app.current() instanceof HotelDetailsActivity);
        app.back().tap("map");
        assertTrue(app.current() instanceof MapSelectHouseActivity);
    }

    @Test
    public void pickALandmarkOnTheHotelTabThenChangeCity() {
        AppDriver app = new AppDriver().launchToMain().tap("hotel").tap("search_business_circle").type("search_et", "二七");
        // the search result's row (the hot list above names 二七广场 too)
        app.tap("景点·二七广场");
        assertTrue(app.current() instanceof SearchHotelActivity);
        assertEquals("二七广场", app.text("search_address"));

        // another city drops the old city's landmark
        app.tap("city_name").tap("洛阳");
        // The search label goes back to its hint text.
        assertEquals("搜索地标、关键字", app.text("search_address"));
        assertEquals("洛阳牡丹大酒店;", names(app));
    }

    private static String desc(AppDriver app, LocalDate date) {
        // The text under a date's cell, either a price or a sold-out mark.
        return String.valueOf(((TextView) app.day(date).findViewById(R.id.tv_desc)).getText());
    }

    private static void pick(AppDriver app, LocalDate date) {
        // settle runs pending work, so the click's toast or selection is in place before the next
        // check.
        app.day(date).performClick();
        app.settle();
    }

    @Test
    public void pickDatesOnAHousesCalendar() {
        LocalDate today = LocalDate.now();
        AppDriver app = new AppDriver().launchToMain().tap("如意湖畔·观景LOFT").tap("select_date");
        assertTrue(app.current() instanceof DateSelectActivity);
        // the house's own price, its weekend price, and the nights the guest's paid order holds
        assertTrue(app.waitFor(() -> desc(app, today.plusDays(1)).equals("¥268")));
        assertEquals("¥328", desc(app, today.plusDays(3)));
        assertEquals("客满", desc(app, today.plusDays(5)));
        assertEquals("客满", desc(app, today.plusDays(6)));
        assertEquals("¥268", desc(app, today.plusDays(7)));

        // a stay over a taken night is refused; a taken night can't start one
        pick(app, today.plusDays(4));
        pick(app, today.plusDays(8));
        assertEquals("时间不可选", app.toast());
        // Starting on day 4 and ending on day 5, a taken day, gets the no-room toast.
        pick(app, today.plusDays(4));
        pick(app, today.plusDays(5));
        assertEquals("当前日期无房", app.toast());

        app.tap("determine");
        // The refusals left no stay selected, so confirming asks for dates.
        assertEquals("请选择日期", app.toast());
        // a sold-out check-out day tapped again drops the whole stay
        pick(app, today.plusDays(4));
        pick(app, today.plusDays(5));
        pick(app, today.plusDays(5));
        app.tap("determine");
        // The dropped stay leaves nothing to confirm, so the calendar stays open.
        assertTrue(app.current() instanceof DateSelectActivity);
        pick(app, today.plusDays(1));
        pick(app, today.plusDays(3));
        app.tap("determine");
        assertTrue(app.current() instanceof HouseDetailsActivity);
        // Day 1 to day 3 is two nights.
        assertEquals("2晚", app.text("few_nights"));
    }

    @Test
    public void pickAMonthlyStayFromHome() {
        AppDriver app = new AppDriver().launchToMain().tap("month_rent").tap("select_date");
        assertTrue(app.current() instanceof DateSelectActivity);
        LocalDate start = LocalDate.now().plusDays(2);
        pick(app, start);
        // Two months from start: check-out is start plus 60 days, 2 × 30.
        app.tap("two").tap("sure");
        assertTrue(app.current() instanceof MainActivity);
        assertEquals("2个月", app.text("month_rent_tv"));
        assertEquals(start.toString(), com.mibenia.activity.MyApplication.getStayInTime());
        // The app stores both dates as ISO strings, which match LocalDate.toString.
        assertEquals(start.plusDays(60).toString(), com.mibenia.activity.MyApplication.getOutRoomTime());
    }

    static JsonObject get(String path) throws Exception {
        HttpResponse<String> response = HttpClient.newHttpClient().send(
                HttpRequest.newBuilder(URI.create(AppDriver.server().baseUrl() + path)).build(), HttpResponse.BodyHandlers.ofString());
        // A 200 body is parsed as JSON; any other status keeps the raw text as a JSON string, read
        // with getAsString by the error checks.
        JsonObject o = new JsonObject();
        o.addProperty("status", response.statusCode());
        o.add("body", response.statusCode() == 200 ? JsonParser.parseString(response.body()) : new com.google.gson.JsonPrimitive(response.body()));
        return o;
    }

    private static String hotelNames(JsonObject reply) {
        StringBuilder out = new StringBuilder();
        // Needs body to be a JSON object with a data array, so this is used only on 200 replies.
        for (com.google.gson.JsonElement e : reply.getAsJsonObject("body").getAsJsonArray("data")) {
            out.append(e.getAsJsonObject().get("Name").getAsString()).append(';');
        }
        return out.toString();
    }

    @Test
    public void hotelListAndCalendarRules() throws Exception {
        new AppDriver().launch();
        // unknown city: the app's own message
        JsonObject none = get("/api/v1/hotels?cityId=999999&lastId=0&RentType=1");
        assertEquals("当前城市暂未开通", none.getAsJsonObject("body").get("msg").getAsString());
        // a district takes every landmark in it; ordering 3 is dearest first; lastId pages on
        assertEquals("如意湖国际大酒店;星悦酒店(郑州东站店);", hotelNames(get("/api/v1/hotels?cityId=410100&lastId=0&landmark=1001&ordering=3&RentType=1")));
        // Compared with the first call, lastId=1 drops the dearest hotel, the first of the
        // dearest-first order.
        assertEquals("星悦酒店(郑州东站店);二七广场精品酒店;郑大科技园商务酒店;", hotelNames(get("/api/v1/hotels?cityId=410100&lastId=1&ordering=3&RentType=1")));
        // a rent type leaves out the hotels that don't offer it
        assertEquals("二七广场精品酒店;郑大科技园商务酒店;", hotelNames(get("/api/v1/hotels?cityId=410100&lastId=0&ordering=3&RentType=2")));

        LocalDate today = LocalDate.now();
        // Queries the twenty days up to today.
        JsonObject states = get("/api/v2/houses/4/states?startDate=" + today.minusDays(20) + "&endDate=" + today);
        // house 4's only order in these days is cancelled: it holds no night
        assertEquals(0, states.getAsJsonObject("body").getAsJsonArray("ReservedDates").size());
        JsonObject house2 = get("/api/v2/houses/2/states?startDate=" + today + "&endDate=" + today.plusDays(10)).getAsJsonObject("body");
        JsonArray reserved = house2.getAsJsonArray("ReservedDates");
        // Today and tomorrow are held by an order; the dates come back as ISO strings.
        assertEquals("[\"" + today + "\",\"" + today.plusDays(1) + "\"]", reserved.toString());
        assertEquals(198, house2.get("DefaultPrice").getAsInt());
        // Price entries override DefaultPrice for a date range; the first one starts a week from
        // today.
        assertEquals(today.plusDays(7).toString(), house2.getAsJsonArray("Price").get(0).getAsJsonObject().get("StartDate").getAsString());

        // For an unknown house the body is read as a bare string, not an object.
        assertEquals("房源不存在", get("/api/v2/houses/99/states?startDate=" + today + "&endDate=" + today).get("body").getAsString());
        JsonObject bad = get("/api/v2/houses/1/states?startDate=soon&endDate=" + today);
        // A date that can't be parsed gives status 400 and a plain-text message.
        assertEquals(400, bad.get("status").getAsInt());
        assertEquals("日期格式不正确", bad.get("body").getAsString());
    }
}
