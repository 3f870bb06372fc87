// Stands in for the app's backend for this build: what is done around a landlord's houses: the
// cleaning records, the house managers, the guests' reviews and the signed service contracts.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class LandlordServiceRoutes {
    private LandlordServiceRoutes() {
    }

    /** Records a page of the cleaning list holds. */
    static final int PAGE = 10;

    static void register(Router r, Store store) {
        // getCleanRecordList(userId, skip): ArrayData<CleanRecordModel>, newest first
        r.get("api/v2/landlord/{userId}/houses/cleanrecord", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null || !user.landlord) {
                return Reply.fail(1, "您还不是房东");
            }
            List<Model.CleanRecord> list = new ArrayList<>();
            for (Model.CleanRecord c : store.cleanRecords) {
                if (Landlords.houseOf(store, user.userId, String.valueOf(c.houseId)) != null) {
                    list.add(c);
                }
            }
            list.sort((a, b) -> b.time.compareTo(a.time));
            JsonArray array = new JsonArray();
            for (Model.CleanRecord c : Listings.page(list, Req.toInt(req.query("skip"), 0), PAGE)) {
                JsonObject o = new JsonObject();
                o.addProperty("Name", c.cleaner);
                o.addProperty("Avatar", store.url(c.avatar));
                o.addProperty("DateTime", c.time);
                o.addProperty("Comment", c.comment);
                o.addProperty("CompensationComment", c.compensation);
                o.addProperty("OrderNumber", c.orderNumber);
                o.add("Images", Beans.urls(store, c.images));
                array.add(o);
            }
            return Reply.ok(array);
        });

        // getAdministratorList(userId): List<HouseManageModel>: each house with its manager
        r.get("api/v1/landlord/{userId}/support", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null || !user.landlord) {
                return Reply.httpError(403, "您还不是房东");
            }
            JsonArray array = new JsonArray();
            for (Model.House h : Landlords.housesOf(store, user.userId)) {
                for (Model.Manager m : store.managers) {
                    if (m.houseIds.contains(h.id)) {
                        JsonObject o = new JsonObject();
                        JsonObject house = new JsonObject();
                        house.addProperty("HouseId", String.valueOf(h.id));
                        house.addProperty("HouseName", h.name);
                        house.addProperty("Address", h.address);
                        house.addProperty("Image", h.images.isEmpty() ? "" : store.url(h.images.get(0)));
                        house.addProperty("CityId", h.cityId);
                        house.addProperty("Latitude", h.latitude);
                        house.addProperty("Longitude", h.longitude);
                        house.addProperty("FitPersonCount", String.valueOf(h.fitPersonCount));
                        house.addProperty("RoomCount", String.valueOf(h.roomCount));
                        o.add("House", house);
                        JsonObject manager = new JsonObject();
                        manager.addProperty("Name", m.name);
                        manager.addProperty("Phone", m.phone);
                        manager.addProperty("AvatarUrl", store.url(m.avatar));
                        o.add("HouseManager", manager);
                        array.add(o);
                    }
                }
            }
            return Reply.bare(array);
        });

        // getLandlordEvaluateList(userId): List<UserEvaluateBean>: guests' reviews of the houses, newest first
        r.get("api/v1/landlord/{userId}/houses/comments", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null || !user.landlord) {
                return Reply.httpError(403, "您还不是房东");
            }
            List<Model.Comment> list = DataCenterRoutes.comments(store, Landlords.housesOf(store, user.userId));
            list.sort((a, b) -> b.date.compareTo(a.date));
            JsonArray array = new JsonArray();
            for (Model.Comment c : list) {
                array.add(HouseDetailRoutes.comment(store, c, store.house(c.houseId)));
            }
            return Reply.bare(array);
        });

        // getContractImages(houseId): ArrayData<ContractImagesBean>
        r.get("api/v3/houses/{houseId}/ContractImages", req -> {
            Model.House h = store.house(Req.toInt(req.param("houseId"), -1));
            if (h == null) {
                return Reply.fail(1, "房源不存在");
            }
            JsonArray array = new JsonArray();
            for (Model.Contract c : store.contracts) {
                if (c.houseId == h.id) {
                    for (String image : c.images) {
                        JsonObject o = new JsonObject();
                        o.addProperty("ImageUrl", store.url(image));
                        array.add(o);
                    }
                }
            }
            return Reply.ok(array);
        });
    }
}
