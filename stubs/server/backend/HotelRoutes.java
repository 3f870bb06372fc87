// Stands in for the app's backend for this build: a hotel's page (its room types and free rooms for
// the dates, album, comments), a room type's page, and booking rooms (preview, order).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves the hotel routes from the Store: the detail, room type, album and comment reads build
 * Gson objects from the store's lists, while Preview and AddBook both run booking(), which checks
 * the body, subtracts overlapping orders from the room type's rooms and prices the stay, and only
 * AddBook then adds an order and a message to the store.
 */
final class HotelRoutes {
    private HotelRoutes() {
    }

    /** A time slot (时段房) lasts this many hours, and the last one ends before midnight. */
    static final int SLOT_HOURS = 4;
    static final DateTimeFormatter SLOT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** What a preview or an order asks for (HotelPreviewBody), checked and priced. */
    static final class Booking {
        Model.User user;
        Model.Hotel hotel;
        Model.RoomType type;
        int rentType;
        int roomCount;
        LocalDate checkIn;
        LocalDate checkOut;
        /** The slot of a time-slot room (HH:mm), else "". */
        String from = "";
        String to = "";
        int units;
        double fee;
    }

    static void register(Router r, Store store) {
        // getHotelsDetails(hotelId, UserId, RentType, checkinDate, checkoutDate, longitude, latitude): ObjectData<HotelDetailsBean>
        r.get("api/v1/hotels/{hotelId}/detail", req -> {
            Model.Hotel h = store.hotel(Req.toInt(req.param("hotelId"), -1));
            if (h == null) {
                return Reply.fail(1, "酒店不存在");
            }
            Listings.Query q = new Listings.Query();
            q.view.userId = req.query("UserId");
            q.view.latitude = req.doubleQuery("latitude");
            q.view.longitude = req.doubleQuery("longitude");
            q.rentType(req.query("RentType"));
            q.dates(req.query("checkinDate"), req.query("checkoutDate"));
            int rentType = Beans.rentTypeOf(h.rentTypes, q.view.rentType);
            store.recordVisit(q.view.userId, "hotel", h.id, rentType);
            return Reply.ok(detail(store, h, q.view, rentType));
        });

        // getRoomTypesDetails(hotelId, roomtypeId, checkinDate, checkoutDate, RentType): ObjectData<RoomTypesDetailsBean>
        r.get("api/v1/hotels/{hotelId}/roomtypes/{roomtypeId}", req -> {
            Model.RoomType t = roomType(store, Req.toInt(req.param("roomtypeId"), -1));
            if (t == null || t.hotelId != Req.toInt(req.param("hotelId"), -1)) {
                return Reply.fail(1, "房型不存在");
            }
            Listings.Query q = new Listings.Query();
            q.rentType(req.query("RentType"));
            q.dates(req.query("checkinDate"), req.query("checkoutDate"));
            JsonObject o = roomTypeEntity(store, t, q.view, q.view.rentType);
            o.addProperty("Area", t.area + "㎡");
            o.addProperty("MaxCheckInCount", "可住" + t.maxCheckInCount + "人");
            o.addProperty("BedType", t.bedType);
            o.addProperty("BrekkerInfo", t.brekkerInfo);
            o.addProperty("Window", t.window);
            o.addProperty("Floor", t.floor);
            o.add("Images", Beans.urls(store, t.images));
            o.add("Facilities", facilities(store, t.facilities));
            o.add("PoliciesServices", policies(t));
            return Reply.ok(o);
        });

        // geHotelsImages(hotelId): ArrayData<HotelOfficialPhotoAlbumBean>, the hotel's pictures and each room type's
        r.get("api/v1/hotels/{hotelId}/hotelsimages", req -> {
            Model.Hotel h = store.hotel(Req.toInt(req.param("hotelId"), -1));
            if (h == null) {
                return Reply.fail(1, "酒店不存在");
            }
            JsonArray array = new JsonArray();
            array.add(album(1, "酒店外观", Beans.urls(store, h.images)));
            for (Model.RoomType t : roomTypesOf(store, h.id)) {
                array.add(album(array.size() + 1, t.name, Beans.urls(store, t.images)));
            }
            return Reply.ok(array);
        });

        // getHotelCommentsList(hotelId): ArrayData<CommentsBean>, newest first
        r.get("api/v1/hotels/{hotelId}/commentslist", req -> {
            Model.Hotel h = store.hotel(Req.toInt(req.param("hotelId"), -1));
            if (h == null) {
                return Reply.fail(1, "酒店不存在");
            }
            JsonArray array = new JsonArray();
            for (Model.Comment c : commentsOf(store, h.id)) {
                array.add(comment(store, c, h));
            }
            return Reply.ok(array);
        });

        // hotelPreview(HotelPreviewBody): ObjectData<HotelWriteOrderBean>
        r.post("api/v1/hotels/Orders/Preview", req -> {
            Object checked = booking(store, req);
            return checked instanceof Booking ? Reply.ok(preview(store, (Booking) checked)) : Reply.fail(1, (String) checked);
        });

        // addBook(HotelPreviewBody with Timestamp): ObjectData<String>, the new order's number. The
        // order stays unpaid and holds its rooms until it is paid or cancelled.
        r.post("api/v1/hotels/Orders/AddBook", req -> {
            Object checked = booking(store, req);
            if (!(checked instanceof Booking)) {
                return Reply.fail(1, (String) checked);
            }
            Booking b = (Booking) checked;
            String name = req.field("ContractName").trim();
            if (name.isEmpty()) {
                return Reply.fail(1, "请填写入住人姓名");
            }
            String phone = req.field("Phone").trim();
            if (!phone.matches("1\\d{10}")) {
                return Reply.fail(1, "请填写正确的手机号");
            }
            Model.Order o = new Model.Order();
            o.orderNumber = store.newOrderNumber(true);
            for (Model.Order other : store.orders) {
                o.id = Math.max(o.id, other.id);
            }
            o.id++;
            o.userId = b.user.userId;
            o.hotelId = b.hotel.id;
            o.roomTypeId = b.type.id;
            o.roomCount = b.roomCount;
            o.rentType = b.rentType;
            o.checkIn = b.checkIn.toString();
            o.checkOut = b.checkOut.toString();
            o.checkInTime = b.from;
            o.checkOutTime = b.to;
            o.houseFee = b.fee;
            o.amount = b.fee;
            o.contractName = name;
            o.phone = phone;
            o.createdAt = Store.now();
            store.orders.add(o);
            store.message(o.userId, false, 0, 1, "订单提交成功", "您已成功预订" + b.hotel.name + b.type.name + b.roomCount + "间（"
                    + o.checkIn + "入住），请尽快完成支付。", o.orderNumber);
            return Reply.ok("下单成功", new JsonPrimitive(o.orderNumber));
        });
    }

