// Stands in for the app's backend for this build: the guest's homestay orders, an order's page and
// the actions on it (cancel, check in early, delete, temporary password, change occupants).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class OrderRoutes {
    private OrderRoutes() {
    }

    /** Orders a page of the order list holds. */
    static final int PAGE = 10;

    static void register(Router r, Store store) {
        // getOrderList(userId, status, lastOrder): List<OrderBean>, newest first; status is the
        // page's filter (0 all, 1 待支付, 2 待入住, 5 已取消/已失效, 4 已完成), lastOrder the OrderId
        // the previous page ended with ("" for the first page)
        r.get("api/v1/orders", req -> {
            Model.User user = store.user(req.query("userId"));
            if (user == null) {
                return Reply.httpError(400, "用户不存在");
            }
            String status = req.query("status");
            List<Model.Order> list = new ArrayList<>();
            for (Model.Order o : store.ordersOf(user.userId)) {
                if (o.hotelId == 0 && !o.deleted && inFilter(o.status, status)) {
                    list.add(o);
                }
            }
            int from = 0;
            String last = req.query("lastOrder");
            for (int i = 0; i < list.size() && !last.isEmpty(); i++) {
                if (list.get(i).orderNumber.equals(last)) {
                    from = i + 1;
                }
            }
            JsonArray array = new JsonArray();
            for (Model.Order o : Listings.page(list, from, PAGE)) {
                array.add(orderBean(store, o, Double.NaN, Double.NaN));
            }
            return Reply.bare(array);
        });

        // getOrderDetail(orderNo, userId, Longitude, latitude): ObjectData<OrderBean>
        r.get("api/v2/orders/{orderNo}", req -> {
            Model.Order o = guestOrder(store, req.param("orderNo"), req.query("userId"));
            if (o == null) {
                return Reply.fail(1, "订单不存在");
            }
            return Reply.ok(orderBean(store, o, req.doubleQuery("latitude"), req.doubleQuery("Longitude")));
        });

        // getManagerPhone(orderNo): ManagerPhoneBean, the landlord's phone
        r.get("api/v1/orders/{orderNo}/managerphone", req -> {
            Model.Order o = store.order(req.param("orderNo"));
            Model.House h = o == null ? null : store.house(o.houseId);
            if (h == null) {
                return Reply.httpError(404, "订单不存在");
            }
            Model.User landlord = store.user(h.landlordId);
            JsonObject bean = new JsonObject();
            bean.addProperty("ManagerPhone", landlord == null ? "" : landlord.phone);
            return Reply.bare(bean);
        });

        // cancelOrder(orderNo, userId): ObjectData<String>; only an unpaid order is cancelled so
        // (a paid one is unsubscribed), and its nights are free again
        r.post("api/v1/orders/{orderNo}/cancelorder", req -> {
            Model.Order o = guestOrder(store, req.param("orderNo"), req.query("userId"));
            if (o == null) {
                return Reply.fail(1, "订单不存在");
            }
            if (o.status != 1) {
                return Reply.fail(1, o.status == 5 ? "订单已取消" : "订单已支付，请申请退订");
            }
            o.status = 5;
            store.message(o.userId, false, 0, 1, "订单已取消", "您的订单" + o.orderNumber + "已取消", o.orderNumber);
            return Reply.ok(new JsonPrimitive("订单已取消"));
        });

        // checkinbeforeschedule(orderNo, {UserId, DateTime}): CommonBean; a paid order checks in
        // now, keeping its dates and price
        r.post("api/v1/orders/{orderNo}/checkinbeforeschedule", req -> {
            Model.Order o = guestOrder(store, req.param("orderNo"), req.field("UserId"));
            if (o == null) {
                return Reply.fail(1, "订单不存在");
            }
            if (o.status != 2) {
                return Reply.fail(1, o.status == 1 ? "订单未支付，请先支付" : "当前订单状态不可办理入住");
            }
            if (!LocalDate.parse(o.checkOut).isAfter(Store.today())) {
                return Reply.fail(1, "订单已过入住日期");
            }
            o.status = 6;
            return Reply.ok("申请成功", new JsonPrimitive(o.orderNumber));
        });

        // deleteOrder(orderNo, userId): ObjectData<String>; only a finished or cancelled order
        r.post("api/v1/orders/{orderNo}/del", req -> {
            Model.Order o = guestOrder(store, req.param("orderNo"), req.query("userId"));
            if (o == null) {
                return Reply.fail(1, "订单不存在");
            }
            if (Store.holdsNights(o)) {
                return Reply.fail(1, "进行中的订单不能删除");
            }
            o.deleted = true;
            return Reply.ok(new JsonPrimitive("删除成功"));
        });

        // cleanerpwd(orderNo): ObjectData<String>, a temporary door password while staying in
        r.post("api/v1/orders/{orderNo}/cleanerpwd", req -> {
            Model.Order o = store.order(req.param("orderNo"));
            if (o == null || o.deleted) {
                return Reply.fail(1, "订单不存在");
            }
            if (o.status != 6) {
                return Reply.fail(1, "入住后才能获取临时密码");
            }
            return Reply.ok(new JsonPrimitive(String.format("%06d", new java.util.Random().nextInt(1_000_000))));
        });
    }

    /** Whether an order of this status shows on the list page of filter (see getOrderList). */
    static boolean inFilter(int status, String filter) {
        switch (filter) {
            case "1":
                return status == 1;
            case "2":
                return status == 2 || status == 6;
            case "5":
                return status == 5 || status == 7;
            case "4":
                return status == 3 || status == 4 || status == 7 || status == 8;
            default:
                return true;
        }
    }

    /** The user's own homestay order, or null (also when it is another's or deleted). */
    static Model.Order guestOrder(Store store, String orderNumber, String userId) {
        Model.Order o = store.order(orderNumber);
        return o == null || o.deleted || o.hotelId != 0 || !o.userId.equals(userId) ? null : o;
    }

    static long nights(Model.Order o) {
        return Math.max(1, ChronoUnit.DAYS.between(LocalDate.parse(o.checkIn), LocalDate.parse(o.checkOut)));
    }

    /** "2晚", "1个月" or "3小时", with the number alone in the second element. */
    static String[] duration(Model.Order o) {
        if (o.rentType == Model.HOURLY && !o.checkInTime.isEmpty() && !o.checkOutTime.isEmpty()) {
            long hours = ChronoUnit.HOURS.between(LocalTime.parse(o.checkInTime), LocalTime.parse(o.checkOutTime));
            return new String[]{hours + "小时", String.valueOf(hours)};
        }
        if (o.rentType == Model.MONTHLY) {
            long months = Math.max(1, nights(o) / 30);
            return new String[]{months + "个月", String.valueOf(months)};
        }
        return new String[]{nights(o) + "晚", String.valueOf(nights(o))};
    }

    /** mineOrder.fragment.OrderBean of a homestay order. */
    static JsonObject orderBean(Store store, Model.Order o, double latitude, double longitude) {
        Model.House h = store.house(o.houseId);
        Model.User u = store.user(o.userId);
        Model.City city = h == null ? null : store.city(h.cityId);
        JsonObject house = new JsonObject();
        house.addProperty("HouseId", String.valueOf(o.houseId));
        house.addProperty("HouseName", h == null ? "" : h.name);
        house.addProperty("Address", h == null ? "" : h.address);
        house.addProperty("Image", h == null || h.images.isEmpty() ? "" : store.url(h.images.get(0)));
        house.addProperty("CityId", h == null ? "" : h.cityId);
        house.addProperty("CityName", city == null ? "" : city.cityName);
        house.addProperty("Province", u == null ? "" : u.province);
        house.addProperty("FitPersonCount", h == null ? "" : String.valueOf(h.fitPersonCount));
        house.addProperty("RoomCount", h == null ? "" : String.valueOf(h.roomCount));
        house.addProperty("Latitude", h == null ? 0 : h.latitude);
        house.addProperty("Longitude", h == null ? 0 : h.longitude);
        house.addProperty("GudanceUrl", "");
        JsonObject customer = new JsonObject();
        customer.addProperty("Name", u == null ? "" : u.realName.isEmpty() ? u.nickName : u.realName);
        customer.addProperty("IdCardNumber", u == null ? "" : u.idCardNumber);
        customer.addProperty("Phone", u == null ? "" : u.phone);
        JsonArray peers = OccupantRoutes.beans(store, o.occupants);
        if (peers.size() == 0) {
            peers.add(customer.deepCopy()); // none named yet: the one who booked stays
        }
        String[] duration = duration(o);
        boolean commented = false;
        for (Model.Comment c : store.comments) {
            commented |= c.orderNumber.equals(o.orderNumber);
        }
        JsonObject b = new JsonObject();
        b.addProperty("OrderId", o.orderNumber);
        b.addProperty("OrderNumber", o.orderNumber);
        b.addProperty("UserId", o.userId);
        b.addProperty("CheckinDate", o.checkIn + "T" + (o.checkInTime.isEmpty() ? "14:00" : o.checkInTime) + ":00");
        b.addProperty("CheckoutDate", o.checkOut + "T" + (o.checkOutTime.isEmpty() ? "12:00" : o.checkOutTime) + ":00");
        b.addProperty("CheckinDayTime", o.checkInTime.isEmpty() ? "14:00" : o.checkInTime);
        b.addProperty("CheckoutDayTime", o.checkOutTime.isEmpty() ? "12:00" : o.checkOutTime);
        b.addProperty("Status", o.status);
        b.addProperty("ClientStatus", o.status);
        b.addProperty("RentType", o.rentType);
        b.add("House", house);
        b.add("Customer", customer);
        b.add("Peers", peers);
        b.add("Guardians", OccupantRoutes.beans(store, o.guardians));
        b.add("HealthCodes", Beans.strings(o.healthCodes));
        b.add("MonthMetering", new JsonArray());
        b.add("AdditionalServices", new JsonArray());
        b.add("PriceList", new JsonArray());
        b.addProperty("Amount", Beans.money(o.amount));
        b.addProperty("Charge", Beans.money(o.amount));
        b.addProperty("HouseFee", Beans.money(o.houseFee));
        b.addProperty("CalculatedHouseFee", Beans.money(Landlords.realFee(o)));
        b.addProperty("Deposit", Beans.money(o.deposit));
        b.addProperty("CouponValue", Beans.money(o.couponValue));
        b.addProperty("InsuranceFee", "0");
        b.addProperty("DisplayLivingDurationWithUnit", duration[0]);
        b.addProperty("DisplayLivingDuration", duration[1]);
        b.addProperty("IsComment", commented);
        b.addProperty("IsRenewOrder", !o.renewOf.isEmpty());
        b.addProperty("CanCheckinBeforeSchedule", o.status == 2 && LocalDate.parse(o.checkIn).isAfter(Store.today()));
        b.addProperty("Distance", h == null || Double.isNaN(latitude) || Double.isNaN(longitude) ? 0
                : Double.parseDouble(String.format(Locale.ROOT, "%.2f", Beans.distanceKm(latitude, longitude, h.latitude, h.longitude))));
        return b;
    }
}
