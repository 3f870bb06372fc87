// Stands in for the app's backend for this build: the hotel list of SearchHotelActivity.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class HotelSearchRoutes {
    private HotelSearchRoutes() {
    }

    /** Rows of one page (the app pages by the number of rows it got). */
    static final int PAGE_SIZE = 10;

    static void register(Router r, Store store) {
        // getSearchHotels(lastId, cityId, name, checkinDate, checkoutDate, longitude, latitude, userId,
        // landmark, ordering, RentType): ArrayData<SearchHotelBean>, one page from offset lastId on
        r.get("api/v1/hotels", req -> {
            Listings.Query q = new Listings.Query();
            q.cityId = req.query("cityId");
            if (store.city(q.cityId) == null) {
                return Reply.fail(1, "当前城市暂未开通");
            }
            q.view.userId = req.query("userId");
            q.view.latitude = req.doubleQuery("latitude");
            q.view.longitude = req.doubleQuery("longitude");
            q.rentType(req.query("RentType"));
            q.dates(req.query("checkinDate"), req.query("checkoutDate"));
            q.name = req.query("name").trim();
            q.landmarkId = Req.toInt(req.query("landmark"), -1);
            // This list's sort dialog has 3 = price high to low, 4 = low to high: the other way
            // round from the hotel order of Listings.hotels.
            String ordering = req.query("ordering");
            q.ordering = "3".equals(ordering) ? "4" : "4".equals(ordering) ? "3" : ordering;
            JsonArray array = new JsonArray();
            for (Model.Hotel h : Listings.page(Listings.hotels(store, q), Req.toInt(req.query("lastId"), 0), PAGE_SIZE)) {
                array.add(searchHotel(store, h, q.view));
            }
            return Reply.ok(array);
        });
    }

    /** hotel.searchHouse.bean.SearchHotelBean: its price and count are strings. */
    static JsonObject searchHotel(Store store, Model.Hotel h, Beans.View view) {
        JsonObject hotel = Beans.hotel(store, h, view);
        JsonObject o = new JsonObject();
        o.addProperty("Id", h.id);
        o.addProperty("Name", h.name);
        o.addProperty("Address", h.address);
        o.addProperty("Remark", h.remark);
        o.addProperty("CityId", h.cityId);
        o.addProperty("Landmarks", hotel.get("Landmarks").getAsString());
        o.addProperty("Latitude", h.latitude);
        o.addProperty("Longitude", h.longitude);
        o.addProperty("Image", hotel.get("Image").getAsString());
        o.addProperty("StartingPrice", hotel.get("PriceStr").getAsString());
        o.addProperty("CommentCount", String.valueOf(HotelRoutes.commentsOf(store, h.id).size()));
        o.addProperty("Score", h.score);
        o.addProperty("Tel", "");
        o.addProperty("Distance", hotel.get("Distance").getAsString());
        o.addProperty("IsCollected", hotel.get("IsCollected").getAsBoolean());
        o.addProperty("RentType", hotel.get("RentType").getAsInt());
        o.add("Labels", Beans.strings(h.labels));
        return o;
    }
}
