// Stands in for the app's backend for this build: face-verified door opening (刷脸开门): the orders
// it offers and the face check of a guest. Faces are not compared: the check passes when the guest
// belongs to the order and a photo was uploaded for them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;

final class FaceRoutes {
    private FaceRoutes() {
    }

    static void register(Router r, Store store) {
        // orders(userId): ArrayData<OrderBean>, the user's paid homestay orders not yet left
        // (待入住, 已入住) whose house has a lock, newest first
        r.get("api/v1/face/{userId}/orders", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null) {
                return Reply.fail(1, "用户不存在");
            }
            JsonArray array = new JsonArray();
            for (Model.Order o : store.ordersOf(user.userId)) {
                if (o.hotelId == 0 && !o.deleted && (o.status == 2 || o.status == 6) && hasLock(store, o.houseId)) {
                    array.add(OrderRoutes.orderBean(store, o, Double.NaN, Double.NaN));
                }
            }
            return Reply.ok(array);
        });

        // faceAuth(idNo, file, orderid, userno) on the partner host: ObjectData<Object>; file is
        // the URL uploadPhoto gave for the photo
        r.get("huaren/lock/pface", req -> {
            Model.Order o = DoorRoutes.homestayOrder(store, req.query("orderid"));
            if (o == null || !o.userId.equals(req.query("userno"))) {
                return Reply.fail(1, "订单不存在");
            }
            String problem = check(store, o, req.query("idNo"), req.query("file"));
            return problem == null ? Reply.ok("验证成功", new JsonPrimitive(o.orderNumber)) : Reply.fail(1, problem);
        });
    }

    /**
     * Records the face check of the guest with that ID card number when they belong to the order
     * and the photo is an upload of this server; else the reason it fails.
     */
    private static String check(Store store, Model.Order o, String idCard, String photo) {
        if (idCard.trim().isEmpty()) {
            return "找不到入住人信息";
        }
        boolean guest = false;
        for (String[] g : DoorRoutes.guests(store, o)) {
            guest |= g[1].equalsIgnoreCase(idCard.trim());
        }
        if (!guest) {
            return "该入住人不属于此订单";
        }
        int at = photo.indexOf("/upload/");
        if (at < 0 || !store.uploads.containsKey(photo.substring(at + "/upload/".length()))) {
            return "请先上传人脸照片";
        }
        if (!DoorRoutes.faceChecked(store, o.orderNumber, idCard.trim())) {
            Model.FaceCheck f = new Model.FaceCheck();
            f.orderNumber = o.orderNumber;
            f.idCardNumber = idCard.trim().toUpperCase();
            f.photo = photo.substring(at);
            f.time = Store.now();
            store.faceChecks.add(f);
        }
        return null;
    }

    private static boolean hasLock(Store store, int houseId) {
        for (Model.Lock l : store.locks) {
            if (l.houseId == houseId) {
                return true;
            }
        }
        return false;
    }
}
