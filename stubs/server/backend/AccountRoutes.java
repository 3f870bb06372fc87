// Stands in for the app's backend for this build: anonymous device users, sign-in by password or
// SMS code (the code is printed here in place of the SMS gateway), device tokens, the user label
// and the real-name check.
package backend;

import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;

final class AccountRoutes {
    /** A mainland mobile number, as the app's StringUtils.checkMobile takes it. */
    static final String PHONE = "1[3-9]\\d{9}";

    private AccountRoutes() {
    }

    /**
     * Makes a new code for phone and "sends" it: the stub prints it (in place of the SMS gateway)
     * and StubServer.lastSmsCode returns it. Each request replaces the phone's previous code.
     */
    static Reply sendSmsCode(Store store, String phone) {
        String p = phone == null ? "" : phone.trim();
        if (!p.matches(PHONE)) {
            return Reply.fail(1, "请输入正确的手机号");
        }
        String code = store.newSmsCode(p);
        System.out.println("stub server: SMS code for " + p + " is " + code);
        return Reply.ok("验证码已发送", JsonNull.INSTANCE);
    }

    static void register(Router r, Store store) {
        // getUserId: ObjectData<LoginModel> of the device's anonymous user. The home presenter's body
        // arrives as "null" (it serialises a RequestBody), so such a call always makes a new user.
        r.post("api/v1/app/register", req -> {
            Model.User user = store.anonymousUser(req.field("DeviceId"));
            return Reply.ok(Beans.loginModel(store, user));
        });

        // login / userlogin: AccountLoginBody (Type accountpwd), MessageLoginBody (Type sms; with
        // WeChatOpenId it is BindPhoneActivity's bindPhoneLogin, which binds that WeChat account to
        // the phone's) or PublicLoginBody (Type wechat / onekey); ObjectData<LoginModel> of the account
        r.post("api/v1/userlogin", req -> {
            String type = req.field("Type");
            String phone = req.field("Phone").trim();
            Model.User anonymous = store.user(req.field("UserId"));
            Model.User user;
            if ("accountpwd".equals(type) || "sms".equals(type)) {
                if (phone.isEmpty()) {
                    return Reply.fail(1, "请输入手机号");
                }
                if (!phone.matches(PHONE)) {
                    return Reply.fail(1, "请输入正确的手机号");
                }
            }
            if ("accountpwd".equals(type)) {
                if (req.field("Password").isEmpty()) {
                    return Reply.fail(1, "请输入密码");
                }
                user = store.registeredUserByPhone(phone);
                if (user == null) {
                    return Reply.fail(1, "该手机号尚未注册");
                }
                if (user.password.isEmpty()) {
                    return Reply.fail(1, "该账号尚未设置密码，请使用验证码登录");
                }
                if (!user.password.equals(req.field("Password"))) {
                    return Reply.fail(1, "密码错误");
                }
            } else if ("sms".equals(type)) {
                if (req.field("Sms").trim().isEmpty()) {
                    return Reply.fail(1, "请输入验证码");
                }
                String wrong = store.useSmsCode(phone, req.field("Sms"));
                if (wrong != null) {
                    return Reply.fail(1, wrong);
                }
                user = store.registeredUserByPhone(phone);
                if (user == null) {
                    user = store.registerPhone(phone);
                }
                String openId = req.field("WeChatOpenId").trim();
                if (!openId.isEmpty()) {
                    // one WeChat account signs in to one phone account
                    for (Model.User u : store.users) {
                        if (openId.equals(u.weChatOpenId)) {
                            u.weChatOpenId = "";
                        }
                    }
                    user.weChatOpenId = openId;
                }
            } else {
                return Reply.fail(1, "暂不支持该登录方式");
            }
            store.mergeInto(anonymous, user);
            return Reply.ok("登录成功", Beans.loginModel(store, user));
        });

        // getMessageAuthenticationCode(userId, phone): a fresh code per request, printed for the tester
        r.post("api/v1/user/{userId}/Sms", req -> sendSmsCode(store, req.query("phone")));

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