    static Model.RoomType roomType(Store store, int id) {
        for (Model.RoomType t : store.roomTypes) {
            if (t.id == id) {
                return t;
            }
        }
        return null;
    }

    static List<Model.RoomType> roomTypesOf(Store store, int hotelId) {
        List<Model.RoomType> list = new ArrayList<>();
        for (Model.RoomType t : store.roomTypes) {
            if (t.hotelId == hotelId) {
                list.add(t);
            }
        }
        return list;
    }

    /** The hotel's comments, newest first. */
    static List<Model.Comment> commentsOf(Store store, int hotelId) {
        List<Model.Comment> list = new ArrayList<>();
        for (Model.Comment c : store.comments) {
            if (c.hotelId == hotelId && c.houseId == 0) {
                list.add(c);
            }
        }
        list.sort((a, b) -> b.date.compareTo(a.date));
        return list;
    }

    /** The price of one room for one unit (a night, or a slot) of the rent type. */
    static double price(Model.RoomType t, int rentType) {
        return rentType == Model.HOURLY ? t.hourPrice : t.price;
    }

    /** The last night (exclusive) an order holds: a slot holds its day. */
    private static LocalDate end(LocalDate checkIn, LocalDate checkOut) {
        return checkOut.isAfter(checkIn) ? checkOut : checkIn.plusDays(1);
    }

    /** Whether the hotel order holds rooms on any night of [from, to). */
    static boolean overlaps(Model.Order o, LocalDate from, LocalDate to) {
        LocalDate in = LocalDate.parse(o.checkIn);
        return Store.holdsNights(o) && in.isBefore(end(from, to)) && from.isBefore(end(in, LocalDate.parse(o.checkOut)));
    }

    /** Rooms of the type not held by another order on any night of [from, to). */
    static int freeRooms(Store store, Model.RoomType t, LocalDate from, LocalDate to, Model.Order except) {
        int free = 0;
        for (Model.Room room : store.rooms) {
            if (room.roomTypeId == t.id) {
                free++;
            }
        }
        for (Model.Order o : store.orders) {
            if (o != except && o.roomTypeId == t.id && o.hotelId == t.hotelId && overlaps(o, from, to)) {
                free -= o.roomCount;
            }
        }
        return Math.max(0, free);
    }

