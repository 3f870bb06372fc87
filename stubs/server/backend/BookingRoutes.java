// Stands in for the app's backend for this build: booking a house (the order preview, the refund
// policy, the health-code photos, writing the order), renewing a stay, and the house's share poster.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

final class BookingRoutes {
    private BookingRoutes() {
    }

    /** A stay of this many nights or more gets the multi-day discount of houses labelled 101. */
    static final int MULTI_DAY_NIGHTS = 3;
    static final double MULTI_DAY_RATE = 0.9;
    /** Tonight's offer (label 102): check-in today, booked from this hour on. */
    static final int TONIGHT_HOUR = 22;
    static final double TONIGHT_RATE = 0.88;
    /** How far ahead a renewal may run. */
    static final int MAX_RENEW_DAYS = 30;

    /** What a booking asks for, read from an OrderPerViewBody or a SubmitOrderBody. */
    static final class Stay {
        Model.User user;
        Model.House house;
        int rentType;
        LocalDate checkIn;
        LocalDate checkOut;
        Model.Order renewOf;
        /** Nights, months or 1 (an hourly stay). */
        int units;
        double fullFee;
        double discount;
        int discountType;
        String discountName = "";
        double houseFee;
        double deposit;
        Model.Coupon coupon;
        List<Model.Coupon> coupons = new ArrayList<>();
        double charge;
    }

    static void register(Router r, Store store) {
        // previewOrder(OrderPerViewBody): PreViewBean
        r.post("api/v3/OrderPreview", req -> {
            Object stay = stay(store, req, false);
            return stay instanceof Stay ? Reply.bare(preview(store, (Stay) stay)) : Reply.httpError(400, (String) stay);
        });

        // renewPreviewOrder(OrderPerViewBody with MainOrderNumber): PreViewBean
        r.post("api/v2/renewOrderPreview", req -> {
            Object stay = stay(store, req, true);
            return stay instanceof Stay ? Reply.bare(preview(store, (Stay) stay)) : Reply.httpError(400, (String) stay);
        });

        // batchUpload(parts): ArrayData<String>, the URLs of the pictures, in the parts' order
        r.post("Api/v1/Common/BatchUpload", req -> {
            List<String> urls = new ArrayList<>();
            for (Req.Part p : req.parts()) {
                if (p.fileName != null && p.bytes.length > 0) {
                    urls.add(store.url(store.saveUpload("upload", p.fileName, p.bytes)));
                }
            }
            return urls.isEmpty() ? Reply.fail(1, "请选择图片") : Reply.ok(Beans.strings(urls));
        });

        // submitOrderOrder(SubmitOrderBody): ObjectData<String>, the order number. Code 1 is a
        // person whose ID card fails ("name|reason"); other refusals are shown as they are.
        r.post("api/v3/order", req -> {
            Object checked = stay(store, req, false);
            if (!(checked instanceof Stay)) {
                return Reply.fail(2, (String) checked);
            }
            Stay stay = (Stay) checked;
            List<Integer> occupants = new ArrayList<>();
            Reply invalid = OccupantRoutes.persons(store, stay.user, req.json().get("Customers"), false, occupants);
            if (invalid != null) {
                return invalid;
            }
            if (occupants.isEmpty()) {
                return Reply.fail(2, "请添加入住人");
            }
            if (occupants.size() > stay.house.fitPersonCount) {
                return Reply.fail(2, "入住人数超过房源宜住人数（" + stay.house.fitPersonCount + "人）");
            }
            List<Integer> guardians = new ArrayList<>();
            invalid = OccupantRoutes.persons(store, stay.user, req.json().get("Guardians"), true, guardians);
            if (invalid != null) {
                return invalid;
            }
            if (!adultAmong(store, occupants) && !adultAmong(store, guardians)) {
                return Reply.fail(2, "未成年人入住须添加监护人");
            }
            if (!couponCodes(req).isEmpty() && (stay.coupon == null || !couponCodes(req).contains(String.valueOf(stay.coupon.id)))) {
                return Reply.fail(2, "优惠券不可用");
            }
            Model.Order order = place(store, stay, occupants, guardians);
            JsonElement healthCodes = req.json().get("HealthCodes");
            if (healthCodes != null && healthCodes.isJsonArray()) {
                for (JsonElement url : healthCodes.getAsJsonArray()) {
                    order.healthCodes.add(url.getAsString());
                }
            }
            store.message(stay.user.userId, false, 0, 1, "订单提交成功", "您已成功预订" + stay.house.name + "（" + order.checkIn
                    + "入住），请尽快完成支付。", order.orderNumber);
            return Reply.ok("下单成功", new JsonPrimitive(order.orderNumber));
        });

        // submitRenewOrder(SubmitOrderBody with MainOrderNumber): ObjectData<String>, the new order
        // number; the renewal keeps the stay's occupants and guardians.
        r.post("api/v2/renew", req -> {
            Object checked = stay(store, req, true);
            if (!(checked instanceof Stay)) {
                return Reply.fail(2, (String) checked);
            }
            Stay stay = (Stay) checked;
            Model.Order order = place(store, stay, stay.renewOf.occupants, stay.renewOf.guardians);
            order.renewOf = stay.renewOf.orderNumber;
            store.message(stay.user.userId, false, 0, 1, "续住订单提交成功", "您已提交" + stay.house.name + "的续住订单，续住至"
                    + order.checkOut + "，请尽快完成支付。", order.orderNumber);
            return Reply.ok("下单成功", new JsonPrimitive(order.orderNumber));
        });

        // getIsCanRenew(orderNumber): CommonBean; a stay that can't be renewed is an HTTP error
        r.get("api/v2/canrenew", req -> {
            Model.Order order = store.order(req.query("orderNumber"));
            String refused = renewRefused(store, order);
            return refused == null ? Reply.envelope(0, "可以续住", new JsonPrimitive(order.orderNumber))
                    : Reply.httpError(400, refused);
        });

        // getUnsubscribeProtocol(renttype): ArrayData<String>, the refund policy of the rent type
        r.get("api/v2/houserefundpolicy", req -> Reply.ok(Beans.strings(refundPolicy(Req.toInt(req.query("renttype"), Model.DAILY)))));

        // getShareHouseImg(houseId): ObjectData<String>, the URL of a poster made from the house's pictures
        r.post("api/v1/house/{houseId}/share", req -> {
            Model.House h = store.house(Req.toInt(req.param("houseId"), -1));
            if (h == null) {
                return Reply.fail(2, "房源不存在");
            }
            return Reply.ok(new JsonPrimitive(store.url(store.saveUpload("share_house" + h.id, "poster.png", poster(h)))));
        });
    }

