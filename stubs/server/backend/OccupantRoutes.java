// Stands in for the app's backend for this build: a user's frequent occupants (常用入住人) and
// guardians (监护人), the occupants of an order, and photo uploads.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

final class OccupantRoutes {
    private OccupantRoutes() {
    }

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    static void register(Router r, Store store) {
        // getOftenCheckInPersonList(id) / getUserGuardian(id): List<CheckInPersonBean>
        r.get("api/v1/user/{id}/UserPeer", req -> list(store, req.param("id"), false));
        r.get("api/v1/user/{id}/UserGuardian", req -> list(store, req.param("id"), true));

        // addOftenCheckInPerson / addUserGuardian(id, CheckInPersonBody {Phone, IdCardNumber, Name, UserId}):
        // ObjectData<String>, the person's id. The same ID card number again updates that person.
        r.post("api/v1/user/{id}/UserPeer", req -> add(store, req.param("id"), false,
                req.field("Name"), req.field("IdCardNumber"), req.field("Phone")));
        r.post("api/v1/user/{id}/UserGuardian", req -> add(store, req.param("id"), true,
                req.field("Name"), req.field("IdCardNumber"), req.field("Phone")));

        // addTongzhuPerson(userId, PersonBody {phone, realName, idCardNumber, idCardFront, idCardBack,
        // idCardtypeCode, idCardType, sex, minZu, adress}): an occupant verified with both ID card photos
        r.post("huaren/user/peerRealName/{userId}", req -> {
            if (req.field("idCardFront").isEmpty() || req.field("idCardBack").isEmpty()) {
                return Reply.fail(2, "请上传身份证正反面照片");
            }
            Reply invalid = check(req.field("realName"), req.field("idCardNumber"), req.field("phone"));
            if (invalid != null) {
                return invalid;
            }
            Reply reply = add(store, req.param("userId"), false, req.field("realName"), req.field("idCardNumber"), req.field("phone"));
            for (Model.Person p : store.personsOf(req.param("userId"), false)) {
                if (p.idCardNumber.equalsIgnoreCase(req.field("idCardNumber").trim())) {
                    p.idCardFront = req.field("idCardFront");
                    p.idCardBack = req.field("idCardBack");
                    p.sex = req.field("sex");
                    p.nation = req.field("minZu");
                    p.address = req.field("adress");
                }
            }
            return reply;
        });

        // deleteOftenCheckInPerson(id, peerid) / delUserGuardian(userid, guardianid): ObjectData<String>
        r.post("api/v1/user/{id}/deluserpeer/{peerid}", req -> remove(store, req.param("id"), false, req.param("peerid")));
        r.post("api/v1/user/{userid}/deluserguardian/{guardianid}", req ->
                remove(store, req.param("userid"), true, req.param("guardianid")));

        // modifyCheckInPerson(orderNo, userId, ModifyCheckInPersonBody {OrderPeers}): ObjectData<LoginModel>
        r.post("api/v1/orders/{orderNo}/iospeers", req -> {
            Model.User user = store.user(req.query("userId"));
            Model.Order order = store.order(req.param("orderNo"));
            if (user == null || order == null || !order.userId.equals(user.userId)) {
                return Reply.fail(2, "订单不存在");
            }
            if (!Store.holdsNights(order)) {
                return Reply.fail(2, "订单当前状态不能修改入住人");
            }
            JsonElement peers = req.json().get("OrderPeers");
            List<Integer> ids = new ArrayList<>();
            Reply invalid = persons(store, user, peers, false, ids);
            if (invalid != null) {
                return invalid;
            }
            if (ids.isEmpty()) {
                return Reply.fail(2, "请选择入住人");
            }
            order.occupants = ids;
            return Reply.ok("修改成功", Beans.loginModel(store, user));
        });

        // uploadPhoto(parts): ObjectData<Object>, the URL of the (first) uploaded file
        r.post("huaren/oss/upload", req -> {
            String url = null;
            for (Req.Part part : req.parts()) {
                if (part.fileName != null && part.bytes.length > 0) {
                    String path = store.url(store.saveUpload("photo", part.fileName, part.bytes));
                    url = url == null ? path : url;
                }
            }
            return url == null ? Reply.fail(2, "请选择图片") : Reply.ok("上传成功", new JsonPrimitive(url));
        });
    }

