// Stands in for the app's backend for this build: the list of a landlord's houses that the bills,
// data centre and contract screens pick a house from.
package backend;

import com.google.gson.JsonArray;

final class LandlordHouseRoutes {
    private LandlordHouseRoutes() {
    }

    static void register(Router r, Store store) {
        // getLandlordHouseList(userId, rentType): List<PublicHouseBean>, shown under rentType
        r.get("api/v1/landlord/{userId}/houses", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null || !user.landlord) {
                return Reply.httpError(403, "您还不是房东");
            }
            Beans.View view = new Beans.View();
            view.userId = user.userId;
            view.rentType = Req.toInt(req.query("rentType"), Model.DAILY);
            JsonArray array = new JsonArray();
            for (Model.House h : Landlords.housesOf(store, user.userId)) {
                array.add(Beans.house(store, h, view));
            }
            return Reply.bare(array);
        });
    }
}
