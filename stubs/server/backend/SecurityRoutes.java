// Stands in for the app's backend for this build: account security - the login and payment
// passwords (set or reset with an SMS code), the change-of-phone code and the phone change, logout
// and account cancellation.
package backend;

import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;

final class SecurityRoutes {
    private SecurityRoutes() {
    }

    static void register(Router r, Store store) {
        // setPassword(SetPasswordBody {UserId, Phone, Sms, Password}): ObjectData<LoginModel>.
        // ForgetPasswordActivity sends it signed out (UserId is the device's anonymous user) and
        // SettingPasswordActivity type 0 signed in; the account is the phone's.
        r.post("api/v1/user/resetpassword", req -> {
            String phone = req.field("Phone").trim();
            String password = req.field("Password");
            Reply invalid = checkPhoneAndCode(phone, req.field("Sms"));
            if (invalid != null) {
                return invalid;
            }
            if (password.trim().isEmpty()) {
                return Reply.fail(1, "请输入新密码");
            }
            if (password.length() < 6 || password.length() > 12) {
                return Reply.fail(1, "请输入6-12位密码");
            }
            Model.User user = store.registeredUserByPhone(phone);
            if (user == null) {
                return Reply.fail(1, "该手机号尚未注册");
            }
            Model.User caller = store.user(req.field("UserId"));
            if (caller != null && caller.registered && caller != user) {
                return Reply.fail(1, "请输入当前账号绑定的手机号");
            }
            String wrong = store.useSmsCode(phone, req.field("Sms"));
            if (wrong != null) {
                return Reply.fail(1, wrong);
            }
            user.password = password;
            return Reply.ok("修改成功", Beans.loginModel(store, user));
        });

        // setWalletPayPassword(PayPasswordBody {PaymentPassword, Phone, Sms, UserId}):
        // ObjectData<LoginModel>; SettingPasswordActivity type 1, signed in, six digits
        r.post("api/v1/user/resetpaymentpassword", req -> {
            Model.User user = store.user(req.field("UserId"));
            if (user == null || !user.registered) {
                return Reply.fail(1, "请先登录");
            }
            String phone = req.field("Phone").trim();
            String password = req.field("PaymentPassword").trim();
            Reply invalid = checkPhoneAndCode(phone, req.field("Sms"));
            if (invalid != null) {
                return invalid;
            }
            if (password.isEmpty()) {
                return Reply.fail(1, "请输入新密码");
            }
            if (!password.matches("\\d{6}")) {
                return Reply.fail(1, "支付密码为6位数字");
            }
            if (!phone.equals(user.phone)) {
                return Reply.fail(1, "请输入当前账号绑定的手机号");
            }
            String wrong = store.useSmsCode(phone, req.field("Sms"));
            if (wrong != null) {
                return Reply.fail(1, wrong);
            }
            user.paymentPassword = password;
            return Reply.ok("修改成功", Beans.loginModel(store, user));
        });

        // getChangeCode(ChangePhoneBody {Phone}): the code for a new phone (ModifyMobileActivity)
        // or for an appeal's new phone (ArtificialComplaintsActivity); ObjectData<String>
        r.post("api/v1/sms/Change", req -> AccountRoutes.sendSmsCode(store, req.field("Phone")));

        // getChangePhone(ChangePhoneBody {Phone, Code, UserId}): ObjectData<String> of the new phone
        r.post("api/v1/ChangePhone", req -> {
            Model.User user = store.user(req.field("UserId"));
            if (user == null || !user.registered) {
                return Reply.fail(1, "请先登录");
            }
            String phone = req.field("Phone").trim();
            Reply invalid = checkPhoneAndCode(phone, req.field("Code"));
            if (invalid != null) {
                return invalid;
            }
            if (phone.equals(user.phone)) {
                return Reply.fail(1, "新手机号不能与当前手机号相同");
            }
            if (store.registeredUserByPhone(phone) != null) {
                return Reply.fail(1, "该手机号已被其他账号绑定");
            }
            String wrong = store.useSmsCode(phone, req.field("Code"));
            if (wrong != null) {
                return Reply.fail(1, wrong);
            }
            user.phone = phone;
            return Reply.ok("修改成功", new JsonPrimitive(phone));
        });

        // logout(LogoutBody {UserId, DeviceToken}): this device stops getting the user's pushes;
        // the app then asks getUserId for the device's anonymous user
        r.post("api/v1/user/logout", req -> {
            Model.User user = store.user(req.field("UserId"));
            if (user == null) {
                return Reply.fail(1, "用户不存在");
            }
            String token = req.field("DeviceToken");
            if (token.isEmpty() || token.equals(user.deviceToken)) {
                user.deviceToken = "";
                user.deviceType = "";
            }
            return Reply.ok("退出成功", JsonNull.INSTANCE);
        });

        // logoff(userId): records the request to cancel the account, which the app says is done
        // within 15 days; the account stays usable meanwhile. A landlord with listed houses is refused.
        r.post("api/v1/user/{userId}/logoff", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null) {
                return Reply.fail(1, "用户不存在");
            }
            if (!user.registered) {
                return Reply.fail(1, "请先登录");
            }
            for (Model.House h : store.houses) {
                if (user.userId.equals(h.landlordId)) {
                    return Reply.fail(1, "您名下还有房源，请先联系客服下架后再注销");
                }
            }
            user.logoffRequestedAt = Store.now();
            return Reply.ok("提交成功", JsonNull.INSTANCE);
        });
    }

    /** The checks the screens make before sending, made again here: a phone and a code present. */
    static Reply checkPhoneAndCode(String phone, String code) {
        if (phone.isEmpty()) {
            return Reply.fail(1, "请输入手机号");
        }
        if (!phone.matches(AccountRoutes.PHONE)) {
            return Reply.fail(1, "请输入正确的手机号");
        }
        if (code == null || code.trim().isEmpty()) {
            return Reply.fail(1, "请输入验证码");
        }
        return null;
    }
}