    /** HotelDetailsBean. */
    private static JsonObject detail(Store store, Model.Hotel h, Beans.View view, int rentType) {
        JsonObject hotel = Beans.hotel(store, h, view);
        JsonObject o = new JsonObject();
        o.addProperty("Id", h.id);
        o.addProperty("Name", h.name);
        o.addProperty("Address", h.address);
        o.addProperty("Remark", h.remark);
        o.addProperty("Description", h.description.isEmpty() ? h.remark : h.description);
        o.addProperty("CityId", h.cityId);
        o.addProperty("Landmarks", hotel.get("Landmarks").getAsString());
        o.addProperty("Tel", h.tel);
        o.addProperty("Latitude", h.latitude);
        o.addProperty("Longitude", h.longitude);
        o.addProperty("Distance", hotel.get("Distance").getAsString());
        o.addProperty("Image", hotel.get("Image").getAsString());
        o.add("Images", Beans.urls(store, h.images));
        o.add("Labels", Beans.strings(h.labels));
        o.addProperty("Score", h.score);
        o.addProperty("Evaluate", h.score >= 4.8 ? "超赞" : h.score >= 4.5 ? "很好" : "不错");
        o.addProperty("CommentCount", commentsOf(store, h.id).size());
        o.addProperty("RentType", rentType);
        o.addProperty("IsCollected", hotel.get("IsCollected").getAsBoolean());
        o.addProperty("DateCreated", "");
        JsonArray types = new JsonArray();
        double cheapest = 0;
        for (Model.RoomType t : roomTypesOf(store, h.id)) {
            if (price(t, rentType) > 0) {
                types.add(roomTypeEntity(store, t, view, rentType));
                cheapest = cheapest == 0 ? price(t, rentType) : Math.min(cheapest, price(t, rentType));
            }
        }
        o.addProperty("StartingPrice", Beans.money(cheapest));
        o.add("RoomTypes", types);
        o.add("CheckinNotes", Beans.strings(notes(rentType)));
        o.add("Facilities", facilities(store, h.facilities));
        JsonArray comments = new JsonArray();
        for (Model.Comment c : commentsOf(store, h.id)) {
            if (comments.size() < 2) {
                comments.add(comment(store, c, h));
            }
        }
        o.add("Comments", comments);
        o.add("PoliciesServices", policies(null));
        return o;
    }

    private static List<String> notes(int rentType) {
        List<String> notes = new ArrayList<>();
        if (rentType == Model.HOURLY) {
            notes.add("时段房仅限当日0:00-18:00预订，每段" + SLOT_HOURS + "小时");
        } else {
            notes.add("入住时间：14:00以后，离店时间：12:00以前");
        }
        notes.add("入住当日13:00后可在线选房，或到酒店自助机选房");
        notes.add("入住需出示本人有效身份证件");
        return notes;
    }

