// Stands in for the app's backend for this build: opening the door of a stay from the phone (the
// order's guests, whether a guest has been face-checked, the order's house, its lock, a remote
// opening and a Bluetooth lock's key).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

final class DoorRoutes {
    private DoorRoutes() {
    }

    static void register(Router r, Store store) {
        // getBConhabs(orderid) on the partner host: ArrayData<CohabitantBean>, the guests of the
        // order: the one who booked and the occupants named on it
        r.post("huaren/order/getorderpeers", req -> {
            Model.Order o = homestayOrder(store, req.query("orderid"));
            if (o == null) {
                return Reply.httpError(404, "订单不存在");
            }
            JsonArray array = new JsonArray();
            for (String[] guest : guests(store, o)) {
                JsonObject b = new JsonObject();
                b.addProperty("name", guest[0]);
                b.addProperty("idCardNumber", guest[1]);
                array.add(b);
            }
            return Reply.ok(array);
        });

        // isFristAuth(orderid, idcardnumber) on the partner host: ObjectData<String>, code 0 when
        // this guest of the order has passed a face check for it; else the face check comes first
        r.post("huaren/lock/getisauth", req -> {
            Model.Order o = homestayOrder(store, req.query("orderid"));
            if (o == null) {
                return Reply.fail(1, "订单不存在");
            }
            String idCard = req.query("idcardnumber").trim();
            if (idCard.isEmpty()) {
                return Reply.fail(1, "请先完成实名认证");
            }
            return faceChecked(store, o.orderNumber, idCard)
                    ? Reply.ok("已认证", new JsonPrimitive(o.orderNumber))
                    : Reply.fail(1, "请先进行人脸验证");
        });

        // getHousseId(ordernumber) on the partner host: ArrayData<HouseOderModel>, the order's record
        r.post("huaren/order/getListbyorderno", req -> {
            Model.Order o = homestayOrder(store, req.query("ordernumber"));
            if (o == null) {
                return Reply.httpError(404, "订单不存在");
            }
            JsonObject b = new JsonObject();
            b.addProperty("orderNumber", o.orderNumber);
            b.addProperty("houseId", o.houseId);
            b.addProperty("userId", o.userId);
            b.addProperty("status", o.status);
            b.addProperty("rentType", o.rentType);
            b.addProperty("checkinDate", o.checkIn);
            b.addProperty("checkoutDate", o.checkOut);
            b.addProperty("price", o.amount);
            b.addProperty("houseFee", o.houseFee);
            b.addProperty("deposit", o.deposit);
            b.addProperty("couponValue", o.couponValue);
            b.addProperty("paidDate", o.paidAt);
            b.addProperty("dateCreated", o.createdAt);
            JsonArray array = new JsonArray();
            array.add(b);
            return Reply.ok(array);
        });

        // getBleId(homeid) on the partner host: ArrayData<BleModel>, the house's locks
        r.post("huaren/lock/gethouselockbyid", req -> {
            Model.House h = store.house(Req.toInt(req.query("homeid"), -1));
            if (h == null) {
                return Reply.httpError(404, "房源不存在");
            }
            JsonArray array = new JsonArray();
            for (Model.Lock l : store.locks) {
                if (l.houseId == h.id) {
                    JsonObject b = new JsonObject();
                    b.addProperty("lockId", l.lockId);
                    b.addProperty("lockroomid", l.lockRoomId);
                    b.addProperty("type", l.type);
                    array.add(b);
                }
            }
            return Reply.ok(array);
        });

        // openDoctor(OpenBean {orderid, lockNo, type}): ObjectData<String>. The app sends the user
        // id as orderid, so either names the stay; the door opens for a stay in progress (已入住,
        // not past its check-out day) in the lock's house, and the opening is recorded
        r.post("api/v1/locks/remoteopen", req -> {
            Model.Lock lock = lock(store, req.field("lockNo"));
            if (lock == null || lock.lockId.equals("5")) {
                return Reply.httpError(404, "门锁不存在");
            }
            Model.Order o = stay(store, lock, req.field("orderid"));
            if (o == null) {
                return Reply.httpError(403, refusal(store, lock, req.field("orderid")));
            }
            Model.DoorOpening d = new Model.DoorOpening();
            d.orderNumber = o.orderNumber;
            d.lockRoomId = lock.lockRoomId;
            d.time = Store.now();
            store.doorOpenings.add(d);
            return Reply.ok("开门成功", new JsonPrimitive(lock.lockRoomId));
        });

        // getBleInfo(userno, lockId) on the partner host: ObjectData<ObjectData<BleInfoModel>>, the
        // Bluetooth lock's key and address, for one who stays in its house
        r.post("huaren/lock/Bluetooth", req -> {
            Model.Lock lock = lock(store, req.query("lockId"));
            if (lock == null || !lock.lockId.equals("5")) {
                return Reply.httpError(404, "门锁不存在");
            }
            if (stay(store, lock, req.query("userno")) == null) {
                return Reply.httpError(403, refusal(store, lock, req.query("userno")));
            }
            JsonObject info = new JsonObject();
            info.addProperty("lockId", lock.lockRoomId);
            info.addProperty("bleKey", lock.bleKey);
            info.addProperty("bleMac", lock.bleMac);
            info.addProperty("netMode", "ble");
            info.addProperty("fingerStatus", "0");
            info.addProperty("cardStatus", "0");
            JsonObject inner = new JsonObject();
            inner.addProperty("Code", 0);
            inner.addProperty("Message", "成功");
            inner.add("Data", info);
            return Reply.ok(inner);
        });
    }

