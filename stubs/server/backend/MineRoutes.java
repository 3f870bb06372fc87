// Stands in for the app's backend for this build: the mine tab's figures and the member centre's
// promotion statistics.
package backend;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Locale;

final class MineRoutes {
    private MineRoutes() {
    }

    /** Whether the order is a homestay stay in progress: 已入住, not yet past its check-out day. */
    static boolean staying(Model.Order o) {
        return o.hotelId == 0 && !o.deleted && o.status == 6 && !LocalDate.parse(o.checkOut).isBefore(Store.today());
    }

    static void register(Router r, Store store) {
        // home(userId): ObjectData<MineBean>
        r.get("api/v1/user/{userId}/home", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null) {
                return Reply.fail(1, "用户不存在");
            }
            JsonObject o = new JsonObject();
            o.addProperty("Balance", String.format(Locale.ROOT, "%.2f", user.balance));
            o.addProperty("FavoriteCount", store.favouriteCount(user.userId));
            o.addProperty("CouponCount", store.usableCoupons(user.userId).size());
            // CheckinOrder: the stay in progress (已入住, not yet past its check-out day), whose
            // number is the Auth the room's devices take (DeviceRoutes)
            JsonObject checkin = null;
            for (Model.Order stay : store.ordersOf(user.userId)) {
                Model.House h = store.house(stay.houseId);
                if (checkin == null && h != null && staying(stay)) {
                    checkin = new JsonObject();
                    checkin.addProperty("HouseName", h.name);
                    checkin.addProperty("CheckinRange", stay.checkIn.substring(5) + " 至 " + stay.checkOut.substring(5));
                    checkin.addProperty("Auth", stay.orderNumber);
                }
            }
            o.add("CheckinOrder", checkin == null ? JsonNull.INSTANCE : checkin);
            o.add("BottomBanner", Beans.banners(store, store.banners("mine", "")));
            return Reply.ok(o);
        });

        // getMemberInfo(userId): MemberBean (Code/Message/Data at its top). Code 0 opens the member
        // centre; -2 sends the user to enter an invitation code first.
        r.get("api/v1/user/{userId}/promotion/statistics", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null) {
                return Reply.fail(1, "用户不存在");
            }
            if (!user.registered) {
                return Reply.fail(-1, "请先登录");
            }
            if (user.promotionCode.isEmpty()) {
                return Reply.fail(-2, "请先填写邀请码");
            }
            return Reply.ok(memberData(store, user));
        });
    }

    /** mine.MemberBean.DataBean. */
    static JsonObject memberData(Store store, Model.User user) {
        double total = 0;
        double month = 0;
        LocalDate today = Store.today();
        for (Model.Income income : store.incomes) {
            if (income.userId.equals(user.userId)) {
                total += income.amount;
                LocalDate date = LocalDate.parse(income.date);
                if (date.getYear() == today.getYear() && date.getMonth() == today.getMonth()) {
                    month += income.amount;
                }
            }
        }
        int subHouses = 0;
        for (Model.User sub : store.invitedBy(user.userId)) {
            for (Model.House h : store.houses) {
                if (sub.userId.equals(h.landlordId)) {
                    subHouses++;
                }
            }
        }
        Model.MemberConfig m = store.member;
        JsonObject o = new JsonObject();
        o.addProperty("NickName", user.nickName);
        o.addProperty("AvatarUrl", store.url(user.avatarUrl));
        o.addProperty("Code", user.promotionCode);
        o.addProperty("SubUserCount", store.invitedBy(user.userId).size());
        o.addProperty("SubUserHouseCount", subHouses);
        o.addProperty("PromotionBalance", user.promotionBalance);
        o.addProperty("PromotionBalanceStr", String.format(Locale.ROOT, "%.2f", user.promotionBalance));
        o.addProperty("CumulativeIncomeStr", String.format(Locale.ROOT, "%.2f", total));
        o.addProperty("MonthlyIncomeStr", String.format(Locale.ROOT, "%.2f", month));
        o.addProperty("Title", m.title);
        o.addProperty("Description", m.description);
        o.addProperty("AdsUrl", store.url(m.adsUrl));
        o.addProperty("AdsNavigation", m.adsNavigation);
        o.addProperty("AdsLogo", store.url(m.adsLogo));
        o.addProperty("SharedPage", m.sharedPage + user.promotionCode);
        return o;
    }
}