    /** The refund policy lines of a rent type (the hourly one the app writes itself). */
    static List<String> refundPolicy(int rentType) {
        List<String> lines = new ArrayList<>();
        if (rentType == Model.MONTHLY) {
            lines.add("1.月租订单入住前取消，全额退还房费和押金。");
            lines.add("2.入住后提前退租，按实际入住天数折算房费，剩余房费及押金退还。");
            lines.add("3.退租请提前7天联系房东。");
        } else {
            lines.add("1.入住前一天12:00前取消订单，全额退款。");
            lines.add("2.入住前一天12:00后取消订单，扣除首晚房费，其余退还。");
            lines.add("3.入住后提前退房，扣除当晚房费，其余未住晚数的房费退还。");
            lines.add("4.押金在退房后原路退还。");
        }
        return lines;
    }

    /**
     * Reads and checks the stay a preview or an order asks for, and prices it: a Stay, or the
     * message that refuses it.
     */
    private static Object stay(Store store, Req req, boolean renew) {
        Stay s = new Stay();
        s.user = store.user(req.field("UserId"));
        if (s.user == null || !s.user.registered) {
            return "请先登录";
        }
        if (renew) {
            s.renewOf = store.order(req.field("MainOrderNumber"));
            String refused = renewRefused(store, s.renewOf);
            if (refused != null) {
                return refused;
            }
            if (!s.renewOf.userId.equals(s.user.userId)) {
                return "订单不存在";
            }
        }
        s.house = store.house(Req.toInt(req.field("HouseId"), -1));
        if (s.house == null) {
            return "房源不存在";
        }
        s.rentType = Req.toInt(req.field("RentType"), Model.DAILY);
        if (!s.house.rentTypes.contains(s.rentType)) {
            return "该房源不支持此租住方式";
        }
        try {
            s.checkIn = LocalDate.parse(date(req.field("CheckinDate")));
            s.checkOut = LocalDate.parse(date(req.field("CheckoutDate")));
        } catch (DateTimeParseException e) {
            return "请选择入住日期";
        }
        if (s.rentType == Model.HOURLY) {
            s.checkOut = s.checkIn;
        }
        if (s.checkIn.isBefore(Store.today()) || s.rentType != Model.HOURLY && !s.checkOut.isAfter(s.checkIn)) {
            return "请选择正确的入住日期";
        }
        if (renew && !s.checkIn.toString().equals(s.renewOf.checkOut)) {
            return "续住须从原订单退房日开始";
        }
        if (renew && ChronoUnit.DAYS.between(s.checkIn, s.checkOut) > MAX_RENEW_DAYS) {
            return "续住最多" + MAX_RENEW_DAYS + "天";
        }
        if (store.isBooked(s.house, s.checkIn, s.checkOut)) {
            return "所选日期已被预订，请重新选择日期";
        }
        price(store, s, couponCodes(req));
        return s;
    }

