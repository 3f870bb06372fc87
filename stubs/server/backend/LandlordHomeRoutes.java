// Stands in for the app's backend for this build: the landlord side's home (the landlord's figures,
// banners and houses), becoming a landlord, applying to list a house, a landlord's house page, its
// sell calendar and the revenue split of one order.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

final class LandlordHomeRoutes {
    private LandlordHomeRoutes() {
    }

    /** The platform's share of what a guest pays for the nights (the breakdown's 10% management fee). */
    static final double MANAGEMENT_RATE = 0.10;
    /** Statuses of orders whose nights were sold: paid, stayed in, done. */
    static final int[] SOLD = {2, 3, 4, 6, 8};

    static void register(Router r, Store store) {
        // getLandlordMeInfo(userId): LandlordMeModel. ActivationStatus 0 is a user not yet
        // activated as landlord, 1 a landlord with houses or applications (the home shows its list),
        // 2 a landlord with neither yet.
        r.get("api/v1/landlord/{userId}/misc", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null || !user.registered) {
                return Reply.httpError(401, "请先登录");
            }
            List<Model.House> houses = housesOf(store, user.userId);
            JsonObject o = new JsonObject();
            boolean applied = false;
            for (Model.HouseRequest q : store.houseRequests) {
                applied |= q.userId.equals(user.userId);
            }
            o.addProperty("ActivationStatus", !user.landlord ? 0 : houses.isEmpty() && !applied ? 2 : 1);
            o.addProperty("IsSigned", user.signed ? 1 : 0);
            o.addProperty("Description", user.landlord ? "" : "激活房东身份后即可管理房源");
            o.addProperty("WalletBalance", Beans.money(user.balance));
            int favourites = 0;
            for (Model.House h : houses) {
                for (Model.Favourite f : store.favourites) {
                    favourites += f.kind.equals("house") && f.id == h.id ? 1 : 0;
                }
            }
            o.addProperty("CollectCount", String.valueOf(favourites));
            o.addProperty("YesterdayIncome", Beans.money(income(store, houses, Store.today().minusDays(1).toString())));
            o.addProperty("MonthIncomeTotal", Beans.money(income(store, houses, YearMonth.now().toString())));
            o.addProperty("YearlyIncome", Beans.money(income(store, houses, String.valueOf(Store.today().getYear()))));
            o.addProperty("IncomeTotal", income(store, houses, ""));
            JsonArray head = new JsonArray();
            for (Model.Banner b : store.banners("landlordHead", "")) {
                JsonObject item = new JsonObject();
                item.addProperty("Image", store.url(b.image));
                item.addProperty("Link", b.link);
                item.addProperty("Type", b.type);
                head.add(item);
            }
            o.add("Headbanner", head);
            JsonArray headlines = new JsonArray();
            for (Model.Banner b : store.banners("landlordNews", "")) {
                JsonObject item = new JsonObject();
                item.addProperty("Title", b.title);
                item.addProperty("Link", b.link);
                item.addProperty("Type", b.type);
                item.addProperty("ExternalType", 1);
                headlines.add(item);
            }
            o.add("HeadlinesList", headlines);
            o.addProperty("NewsLink", headlines.size() == 0 ? "" : headlines.get(0).getAsJsonObject().get("Link").getAsString());
            return Reply.bare(o);
        });

        // getLandlordHouseList(userId, rentType): List<PublicHouseBean>, the landlord's houses that
        // offer the rent type (all when none is asked), then the applications still pending
        r.get("api/v1/landlord/{userId}/houses", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null || !user.registered) {
                return Reply.httpError(401, "请先登录");
            }
            int rentType = Req.toInt(req.query("rentType"), 0);
            Beans.View view = new Beans.View();
            view.userId = user.userId;
            view.rentType = rentType == 0 ? Model.DAILY : rentType;
            JsonArray array = new JsonArray();
            for (Model.House h : housesOf(store, user.userId)) {
                if (rentType == 0 || h.rentTypes.contains(rentType)) {
                    array.add(Beans.house(store, h, view));
                }
            }
            for (Model.HouseRequest q : store.houseRequests) {
                if (q.userId.equals(user.userId)) {
                    array.add(pending(store, q));
                }
            }
            return Reply.bare(array);
        });

        // getLandlordActivation(userId, VipActivationBody): ObjectData<String>; makes the user a
        // landlord who has signed the online agreement
        r.post("api/v1/landlord/{userId}/LandlordActivation", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null || !user.registered) {
                return Reply.fail(2, "请先登录");
            }
            if (user.landlord) {
                return Reply.fail(2, "您已是房东，无需重复激活");
            }
            String name = req.field("RealName").trim();
            String idCard = req.field("IdCardNumber").trim().toUpperCase();
            if (name.isEmpty() || idCard.isEmpty()) {
                return Reply.fail(2, "请填写姓名和身份证号");
            }
            if (!req.field("Phone").trim().equals(user.phone)) {
                return Reply.fail(2, "手机号与登录账号不一致");
            }
            if (!user.idCardNumber.isEmpty() && (!user.idCardNumber.equalsIgnoreCase(idCard) || !user.realName.equals(name))) {
                return Reply.fail(2, "姓名或身份证号与实名认证信息不一致");
            }
            user.realName = name;
            user.idCardNumber = idCard;
            user.landlord = true;
            user.signed = true;
            store.message(user.userId, true, 0, 0, "房东激活成功", "您已成为房东，可在首页申请新增房源。", "");
            return Reply.ok("激活成功", new JsonPrimitive(user.userId));
        });

        // applyNewHouse(userId, NewHouseBody): ObjectData<String>, the application's number. A phone
        // other than the account's needs the SMS code sent to it.
        r.post("api/v1/landlord/{userId}/houserequest", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null || !user.landlord) {
                return Reply.fail(2, "请先激活房东身份");
            }
            String phone = req.field("Phone").trim();
            if (req.field("Name").trim().isEmpty() || phone.isEmpty()) {
                return Reply.fail(2, "请填写姓名和手机号");
            }
            if (!phone.matches("1\\d{10}")) {
                return Reply.fail(2, "请输入正确的手机号");
            }
            if (!phone.equals(user.phone) || !req.field("Sms").trim().isEmpty()) {
                String refused = store.useSmsCode(phone, req.field("Sms"));
                if (refused != null) {
                    return Reply.fail(2, refused);
                }
            }
            int houseType = Req.toInt(req.field("HouseType"), -1);
            if (Store.name(store.houseTypes, houseType).isEmpty()) {
                return Reply.fail(2, "请选择房源类型");
            }
            if (req.field("CityName").trim().isEmpty()) {
                return Reply.fail(2, "请选择所在地区");
            }
            if (req.field("Address").trim().isEmpty()) {
                return Reply.fail(2, "请填写您房源的详细地址");
            }
            Model.HouseRequest q = new Model.HouseRequest();
            q.requestNo = String.format("HR%s%04d", Store.today().toString().replace("-", ""), store.houseRequests.size() + 1);
            q.userId = user.userId;
            q.name = req.field("Name").trim();
            q.phone = phone;
            q.houseType = houseType;
            q.cityName = req.field("CityName").trim();
            q.address = req.field("Address").trim();
            q.createdAt = Store.now();
            store.houseRequests.add(q);
            store.message(user.userId, true, 0, 0, "新增房源申请已提交", "您在" + q.cityName + q.address
                    + "的房源申请已提交，负责人会在1-2个工作日内与您联系。", q.requestNo);
            return Reply.ok("提交成功", new JsonPrimitive(q.requestNo));
        });

        // upLoadHouseImg(userId, requestNo, files): ObjectData<String>, the photos' paths joined by ","
        r.post("api/v1/landlord/{userId}/houserequest/{requestNo}/imagebatch", req -> {
            Model.HouseRequest q = request(store, req.param("userId"), req.param("requestNo"));
            if (q == null) {
                return Reply.fail(2, "申请不存在");
            }
            List<String> saved = new ArrayList<>();
            for (Req.Part part : req.parts()) {
                if (part.fileName != null && part.bytes.length > 0) {
                    saved.add(store.saveUpload("house_request", part.fileName, part.bytes));
                }
            }
            if (saved.isEmpty()) {
                return Reply.fail(2, "请选择房源照片");
            }
            q.images.addAll(saved);
            return Reply.ok(new JsonPrimitive(String.join(",", saved)));
        });

        // getLandlordHouseDetails(userId, houseId): ObjectData<HouseDetailModel>
        r.get("api/v2/landlord/{userId}/houses/{houseId}", req -> {
            String userId = req.param("userId");
            if (request(store, userId, req.param("houseId")) != null) {
                return Reply.fail(2, "房源审核中，暂无详情");
            }
            Model.House h = ownHouse(store, userId, req.param("houseId"));
            if (h == null) {
                return Reply.fail(2, "房源不存在");
            }
            Beans.View view = new Beans.View();
            view.userId = userId;
            JsonObject detail = HouseDetailRoutes.detail(store, h, view);
            detail.addProperty("DayilRentStatus", h.rentTypes.contains(Model.DAILY) ? 1 : 0);
            detail.addProperty("MonthRentStatus", h.rentTypes.contains(Model.MONTHLY) ? 1 : 0);
            detail.addProperty("HourRentStatus", h.rentTypes.contains(Model.HOURLY) ? 1 : 0);
            JsonArray facilities = new JsonArray();
            for (Model.Named f : store.facilities) {
                if (h.facilities.contains(f.id)) {
                    facilities.add(f.name);
                }
            }
            detail.add("Facilities", facilities);
            JsonObject o = new JsonObject();
            o.add("HouseDetailModel", detail);
            JsonObject hot = new JsonObject();
            hot.addProperty("Id", -1);
            for (Model.Comment c : store.commentsOf(h.id)) {
                if (c.hot) {
                    hot = HouseDetailRoutes.comment(store, c, h);
                    break;
                }
            }
            o.add("HotCommentTask", hot);
            int orders = 0;
            int nights = 0;
            LocalDate from = Store.today().minusDays(30);
            for (Model.Order order : store.orders) {
                if (order.houseId == h.id && sold(order)) {
                    orders++;
                    for (LocalDate d = LocalDate.parse(order.checkIn); d.isBefore(LocalDate.parse(order.checkOut)); d = d.plusDays(1)) {
                        nights += d.isBefore(from) || !d.isBefore(Store.today()) ? 0 : 1;
                    }
                }
            }
            JsonObject statistics = new JsonObject();
            statistics.addProperty("Browse", String.valueOf(DataCenterRoutes.views(store, List.of(h), null)));
            statistics.addProperty("OrderCount", orders);
            statistics.addProperty("RateLive", Math.round(nights * 100.0 / 30) + "%");
            o.add("HouseStatistics", statistics);
            return Reply.ok(o);
        });

        // getSellCalendar(userId, houseId, month, renttype): ObjectData<DataBean>; month is yyyy-MM
        // (or a day of it). Each sold or held order's nights, as runs: Type 0 one night, 1 the first,
        // 2 a middle and 3 the last night; an hourly stay is one day. The house's own closed nights
        // (bookedDates) are CloseDates, in runs the same way.
        r.get("api/v2/Landlord/{userId}/house/{houseId}/state", req -> {
            Model.House h = ownHouse(store, req.param("userId"), req.param("houseId"));
            if (h == null) {
                return Reply.fail(2, "房源不存在");
            }
            YearMonth month;
            try {
                String m = req.query("month").trim();
                month = YearMonth.parse(m.length() > 7 ? m.substring(0, 7) : m);
            } catch (DateTimeParseException e) {
                return Reply.fail(2, "日期格式不正确");
            }
            int rentType = Req.toInt(req.query("renttype"), Model.DAILY);
            LocalDate first = month.atDay(1);
            LocalDate last = month.atEndOfMonth();
            JsonArray reserved = new JsonArray();
            for (Model.Order o : store.orders) {
                if (o.houseId != h.id || !sold(o) && !Store.holdsNights(o)) {
                    continue;
                }
                List<LocalDate> days = new ArrayList<>();
                for (LocalDate d = LocalDate.parse(o.checkIn); d.isBefore(LocalDate.parse(o.checkOut)); d = d.plusDays(1)) {
                    days.add(d);
                }
                if (days.isEmpty()) {
                    days.add(LocalDate.parse(o.checkIn));
                }
                for (int i = 0; i < days.size(); i++) {
                    if (!days.get(i).isBefore(first) && !days.get(i).isAfter(last)) {
                        JsonObject day = new JsonObject();
                        day.addProperty("Date", days.get(i).toString());
                        day.addProperty("Type", runType(i, days.size()));
                        day.addProperty("OrderNumber", o.orderNumber);
                        day.addProperty("DrainageType", o.self ? 1 : 0);
                        reserved.add(day);
                    }
                }
            }
            JsonArray closed = new JsonArray();
            for (LocalDate d = first; !d.isAfter(last); d = d.plusDays(1)) {
                if (h.bookedDates.contains(d.toString())) {
                    boolean before = h.bookedDates.contains(d.minusDays(1).toString());
                    boolean after = h.bookedDates.contains(d.plusDays(1).toString());
                    JsonObject day = new JsonObject();
                    day.addProperty("Date", d.toString());
                    day.addProperty("Type", before ? after ? 2 : 3 : after ? 1 : 0);
                    closed.add(day);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("HouseId", h.id);
            o.addProperty("DefaultPrice", (int) Math.round(Beans.housePrice(h, rentType)));
            // the nightly price ranges, as guests' date picker shows them; other rent types have none
            o.add("Price", rentType == Model.DAILY ? CalendarRoutes.prices(h, first, last) : new JsonArray());
            o.add("ReservedDates", reserved);
            o.add("CloseDates", closed);
            return Reply.ok(o);
        });

        // getOrderBreakdown(userId, orderNumber): ObjectData<OrderBreakdownBean>, how an order of
        // one of the landlord's houses is split between the platform and the landlord
        r.get("api/v1/landlord/{userId}/orders/{orderNumber}", req -> {
            Model.Order order = store.order(req.param("orderNumber"));
            if (order == null || order.hotelId > 0 || ownHouse(store, req.param("userId"), String.valueOf(order.houseId)) == null) {
                return Reply.fail(2, "订单不存在");
            }
            double realFee = round(order.houseFee - order.couponValue);
            double management = round(realFee * MANAGEMENT_RATE);
            JsonObject o = new JsonObject();
            o.addProperty("OrderNumber", order.orderNumber);
            o.addProperty("HouseFee", order.houseFee);
            o.addProperty("CouponValue", order.couponValue);
            o.addProperty("DiscountValue", 0.0);
            o.addProperty("RealFee", realFee);
            o.addProperty("Cost", 0.0);
            o.addProperty("DistributionRevenue", 0.0);
            o.addProperty("InvoiceFee", 0.0);
            o.addProperty("AllianceRevenue", management);
            o.addProperty("PlatformRevenue", management);
            o.addProperty("LandlordRevenue", round(realFee - management));
            o.addProperty("Deposit", order.deposit);
            return Reply.ok(o);
        });
    }

    /** The landlord's houses, in seed order. */
    static List<Model.House> housesOf(Store store, String userId) {
        List<Model.House> list = new ArrayList<>();
        for (Model.House h : store.houses) {
            if (h.landlordId.equals(userId)) {
                list.add(h);
            }
        }
        return list;
    }

    /** The house of that id when it is the landlord's, else null. */
    private static Model.House ownHouse(Store store, String userId, String houseId) {
        Model.House h = store.house(Req.toInt(houseId, -1));
        return h != null && h.landlordId.equals(userId) ? h : null;
    }

    private static Model.HouseRequest request(Store store, String userId, String requestNo) {
        for (Model.HouseRequest q : store.houseRequests) {
            if (q.requestNo.equals(requestNo) && q.userId.equals(userId)) {
                return q;
            }
        }
        return null;
    }

    /** PublicHouseBean of an application still pending: named by where it is, marked 待审核. */
    private static JsonObject pending(Store store, Model.HouseRequest q) {
        JsonObject o = new JsonObject();
        o.addProperty("HouseId", q.requestNo);
        o.addProperty("HouseName", q.cityName + q.address);
        o.addProperty("Address", q.address);
        o.addProperty("HouseType", Store.name(store.houseTypes, q.houseType));
        o.addProperty("Landmarks", q.cityName);
        o.addProperty("RoomCount", "0");
        o.addProperty("FitPersonCount", "0");
        o.addProperty("Rate", "0");
        o.addProperty("CommentCount", 0);
        o.addProperty("Price", 0);
        o.add("Images", Beans.urls(store, q.images));
        JsonArray features = new JsonArray();
        features.add("待审核");
        o.add("Features", features);
        return o;
    }

    static boolean sold(Model.Order o) {
        for (int s : SOLD) {
            if (o.status == s) {
                return true;
            }
        }
        return false;
    }

    /** Type of the i-th of n nights in a run: 0 alone, 1 first, 2 middle, 3 last. */
    private static int runType(int i, int n) {
        return n == 1 ? 0 : i == 0 ? 1 : i == n - 1 ? 3 : 2;
    }

    /** What the landlord earns from the houses' sold orders paid on a day, month or year (prefix of paidAt; "" for all). */
    private static double income(Store store, List<Model.House> houses, String paidOn) {
        double sum = 0;
        for (Model.Order o : store.orders) {
            for (Model.House h : houses) {
                if (o.houseId == h.id && o.hotelId == 0 && sold(o) && !o.self && o.paidAt.startsWith(paidOn) && !o.paidAt.isEmpty()) {
                    double realFee = o.houseFee - o.couponValue;
                    sum += realFee - round(realFee * MANAGEMENT_RATE);
                }
            }
        }
        return round(sum);
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