    /** A homestay order by number, or null (also when deleted). */
    static Model.Order homestayOrder(Store store, String orderNumber) {
        Model.Order o = store.order(orderNumber.trim());
        return o == null || o.deleted || o.hotelId != 0 ? null : o;
    }

    /** Name and ID card number of each guest of the order: the one who booked, then the occupants. */
    static List<String[]> guests(Store store, Model.Order o) {
        List<String[]> list = new ArrayList<>();
        Model.User u = store.user(o.userId);
        if (u != null && !u.idCardNumber.isEmpty()) {
            list.add(new String[]{u.realName.isEmpty() ? u.nickName : u.realName, u.idCardNumber});
        }
        for (int id : o.occupants) {
            Model.Person p = store.person(id);
            if (p != null && (u == null || !p.idCardNumber.equalsIgnoreCase(u.idCardNumber))) {
                list.add(new String[]{p.name, p.idCardNumber});
            }
        }
        return list;
    }

    static boolean faceChecked(Store store, String orderNumber, String idCard) {
        for (Model.FaceCheck f : store.faceChecks) {
            if (f.orderNumber.equals(orderNumber) && f.idCardNumber.equalsIgnoreCase(idCard)) {
                return true;
            }
        }
        return false;
    }

    private static Model.Lock lock(Store store, String lockRoomId) {
        for (Model.Lock l : store.locks) {
            if (l.lockRoomId.equals(lockRoomId.trim())) {
                return l;
            }
        }
        return null;
    }

    /** The stay in progress (MineRoutes.staying) in the lock's house, named by its number or its guest's user id. */
    private static Model.Order stay(Store store, Model.Lock lock, String who) {
        for (Model.Order o : store.orders) {
            if (o.houseId == lock.houseId && MineRoutes.staying(o) && (o.orderNumber.equals(who) || o.userId.equals(who))) {
                return o;
            }
        }
        return null;
    }

    /** Why the door stays shut for who. */
    private static String refusal(Store store, Model.Lock lock, String who) {
        for (Model.Order o : store.orders) {
            if (o.houseId == lock.houseId && !o.deleted && (o.orderNumber.equals(who) || o.userId.equals(who))
                    && (o.status == 1 || o.status == 2)) {
                return o.status == 1 ? "订单未支付，不能开门" : "尚未办理入住，不能开门";
            }
        }
        return "您没有该房间的开门权限";
    }
}
