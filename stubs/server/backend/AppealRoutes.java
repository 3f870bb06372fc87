// Stands in for the app's backend for this build: the manual appeal (人工申诉) of a user who lost
// the phone of their account, and the query of its result. There is no reviewer behind this stub,
// so a new appeal stays 审核中; the seed holds decided ones.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class AppealRoutes {
    static final int PENDING = 1;

    private AppealRoutes() {
    }

    static void register(Router r, Store store) {
        // uploadArtificialComplaints(Name, IdCardNumber, OriginalPhone, Phone, Code, file part):
        // ObjectData<String> of the appeal's id. Code is the one getChangeCode sent to Phone.
        r.post("api/v1/UserGrievance/{Name}/Name/{IdCardNumber}/IdCardNumber/{OriginalPhone}/OriginalPhone/{Phone}/Phone/{Code}/Code", req -> {
            String name = req.param("Name").trim();
            String idCard = req.param("IdCardNumber").trim().toUpperCase();
            String original = req.param("OriginalPhone").trim();
            String phone = req.param("Phone").trim();
            if (name.isEmpty()) {
                return Reply.fail(1, "请输入证件上的真实姓名");
            }
            if (!idCard.matches("\\d{17}[\\dX]")) {
                return Reply.fail(1, "请填写真实身份证号");
            }
            if (!original.matches(AccountRoutes.PHONE)) {
                return Reply.fail(1, "请输入正确的您之前的手机号码");
            }
            if (!phone.matches(AccountRoutes.PHONE)) {
                return Reply.fail(1, "请输入正确的您新的手机号码");
            }
            if (phone.equals(original)) {
                return Reply.fail(1, "新手机号不能与之前的手机号相同");
            }
            Req.Part file = null;
            for (Req.Part part : req.parts()) {
                if (part.fileName != null && part.bytes.length > 0) {
                    file = part;
                    break;
                }
            }
            if (file == null) {
                return Reply.fail(1, "请上传手持身份证图片");
            }
            if (store.registeredUserByPhone(original) == null) {
                return Reply.fail(1, "之前的手机号未注册账号");
            }
            if (store.registeredUserByPhone(phone) != null) {
                return Reply.fail(1, "新手机号已被其他账号绑定");
            }
            for (Model.Appeal a : store.appeals) {
                if (a.status == PENDING && a.originalPhone.equals(original)) {
                    return Reply.fail(1, "该账号的申诉正在审核中，请耐心等待");
                }
            }
            String wrong = store.useSmsCode(phone, req.param("Code"));
            if (wrong != null) {
                return Reply.fail(1, wrong);
            }
            Model.Appeal a = new Model.Appeal();
            for (Model.Appeal other : store.appeals) {
                a.id = Math.max(a.id, other.id);
            }
            a.id++;
            a.name = name;
            a.idCardNumber = idCard;
            a.originalPhone = original;
            a.phone = phone;
            a.image = store.saveUpload("appeal", file.fileName, file.bytes);
            a.status = PENDING;
            a.statusStr = "审核中";
            a.statusStrDetails = "您的申诉已提交，我们将在1-3个工作日内完成审核，请耐心等待";
            a.dateCreated = Store.now();
            store.appeals.add(a);
            return Reply.ok("提交成功", new JsonPrimitive(String.valueOf(a.id)));
        });

        // getQueryPhone(Phone): ObjectData<ComplaintResultsBean> of the latest appeal naming the
        // phone, as the new or the old one
        r.get("api/v1/GetGrievanceStatus/{Phone}/Phone", req -> {
            String phone = req.param("Phone").trim();
            Model.Appeal found = null;
            for (Model.Appeal a : store.appeals) {
                if ((a.phone.equals(phone) || a.originalPhone.equals(phone)) && (found == null || a.id > found.id)) {
                    found = a;
                }
            }
            if (found == null) {
                return Reply.fail(1, "未查询到该手机号的申诉记录");
            }
            return Reply.ok(complaintResult(store, found));
        });
    }

    /** artificialComplaints.ComplaintResultsBean; name and ID card number masked. */
    static JsonObject complaintResult(Store store, Model.Appeal a) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", a.id);
        o.addProperty("Name", a.name.isEmpty() ? "" : a.name.charAt(0) + "*".repeat(a.name.length() - 1));
        o.addProperty("IdCardNumber", a.idCardNumber.length() < 8 ? a.idCardNumber
                : a.idCardNumber.substring(0, 4) + "*".repeat(a.idCardNumber.length() - 8) + a.idCardNumber.substring(a.idCardNumber.length() - 4));
        o.addProperty("OriginalPhone", a.originalPhone);
        o.addProperty("Phone", a.phone);
        o.addProperty("ImageId", store.url(a.image));
        o.addProperty("Status", a.status);
        o.addProperty("StatusStr", a.statusStr);
        o.addProperty("StatusStrDetails", a.statusStrDetails);
        o.addProperty("DateCreated", a.dateCreated);
        o.addProperty("Remark", "");
        return o;
    }
}
