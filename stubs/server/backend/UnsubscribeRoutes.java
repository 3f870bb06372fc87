// Stands in for the app's backend for this build: cancelling a paid homestay order (退订) or leaving
// early (退房) under the house's refund rule; the money returns to the wallet and the nights are free.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

final class UnsubscribeRoutes {
    private UnsubscribeRoutes() {
    }

    /**
     * The house's refund rule at this moment: before the check-in day everything comes back; on
     * the check-in day the first night is kept; after checking in, the nights not yet begun and the
     * deposit come back.
     */
    static final class Quote {
        double refund;
        double kept;
        String notice;
        String action;
    }

    /** The quote for a paid order (2 待入住 or 6 已入住); null for any other state. */
    static Quote quote(Model.Order o) {
        if (o.status != 2 && o.status != 6) {
            return null;
        }
        LocalDate today = Store.today();
        long nights = OrderRoutes.nights(o);
        double nightly = o.houseFee / nights;
        Quote q = new Quote();
        if (o.status == 2) {
            long days = ChronoUnit.DAYS.between(today, LocalDate.parse(o.checkIn));
            q.kept = days >= 1 ? 0 : Math.min(o.amount, round(nightly));
            q.notice = days >= 1 ? "距入住日还有" + days + "天，现在退订可全额退款"
                    : "入住当天退订，扣除首晚房费¥" + Beans.money(q.kept);
            q.action = "退订";
        } else {
            long unused = Math.max(0, ChronoUnit.DAYS.between(today, LocalDate.parse(o.checkOut)));
            q.kept = Math.max(0, round(o.amount - Math.min(o.amount, nightly * unused + o.deposit)));
            q.notice = (unused > 0 ? "提前退房，退还未入住的" + unused + "晚房费及押金" : "退房，退还押金")
                    + "，已入住房费¥" + Beans.money(q.kept) + "不退";
            q.action = "退房";
        }
        q.refund = round(o.amount - q.kept);
        q.notice += "，退款¥" + Beans.money(q.refund) + "将退回钱包余额";
        return q;
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static void register(Router r, Store store) {
        // getApplyUnsubscribeInfo(orderNo): OrderUnsubscribeBean, Message the refund notice and
        // Data the button's text (a hotel order's by the hotel's rule)
        r.get("api/v1/checkout/warning", req -> {
            Model.Order o = store.order(req.query("orderNo"));
            if (o == null || o.deleted) {
                return Reply.httpError(404, "订单不存在");
            }
            Quote q = o.hotelId != 0 ? HotelOrderRoutes.quote(o) : quote(o);
            if (q == null) {
                return Reply.httpError(400, o.hotelId != 0 ? HotelOrderRoutes.refused(o)
                        : o.status == 1 ? "订单未支付，请直接取消订单" : "当前订单状态不可退订");
            }
            return Reply.ok(q.notice, new JsonPrimitive(q.action + "并退款¥" + Beans.money(q.refund)));
        });

        // applyUnsubscribe(orderNo, {UserId, PayType, Remark, Reason}): ObjectData<BaseData>
        r.post("api/v1/Orders/{orderNo}/Debook", req -> {
            Model.Order o = OrderRoutes.guestOrder(store, req.param("orderNo"), req.field("UserId"));
            if (o == null) {
                return Reply.fail(1, "订单不存在");
            }
            Quote q = quote(o);
            if (q == null) {
                return Reply.fail(1, o.status == 1 ? "订单未支付，请直接取消订单" : "当前订单状态不可退订");
            }
            if (!req.field("PayType").equals("1") && !req.field("PayType").equals("2")) {
                return Reply.fail(1, "请选择退款方式");
            }
            JsonObject result = refund(store, o, q, "");
            Model.House h = store.house(o.houseId);
            if (h != null) {
                store.message(h.landlordId, true, 0, 1, "订单" + q.action, "房源" + h.name + "的订单" + o.orderNumber + "已" + q.action, o.orderNumber);
            }
            return Reply.ok(result);
        });
    }

    /**
     * Ends the order by the quote: a stay checked in ends today (its later nights are free again),
     * one not begun is cancelled; the refund goes back to the wallet (only the wallet pays, see the
     * payment routes) and the guest is told. kind names the order ("" or "酒店"). The BaseData reply.
     */
    static JsonObject refund(Store store, Model.Order o, Quote q, String kind) {
        LocalDate today = Store.today();
        if (o.status == 6) {
            if (LocalDate.parse(o.checkOut).isAfter(today)) {
                o.checkOut = today.isAfter(LocalDate.parse(o.checkIn)) ? today.toString() : o.checkIn;
            }
            o.status = 3;
        } else {
            o.status = 5;
        }
        o.refund = q.refund;
        if (q.refund > 0) {
            store.walletEntry(store.user(o.userId), q.refund, 4, kind + "订单" + q.action + "退款", o.orderNumber);
        }
        store.message(o.userId, false, 0, 1, q.action + "成功",
                "您的" + kind + "订单" + o.orderNumber + "已" + q.action + "，¥" + Beans.money(q.refund) + "已退回钱包余额", o.orderNumber);
        JsonObject result = new JsonObject();
        result.addProperty("IsSuccessful", true);
        result.addProperty("Code", 0);
        result.addProperty("Message", q.action + "成功");
        return result;
    }
}
