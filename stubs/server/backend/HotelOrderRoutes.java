// Stands in for the app's backend for this build: the guest's hotel orders (list, page, cancel,
// refund by the hotel's rule, review), choosing the rooms of a paid order and who stays in them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

final class HotelOrderRoutes {
    private HotelOrderRoutes() {
    }

    /** Orders a page of the hotel order list holds. */
    static final int PAGE = 10;

    static void register(Router r, Store store) {
        // getHotelOrderList(userId, status, lastId): ArrayData<HotelOrderBean>, newest first; status
        // as the homestay list's filter, lastId the Id the previous page ended with
        r.get("api/v1/hotels/{userId}/orders", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null) {
                return Reply.fail(1, "用户不存在");
            }
            List<Model.Order> list = new ArrayList<>();
            for (Model.Order o : store.ordersOf(user.userId)) {
                if (o.hotelId != 0 && !o.deleted && OrderRoutes.inFilter(o.status, req.query("status"))) {
                    list.add(o);
                }
            }
            int from = 0;
            for (int i = 0; i < list.size(); i++) {
                if (String.valueOf(list.get(i).id).equals(req.query("lastId"))) {
                    from = i + 1;
                }
            }
            JsonArray array = new JsonArray();
            for (Model.Order o : Listings.page(list, from, PAGE)) {
                array.add(listBean(store, o));
            }
            return Reply.ok(array);
        });

        // getHotelOrderDetails(userId, orderNumber): ObjectData<HotelOrderDetailsBean>
        r.get("api/v1/hotels/{userId}/orders/{orderNumber}", req -> {
            Model.Order o = guestOrder(store, req.param("orderNumber"), req.param("userId"));
            if (o == null) {
                return Reply.fail(1, "订单不存在");
            }
            return Reply.ok(detail(store, o));
        });

        // hotelOrderCancel(userId, orderNumber): ObjectData<String>; an unpaid order only, its rooms are free again
        r.post("api/v1/hotels/{userId}/orders/{orderNumber}/cancel", req -> {
            Model.Order o = guestOrder(store, req.param("orderNumber"), req.param("userId"));
            if (o == null) {
                return Reply.fail(1, "订单不存在");
            }
            if (o.status != 1) {
                return Reply.fail(1, o.status == 5 ? "订单已取消" : "订单已支付，请申请退订");
            }
            o.status = 5;
            store.message(o.userId, false, 0, 1, "订单已取消", "您的酒店订单" + o.orderNumber + "已取消", o.orderNumber);
            return Reply.ok(new JsonPrimitive(o.orderNumber));
        });

        // hotelApplyUnsubscribe(userId, orderNumber, {Remark, Reason}): ObjectData<BaseData>; the
        // refund (see quote) goes back to the wallet
        r.post("api/v1/hotels/{userId}/orders/{orderNumber}/deordered", req -> {
            Model.Order o = guestOrder(store, req.param("orderNumber"), req.param("userId"));
            if (o == null) {
                return Reply.fail(1, "订单不存在");
            }
            UnsubscribeRoutes.Quote q = quote(o);
            if (q == null) {
                return Reply.fail(1, refused(o));
            }
            return Reply.ok(UnsubscribeRoutes.refund(store, o, q, "酒店"));
        });

        // arrangeInfo(orderNumber): ObjectData<HotelRoomSelectionBean>, the free rooms of the booked type
        r.get("api/v1/hotels/orders/{orderNumber}/arrangeInfo", req -> {
            Model.Order o = store.order(req.param("orderNumber"));
            String refused = arrangeRefused(o);
            if (refused != null) {
                return Reply.fail(1, refused);
            }
            Model.RoomType t = HotelRoutes.roomType(store, o.roomTypeId);
            JsonArray rooms = new JsonArray();
            for (Model.Room room : freeRooms(store, o)) {
                JsonObject b = new JsonObject();
                b.addProperty("RoomNo", room.roomNo);
                b.addProperty("Floor", room.floor);
                b.addProperty("RoomTypeName", t == null ? "" : t.name);
                b.addProperty("HouseKeepState", 1);
                b.addProperty("SubOrder", "");
                b.addProperty("CheckInState", 0);
                b.addProperty("CleanState", 1);
                b.addProperty("Remark", room.remark);
                rooms.add(b);
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("RoomCount", o.roomCount);
            bean.add("Rooms", rooms);
            return Reply.ok(bean);
        });

        // getArrange(orderNumber, {list: [{RoomNo, Peers}]}): ObjectData<LatitudeAndLongitude>. Code
        // 2 (the app goes back to a fresh room list): a room is no longer free.
        r.post("api/v1/hotels/orders/{orderNumber}/arrange", req -> {
            Model.Order o = store.order(req.param("orderNumber"));
            String refused = arrangeRefused(o);
            if (refused != null) {
                return Reply.fail(1, refused);
            }
            JsonElement list = req.json().get("list");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() != o.roomCount) {
                return Reply.fail(1, "请选择" + o.roomCount + "间房");
            }
            Model.RoomType t = HotelRoutes.roomType(store, o.roomTypeId);
            List<Model.Room> free = freeRooms(store, o);
            List<Model.RoomStay> stays = new ArrayList<>();
            List<Integer> everyone = new ArrayList<>();
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject room = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                Model.RoomStay stay = new Model.RoomStay();
                stay.roomNo = room.has("RoomNo") && !room.get("RoomNo").isJsonNull() ? room.get("RoomNo").getAsString() : "";
                boolean isFree = false;
                for (Model.Room each : free) {
                    isFree |= each.roomNo.equals(stay.roomNo);
                }
                for (Model.RoomStay other : stays) {
                    isFree &= !other.roomNo.equals(stay.roomNo);
                }
                if (!isFree) {
                    return Reply.fail(2, "房间" + stay.roomNo + "已被选择，请重新选房");
                }
                Reply invalid = OccupantRoutes.persons(store, store.user(o.userId), room.get("Peers"), false, stay.peers);
                if (invalid != null) {
                    return invalid;
                }
                if (stay.peers.isEmpty()) {
                    return Reply.fail(1, "请添加入住人信息");
                }
                if (t != null && stay.peers.size() > t.maxCheckInCount) {
                    return Reply.fail(1, "每间房最多入住" + t.maxCheckInCount + "人");
                }
                for (int id : stay.peers) {
                    if (everyone.contains(id)) {
                        return Reply.fail(1, "同一入住人不能登记在多个房间");
                    }
                    everyone.add(id);
                }
                stays.add(stay);
            }
            o.rooms = stays;
            o.status = 6;
            Model.Hotel h = store.hotel(o.hotelId);
            JsonObject place = new JsonObject();
            place.addProperty("Address", h == null ? "" : h.address);
            place.addProperty("Latitude", h == null ? 0 : h.latitude);
            place.addProperty("Longitude", h == null ? 0 : h.longitude);
            return Reply.ok("排房成功", place);
        });

        // getHotelOrderPeer(OrderId): ArrayData<HotelCheckInInformationBody>, each room and who stays in it
        r.get("api/v1/hotels/GetHotel_OrderPeer/{OrderId}", req -> {
            Model.Order o = byId(store, Req.toInt(req.param("OrderId"), -1));
            if (o == null) {
                return Reply.fail(1, "订单不存在");
            }
            return Reply.ok(peers(store, o));
        });

        // hotelOrderPeerSet(hotelOrderId, CheckInPersonBean {Id: the registration replaced, Name,
        // IdCardNumber, Phone}): ObjectData<CollectBean>; the new person is one of the user's occupants
        r.post("api/v1/hotels/Hotel_OrderPeerSet/{Id}", req -> {
            Model.Order o = byId(store, Req.toInt(req.param("Id"), -1));
            if (o == null) {
                return Reply.fail(1, "订单不存在");
            }
            if (o.status != 6) {
                return Reply.fail(1, "只有已入住的订单可以修改入住人");
            }
            int replaced = Req.toInt(req.field("Id"), -1);
            Model.RoomStay stay = null;
            for (Model.RoomStay each : o.rooms) {
                if (each.peers.contains(replaced)) {
                    stay = each;
                }
            }
            if (stay == null) {
                return Reply.fail(1, "入住人不存在");
            }
            Model.Person chosen = null;
            for (Model.Person p : store.personsOf(o.userId, false)) {
                if (p.idCardNumber.equalsIgnoreCase(req.field("IdCardNumber").trim())) {
                    chosen = p;
                }
            }
            if (chosen == null) {
                return Reply.fail(1, "请选择常用入住人");
            }
            for (Model.RoomStay each : o.rooms) {
                if (chosen.id != replaced && each.peers.contains(chosen.id)) {
                    return Reply.fail(1, chosen.name + "已登记入住");
                }
            }
            stay.peers.set(stay.peers.indexOf(replaced), chosen.id);
            return Reply.ok("修改成功", new JsonObject());
        });

        // hotelCreateEvaluate(CreateEvaluateBody): ObjectData<HotelCommentsBean {commentId}>; the
        // review then shows among the hotel's comments
        r.post("api/v1/hotel/comments", req -> {
            Model.Order o = guestOrder(store, req.field("OrderNo"), req.field("UserId"));
            if (o == null) {
                return Reply.fail(1, "订单不存在");
            }
            Model.Comment c = new Model.Comment();
            Reply refused = EvaluationRoutes.review(store, o, req, "离店后才能评价", c);
            if (refused != null) {
                return refused;
            }
            c.hotelId = o.hotelId;
            JsonObject bean = new JsonObject();
            bean.addProperty("commentId", String.valueOf(c.id));
            return Reply.ok(bean);
        });

        // hotelUpLoadEvaluateImages(commentId, file0..fileN): ObjectData<String>
        r.post("api/v1/hotel_comments/{commentId}/imagebatch", req -> EvaluationRoutes.images(store, req));
    }

    /** The user's own hotel order, or null. */
    static Model.Order guestOrder(Store store, String orderNumber, String userId) {
        Model.Order o = store.order(orderNumber);
        return o == null || o.deleted || o.hotelId == 0 || !o.userId.equals(userId) ? null : o;
    }

    static Model.Order byId(Store store, int id) {
        for (Model.Order o : store.orders) {
            if (o.hotelId != 0 && o.id == id) {
                return o;
            }
        }
        return null;
    }

    /** Why the order's rooms can't be chosen now, or null: a paid order, from its check-in day on. */
    private static String arrangeRefused(Model.Order o) {
        if (o == null || o.hotelId == 0) {
            return "订单不存在";
        }
        if (o.status == 1) {
            return "订单未支付，请先支付";
        }
        if (!o.rooms.isEmpty()) {
            return "该订单已选房";
        }
        if (o.status != 2) {
            return "当前订单状态不可选房";
        }
        if (LocalDate.parse(o.checkIn).isAfter(Store.today())) {
            return "请在入住当日13:00后选房";
        }
        return null;
    }

    /** The rooms of the order's type that no other order over its nights was given. */
    private static List<Model.Room> freeRooms(Store store, Model.Order order) {
        List<Model.Room> list = new ArrayList<>();
        LocalDate in = LocalDate.parse(order.checkIn);
        LocalDate out = LocalDate.parse(order.checkOut);
        for (Model.Room room : store.rooms) {
            boolean taken = room.roomTypeId != order.roomTypeId || room.hotelId != order.hotelId;
            for (Model.Order o : store.orders) {
                if (o != order && o.hotelId == room.hotelId && HotelRoutes.overlaps(o, in, out)) {
                    for (Model.RoomStay stay : o.rooms) {
                        taken |= stay.roomNo.equals(room.roomNo);
                    }
                }
            }
            if (!taken) {
                list.add(room);
            }
        }
        return list;
    }

    /** The refund of a paid hotel order by the hotel's rule, or null when none is given. */
    static UnsubscribeRoutes.Quote quote(Model.Order o) {
        if (o.status != 2 && o.status != 6 || o.status == 6 && o.rentType == Model.HOURLY) {
            return null;
        }
        LocalDate today = Store.today();
        double nightly = o.houseFee / OrderRoutes.nights(o) / o.roomCount;
        UnsubscribeRoutes.Quote q = new UnsubscribeRoutes.Quote();
        if (o.status == 2) {
            long days = ChronoUnit.DAYS.between(today, LocalDate.parse(o.checkIn));
            q.kept = days >= 1 || o.rentType == Model.HOURLY ? 0 : Math.min(o.amount, UnsubscribeRoutes.round(nightly * o.roomCount));
            q.notice = q.kept == 0 ? (days >= 1 ? "距入住日还有" + days + "天，" : "") + "现在退订可全额退款"
                    : "入住当天退订，扣除首晚房费¥" + Beans.money(q.kept);
            q.action = "退订";
        } else {
            long unused = Math.max(0, ChronoUnit.DAYS.between(today, LocalDate.parse(o.checkOut)));
            q.kept = Math.max(0, UnsubscribeRoutes.round(o.amount - Math.min(o.amount, nightly * o.roomCount * unused)));
            q.notice = (unused > 0 ? "提前退房，退还未入住的" + unused + "晚房费" : "退房") + "，已入住房费¥" + Beans.money(q.kept) + "不退";
            q.action = "退房";
        }
        q.refund = UnsubscribeRoutes.round(o.amount - q.kept);
        q.notice += "，退款¥" + Beans.money(q.refund) + "将退回钱包余额";
        return q;
    }

    /** Why a hotel order gets no refund. */
    static String refused(Model.Order o) {
        return o.status == 1 ? "订单未支付，请直接取消订单" : o.status == 6 ? "时段房入住后不可退订" : "当前订单状态不可退订";
    }

    /** Hotel_OrderPeer: each room given to the order with its HotelPeerBeans . */
    private static JsonArray peers(Store store, Model.Order o) {
        JsonArray rooms = new JsonArray();
        for (Model.RoomStay stay : o.rooms) {
            JsonArray peers = new JsonArray();
            for (int id : stay.peers) {
                Model.Person p = store.person(id);
                if (p != null) {
                    JsonObject b = OccupantRoutes.bean(p);
                    b.addProperty("RoomNo", stay.roomNo);
                    b.addProperty("HotelOrderId", String.valueOf(o.id));
                    peers.add(b);
                }
            }
            JsonObject room = new JsonObject();
            room.addProperty("RoomNo", stay.roomNo);
            room.add("Hotel_Peer", peers);
            rooms.add(room);
        }
        return rooms;
    }

    /** HotelOrderBean. */
    private static JsonObject listBean(Store store, Model.Order o) {
        Model.Hotel h = store.hotel(o.hotelId);
        Model.RoomType t = HotelRoutes.roomType(store, o.roomTypeId);
        String[] duration = OrderRoutes.duration(o);
        JsonObject b = new JsonObject();
        b.addProperty("Id", o.id);
        b.addProperty("OrderNumber", o.orderNumber);
        b.addProperty("Name", h == null ? "" : h.name);
        b.addProperty("RentType", o.rentType);
        b.addProperty("RoomType", t == null ? "" : t.name);
        b.addProperty("RoomCount", o.roomCount);
        b.addProperty("DisplayLivingDuration", duration[1]);
        b.addProperty("DisplayLivingDurationWithUnit", duration[0]);
        b.addProperty("DateRange", dateRange(o));
        b.addProperty("Charge", Beans.money(o.amount));
        b.addProperty("HotelStatus", o.status);
        return b;
    }

    private static String dateRange(Model.Order o) {
        return o.rentType == Model.HOURLY ? o.checkIn + " " + o.checkInTime + "-" + o.checkOutTime : o.checkIn + "至" + o.checkOut;
    }

    /** HotelOrderDetailsBean. */
    private static JsonObject detail(Store store, Model.Order o) {
        Model.Hotel h = store.hotel(o.hotelId);
        Model.RoomType t = HotelRoutes.roomType(store, o.roomTypeId);
        String[] duration = OrderRoutes.duration(o);
        JsonObject b = listBean(store, o);
        b.addProperty("Status", o.status);
        b.addProperty("Charge", o.amount);
        b.addProperty("RoomFee", Beans.money(o.houseFee));
        b.addProperty("Deposit", Beans.money(o.deposit));
        b.addProperty("RoomNight", OrderRoutes.nights(o) * o.roomCount);
        b.addProperty("Address", h == null ? "" : h.address);
        b.addProperty("Latitude", h == null ? 0 : h.latitude);
        b.addProperty("Longitude", h == null ? 0 : h.longitude);
        b.addProperty("HotelTel", h == null ? "" : h.tel);
        b.addProperty("ImageStr", h == null || h.images.isEmpty() ? "" : store.url(h.images.get(0)));
        b.addProperty("RoomWindow", t == null ? "" : t.window);
        b.addProperty("RoomMaxCheckInCount", t == null ? "" : t.maxCheckInCount + "人");
        b.addProperty("RoomArea", t == null ? "" : t.area + "㎡");
        b.addProperty("RoomBedType", t == null ? "" : t.bedType);
        b.addProperty("RoomBrekker", t == null ? "" : t.brekker);
        b.addProperty("RoomBrekkerInfo", t == null ? "" : t.brekkerInfo);
        b.addProperty("RoomFloor", t == null ? "" : t.floor);
        b.addProperty("ContractName", o.contractName);
        b.addProperty("Phone", o.phone);
        b.addProperty("IsInvoice", InvoiceRoutes.invoiceOf(store, o.orderNumber) == null ? 0 : 1);
        boolean slot = o.rentType == Model.HOURLY;
        b.addProperty("CheckinDate", o.checkIn + "T" + (slot ? o.checkInTime : "14:00") + ":00");
        b.addProperty("CheckoutDate", o.checkOut + "T" + (slot ? o.checkOutTime : "12:00") + ":00");
        b.addProperty("DisplayLivingDurationWithUnit", duration[0]);
        // 1 rooms can't be chosen (unpaid, cancelled or over), 2 paid but not yet its day, 3 rooms can
        // be chosen, 4 chosen
        int isRoom = !o.rooms.isEmpty() ? 4 : o.status != 2 ? 1
                : LocalDate.parse(o.checkIn).isAfter(Store.today()) ? 2 : 3;
        b.addProperty("IsRoom", isRoom);
        b.addProperty("IsPeer", o.rooms.isEmpty() ? 0 : 1);
        JsonArray rooms = peers(store, o);
        int count = 0;
        for (JsonElement room : rooms) {
            count += room.getAsJsonObject().getAsJsonArray("Hotel_Peer").size();
        }
        b.addProperty("PeerCount", count);
        b.add("Hotel_OrderPeer", rooms);
        JsonArray items = new JsonArray();
        long units = slot ? 1 : OrderRoutes.nights(o);
        for (int i = 0; i < units; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("DateStr", slot ? dateRange(o) : LocalDate.parse(o.checkIn).plusDays(i).toString());
            item.addProperty("Name", "房费");
            item.addProperty("Price", Beans.money(o.houseFee / units));
            item.addProperty("Description", "");
            item.addProperty("Remark", o.roomCount + "间");
            items.add(item);
        }
        b.add("PriceDateils", items);
        return b;
    }
}
