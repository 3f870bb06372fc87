// Stands in for the app's backend for this build: the guest's wallet - coupons, the balance and its
// transactions (paged by time), a transaction's detail, recharge orders (paid only through a billing
// channel, so never here), withdrawals to a bound Alipay account and the member's promotion
// withdrawals.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Registers Router handlers that read and change the shared Store's users, coupons, transactions,
 * recharges and messages. Both withdrawal routes first call refuse(), which checks, in order, a
 * registered user, an amount above 0 after rounding to cents (text that is not a number becomes
 * NaN and fails), AccountType "2", a bound Alipay account and the amount against the available sum
 * with a 1e-9 tolerance. The wallet withdrawal then adds a wallet entry of minus the amount
 * through store.walletEntry. The promotion withdrawal instead lowers promotionBalance itself,
 * rounded to cents. Transactions are paged by cursor(), the time followed by a six-digit id
 * compared as text, so sending back the last row's DateCreated returns the next PAGE older rows.
 */
final class WalletRoutes {
    /** Transactions per page of getTransactionList. */
    static final int PAGE = 10;

    private WalletRoutes() {
    }

    static void register(Router r, Store store) {
        // getCouponList(userId): List<CouponsBean>, all of the user's coupons; IsAvailable false
        // for the used and the expired ones
        r.get("api/v1/USER/{id}/coupon", req -> {
            Model.User user = store.user(req.param("id"));
            if (user == null) {
                return Reply.httpError(400, "用户不存在");
            }
            JsonArray list = new JsonArray();
            for (Model.Coupon c : store.coupons) {
                if (c.userId.equals(user.userId)) {
                    list.add(coupon(c));
                }
            }
            return Reply.bare(list);
        });

        // getTransactionList(userId, lastDateTime): WalletBean {Balance, Transactions}, newest
        // first, PAGE at a time older than lastDateTime (the last shown row's DateCreated)
        r.get("api/v1/transactioninpages/wallet", req -> {
            Model.User user = store.user(req.query("userId"));
            if (user == null) {
                return Reply.fail(1, "用户不存在");
            }
            String last = req.query("lastDateTime");
            List<Model.Transaction> list = new ArrayList<>();
            for (Model.Transaction t : store.transactions) {
                if (t.userId.equals(user.userId) && (last.isEmpty() || cursor(t).compareTo(last) < 0)) {
                    list.add(t);
                }
            }
            list.sort((a, b) -> cursor(b).compareTo(cursor(a)));
            JsonArray rows = new JsonArray();
            for (Model.Transaction t : Listings.page(list, 0, PAGE)) {
                JsonObject o = new JsonObject();
                o.addProperty("Id", String.valueOf(t.id));
                o.addProperty("Description", t.title);
                o.addProperty("Bill", bill(t.amount));
                o.addProperty("BillType", t.type);
                o.addProperty("Status", t.status);
                o.addProperty("DateCreated", cursor(t));
                o.addProperty("DateCreatedStr", t.time);
                rows.add(o);
            }
            JsonObject data = new JsonObject();
            data.addProperty("Balance", String.format(Locale.ROOT, "%.2f", user.balance));
            data.add("Transactions", rows);
            return Reply.ok(data);
        });

        // getTransactionBillDetail(id, userId): ObjectData<TransactionDetailBean>
        r.get("api/v1/transaction/{id}/wallet", req -> {
            Model.Transaction t = null;
            for (Model.Transaction x : store.transactions) {
                if (String.valueOf(x.id).equals(req.param("id")) && x.userId.equals(req.query("userId"))) {
                    t = x;
                }
            }
            if (t == null) {
                return Reply.fail(1, "交易记录不存在");
            }
            JsonObject o = new JsonObject();
            o.addProperty("Bill", bill(t.amount));
            o.addProperty("AccountType", t.accountType);
            o.addProperty("BillType", t.type);
            o.addProperty("Status", t.status);
            o.addProperty("Description", t.title);
            o.addProperty("DateCreatedStr", t.time);
            o.addProperty("OrderNo", t.orderNumber);
            Model.Order order = store.order(t.orderNumber);
            if (order != null) {
                Model.House house = store.house(order.houseId);
                Model.Hotel hotel = store.hotel(order.hotelId);
                o.addProperty("HouseName", house != null ? house.name : hotel != null ? hotel.name : "");
                o.addProperty("CheckinChecoutDate", order.checkIn + " 至 " + order.checkOut);
            }
            if (t.type == 1) {
                JsonArray progress = new JsonArray();
                progress.add(step("提现申请已提交", 1, t.time));
                progress.add(step("平台处理" + t.status, "成功".equals(t.status) ? 1 : 0, t.time));
                progress.add(step("成功".equals(t.status) ? "已到账" : "未到账", "成功".equals(t.status) ? 1 : 2, t.time));
                o.add("Progress", progress);
            }
            return Reply.ok(o);
        });

        // recharge(RechargeBody {UserId, Amount}): ObjectData<RechargeBean {OrderNo}>; the balance
        // rises only when a billing channel pays the order, which no channel does here
        r.post("api/v1/recharge", req -> {
            Model.User user = store.user(req.field("UserId"));
            if (user == null || !user.registered) {
                return Reply.fail(1, "请先登录");
            }
            double amount = amount(req.field("Amount"));
            if (!(amount > 0)) {
                return Reply.fail(1, "请输入正确的充值金额");
            }
            Model.Recharge recharge = new Model.Recharge();
            recharge.orderNumber = "R" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                    + String.format("%04d", store.recharges.size() + 1);
            recharge.userId = user.userId;
            recharge.amount = amount;
            recharge.time = Store.now();
            store.recharges.add(recharge);
            JsonObject o = new JsonObject();
            o.addProperty("OrderNo", recharge.orderNumber);
            return Reply.ok(o);
        });

        // withdrawDeposit(userId, WithdrawDepositBody {Amount, AccountType}): from the wallet to
        // the bound Alipay account (AccountType 2); refused past the balance
        r.post("api/v1/user/{userId}/wallet/withdraw", req -> {
            Model.User user = store.user(req.param("userId"));
            Reply refused = refuse(user, req, user == null ? 0 : user.balance);
            if (refused != null) {
                return refused;
            }
            double amount = amount(req.field("Amount"));
            Model.Transaction t = store.walletEntry(user, -amount, 1, "提现到支付宝", "");
            t.orderNumber = withdrawalNumber(t.id);
            t.accountType = 1;
            store.message(user.userId, false, 0, 7, "提现成功",
                    "您的" + Beans.money(amount) + "元提现已转入支付宝账户" + user.aliAccount, String.valueOf(t.id));
            return Reply.ok("提现成功", new JsonPrimitive(t.orderNumber));
        });

        // memberWithdrawDeposit(userId, WithdrawDepositBody): from the member's promotion balance
        r.post("api/v1/user/{userId}/promotion/withdraw", req -> {
            Model.User user = store.user(req.param("userId"));
            Reply refused = refuse(user, req, user == null ? 0 : user.promotionBalance);
            if (refused != null) {
                return refused;
            }
            if (user.promotionCode.isEmpty()) {
                return Reply.fail(1, "请先成为推广会员");
            }
            double amount = amount(req.field("Amount"));
            user.promotionBalance = Math.round((user.promotionBalance - amount) * 100) / 100.0;
            store.message(user.userId, false, 0, 7, "佣金提现成功",
                    "您的" + Beans.money(amount) + "元佣金已转入支付宝账户" + user.aliAccount, "");
            return Reply.ok("提现成功", new JsonPrimitive(Beans.money(amount)));
        });

        // bindAlipayNumber(BindAlipayBody {UserId, AccountName, AliUserName, Recapchar}):
        // ObjectData<LoginModel>; the code is the one sent to the account's phone
        r.post("api/v1/account/ali", req -> {
            Model.User user = store.user(req.field("UserId"));
            if (user == null || !user.registered) {
                return Reply.fail(1, "请先登录");
            }
            String account = req.field("AccountName").trim();
            String name = req.field("AliUserName").trim();
            if (name.isEmpty()) {
                return Reply.fail(1, "请输入证件上的真实姓名！");
            }
            if (!account.matches(AccountRoutes.PHONE) && !account.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]+")) {
                return Reply.fail(1, "请输入正确的支付宝账号");
            }
            if (!user.realName.isEmpty() && !user.realName.equals(name)) {
                return Reply.fail(1, "支付宝实名与认证姓名不一致");
            }
            String wrong = store.useSmsCode(user.phone, req.field("Recapchar"));
            if (wrong != null) {
                return Reply.fail(1, wrong);
            }
            user.aliAccount = account;
            user.aliName = name;
            return Reply.ok("绑定成功", Beans.loginModel(store, user));
        });
    }

    /** Why a withdrawal of the request's Amount from available is refused, or null. */
    private static Reply refuse(Model.User user, Req req, double available) {
        if (user == null || !user.registered) {
            return Reply.fail(1, "请先登录");
        }
        double amount = amount(req.field("Amount"));
        if (!(amount > 0)) {
            return Reply.fail(1, "提现金额必须大于0");
        }
        if (!"2".equals(req.field("AccountType"))) {
            return Reply.fail(1, "暂只支持提现到支付宝");
        }
        if (user.aliAccount.isEmpty()) {
            return Reply.fail(1, "请先绑定支付宝账号");
        }
        if (amount > available + 1e-9) {
            return Reply.fail(1, "提现金额超出可用余额");
        }
        return null;
    }

    private static double amount(String text) {
        try {
            return Math.round(Double.parseDouble(text.trim()) * 100) / 100.0;
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** The paging key of a transaction: its time, with the id to order those of one second. */
    private static String cursor(Model.Transaction t) {
        return t.time + String.format(".%06d", t.id);
    }

    private static String bill(double amount) {
        return (amount > 0 ? "+" : "") + String.format(Locale.ROOT, "%.2f", amount);
    }

    private static String withdrawalNumber(int id) {
        return "W" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", id);
    }

    private static JsonObject step(String name, int result, String time) {
        JsonObject o = new JsonObject();
        o.addProperty("Name", name);
        o.addProperty("Result", result);
        o.addProperty("DatetimeStr", time);
        return o;
    }

    /** coupons.CouponsBean. */
    static JsonObject coupon(Model.Coupon c) {
        boolean expired = LocalDate.parse(c.endDate).isBefore(Store.today());
        JsonObject o = new JsonObject();
        o.addProperty("CouponCode", String.valueOf(c.id));
        o.addProperty("Name", c.title);
        o.addProperty("Price", Beans.money(c.amount));
        o.addProperty("ExpireDate", c.endDate);
        o.addProperty("ExpireDateStr", c.endDate + (c.used ? "（已使用）" : expired ? "（已过期）" : ""));
        o.addProperty("Description", "满" + Beans.money(c.minSpend) + "元可用");
        o.addProperty("UserId", c.userId);
        o.addProperty("IsAvailable", !c.used && !expired);
        o.addProperty("IsUsed", c.used);
        o.addProperty("MinPrice", Beans.money(c.minSpend));
        o.addProperty("MaxPrice", "");
        o.addProperty("RentType", "");
        return o;
    }
}
