// Stands in for the app's backend for this build: a landlord's monthly bills: the month's stays on
// a house, its variable costs, the landlord's share, and the landlord's check (对账).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class LandlordBillRoutes {
    private LandlordBillRoutes() {
    }

    static void register(Router r, Store store) {
        // getHotelRoomBill(userId, houseId, month yyyy-MM-01): ObjectData<RoomOrderListModel>; no
        // data when the month has no bill
        r.get("api/v2/Landlord/{userId}/bills/{houseId}", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null || !user.landlord) {
                return Reply.fail(1, "您还不是房东");
            }
            Model.House h = Landlords.houseOf(store, user.userId, req.param("houseId"));
            if (h == null) {
                return Reply.fail(1, "房源不存在");
            }
            String month = req.query("month").trim();
            if (!month.matches("\\d{4}-\\d{2}(-\\d{2})?")) {
                return Reply.fail(1, "请选择月份");
            }
            month = month.substring(0, 7);
            Model.Bill bill = null;
            for (Model.Bill b : store.bills) {
                if (b.houseId == h.id && b.month.equals(month)) {
                    bill = b;
                }
            }
            if (bill == null) {
                return Reply.ok(JsonNull.INSTANCE);
            }
            return Reply.ok(bill(store, h, bill));
        });

        // reconciliation(userId, billId): ObjectData<String>: the landlord confirms the bill
        r.post("api/v2/Landlord/{userId}/bills/{billId}/check", req -> {
            Model.User user = store.user(req.param("userId"));
            Model.Bill bill = billOf(store, user, req.param("billId"));
            if (bill == null) {
                return Reply.fail(1, "账单不存在");
            }
            if (bill.status == 3) {
                return Reply.fail(1, "该账单已对账");
            }
            bill.status = 3;
            store.message(user.userId, true, 0, 8, "账单已核对",
                    store.house(bill.houseId).name + " " + bill.month + " 的账单已核对", String.valueOf(bill.id));
            return Reply.ok(new JsonPrimitive("对账成功"));
        });

        // getCosts(userId, billId): ArrayData<BillReceiptsModel>: the bill's variable costs
        r.get("api/v2/Landlord/{userId}/bills/{billId}/costs", req -> {
            Model.Bill bill = billOf(store, store.user(req.param("userId")), req.param("billId"));
            if (bill == null) {
                return Reply.fail(1, "账单不存在");
            }
            JsonArray array = new JsonArray();
            for (Model.Cost c : store.costs) {
                if (c.billId == bill.id) {
                    JsonObject o = new JsonObject();
                    o.addProperty("Type", c.type);
                    o.addProperty("Amount", c.amount);
                    o.addProperty("Remark", c.remark);
                    o.add("Images", Beans.urls(store, c.images));
                    array.add(o);
                }
            }
            return Reply.ok(array);
        });
    }

    /** The bill by id when it is of one of the user's houses, else null. */
    private static Model.Bill billOf(Store store, Model.User user, String billId) {
        if (user == null) {
            return null;
        }
        for (Model.Bill b : store.bills) {
            if (String.valueOf(b.id).equals(billId) && Landlords.houseOf(store, user.userId, String.valueOf(b.houseId)) != null) {
                return b;
            }
        }
        return null;
    }

    static double monthCost(Store store, Model.Bill bill) {
        double sum = 0;
        for (Model.Cost c : store.costs) {
            if (c.billId == bill.id) {
                sum += c.amount;
            }
        }
        return Landlords.round(sum);
    }

    /**
     * RoomOrderListModel: the stays that began in the bill's month; Income is the landlord's share
     * of them, and BillAmount what is left after the share of the month's costs
     * (本月总预估收益 - 本月实际总变动支出 × 分成比例).
     */
    static JsonObject bill(Store store, Model.House h, Model.Bill bill) {
        JsonArray orders = new JsonArray();
        double turnover = 0;
        double income = 0;
        double cost = 0;
        for (Model.Order o : Landlords.tenantOrders(store, h.landlordId)) {
            if (o.houseId != h.id || !Landlords.earns(o) || !o.checkIn.startsWith(bill.month)) {
                continue;
            }
            double revenue = Landlords.revenue(store, o);
            JsonObject e = new JsonObject();
            e.addProperty("OrderNumber", o.orderNumber);
            e.addProperty("RentType", o.rentType);
            e.addProperty("Price", Landlords.realFee(o));
            e.addProperty("CouponValue", o.couponValue);
            e.addProperty("DistributionRevenue", 0);
            e.addProperty("CheckinDateStr", o.checkIn.substring(5).replace('-', '.'));
            e.addProperty("CheckoutDateStr", o.checkOut.substring(5).replace('-', '.'));
            e.addProperty("Duration", Landlords.duration(o));
            e.addProperty("LandlordRevenue", revenue);
            e.addProperty("Source", 0);
            e.addProperty("RevenuePercent", Landlords.SHARE);
            e.addProperty("Cost", Landlords.cost(store, o));
            orders.add(e);
            turnover += Landlords.realFee(o);
            income += revenue;
            cost += Landlords.cost(store, o);
        }
        double monthCost = monthCost(store, bill);
        JsonObject m = new JsonObject();
        m.addProperty("HouseId", h.id);
        m.addProperty("HouseName", h.name);
        m.addProperty("BillId", bill.id);
        m.addProperty("Status", bill.status);
        m.addProperty("MonthStr", bill.month);
        m.addProperty("Turnover", Landlords.round(turnover));
        m.addProperty("Income", Landlords.round(income));
        m.addProperty("Cost", Landlords.round(cost));
        m.addProperty("MonthCost", monthCost);
        m.addProperty("DistributionRevenue", 0);
        m.addProperty("BillAmount", Landlords.round(income - monthCost * Landlords.SHARE));
        m.add("Orders", orders);
        return m;
    }
}
