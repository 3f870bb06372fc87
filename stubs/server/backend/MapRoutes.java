// Stands in for the app's backend for this build: the map searches, which return the listings
// grouped into map markers (mapSelectHouse.bean.MapSelectHouseBean).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MapRoutes {
    private MapRoutes() {
    }

    /** Listings within one grid cell of this many degrees (about 1 km) share a marker. */
    static final double CELL = 0.01;

    static void register(Router r, Store store) {
        // getMapSearchHouseList(city, userlat, userlongi, userId, skip, renttype, ... , name): ArrayData<MapSelectHouseBean>
        r.get("api/v1/maphouseson", req -> {
            Listings.Query q = Listings.Query.from(req);
            if (store.city(q.cityId) == null) {
                return Reply.fail(1, "当前城市暂未开通");
            }
            List<JsonObject> items = new ArrayList<>();
            for (Model.House h : Listings.houses(store, q)) {
                items.add(Beans.house(store, h, q.view));
            }
            return Reply.ok(markers(items));
        });

        // getHotelMapSearchHouseList, both overloads (the short one sends only city and renttype):
        // ArrayData<MapSelectHouseBean> of hotels
        r.get("api/v1/maphotelson", req -> {
            Listings.Query q = Listings.Query.from(req);
            if (store.city(q.cityId) == null) {
                return Reply.fail(1, "当前城市暂未开通");
            }
            List<JsonObject> items = new ArrayList<>();
            for (Model.Hotel h : Listings.hotels(store, q)) {
                items.add(Beans.hotel(store, h, q.view));
            }
            return Reply.ok(markers(items));
        });

        // getMapSelectHouseList(cityId, renttype): List<MapSelectHouseBean> of homestays
        r.get("api/v1/housesonmap", req -> {
            Listings.Query q = new Listings.Query();
            q.cityId = req.query("cityId");
            q.rentType(req.query("renttype"));
            if (store.city(q.cityId) == null) {
                return Reply.httpError(404, "当前城市暂未开通");
            }
            List<JsonObject> items = new ArrayList<>();
            for (Model.House h : Listings.houses(store, q)) {
                items.add(Beans.house(store, h, q.view));
            }
            return Reply.bare(markers(items));
        });
    }

    /** MapSelectHouseBean per grid cell, in the order of the listings: centre, lowest price, count, listings. */
    static JsonArray markers(List<JsonObject> items) {
        Map<String, List<JsonObject>> cells = new LinkedHashMap<>();
        for (JsonObject item : items) {
            double lat = item.get("Latitude").getAsDouble();
            double lng = item.get("Longitude").getAsDouble();
            String cell = Math.round(lat / CELL) + "," + Math.round(lng / CELL);
            cells.computeIfAbsent(cell, k -> new ArrayList<>()).add(item);
        }
        JsonArray array = new JsonArray();
        for (List<JsonObject> cell : cells.values()) {
            double lat = 0;
            double lng = 0;
            double min = Double.MAX_VALUE;
            JsonArray houses = new JsonArray();
            for (JsonObject item : cell) {
                lat += item.get("Latitude").getAsDouble();
                lng += item.get("Longitude").getAsDouble();
                min = Math.min(min, item.get("Price").getAsDouble());
                houses.add(item);
            }
            JsonObject marker = new JsonObject();
            marker.addProperty("StandardLatitude", lat / cell.size());
            marker.addProperty("StandardLongitude", lng / cell.size());
            marker.addProperty("MinPrice", Beans.money(min));
            marker.addProperty("HouseCount", cell.size());
            marker.add("Houses", houses);
            array.add(marker);
        }
        return array;
    }
}