    /** HotelDetailsBean.RoomTypesEntity (and the common part of RoomTypesDetailsBean). */
    private static JsonObject roomTypeEntity(Store store, Model.RoomType t, Beans.View view, int rentType) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", t.id);
        o.addProperty("Code", t.code);
        o.addProperty("Name", t.name);
        o.addProperty("Area", t.area);
        o.addProperty("BedTypeInfo", t.bedType);
        o.addProperty("BedCount", String.valueOf(t.bedCount));
        o.addProperty("Brekker", t.brekker);
        o.addProperty("MaxCheckInCount", String.valueOf(t.maxCheckInCount));
        o.addProperty("StartingPrice", Beans.money(price(t, rentType)));
        o.addProperty("Labels", t.labels);
        o.addProperty("Remark", t.remark);
        o.addProperty("Image", t.images.isEmpty() ? "" : store.url(t.images.get(0)));
        LocalDate from = rentType == Model.HOURLY ? Store.today() : view.checkIn;
        o.addProperty("AvailableRoomCount", freeRooms(store, t, from, rentType == Model.HOURLY ? from : view.checkOut, null));
        return o;
    }

    /** FacilitiesBean of the facilities (keys into facilities), grouped by their type. */
    private static JsonArray facilities(Store store, List<Integer> ids) {
        JsonArray array = new JsonArray();
        for (Model.Named f : store.facilities) {
            if (ids.contains(f.id)) {
                JsonObject o = new JsonObject();
                o.addProperty("Id", f.id);
                o.addProperty("Name", f.name);
                o.addProperty("Icon", store.url(f.icon));
                o.addProperty("Category", f.type);
                o.addProperty("Title", f.type == 1 ? "卫浴设施" : f.type == 2 ? "厨房" : "基础设施");
                o.addProperty("IsFree", true);
                array.add(o);
            }
        }
        return array;
    }

    /** PoliciesServicesBean rows: the hotel's rules, and a room type's breakfast. */
    private static JsonArray policies(Model.RoomType t) {
        JsonArray array = new JsonArray();
        array.add(policy(1, "入离时间", "入住14:00以后，离店12:00以前"));
        array.add(policy(2, "取消政策", "入住前一天可免费取消，入住当天取消扣首晚房费"));
        if (t != null && !t.brekkerInfo.isEmpty()) {
            array.add(policy(3, "早餐", t.brekker + "，" + t.brekkerInfo));
        }
        return array;
    }

    private static JsonObject policy(int type, String name, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("Type", type);
        o.addProperty("Name", name);
        o.addProperty("Value", value);
        o.addProperty("Images", "");
        return o;
    }

    private static JsonObject album(int type, String title, JsonArray images) {
        JsonObject o = new JsonObject();
        o.addProperty("Type", type);
        o.addProperty("Title", title);
        o.add("Images", images);
        return o;
    }

    /** CommentsBean of a hotel's comment. */
    static JsonObject comment(Store store, Model.Comment c, Model.Hotel h) {
        Model.Order order = store.order(c.orderNumber);
        Model.RoomType t = order == null ? null : roomType(store, order.roomTypeId);
        JsonObject o = HouseDetailRoutes.comment(store, c, h.id, h.name, t == null ? "" : t.name);
        // the hotel's comment rows show this as it comes, so it comes as house rows show theirs (yyyy-MM-dd HH:mm)
        o.addProperty("DateCreated", c.date.substring(0, 16));
        return o;
    }

    /** Reads and checks a HotelPreviewBody: a priced Booking, or the message that refuses it. */
    private static Object booking(Store store, Req req) {
        Booking b = new Booking();
        b.user = store.user(req.field("UserId"));
        if (b.user == null || !b.user.registered) {
            return "请先登录";
        }
        b.hotel = store.hotel(Req.toInt(req.field("HotelId"), -1));
        if (b.hotel == null) {
            return "酒店不存在";
        }
        b.type = roomType(store, Req.toInt(req.field("RoomTypeID"), -1));
        if (b.type == null || b.type.hotelId != b.hotel.id) {
            return "房型不存在";
        }
        b.rentType = Req.toInt(req.field("RentType"), Model.DAILY);
        if (!b.hotel.rentTypes.contains(b.rentType) || price(b.type, b.rentType) <= 0 || b.rentType == Model.MONTHLY) {
            return "该房型不支持此租住方式";
        }
        b.roomCount = Req.toInt(req.field("RoomCount"), 0);
        if (b.roomCount < 1) {
            return "请选择房间数";
        }
        String in = req.field("CheckinDate").trim();
        try {
            b.checkIn = LocalDate.parse(in.length() > 10 ? in.substring(0, 10) : in);
            if (b.rentType == Model.HOURLY) {
                String slot = slotOf(in);
                if (slot == null) {
                    return "今日时段房已售完，请明日再订";
                }
                b.from = slot;
                b.to = LocalDateTime.parse(b.checkIn + " " + slot + ":00", SLOT).plusHours(SLOT_HOURS).toLocalTime().toString();
                b.checkOut = b.checkIn;
            } else {
                String out = req.field("CheckoutDate").trim();
                b.checkOut = LocalDate.parse(out.length() > 10 ? out.substring(0, 10) : out);
            }
        } catch (DateTimeParseException e) {
            return "请选择入住日期";
        }
        if (b.checkIn.isBefore(Store.today()) || b.rentType == Model.HOURLY && !b.checkIn.equals(Store.today())
                || b.rentType != Model.HOURLY && !b.checkOut.isAfter(b.checkIn)) {
            return "请选择正确的入住日期";
        }
        int free = freeRooms(store, b.type, b.checkIn, b.checkOut, null);
        if (free == 0) {
            return "该房型所选日期已满房，请选择其他房型或日期";
        }
        if (b.roomCount > free) {
            return "该房型所选日期仅剩" + free + "间";
        }
        b.units = b.rentType == Model.HOURLY ? 1 : (int) ChronoUnit.DAYS.between(b.checkIn, b.checkOut);
        b.fee = Math.round(price(b.type, b.rentType) * b.units * b.roomCount * 100) / 100.0;
        return b;
    }

    /**
     * The slot (HH:mm) a time-slot booking takes: the one its check-in names, when it is one of
     * today's, else today's first; null when none is left.
     */
    private static String slotOf(String checkIn) {
        List<String[]> slots = slots();
        for (String[] s : slots) {
            if (s[0].equals(checkIn)) {
                return s[0].substring(11, 16);
            }
        }
        return slots.isEmpty() ? null : slots.get(0)[0].substring(11, 16);
    }

    /** Today's slots still to come: each starts on a full hour and ends before midnight. */
    static List<String[]> slots() {
        List<String[]> list = new ArrayList<>();
        LocalDateTime start = LocalDateTime.now().withMinute(0).withSecond(0).withNano(0).plusHours(1);
        while (start.plusHours(SLOT_HOURS).isBefore(Store.today().plusDays(1).atStartOfDay())) {
            list.add(new String[]{start.format(SLOT), start.plusHours(SLOT_HOURS).format(SLOT)});
            start = start.plusHours(1);
        }
        return list;
    }

    /** HotelWriteOrderBean. */
    private static JsonObject preview(Store store, Booking b) {
        JsonObject o = new JsonObject();
        o.addProperty("Address", b.hotel.address);
        o.addProperty("Latitude", b.hotel.latitude);
        o.addProperty("Longitude", b.hotel.longitude);
        o.addProperty("RentType", b.rentType);
        boolean slot = b.rentType == Model.HOURLY;
        o.addProperty("CheckinDate", b.checkIn + "T" + (slot ? b.from : "14:00") + ":00");
        o.addProperty("CheckoutDate", b.checkOut + "T" + (slot ? b.to : "12:00") + ":00");
        o.addProperty("DisplayLivingDuration", String.valueOf(slot ? SLOT_HOURS : b.units));
        o.addProperty("DisplayLivingDurationWithUnit", slot ? SLOT_HOURS + "小时" : b.units + "晚");
        o.addProperty("RoomFee", Beans.money(b.fee));
        o.addProperty("Deposit", "0");
        o.addProperty("Amount", Beans.money(b.fee));
        List<String> policy = new ArrayList<>();
        policy.add("入住前一天取消订单，房费全额退回钱包余额。");
        policy.add("入住当天取消订单，扣除每间房首晚房费，其余退回。");
        policy.add("入住后申请退订，退还未入住晚数的房费。");
        o.add("CheckoutPolicy", Beans.strings(policy));
        JsonObject info = new JsonObject();
        info.addProperty("Id", b.type.id);
        info.addProperty("Code", b.type.code);
        info.addProperty("Name", b.type.name);
        info.addProperty("Area", b.type.area + "㎡");
        info.addProperty("BedTypeInfo", b.type.bedType);
        info.addProperty("BedCount", String.valueOf(b.type.bedCount));
        info.addProperty("Brekker", b.type.brekker);
        info.addProperty("MaxCheckInCount", "可住" + b.type.maxCheckInCount + "人");
        info.addProperty("StartingPrice", Beans.money(price(b.type, b.rentType)));
        info.addProperty("Labels", b.type.labels);
        info.addProperty("Image", b.type.images.isEmpty() ? "" : store.url(b.type.images.get(0)));
        info.addProperty("Remark", b.type.remark);
        o.add("RoomTypeInfo", info);
        JsonArray items = new JsonArray();
        for (int i = 0; i < b.units; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("DateStr", slot ? b.checkIn + " " + b.from + "-" + b.to : b.checkIn.plusDays(i).toString());
            item.addProperty("Name", "房费");
            item.addProperty("Price", Beans.money(price(b.type, b.rentType) * b.roomCount));
            item.addProperty("Description", "");
            item.addProperty("Remark", b.roomCount + "间");
            items.add(item);
        }
        o.add("PriceDateils", items);
        JsonArray frames = new JsonArray();
        if (slot) {
            for (String[] s : slots()) {
                JsonObject frame = new JsonObject();
                frame.addProperty("StartDt", s[0]);
                frame.addProperty("EndDt", s[1]);
                frame.addProperty("Count", String.valueOf(SLOT_HOURS));
                frame.addProperty("CountStr", String.valueOf(SLOT_HOURS));
                frames.add(frame);
            }
        }
        o.add("TimeFrame", frames);
        return o;
    }
}
