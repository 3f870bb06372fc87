// Stands in for the app's backend for this build: invoice titles (发票抬头), the orders that can still
// be invoiced, applying for an invoice (once per order) and the invoice history, for homestay and
// hotel orders.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

final class InvoiceRoutes {
    private InvoiceRoutes() {
    }

    static void register(Router r, Store store) {
        // titles(userId): ArrayData<InvoiceTitleManagementBean>
        r.get("api/v1/user/{userId}/invoices/titles", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null) {
                return Reply.fail(1, "用户不存在");
            }
            JsonArray array = new JsonArray();
            for (Model.InvoiceTitle t : store.invoiceTitles) {
                if (t.userId.equals(user.userId)) {
                    array.add(title(t));
                }
            }
            return Reply.ok(array);
        });

        // append(userId, InvoiceBean): ObjectData<String>, the new title's id
        r.post("api/v1/user/{userId}/invoices/titles/append", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null) {
                return Reply.fail(1, "用户不存在");
            }
            Model.InvoiceTitle t = new Model.InvoiceTitle();
            String wrong = fill(t, req);
            if (wrong != null) {
                return Reply.fail(1, wrong);
            }
            for (Model.InvoiceTitle other : store.invoiceTitles) {
                t.id = Math.max(t.id, other.id);
            }
            t.id++;
            t.userId = user.userId;
            store.invoiceTitles.add(t);
            return Reply.ok(new JsonPrimitive(String.valueOf(t.id)));
        });

        // update(userId, Id, InvoiceBean): ObjectData<String>
        r.post("api/v1/user/{userId}/invoices/titles/{Id}/update", req -> {
            Model.InvoiceTitle t = title(store, req.param("userId"), req.param("Id"));
            if (t == null) {
                return Reply.fail(1, "发票抬头不存在");
            }
            Model.InvoiceTitle changed = new Model.InvoiceTitle();
            String wrong = fill(changed, req);
            if (wrong != null) {
                return Reply.fail(1, wrong);
            }
            t.type = changed.type;
            t.name = changed.name;
            t.taxNumber = changed.taxNumber;
            t.email = changed.email;
            t.phone = changed.phone;
            return Reply.ok(new JsonPrimitive(String.valueOf(t.id)));
        });

        // del(userId, Id): ObjectData<String>
        r.post("api/v1/user/{userId}/invoices/titles/{Id}/del", req -> {
            Model.InvoiceTitle t = title(store, req.param("userId"), req.param("Id"));
            if (t == null) {
                return Reply.fail(1, "发票抬头不存在");
            }
            store.invoiceTitles.remove(t);
            return Reply.ok(new JsonPrimitive(String.valueOf(t.id)));
        });

        // getInvoiceOrderList(userId): List<ListInvoiceBean>, the finished homestay orders not yet invoiced
        r.get("api/v1/users/{userId}/noinviceorders", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null) {
                return Reply.httpError(400, "用户不存在");
            }
            JsonArray array = new JsonArray();
            for (Model.Order o : invoiceable(store, user.userId, false)) {
                JsonObject bean = OrderRoutes.orderBean(store, o, Double.NaN, Double.NaN);
                bean.addProperty("Amount", Beans.money(amount(o)));
                array.add(bean);
            }
            return Reply.bare(array);
        });

        // getHotelInvoiceOrderList(userId): ArrayData<HotelInvoiceBean>
        r.get("api/v1/hotels/users/{userId}/noinviceorders/hotel", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null) {
                return Reply.fail(1, "用户不存在");
            }
            JsonArray array = new JsonArray();
            for (Model.Order o : invoiceable(store, user.userId, true)) {
                Model.Hotel h = store.hotel(o.hotelId);
                Model.RoomType t = HotelRoutes.roomType(store, o.roomTypeId);
                String[] duration = OrderRoutes.duration(o);
                JsonObject bean = new JsonObject();
                bean.addProperty("Id", o.roomTypeId);
                bean.addProperty("OrderNumber", o.orderNumber);
                bean.addProperty("Name", h == null ? "" : h.name);
                bean.addProperty("RoomType", t == null ? "" : t.name);
                bean.addProperty("RoomCount", o.roomCount);
                bean.addProperty("RoomNight", OrderRoutes.nights(o) * o.roomCount);
                bean.addProperty("RentType", o.rentType);
                bean.addProperty("DateRange", o.checkIn + "至" + o.checkOut);
                bean.addProperty("DisplayLivingDuration", Integer.parseInt(duration[1]));
                bean.addProperty("DisplayLivingDurationWithUnit", duration[0]);
                bean.addProperty("Charge", amount(o));
                bean.addProperty("Status", o.status);
                array.add(bean);
            }
            return Reply.ok(array);
        });

        // applyInvoice / hotelApplyInvoice({Type, Name, TaxNumber, Email, OrderNo, UserId, Phone}): ObjectData<LoginModel>
        r.post("api/v1/invoice", req -> apply(store, req, false));
        r.post("api/v1/hotel_invoice", req -> apply(store, req, true));

        // getInvoiceRecordList / getHotelInvoiceRecordList(userId): List<InvoiceRecordBean>, newest first
        r.get("api/v1/user/{userId}/invoices", req -> records(store, req.param("userId"), false));
        r.get("api/v1/user/{userId}/hotel_invoice", req -> records(store, req.param("userId"), true));
    }

    private static Reply apply(Store store, Req req, boolean hotel) {
        Model.User user = store.user(req.field("UserId"));
        Model.Order o = store.order(req.field("OrderNo"));
        if (user == null || o == null || !o.userId.equals(user.userId) || (o.hotelId != 0) != hotel) {
            return Reply.fail(1, "订单不存在");
        }
        if (invoiceOf(store, o.orderNumber) != null) {
            return Reply.fail(1, "该订单已申请过发票");
        }
        if (!finished(o)) {
            return Reply.fail(1, "订单完成后才能开具发票");
        }
        Model.InvoiceTitle t = new Model.InvoiceTitle();
        String wrong = fill(t, req);
        if (wrong != null) {
            return Reply.fail(1, wrong);
        }
        Model.Invoice invoice = new Model.Invoice();
        invoice.id = store.invoices.size() + 1;
        invoice.userId = user.userId;
        invoice.orderNumber = o.orderNumber;
        invoice.type = t.type;
        invoice.name = t.name;
        invoice.taxNumber = t.taxNumber;
        invoice.email = t.email;
        invoice.phone = t.phone;
        invoice.amount = amount(o);
        invoice.createdAt = Store.now();
        store.invoices.add(invoice);
        store.message(user.userId, false, 0, 6, "发票申请已提交",
                "订单" + o.orderNumber + "的发票（¥" + Beans.money(invoice.amount) + "）将发送至" + invoice.email, o.orderNumber);
        return Reply.ok(Beans.loginModel(store, user));
    }

    private static Reply records(Store store, String userId, boolean hotel) {
        if (store.user(userId) == null) {
            return Reply.httpError(400, "用户不存在");
        }
        JsonArray array = new JsonArray();
        for (int i = store.invoices.size() - 1; i >= 0; i--) {
            Model.Invoice invoice = store.invoices.get(i);
            Model.Order o = store.order(invoice.orderNumber);
            if (!invoice.userId.equals(userId) || o == null || (o.hotelId != 0) != hotel) {
                continue;
            }
            Model.House house = store.house(o.houseId);
            Model.Hotel h = store.hotel(o.hotelId);
            JsonObject bean = new JsonObject();
            bean.addProperty("Type", invoice.type);
            bean.addProperty("Name", invoice.name);
            bean.addProperty("TaxNumber", invoice.taxNumber);
            bean.addProperty("Email", invoice.email);
            bean.addProperty("Phone", invoice.phone);
            bean.addProperty("OrderNo", invoice.orderNumber);
            bean.addProperty("UserId", invoice.userId);
            bean.addProperty("HouseName", hotel ? (h == null ? "" : h.name) : (house == null ? "" : house.name));
            bean.addProperty("AmountStr", "¥" + Beans.money(invoice.amount));
            bean.addProperty("DateCratedStr", invoice.createdAt.length() >= 16 ? invoice.createdAt.substring(0, 16) : invoice.createdAt);
            array.add(bean);
        }
        return Reply.bare(array);
    }

    /** Finished stays (3, 4, 8) that were paid: the only orders an invoice can be asked for. */
    static boolean finished(Model.Order o) {
        return (o.status == 3 || o.status == 4 || o.status == 8) && !o.paidAt.isEmpty();
    }

    static double amount(Model.Order o) {
        return UnsubscribeRoutes.round(o.amount - o.refund);
    }

    private static List<Model.Order> invoiceable(Store store, String userId, boolean hotel) {
        List<Model.Order> list = new ArrayList<>();
        for (Model.Order o : store.ordersOf(userId)) {
            if ((o.hotelId != 0) == hotel && finished(o) && invoiceOf(store, o.orderNumber) == null) {
                list.add(o);
            }
        }
        return list;
    }

    static Model.Invoice invoiceOf(Store store, String orderNumber) {
        for (Model.Invoice invoice : store.invoices) {
            if (invoice.orderNumber.equals(orderNumber)) {
                return invoice;
            }
        }
        return null;
    }

    private static Model.InvoiceTitle title(Store store, String userId, String id) {
        for (Model.InvoiceTitle t : store.invoiceTitles) {
            if (t.userId.equals(userId) && String.valueOf(t.id).equals(id)) {
                return t;
            }
        }
        return null;
    }

    /** Copies the request's title fields into t: null when they are valid, else the message. */
    private static String fill(Model.InvoiceTitle t, Req req) {
        t.type = req.field("Type");
        t.name = req.field("Name").trim();
        t.taxNumber = req.field("TaxNumber").trim();
        t.email = req.field("Email").trim();
        t.phone = req.field("Phone").trim();
        if (!t.type.equals("1") && !t.type.equals("2")) {
            return "请选择发票抬头类型";
        }
        if (!t.phone.matches("1\\d{10}")) {
            return "请填写正确的手机号";
        }
        if (!t.email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return "请填写正确的电子邮箱";
        }
        if (t.type.equals("2") && t.name.isEmpty()) {
            return "请填写单位名称";
        }
        if (t.type.equals("2") && t.taxNumber.isEmpty()) {
            return "请填写纳税人识别号";
        }
        return null;
    }

    private static JsonObject title(Model.InvoiceTitle t) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", String.valueOf(t.id));
        o.addProperty("Type", t.type);
        o.addProperty("Name", t.name);
        o.addProperty("TaxNumber", t.taxNumber);
        o.addProperty("Email", t.email);
        o.addProperty("Phone", t.phone);
        return o;
    }
}