    /** yyyy-MM-dd of a date the app sends ("2026-12-16", "2026-12-16 14:00", "2026-12-16T14:00:00"). */
    private static String date(String value) {
        String v = value.trim();
        return v.length() > 10 ? v.substring(0, 10) : v;
    }

    private static List<String> couponCodes(Req req) {
        List<String> codes = new ArrayList<>();
        JsonElement e = req.json().get("CouponCodes");
        if (e != null && e.isJsonArray()) {
            for (JsonElement code : e.getAsJsonArray()) {
                if (!code.isJsonNull() && !code.getAsString().isEmpty()) {
                    codes.add(code.getAsString());
                }
            }
        }
        return codes;
    }

    /**
     * The fee: each night at its calendar price (months at the month price, an hourly stay at the
     * hour price), the best of its discounts off, then the chosen coupon (when it no longer
     * fits or none is chosen, the best one that fits); the deposit of a monthly stay is one month, a renewal has none.
     */
    private static void price(Store store, Stay s, List<String> codes) {
        if (s.rentType == Model.MONTHLY) {
            s.units = (int) Math.max(1, ChronoUnit.MONTHS.between(s.checkIn, s.checkOut));
            s.fullFee = s.units * s.house.monthPrice;
            s.deposit = s.renewOf == null ? s.house.monthPrice : 0;
        } else if (s.rentType == Model.HOURLY) {
            s.units = 1;
            s.fullFee = s.house.hourPrice;
        } else {
            s.units = (int) ChronoUnit.DAYS.between(s.checkIn, s.checkOut);
            for (int i = 0; i < s.units; i++) {
                s.fullFee += CalendarRoutes.nightPrice(s.house, s.checkIn.plusDays(i));
            }
        }
        if (s.rentType == Model.DAILY && s.house.labels.contains(101) && s.units >= MULTI_DAY_NIGHTS) {
            s.discountType = 1;
            s.discountName = "连住优惠";
            s.discount = round(s.fullFee * (1 - MULTI_DAY_RATE));
        }
        double tonight = round(CalendarRoutes.nightPrice(s.house, s.checkIn) * (1 - TONIGHT_RATE));
        if (s.rentType == Model.DAILY && s.house.labels.contains(102) && s.checkIn.equals(Store.today())
                && LocalDateTime.now().getHour() >= TONIGHT_HOUR && tonight > s.discount) {
            s.discountType = 2;
            s.discountName = "今夜特价";
            s.discount = tonight;
        }
        double fee = round(s.fullFee - s.discount);
        for (Model.Coupon c : store.usableCoupons(s.user.userId)) {
            if (c.minSpend <= fee && c.amount < fee) {
                s.coupons.add(c);
                if (codes.contains(String.valueOf(c.id))) {
                    s.coupon = c;
                }
            }
        }
        boolean chosen = s.coupon != null;
        for (Model.Coupon c : s.coupons) {
            if (!chosen && (s.coupon == null || c.amount > s.coupon.amount)) {
                s.coupon = c;
            }
        }
        s.houseFee = fee;
        s.charge = round(fee - (s.coupon == null ? 0 : s.coupon.amount) + s.deposit);
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** The unpaid order of a priced stay, holding its nights. */
    private static Model.Order place(Store store, Stay s, List<Integer> occupants, List<Integer> guardians) {
        Model.Order o = new Model.Order();
        o.orderNumber = store.newOrderNumber(false);
        o.userId = s.user.userId;
        o.houseId = s.house.id;
        o.rentType = s.rentType;
        o.checkIn = s.checkIn.toString();
        o.checkOut = (s.rentType == Model.HOURLY ? s.checkIn : s.checkOut).toString();
        o.houseFee = s.houseFee;
        o.deposit = s.deposit;
        o.couponId = s.coupon == null ? 0 : s.coupon.id;
        o.couponValue = s.coupon == null ? 0 : s.coupon.amount;
        o.amount = s.charge;
        o.status = 1;
        o.occupants = new ArrayList<>(occupants);
        o.guardians = new ArrayList<>(guardians);
        o.createdAt = Store.now();
        o.self = s.user.userId.equals(s.house.landlordId);
        store.orders.add(o);
        return o;
    }

    private static boolean adultAmong(Store store, List<Integer> ids) {
        for (int id : ids) {
            Model.Person p = store.person(id);
            if (p != null && OccupantRoutes.adult(p.idCardNumber)) {
                return true;
            }
        }
        return false;
    }

    /** Null when the order is a stay in progress whose next night is free, else why it can't be renewed. */
    private static String renewRefused(Store store, Model.Order order) {
        if (order == null || order.hotelId > 0) {
            return "订单不存在";
        }
        if (order.status != 6) {
            return "只有入住中的订单可以续住";
        }
        if (order.rentType == Model.HOURLY) {
            return "时段房不可续订";
        }
        Model.House house = store.house(order.houseId);
        LocalDate next = LocalDate.parse(order.checkOut);
        if (house == null || store.isBooked(house, next, next.plusDays(1))) {
            return "该房源" + next + "已被预订，无法续住";
        }
        return null;
    }

    /** writeOrder.bean.PreViewBean. */
    private static JsonObject preview(Store store, Stay s) {
        Model.House h = s.house;
        Model.City city = store.city(h.cityId);
        Model.User landlord = store.user(h.landlordId);
        JsonObject o = new JsonObject();
        o.addProperty("OrderId", "");
        o.addProperty("OrderNumber", "");
        o.addProperty("Status", "1");
        o.addProperty("UserId", s.user.userId);
        o.addProperty("RentType", String.valueOf(s.rentType));
        o.addProperty("CheckinDate", s.checkIn + "T14:00:00");
        o.addProperty("CheckoutDate", (s.rentType == Model.HOURLY ? s.checkIn : s.checkOut) + "T12:00:00");
        o.addProperty("CheckinDayTime", "14:00");
        o.addProperty("CheckoutDayTime", "12:00");
        String unit = s.rentType == Model.MONTHLY ? "个月" : s.rentType == Model.HOURLY ? "次" : "晚";
        o.addProperty("DisplayLivingDuration", String.valueOf(s.units));
        o.addProperty("DisplayLivingDurationWithUnit", s.units + unit);
        o.addProperty("HouseFee", Beans.money(s.fullFee));
        o.addProperty("CalculatedHouseFee", s.houseFee - (s.coupon == null ? 0 : s.coupon.amount));
        o.addProperty("InsuranceFee", "0");
        o.addProperty("InvoiceFee", 0);
        o.addProperty("Deposit", Beans.money(s.deposit));
        o.addProperty("HasDeposit", s.deposit > 0 ? 1 : 0);
        o.addProperty("CouponValue", Beans.money(s.coupon == null ? 0 : s.coupon.amount));
        o.addProperty("Charge", Beans.money(s.charge));
        o.addProperty("Amount", Beans.money(s.charge));
        o.addProperty("AdditionalServices", "");
        o.addProperty("ServicePhone", landlord == null ? "" : landlord.phone);
        o.addProperty("RenewFrom", s.renewOf == null ? "" : s.renewOf.orderNumber);
        JsonObject house = new JsonObject();
        house.addProperty("HouseId", String.valueOf(h.id));
        house.addProperty("HouseName", h.name);
        house.addProperty("Province", s.user.province);
        house.addProperty("CityName", city == null ? "" : city.cityName);
        house.addProperty("CityId", h.cityId);
        house.addProperty("Address", h.address);
        house.addProperty("Image", h.images.isEmpty() ? "" : store.url(h.images.get(0)));
        house.addProperty("FitPersonCount", String.valueOf(h.fitPersonCount));
        house.addProperty("RoomCount", String.valueOf(h.roomCount));
        house.addProperty("Latitude", h.latitude);
        house.addProperty("Longitude", h.longitude);
        JsonArray features = new JsonArray();
        for (int label : h.labels) {
            features.add(Store.name(store.houseLabels, label));
        }
        house.add("FeatureNames", features);
        o.add("House", house);
        JsonObject customer = new JsonObject();
        customer.addProperty("Name", s.user.realName);
        customer.addProperty("IdCardNumber", s.user.idCardNumber);
        customer.addProperty("Phone", s.user.phone);
        o.add("Customer", customer);
        o.add("Peers", s.renewOf == null ? new JsonArray() : OccupantRoutes.beans(store, s.renewOf.occupants));
        JsonArray items = new JsonArray();
        JsonArray prices = new JsonArray();
        for (int i = 0; i < s.units; i++) {
            JsonObject item = new JsonObject();
            double each = s.rentType == Model.DAILY ? CalendarRoutes.nightPrice(h, s.checkIn.plusDays(i)) : s.fullFee / s.units;
            item.addProperty("DateStr", s.rentType == Model.MONTHLY ? s.checkIn.plusMonths(i) + "起" : s.checkIn.plusDays(i).toString());
            item.addProperty("Name", "房费");
            item.addProperty("Price", Beans.money(each));
            item.addProperty("Description", "");
            item.addProperty("Remark", "");
            items.add(item);
            JsonObject price = new JsonObject();
            price.addProperty("Name", item.get("DateStr").getAsString());
            price.addProperty("Price", Beans.money(each));
            price.addProperty("Description", "");
            prices.add(price);
        }
        o.add("ChargeItems", items);
        o.add("PriceList", prices);
        if (s.discountType > 0) {
            JsonObject d = new JsonObject();
            d.addProperty("HouseDiscountType", s.discountType);
            d.addProperty("PriceOff", s.discount);
            d.addProperty("DiscountNameStr", s.discountName);
            d.addProperty("DiscountValue", s.discountType == 1 ? MULTI_DAY_RATE : TONIGHT_RATE);
            o.add("BestDiscount", d);
        }
        JsonArray coupons = new JsonArray();
        for (Model.Coupon c : s.coupons) {
            coupons.add(coupon(c, s.rentType));
        }
        o.add("AvailableCoupons", coupons);
        if (s.coupon != null) {
            o.add("BestCoupon", coupon(s.coupon, s.rentType));
        }
        if (s.renewOf != null) {
            o.add("RenewOption", renewOption(store, s));
        }
        return o;
    }

    /** coupons.CouponsBean (and PreViewBean.BestCouponBean). */
    static JsonObject coupon(Model.Coupon c, int rentType) {
        JsonObject o = new JsonObject();
        o.addProperty("CouponCode", String.valueOf(c.id));
        o.addProperty("Name", c.title);
        o.addProperty("Price", Beans.money(c.amount));
        o.addProperty("ExpireDate", c.endDate + "T23:59:59");
        o.addProperty("ExpireDateStr", c.endDate);
        o.addProperty("Description", "满" + Beans.money(c.minSpend) + "元可用");
        o.addProperty("UserId", c.userId);
        o.addProperty("CityId", "");
        o.addProperty("ProvinceId", "");
        o.addProperty("IsAvailable", true);
        o.addProperty("IsUsed", c.used);
        o.addProperty("MinPrice", Beans.money(c.minSpend));
        o.addProperty("MaxPrice", "");
        o.addProperty("RentType", String.valueOf(rentType));
        return o;
    }

    /** PreViewBean.RenewOptionBean: how far the stay can run on before the next booked night. */
    private static JsonObject renewOption(Store store, Stay s) {
        LocalDate from = LocalDate.parse(s.renewOf.checkOut);
        int free = 0;
        while (free < MAX_RENEW_DAYS && !store.isBooked(s.house, from.plusDays(free), from.plusDays(free + 1))) {
            free++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("CheckinDateStr", s.checkIn.toString());
        o.addProperty("CheckoutDateStr", s.checkOut.toString());
        o.addProperty("CheckinTimeStr", "14:00");
        o.addProperty("CheckoutTimeStr", "12:00");
        o.addProperty("DisplayLivingDurationWithUnit", s.units + "晚");
        o.addProperty("CanDailyRent", free > 0);
        o.addProperty("NextReservedDate", free < MAX_RENEW_DAYS ? from.plusDays(free).toString() : "");
        o.addProperty("MaxReserveDays", free);
        o.addProperty("DailyRentAlertMessage", free < MAX_RENEW_DAYS ? "该房源" + from.plusDays(free) + "起已被预订" : "");
        return o;
    }

    /** A 360x480 PNG: the house's first picture large, the next ones in a row under it. */
    private static byte[] poster(Model.House h) throws java.io.IOException {
        BufferedImage poster = new BufferedImage(360, 480, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = poster.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 360, 480);
        for (int i = 0; i < h.images.size() && i < 4; i++) {
            String path = h.images.get(i);
            BufferedImage picture = ImageIO.read(new ByteArrayInputStream(Images.png(path.substring(path.lastIndexOf('/') + 1))));
            if (i == 0) {
                g.drawImage(picture, 0, 0, 360, 270, null);
            } else {
                g.drawImage(picture, 12 + (i - 1) * 116, 282, 104, 78, null);
            }
        }
        g.setColor(new Color(0x3474F2));
        g.fillRect(0, 420, 360, 60);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(poster, "png", out);
        return out.toByteArray();
    }
}
