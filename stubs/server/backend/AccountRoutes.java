// Stands in for the app's backend for this build: anonymous device users, sign-in by password or
// SMS code (the code is printed here in place of the SMS gateway), device tokens, the user label
// and the real-name check.
package backend;

import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(Router r, Store store) {
        // getUserId: ObjectData<LoginModel> of the device's anonymous user. The home presenter's body
        // arrives as "null" (it serialises a RequestBody), so such a call always makes a new user.
        r.post("api/v1/app/register", req -> {
            Model.User user = store.anonymousUser(req.field("DeviceId"));
            return Reply.ok(Beans.loginModel(store, user));
        });

        // login / userlogin: AccountLoginBody (Type accountpwd), MessageLoginBody (Type sms) or
        // PublicLoginBody (Type wechat); ObjectData<LoginModel> of the account
        r.post("api/v1/userlogin", req -> {
            String type = req.field("Type");
            String phone = req.field("Phone").trim();
            Model.User anonymous = store.user(req.field("UserId"));
            Model.User user;
            if ("accountpwd".equals(type)) {
                user = store.registeredUserByPhone(phone);
                if (user == null) {
                    return Reply.fail(1, "该手机号尚未注册");
                }
                if (user.password.isEmpty() || !user.password.equals(req.field("Password"))) {
                    return Reply.fail(1, "密码错误");
                }
            } else if ("sms".equals(type)) {
                String sent = store.smsCodes.get(phone);
                if (sent == null || !sent.equals(req.field("Sms").trim())) {
                    return Reply.fail(1, "验证码错误");
                }
                store.smsCodes.remove(phone);
                user = store.registeredUserByPhone(phone);
                if (user == null) {
                    user = store.registerPhone(phone);
                }
                if (!req.field("WeChatOpenId").isEmpty()) {
                    user.weChatOpenId = req.field("WeChatOpenId");
                }
            } else {
                return Reply.fail(1, "暂不支持该登录方式");
            }
            store.mergeInto(anonymous, user);
            return Reply.ok("登录成功", Beans.loginModel(store, user));
        });

        // getMessageAuthenticationCode(userId, phone): a fresh code per request, printed for the tester
        r.post("api/v1/user/{userId}/Sms", req -> {
            String phone = req.query("phone").trim();
            if (!phone.matches("1\\d{10}")) {
                return Reply.fail(1, "请输入正确的手机号");
            }
            String code = store.newSmsCode(phone);
            System.out.println("stub server: SMS code for " + phone + " is " + code);
            return Reply.ok("验证码已发送", JsonNull.INSTANCE);
        });

        // registerDeviceToken(userId, DeviceTokenBody): the app reads the raw body
        r.post("api/v1/user/{userId}/activate", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null) {
                return Reply.fail(1, "用户不存在");
            }
            user.deviceToken = req.field("DeviceToken");
            user.deviceType = req.field("DeviceType");
            return Reply.ok(JsonNull.INSTANCE);
        });

        // getLabelRes(userId): ObjectData<Integer>
        r.get("api/v1/user/{userId}/label", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null) {
                return Reply.fail(1, "用户不存在");
            }
            return Reply.ok(new JsonPrimitive(user.userLabel));
        });

        // isAuth(userId, idno) on the partner host: ObjectData<String>, code 0 when the user's
        // real-name check is done for that ID card number
        r.post("huaren/user/isauth", req -> {
            Model.User user = store.user(req.query("userId"));
            if (user == null) {
                return Reply.fail(1, "用户不存在");
            }
            if (user.idCardNumber.isEmpty() || !user.idCardNumber.equalsIgnoreCase(req.query("idno").trim())) {
                return Reply.fail(1, "请先完成实名认证");
            }
            return Reply.ok("已认证", new JsonPrimitive(user.realName));
        });
    }
}
