// Stands in for the app's backend for this build: adding and removing favourite houses and hotels.
package backend;

import com.google.gson.JsonObject;

final class FavouriteRoutes {
    private FavouriteRoutes() {
    }

    static void register(Router r, Store store) {
        // collectHouse(userId, CollectBody {HouseId, RentType}): ObjectData<CollectBean>
        r.post("api/v1/user/{userId}/favorite", req ->
                add(store, req.param("userId"), "house", Req.toInt(req.field("HouseId"), -1), req.field("RentType")));
        // cancelCollectHouse(userId, CollectBody)
        r.post("api/v1/user/{userId}/delfavorite", req ->
                remove(store, req.param("userId"), "house", Req.toInt(req.field("HouseId"), -1)));
        // collectHotel(userId, hotelId, RentType)
        r.get("api/v1/user/{userId}/favorite/{hotelId}", req ->
                add(store, req.param("userId"), "hotel", Req.toInt(req.param("hotelId"), -1), req.query("RentType")));
        // cancelCollectHotel(userId, hotelId, RentType)
        r.get("api/v1/user/{userId}/delfavorite/{hotelId}", req ->
                remove(store, req.param("userId"), "hotel", Req.toInt(req.param("hotelId"), -1)));
    }

    private static Reply add(Store store, String userId, String kind, int id, String rentType) {
        Reply invalid = check(store, userId, kind, id);
        if (invalid != null) {
            return invalid;
        }
        if (store.isFavourite(userId, kind, id)) {
            return Reply.fail(1, "已经收藏过了");
        }
        Model.Favourite f = new Model.Favourite();
        f.userId = userId;
        f.kind = kind;
        f.id = id;
        f.rentType = Req.toInt(rentType, Model.DAILY);
        f.time = Store.now();
        store.favourites.add(f);
        return Reply.ok("收藏成功", new JsonObject());
    }

    private static Reply remove(Store store, String userId, String kind, int id) {
        Reply invalid = check(store, userId, kind, id);
        if (invalid != null) {
            return invalid;
        }
        Model.Favourite f = store.favourite(userId, kind, id);
        if (f == null) {
            return Reply.fail(1, "尚未收藏");
        }
        store.favourites.remove(f);
        return Reply.ok("已取消收藏", new JsonObject());
    }

    private static Reply check(Store store, String userId, String kind, int id) {
        if (store.user(userId) == null) {
            return Reply.fail(1, "用户不存在");
        }
        if ("house".equals(kind) ? store.house(id) == null : store.hotel(id) == null) {
            return Reply.fail(1, "house".equals(kind) ? "房源不存在" : "酒店不存在");
        }
        return null;
    }
}
