// Stands in for the app's backend for this build: the message centre (the newest system and
// promotion messages, the system message list) and the landlord's messages, read from
// Store.messages, which the routes of each event write.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

final class MessageRoutes {
    /** Rows a list page holds; the app asks for the next page with the last row's DateCreated. */
    static final int PAGE_SIZE = 10;

    private MessageRoutes() {
    }

    static void register(Router r, Store store) {
        // getNewestMessage(userId, lastUserSystemDate, lastUserActivityDate): ObjectData<NewestMessageModel>;
        // the counts are of the messages newer than the dates the app last saw
        r.get("api/v1/user/{userId}/hasnewmessage", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null) {
                return Reply.fail(1, "用户不存在");
            }
            String systemSeen = req.query("lastUserSystemDate");
            String activitySeen = req.query("lastUserActivityDate");
            if (!isDate(systemSeen) || !isDate(activitySeen)) {
                return Reply.fail(1, "日期格式错误");
            }
            List<Model.Message> system = messages(store, user.userId, false, 0);
            List<Model.Message> activity = messages(store, user.userId, false, 1);
            JsonObject o = new JsonObject();
            o.addProperty("UserSystemMessageCount", newer(system, systemSeen));
            o.addProperty("LatestUserSystemMessageTitle", system.isEmpty() ? "" : system.get(0).title);
            o.addProperty("LatestUserSystemMessageDate", system.isEmpty() ? "" : shortTime(system.get(0).time));
            o.addProperty("UserActivityCount", newer(activity, activitySeen));
            o.addProperty("LatestUserActivityTitle", activity.isEmpty() ? "" : activity.get(0).title);
            o.addProperty("LatestUserActivityDate", activity.isEmpty() ? "" : shortTime(activity.get(0).time));
            return Reply.ok(o);
        });

        // getMessageList(userId, lastDate): ArrayData<MessageBean>, the system messages older than lastDate
        // (the newest when empty), newest first
        r.get("api/v1/user/{userId}/usermessage", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null) {
                return Reply.fail(1, "用户不存在");
            }
            return page(store, messages(store, user.userId, false, 0), req.query("lastDate"));
        });

        // getLandlordMessageList(userId, lastDate): ArrayData<MessageModel>, paged the same way
        r.get("api/v2/landlord/{userId}/landlordmessage", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null) {
                return Reply.fail(1, "用户不存在");
            }
            if (!user.landlord) {
                return Reply.fail(1, "您还不是房东");
            }
            return page(store, messages(store, user.userId, true, 0), req.query("lastDate"));
        });
    }

    /** The user's guest or landlord messages of the kind, newest first. */
    private static List<Model.Message> messages(Store store, String userId, boolean landlord, int kind) {
        List<Model.Message> list = new ArrayList<>();
        for (Model.Message m : store.messages) {
            if (m.userId.equals(userId) && m.landlord == landlord && m.kind == kind) {
                list.add(m);
            }
        }
        list.sort((a, b) -> a.time.equals(b.time) ? b.id - a.id : b.time.compareTo(a.time));
        return list;
    }

    private static int newer(List<Model.Message> list, String seen) {
        int n = 0;
        for (Model.Message m : list) {
            if (m.time.compareTo(seen) > 0) {
                n++;
            }
        }
        return n;
    }

    private static Reply page(Store store, List<Model.Message> list, String lastDate) {
        if (!isDate(lastDate)) {
            return Reply.fail(1, "日期格式错误");
        }
        JsonArray rows = new JsonArray();
        for (Model.Message m : list) {
            if (rows.size() < PAGE_SIZE && (lastDate.isEmpty() || m.time.compareTo(lastDate) < 0)) {
                rows.add(bean(store, m));
            }
        }
        return Reply.ok(rows);
    }

    /** "" (no date) or yyyy-MM-dd HH:mm:ss, as DateCreated gives it. */
    private static boolean isDate(String value) {
        try {
            if (!value.isEmpty()) {
                LocalDateTime.parse(value, Store.TIME);
            }
            return true;
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    private static String shortTime(String time) {
        return time.length() > 16 ? time.substring(0, 16) : time;
    }

    /**
     * message.system.MessageBean, and landlord.message.MessageModel (the same fields). What a row
     * shows comes from what ref names: the order (subtypes 1, 3, 5, 6, 10), the wallet transaction
     * (4, 7, 8) or the house (2).
     */
    static JsonObject bean(Store store, Model.Message m) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", String.valueOf(m.id));
        o.addProperty("SubType", m.subType);
        o.addProperty("Title", m.title);
        o.addProperty("Description", m.content);
        o.addProperty("DateCreated", m.time);
        o.addProperty("DateCreatedStr", shortTime(m.time));
        o.addProperty("BillId", "");
        o.addProperty("OrderNo", "");
        o.addProperty("HouseName", "");
        o.addProperty("DateRangeStr", "");
        switch (m.subType) {
            case 2:
                Model.House house = store.house(Req.toInt(m.ref, -1));
                if (house != null) {
                    o.addProperty("HouseName", house.name);
                    o.addProperty("HouseInfo", house.layout + " " + house.size + "㎡");
                    StringBuilder rent = new StringBuilder();
                    for (int type : house.rentTypes) {
                        rent.append(rent.length() == 0 ? "" : "/").append(type == Model.MONTHLY ? "月租" : type == Model.HOURLY ? "时租" : "日租");
                    }
                    o.addProperty("RentType", rent.toString());
                }
                break;
            case 4:
            case 7:
            case 8:
                o.addProperty("BillId", m.ref);
                Model.Transaction t = transaction(store, m);
                if (t != null) {
                    o.addProperty("OrderNo", t.orderNumber);
                    o.addProperty("AmountStr", (t.amount < 0 ? "-¥" : "+¥") + Beans.money(Math.abs(t.amount)));
                }
                break;
            case 9:
                o.addProperty("CouponCount", store.usableCoupons(m.userId).size());
                break;
            default:
                Model.Order order = store.order(m.ref);
                if (order != null) {
                    o.addProperty("OrderNo", order.orderNumber);
                    o.addProperty("HouseName", placeName(store, order));
                    o.addProperty("DateRangeStr", order.rentType == Model.HOURLY
                            ? order.checkIn + " " + order.checkInTime + "-" + order.checkOutTime
                            : order.checkIn + "至" + order.checkOut);
                    o.addProperty("LivePersonCount", Math.max(1, order.occupants.size()));
                    o.addProperty("AmountStr", "+¥" + Beans.money(order.amount));
                    o.addProperty("InvoiceAmount", Beans.money(order.amount));
                    Model.Invoice invoice = InvoiceRoutes.invoiceOf(store, order.orderNumber);
                    o.addProperty("InvoiceTitle", invoice == null ? "" : invoice.name);
                }
        }
        return o;
    }

    /** The transaction the message names, when it is the user's own. */
    private static Model.Transaction transaction(Store store, Model.Message m) {
        for (Model.Transaction t : store.transactions) {
            if (String.valueOf(t.id).equals(m.ref) && t.userId.equals(m.userId)) {
                return t;
            }
        }
        return null;
    }

    private static String placeName(Store store, Model.Order order) {
        if (order.hotelId > 0) {
            Model.Hotel hotel = store.hotel(order.hotelId);
            return hotel == null ? "" : hotel.name;
        }
        Model.House house = store.house(order.houseId);
        return house == null ? "" : house.name;
    }
}