    /** personalCenter.regularOccupier.CheckInPersonBean. */
    static JsonObject bean(Model.Person p) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", String.valueOf(p.id));
        o.addProperty("Name", p.name);
        o.addProperty("IdCardNumber", p.idCardNumber);
        o.addProperty("Phone", p.phone);
        return o;
    }

    /** CheckInPersonBeans of the order's occupants (or guardians). */
    static JsonArray beans(Store store, List<Integer> ids) {
        JsonArray array = new JsonArray();
        for (int id : ids) {
            Model.Person p = store.person(id);
            if (p != null) {
                array.add(bean(p));
            }
        }
        return array;
    }

    private static Reply list(Store store, String userId, boolean guardian) {
        if (store.user(userId) == null) {
            return Reply.httpError(404, "用户不存在");
        }
        JsonArray array = new JsonArray();
        for (Model.Person p : store.personsOf(userId, guardian)) {
            array.add(bean(p));
        }
        return Reply.bare(array);
    }

    private static Reply add(Store store, String userId, boolean guardian, String name, String idCardNumber, String phone) {
        Model.User user = store.user(userId);
        if (user == null || !user.registered) {
            return Reply.fail(2, "请先登录");
        }
        Reply invalid = check(name, idCardNumber, phone);
        if (invalid != null) {
            return invalid;
        }
        Model.Person p = store.personFor(userId, guardian, name.trim(), idCardNumber.trim().toUpperCase(), phone.trim());
        return Reply.ok("保存成功", new JsonPrimitive(String.valueOf(p.id)));
    }

    /**
     * Null when the person may stay: a name, a valid ID card number and a mobile number. A card
     * that fails the check gets code 1 with "name|reason", which the app's error dialog shows.
     */
    static Reply check(String name, String idCardNumber, String phone) {
        if (name.trim().isEmpty()) {
            return Reply.fail(2, "请输入姓名");
        }
        if (!idCardValid(idCardNumber.trim())) {
            return Reply.fail(1, name.trim() + "|身份证号码校验失败");
        }
        if (!phone.trim().matches("1\\d{10}")) {
            return Reply.fail(2, "请输入正确的手机号");
        }
        return null;
    }

    /**
     * Checks the persons of a body (CheckInPersonBeans) and keeps each as the user's occupant or
     * guardian, adding their ids to ids; returns the reply for the first one that fails, else null.
     */
    static Reply persons(Store store, Model.User user, JsonElement array, boolean guardian, List<Integer> ids) {
        if (array == null || !array.isJsonArray()) {
            return null;
        }
        for (JsonElement e : array.getAsJsonArray()) {
            if (!e.isJsonObject()) {
                continue;
            }
            JsonObject o = e.getAsJsonObject();
            String name = text(o, "Name");
            String idCard = text(o, "IdCardNumber");
            String phone = text(o, "Phone");
            Reply invalid = check(name, idCard, phone);
            if (invalid != null) {
                return invalid;
            }
            Model.Person p = store.personFor(user.userId, guardian, name.trim(), idCard.trim().toUpperCase(), phone.trim());
            if (!ids.contains(p.id)) {
                ids.add(p.id);
            }
        }
        return null;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Reply remove(Store store, String userId, boolean guardian, String id) {
        Model.Person p = store.person(Req.toInt(id, -1));
        if (p == null || p.removed || !p.userId.equals(userId) || p.guardian != guardian) {
            return Reply.fail(2, guardian ? "监护人不存在" : "入住人不存在");
        }
        p.removed = true;
        return Reply.ok("删除成功", new JsonPrimitive(id));
    }

    /** An 18-character resident ID card number: a real birthday not after today and its check code. */
    static boolean idCardValid(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        try {
            LocalDate birthday = LocalDate.parse(id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            if (birthday.getYear() < 1900 || birthday.isAfter(Store.today())) {
                return false;
            }
        } catch (DateTimeParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(id.charAt(17)) == CHECK_CODES.charAt(sum % 11);
    }

    /** Whether the holder of the ID card number is 18 or older today. */
    static boolean adult(String id) {
        return idCardValid(id) && !LocalDate.parse(id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE)
                .plusYears(18).isAfter(Store.today());
    }
}
