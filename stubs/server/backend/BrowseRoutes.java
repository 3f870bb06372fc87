// Stands in for the app's backend for this build: the favourites and browsing-history lists of the
// mine tab's 收藏/浏览 screen (adding and removing a favourite are FavouriteRoutes').
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class BrowseRoutes {
    private BrowseRoutes() {
    }

    static void register(Router r, Store store) {
        // getCollectList(userId): List<SearchHouseBean> of the favourite houses, newest first
        r.get("api/v1/user/{userId}/favorite", req -> {
            if (store.user(req.param("userId")) == null) {
                return Reply.httpError(400, "用户不存在");
            }
            JsonArray list = new JsonArray();
            for (Model.Favourite f : favourites(store, req.param("userId"), "house")) {
                list.add(house(store, req.param("userId"), f.id, f.rentType));
            }
            return Reply.bare(list);
        });

        // getBrowsingList(userId): List<SearchHouseBean> of the house pages the user opened, latest first
        r.get("api/v1/user/{userId}/viewhistory", req -> {
            if (store.user(req.param("userId")) == null) {
                return Reply.httpError(400, "用户不存在");
            }
            JsonArray list = new JsonArray();
            for (Model.Visit v : visits(store, req.param("userId"), "house")) {
                list.add(house(store, req.param("userId"), v.id, v.rentType));
            }
            return Reply.bare(list);
        });

        // getCollectionBrowsing(userId, type, longitude, latitude): ArrayData<SearchHotelBean> of
        // the favourite hotels (type 0) or the hotel pages opened (type 1)
        r.get("api/v1/CollectionBrowsing", req -> {
            String userId = req.query("userId");
            if (store.user(userId) == null) {
                return Reply.fail(1, "用户不存在");
            }
            Beans.View view = new Beans.View();
            view.userId = userId;
            view.latitude = req.doubleQuery("latitude");
            view.longitude = req.doubleQuery("longitude");
            JsonArray list = new JsonArray();
            if ("0".equals(req.query("type"))) {
                for (Model.Favourite f : favourites(store, userId, "hotel")) {
                    list.add(hotel(store, store.hotel(f.id), f.rentType, view));
                }
            } else if ("1".equals(req.query("type"))) {
                for (Model.Visit v : visits(store, userId, "hotel")) {
                    list.add(hotel(store, store.hotel(v.id), v.rentType, view));
                }
            } else {
                return Reply.fail(1, "类型错误");
            }
            return Reply.ok(list);
        });
    }

    private static List<Model.Favourite> favourites(Store store, String userId, String kind) {
        List<Model.Favourite> list = new ArrayList<>();
        for (Model.Favourite f : store.favourites) {
            if (f.userId.equals(userId) && f.kind.equals(kind)) {
                list.add(f);
            }
        }
        list.sort((a, b) -> b.time.compareTo(a.time));
        return list;
    }

    private static List<Model.Visit> visits(Store store, String userId, String kind) {
        List<Model.Visit> list = new ArrayList<>();
        for (Model.Visit v : store.visits) {
            if (v.userId.equals(userId) && v.kind.equals(kind)) {
                list.add(0, v);
            }
        }
        return list;
    }

    private static JsonObject house(Store store, String userId, int id, int rentType) {
        Beans.View view = new Beans.View();
        view.userId = userId;
        view.rentType = rentType;
        return SearchRoutes.searchHouse(store, store.house(id), view);
    }

    /** hotel.searchHouse.bean.SearchHotelBean (its Latitude/Longitude are ints there: left out). */
    private static JsonObject hotel(Store store, Model.Hotel h, int rentType, Beans.View view) {
        Model.Landmark landmark = store.landmark(h.landmarkId);
        JsonObject o = new JsonObject();
        o.addProperty("Id", h.id);
        o.addProperty("Name", h.name);
        o.addProperty("Address", h.address);
        o.addProperty("Remark", h.remark);
        o.addProperty("CityId", h.cityId);
        o.addProperty("Landmarks", landmark == null ? h.address : landmark.name);
        o.addProperty("Image", h.images.isEmpty() ? "" : store.url(h.images.get(0)));
        o.addProperty("StartingPrice", Beans.money(Beans.hotelPrice(h, Beans.rentTypeOf(h.rentTypes, rentType))));
        o.addProperty("CommentCount", String.valueOf(HotelRoutes.commentsOf(store, h.id).size()));
        o.addProperty("Score", h.score);
        o.addProperty("Distance", Beans.distance(view, h.latitude, h.longitude));
        o.addProperty("IsCollected", store.isFavourite(view.userId, "hotel", h.id));
        o.addProperty("RentType", Beans.rentTypeOf(h.rentTypes, rentType));
        o.add("Labels", Beans.strings(h.labels));
        return o;
    }
}
