// Stands in for the app's backend for this build: a landlord's orders: guests' orders on their
// houses (with the landlord's share) and the landlord's own stays.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class LandlordOrderRoutes {
    private LandlordOrderRoutes() {
    }

    /** Orders a page of the guests' order list holds. */
    static final int PAGE = 10;

    static void register(Router r, Store store) {
        // getLandlordOrderList(userId, status, lastid): List<OrderBean>, the page after the order lastid
        r.get("api/v1/landlord/{userId}/orders", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null || !user.landlord) {
                return Reply.httpError(403, "您还不是房东");
            }
            List<Model.Order> list = new ArrayList<>();
            for (Model.Order o : Landlords.tenantOrders(store, user.userId)) {
                if (Landlords.inFilter(o, req.query("status"))) {
                    list.add(o);
                }
            }
            int from = 0;
            String lastId = req.query("lastid");
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).orderNumber.equals(lastId)) {
                    from = i + 1;
                }
            }
            return Reply.bare(beans(store, Listings.page(list, from, PAGE)));
        });

        // getLandordSelfOrderList(userId, status): List<OrderBean>, the landlord's own stays
        r.get("api/v1/landlord/{userId}/selfserviceorders", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null || !user.landlord) {
                return Reply.httpError(403, "您还不是房东");
            }
            List<Model.Order> list = new ArrayList<>();
            for (Model.Order o : Landlords.selfOrders(store, user.userId)) {
                if (Landlords.inFilter(o, req.query("status"))) {
                    list.add(o);
                }
            }
            return Reply.bare(beans(store, list));
        });

        // getLandlordTenantOrderDetail(userId, orderNo): SelfRoomOrderDetailModel: the guest's
        // review, the cleaning after the stay
        r.get("api/v1/landlord/{userId}/orders/{orderNo}/comments", req -> {
            Model.User user = store.user(req.param("userId"));
            Model.Order o = store.order(req.param("orderNo"));
            if (user == null || o == null || o.hotelId != 0 || !Landlords.tenantOrders(store, user.userId).contains(o)) {
                return Reply.httpError(404, "订单不存在");
            }
            Model.House h = store.house(o.houseId);
            JsonObject model = new JsonObject();
            model.addProperty("DebookReason", "");
            model.add("ManagerComment", JsonNull.INSTANCE);
            model.add("CustomerComment", JsonNull.INSTANCE);
            for (Model.Comment c : store.commentsOf(h.id)) {
                if (c.orderNumber.equals(o.orderNumber)) {
                    model.add("CustomerComment", HouseDetailRoutes.comment(store, c, h));
                }
            }
            model.add("CleanerConfirmation", JsonNull.INSTANCE);
            for (Model.CleanRecord c : store.cleanRecords) {
                if (c.orderNumber.equals(o.orderNumber)) {
                    JsonObject clean = new JsonObject();
                    clean.addProperty("Id", String.valueOf(c.id));
                    clean.addProperty("Cleaner", c.cleaner);
                    clean.addProperty("CleanerAvatar", store.url(c.avatar));
                    clean.addProperty("CleanDate", c.time);
                    clean.addProperty("Remark", c.comment);
                    clean.addProperty("OrderNo", c.orderNumber);
                    clean.add("Images", Beans.urls(store, c.images));
                    model.add("CleanerConfirmation", clean);
                }
            }
            return Reply.bare(model);
        });
    }

    private static JsonArray beans(Store store, List<Model.Order> orders) {
        JsonArray array = new JsonArray();
        for (Model.Order o : orders) {
            array.add(Landlords.orderBean(store, o));
        }
        return array;
    }
}
