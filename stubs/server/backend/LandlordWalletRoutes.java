// Stands in for the app's backend for this build: the landlord's wallet (单结钱包): balance, the
// landlord's share of each stay, withdrawals.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class LandlordWalletRoutes {
    private LandlordWalletRoutes() {
    }

    /** Records a page of the share list holds. */
    static final int PAGE = 10;

    static void register(Router r, Store store) {
        // wallet(userId): BalanceBean
        r.get("api/v1/landlord/{userId}/wallet", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null || !user.landlord) {
                return Reply.httpError(403, "您还不是房东");
            }
            JsonObject o = new JsonObject();
            o.addProperty("Balance", user.balance);
            return Reply.bare(o);
        });

        // dividedIntoRecord(userId, lastid): ArrayData<DividedIntoRecordBean>: the landlord's share
        // of each stay, newest first, the page after the record lastid
        r.get("api/v1/landlord/{userId}/wallet/record", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null || !user.landlord) {
                return Reply.fail(1, "您还不是房东");
            }
            List<Model.Order> list = new ArrayList<>();
            for (Model.Order o : Landlords.tenantOrders(store, user.userId)) {
                if (Landlords.earns(o)) {
                    list.add(o);
                }
            }
            list.sort((a, b) -> b.checkOut.compareTo(a.checkOut));
            int from = 0;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).orderNumber.equals(req.query("lastid"))) {
                    from = i + 1;
                }
            }
            JsonArray array = new JsonArray();
            for (Model.Order o : Listings.page(list, from, PAGE)) {
                JsonObject b = new JsonObject();
                b.addProperty("Id", o.orderNumber);
                b.addProperty("Status", o.status == 6 ? "入住中" : "已入账");
                b.addProperty("BillType", 3);
                b.addProperty("RentType", o.rentType);
                b.addProperty("Amount", Landlords.realFee(o));
                b.addProperty("CheckinRange", o.checkIn.substring(5) + "至" + o.checkOut.substring(5));
                b.addProperty("Title", store.house(o.houseId).name);
                b.addProperty("LandlordRevenue", Landlords.revenue(store, o));
                b.addProperty("TransactionDate", o.checkOut);
                array.add(b);
            }
            return Reply.ok(array);
        });

        // withdraw(userId, {Amount, AccountType}): ObjectData<String>; refused past the balance
        r.post("api/v1/landlord/{userId}/wallet/withdraw", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null || !user.landlord) {
                return Reply.fail(1, "您还不是房东");
            }
            double amount;
            try {
                amount = Double.parseDouble(req.field("Amount").trim());
            } catch (NumberFormatException e) {
                return Reply.fail(1, "请输入正确的提现金额");
            }
            if (amount <= 0) {
                return Reply.fail(1, "提现金额必须大于0");
            }
            if (amount > user.balance) {
                return Reply.fail(1, "提现金额不能大于可用余额");
            }
            if (user.aliAccount.isEmpty()) {
                return Reply.fail(1, "请先绑定支付宝账号");
            }
            Model.Transaction t = store.walletEntry(user, -Landlords.round(amount), 1, "提现到支付宝", "");
            store.message(user.userId, true, 0, 4, "提现成功",
                    String.format(Locale.ROOT, "您申请的%.2f元已提现到支付宝账号%s", amount, user.aliAccount), String.valueOf(t.id));
            return Reply.ok(new JsonPrimitive("提现成功"));
        });

        // withdrawdetail(userId, date yyyy-MM): ArrayData<WithdrawalSubsidiaryBean>: that month's
        // withdrawals, none when there are none
        r.get("api/v1/landlord/{userId}/withdrawdetail", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null || !user.landlord) {
                return Reply.fail(1, "您还不是房东");
            }
            String month = req.query("date").trim();
            if (!month.matches("\\d{4}-\\d{2}")) {
                return Reply.fail(1, "请选择月份");
            }
            JsonArray details = new JsonArray();
            double total = 0;
            for (int i = store.transactions.size() - 1; i >= 0; i--) {
                Model.Transaction t = store.transactions.get(i);
                if (t.userId.equals(user.userId) && t.type == 1 && t.time.startsWith(month)) {
                    JsonObject d = new JsonObject();
                    d.addProperty("DT", t.time.substring(0, 10));
                    d.addProperty("Status", "成功".equals(t.status) ? 2 : 1);
                    d.addProperty("Amount", -t.amount);
                    d.addProperty("BillId", String.valueOf(t.id));
                    d.addProperty("DateCreated", t.time);
                    d.addProperty("DateHandled", t.time);
                    details.add(d);
                    total -= t.amount;
                }
            }
            JsonArray array = new JsonArray();
            if (details.size() > 0) {
                JsonObject o = new JsonObject();
                o.addProperty("DT", month);
                o.addProperty("Month", month);
                o.addProperty("Total", Landlords.round(total));
                o.add("Details", details);
                array.add(o);
            }
            return Reply.ok(array);
        });
    }
}
