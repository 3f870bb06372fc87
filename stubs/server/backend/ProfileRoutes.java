// Stands in for the app's backend for this build: the personal centre - the profile and its avatar,
// the real-name verification (ID card photos on the partner's upload host, then the check) and the
// emergency contact of the safety centre.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

final class ProfileRoutes {
    /** A mainland ID card number: 17 digits and a digit or X. */
    private static final String ID_CARD = "\\d{17}[\\dXx]";

    private ProfileRoutes() {
    }

    static void register(Router r, Store store) {
        // uploadUserPhoto(userId, file part): ObjectData<String> of the new avatar's URL; the
        // profile keeps it at once
        r.post("api/v1/user/{userId}/avatar", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null) {
                return Reply.fail(1, "用户不存在");
            }
            Req.Part file = firstFile(req);
            if (file == null) {
                return Reply.fail(1, "请选择头像图片");
            }
            user.avatarUrl = store.saveUpload("avatar", file.fileName, file.bytes);
            return Reply.ok("上传成功", new JsonPrimitive(store.url(user.avatarUrl)));
        });

        // modifyUserInfo(userId, UserInfoBody {UserId, BirthDate, NickName, Gender, AvatarUrl}):
        // ObjectData<LoginModel> of the changed user
        r.post("api/v1/user/{userId}/profile", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null) {
                return Reply.fail(1, "用户不存在");
            }
            String nickName = req.field("NickName").trim();
            if (nickName.isEmpty()) {
                return Reply.fail(1, "请输入昵称");
            }
            String birthday = req.field("BirthDate").trim();
            if (!birthday.isEmpty()) {
                try {
                    if (LocalDate.parse(birthday).isAfter(Store.today())) {
                        return Reply.fail(1, "生日不能晚于今天");
                    }
                } catch (DateTimeParseException e) {
                    return Reply.fail(1, "生日格式不正确");
                }
            }
            user.nickName = nickName;
            user.birthday = birthday;
            user.sex = "1".equals(req.field("Gender")) ? 1 : 0;
            String avatar = req.field("AvatarUrl");
            if (!avatar.isEmpty()) {
                // the app sends back the URL it was given; keep the server's own path
                user.avatarUrl = avatar.startsWith(store.url("/")) ? avatar.substring(store.url("/").length() - 1) : avatar;
            }
            return Reply.ok("修改成功", Beans.loginModel(store, user));
        });

        // uploadPhoto(file part) on the partner's upload host: ObjectData<Object> of the stored
        // picture's URL (an ID card side)
        r.post("huaren/oss/upload", req -> {
            Req.Part file = firstFile(req);
            if (file == null || file.bytes.length == 0) {
                return Reply.fail(1, "请选择图片");
            }
            return Reply.ok(new JsonPrimitive(store.url(store.saveUpload("idcard", file.fileName, file.bytes))));
        });

        // realAuthPerson(userId, RealNameInfoBody {phone, realName, idCardNumber, idCardFront, idCardBack, lastSms, ...}) on the partner host: checks the ID number's
        // form and the SMS code sent to the phone, and marks the user verified. The code stays
        // valid: the app signs in with it right after (MessageLoginBody with IdCardNumber, RealName).
        r.post("huaren/user/realName/{userId}", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null) {
                return Reply.fail(1, "用户不存在");
            }
            String name = req.field("realName").trim();
            String number = req.field("idCardNumber").trim();
            String phone = req.field("phone").trim();
            if (name.isEmpty()) {
                return Reply.fail(1, "请填写姓名");
            }
            if (!number.matches(ID_CARD)) {
                return Reply.fail(1, "请输入正确的身份证号");
            }
            if (req.field("idCardFront").isEmpty() || req.field("idCardBack").isEmpty()) {
                return Reply.fail(1, "请上传身份证正反面照片");
            }
            if (!user.idCardNumber.isEmpty()) {
                return Reply.fail(1, "已经认证用户不可修改认证信息");
            }
            for (Model.User u : store.users) {
                if (u != user && u.registered && number.equalsIgnoreCase(u.idCardNumber)) {
                    return Reply.fail(1, "该身份证已认证其他账号");
                }
            }
            String wrong = store.checkSmsCode(phone, req.field("lastSms"));
            if (wrong != null) {
                return Reply.fail(-1, wrong);
            }
            user.realName = name;
            user.idCardNumber = number.toUpperCase();
            return Reply.ok("认证成功", new JsonPrimitive(name));
        });

        // getContacts(userId): ObjectData<ContactsBean>, empty fields while none is set
        r.get("api/v1/user/{userId}/emergencycontact", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null) {
                return Reply.fail(1, "用户不存在");
            }
            JsonObject o = new JsonObject();
            o.addProperty("EmContact", user.emContact);
            o.addProperty("EmContactName", user.emContactName);
            return Reply.ok(o);
        });

        // settingContacts(userId, ContactsBean {EmContact, EmContactName}): ObjectData<String>
        r.post("api/v1/user/{userId}/emergencycontact", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null) {
                return Reply.fail(1, "用户不存在");
            }
            String name = req.field("EmContactName").trim();
            String phone = req.field("EmContact").trim();
            if (name.isEmpty()) {
                return Reply.fail(1, "请输入紧急联系人姓名");
            }
            if (!phone.matches(AccountRoutes.PHONE)) {
                return Reply.fail(1, "请输入正确的手机号");
            }
            if (phone.equals(user.phone)) {
                return Reply.fail(1, "紧急联系人不能是本人");
            }
            user.emContact = phone;
            user.emContactName = name;
            return Reply.ok("设置成功", new JsonPrimitive(phone));
        });
    }

    static Req.Part firstFile(Req req) {
        for (Req.Part p : req.parts()) {
            if (p.fileName != null) {
                return p;
            }
        }
        return null;
    }
}
