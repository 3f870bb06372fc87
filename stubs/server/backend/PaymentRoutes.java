// Stands in for the app's backend for this build: paying an order (a house's or a hotel's, by its
// number). Only the wallet pays here; WeChat Pay, Alipay, pay-score, Zhima and the QR pay are
// billing: their routes answer what the SDK call needs, and no SDK finds its app on this host, so
// the order stays unpaid. WeChat Pay and Alipay take a wallet recharge's number too, which stays
// unpaid alike.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;

final class PaymentRoutes {
    private PaymentRoutes() {
    }

    static void register(Router r, Store store) {
        // walletPayOrder(WalletPayBody {OrderNo, PaymentPassword}): ObjectData<LoginModel>
        r.post("api/v1/pay/huaren", req -> {
            Model.Order order = store.order(req.field("OrderNo").trim());
            if (order == null) {
                return Reply.fail(2, "订单不存在");
            }
            Reply unpayable = unpayable(order);
            if (unpayable != null) {
                return unpayable;
            }
            Model.User user = store.user(order.userId);
            if (user.paymentPassword.isEmpty()) {
                return Reply.fail(2, "请先设置支付密码");
            }
            String password = req.field("PaymentPassword").trim();
            if (password.isEmpty()) {
                return Reply.fail(2, "请输入支付密码");
            }
            if (!password.equals(user.paymentPassword)) {
                return Reply.fail(2, "支付密码错误");
            }
            if (Math.round(user.balance * 100) < Math.round(order.amount * 100)) {
                return Reply.fail(2, "余额不足，请充值或选择其他支付方式");
            }
            store.walletEntry(user, -order.amount, 3, "订单支付", order.orderNumber);
            order.status = 2;
            order.payType = "wallet";
            order.paidAt = Store.now();
            for (Model.Coupon c : store.coupons) {
                if (c.id == order.couponId && order.couponId > 0) {
                    c.used = true;
                }
            }
            store.message(user.userId, false, 0, 1, "订单支付成功", "您的订单" + order.orderNumber + "（" + title(store, order)
                    + "）已支付成功，支付金额¥" + Beans.money(order.amount) + "，请按时入住。", order.orderNumber);
            return Reply.ok("支付成功", Beans.loginModel(store, user));
        });

        // getPaymentType(houseId, orderNumber, userId): ObjectData<PaymentTypeBean>; the hotel
        // screens ask with house "0" and no order. Deposit-free ways show for an order with a deposit.
        r.get("api/v2/houses/{houseId}/paymethods", req -> {
            Model.Order order = null;
            if (!req.query("orderNumber").isEmpty()) {
                order = store.order(req.query("orderNumber"));
                if (order == null) {
                    return Reply.fail(2, "订单不存在");
                }
            }
            boolean deposit = order != null && order.deposit > 0;
            JsonObject o = new JsonObject();
            o.addProperty("WalletPay", 1);
            o.addProperty("WxPay", 1);
            o.addProperty("WxMiniPay", 1);
            o.addProperty("Alipay", 1);
            o.addProperty("AliMiniPay", 1);
            o.addProperty("PayScore", deposit ? 1 : 0);
            o.addProperty("AliRefundAuth", deposit ? 1 : 0);
            o.addProperty("IsRenew", order != null && !order.renewOf.isEmpty() ? 1 : 0);
            return Reply.ok(o);
        });

        // getReserveHintInfo(orderNo): ReserveHintInfoBean {Code, Message, Data} at the top. Code 1
        // (the app shows it and leaves): the order can no longer be paid; 2: nothing to tell, pay.
        r.get("api/v1/orders/{orderNo}/remind", req -> {
            Model.Order order = store.order(req.param("orderNo"));
            if (order == null) {
                return Reply.envelope(1, "订单不存在", new JsonPrimitive(""));
            }
            Reply unpayable = unpayable(order);
            if (unpayable != null) {
                return unpayable;
            }
            return Reply.envelope(2, "", new JsonPrimitive(""));
        });

        // getAliQRPayOrderSuccess(orderNo): ObjectData<Boolean>, whether the order is paid. No QR
        // payment is ever made here, so only a wallet payment turns it true.
        r.get("api/v1/payment/ada/{orderNo}/status", req -> {
            Model.Order order = store.order(req.param("orderNo"));
            if (order == null) {
                return Reply.fail(2, "订单不存在");
            }
            return Reply.ok(new JsonPrimitive(!order.paidAt.isEmpty() && order.status != 5 && order.status != 7));
        });

        // getWXPayInfo(orderNo): WXPayBean, the fields of WeChat's PayReq (billing: unsigned); orderNo
        // is an order's or a recharge's
        r.post("api/v1/pay/wx/{orderNo}", req -> {
            Model.Order order = store.order(req.param("orderNo"));
            Reply unpayable = recharge(store, req.param("orderNo")) != null ? null
                    : order == null ? Reply.fail(2, "订单不存在") : unpayable(order);
            if (unpayable != null) {
                return Reply.httpError(400, order == null ? "订单不存在" : "订单当前不能支付");
            }
            JsonObject o = new JsonObject();
            o.addProperty("IsSuccessful", true);
            o.addProperty("Message", "");
            o.addProperty("AppId", "YOUR_WECHAT_APP_ID");
            o.addProperty("MerchantId", "");
            o.addProperty("PrepayId", "wx" + req.param("orderNo"));
            o.addProperty("Nonce", Long.toHexString(System.nanoTime()));
            o.addProperty("Timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            o.addProperty("Sign", "");
            return Reply.bare(o);
        });

        // getAliPayOrderId(orderNo) / getAliZhiMaPayOrderId(orderNo): ObjectData<String>, the order
        // string Alipay's PayTask takes (billing: unsigned); orderNo is an order's or a recharge's
        r.post("api/v1/pay/aliorder/{orderNo}", req -> aliOrder(store, req.param("orderNo"), "QUICK_MSECURITY_PAY"));
        r.post("api/v1/pay/alifundauth/{orderNo}", req -> aliOrder(store, req.param("orderNo"), "PRE_AUTH_ONLINE"));

        // getWechatPayPoints(orderNo, WechatPayBody {ClientType, UserId}): ObjectData<WechatPayPointsBean>
        r.post("api/v1/pay/wxpayscore/{orderNo}", req -> {
            Model.Order order = store.order(req.param("orderNo"));
            Reply unpayable = order == null ? Reply.fail(2, "订单不存在") : unpayable(order);
            if (unpayable != null) {
                return unpayable;
            }
            JsonObject o = new JsonObject();
            o.addProperty("MchId", "");
            o.addProperty("Package", "out_order_no=" + order.orderNumber);
            o.addProperty("Timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            o.addProperty("NonceStr", Long.toHexString(System.nanoTime()));
            o.addProperty("SignType", "HMAC-SHA256");
            o.addProperty("Sign", "");
            o.addProperty("ServiceId", "");
            o.addProperty("OutRequestNo", order.orderNumber);
            return Reply.ok(o);
        });

        // getAliQRPayOrder(orderNo, type, openId): ObjectData<AliQRPayBean> {alipayId}
        r.post("api/v1/pay/Ada/{orderNo}", req -> {
            Model.Order order = store.order(req.param("orderNo"));
            Reply unpayable = order == null ? Reply.fail(2, "订单不存在") : unpayable(order);
            if (unpayable != null) {
                return unpayable;
            }
            JsonObject o = new JsonObject();
            o.addProperty("alipayId", "ada" + order.orderNumber);
            return Reply.ok(o);
        });
    }

    /** The reply for an order that can't be paid (any more), or null when it can. */
    static Reply unpayable(Model.Order order) {
        if (order.status == 5) {
            return Reply.fail(1, "订单已取消，无法支付");
        }
        if (order.status == 7) {
            return Reply.fail(1, "订单已失效，无法支付");
        }
        if (order.status != 1) {
            return Reply.fail(1, "订单已支付，请勿重复支付");
        }
        if (LocalDate.parse(order.checkIn).isBefore(Store.today()) && order.renewOf.isEmpty()) {
            return Reply.fail(1, "订单已过入住日期，请重新下单");
        }
        return null;
    }

    /** The house's or the hotel's name. */
    static String title(Store store, Model.Order order) {
        if (order.hotelId > 0) {
            Model.Hotel h = store.hotel(order.hotelId);
            return h == null ? "" : h.name;
        }
        Model.House h = store.house(order.houseId);
        return h == null ? "" : h.name;
    }

    /** The unpaid wallet recharge of that number, or null. */
    private static Model.Recharge recharge(Store store, String number) {
        for (Model.Recharge recharge : store.recharges) {
            if (recharge.orderNumber.equals(number) && !recharge.paid) {
                return recharge;
            }
        }
        return null;
    }

    private static Reply aliOrder(Store store, String orderNo, String product) {
        Model.Order order = store.order(orderNo);
        Model.Recharge recharge = recharge(store, orderNo);
        Reply unpayable = recharge != null ? null : order == null ? Reply.fail(2, "订单不存在") : unpayable(order);
        if (unpayable != null) {
            return unpayable;
        }
        return Reply.ok(new JsonPrimitive("app_id=&method=alipay.trade.app.pay&biz_content={\"out_trade_no\":\""
                + orderNo + "\",\"total_amount\":\"" + Beans.money(recharge != null ? recharge.amount : order.amount) + "\",\"product_Code\":\"" + product
                + "\"}&sign="));
    }
}
