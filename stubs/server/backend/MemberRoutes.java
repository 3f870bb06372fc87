// Stands in for the app's backend for this build: the member centre (推广会员) - joining with an
// invitation code, the share posters, the invited users, the promotion incomes and the lucky-draw
// chances got by sharing (getMemberInfo is MineRoutes').
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Locale;

final class MemberRoutes {
    /** The poster designs a member can share; each is drawn with the member's code. */
    static final int POSTERS = 3;

    private MemberRoutes() {
    }

    static void register(Router r, Store store) {
        // registerMember(userId, code): ObjectData<String>, the gift message the member centre
        // shows; the new member gets a gift coupon and a code of their own
        r.get("api/v1/relatemember", req -> {
            Model.User user = store.user(req.query("userId"));
            if (user == null || !user.registered) {
                return Reply.fail(1, "请先登录");
            }
            if (!user.promotionCode.isEmpty()) {
                return Reply.fail(1, "您已经是推广会员");
            }
            String code = req.query("code").trim();
            if (code.isEmpty()) {
                return Reply.fail(1, "请输入您的邀请码");
            }
            Model.User referrer = null;
            for (Model.User u : store.users) {
                if (code.equalsIgnoreCase(u.promotionCode)) {
                    referrer = u;
                }
            }
            if (referrer == null) {
                return Reply.fail(1, "邀请码不存在");
            }
            user.referrerId = referrer.userId;
            user.promotionCode = "MB" + user.userId;
            Model.Coupon gift = new Model.Coupon();
            for (Model.Coupon c : store.coupons) {
                gift.id = Math.max(gift.id, c.id);
            }
            gift.id++;
            gift.userId = user.userId;
            gift.title = "会员礼包券";
            gift.amount = 50;
            gift.minSpend = 200;
            gift.endDate = Store.today().plusDays(30).toString();
            store.coupons.add(gift);
            return Reply.ok("成功", new JsonPrimitive("恭喜成为推广会员，" + gift.title + Beans.money(gift.amount) + "元已放入优惠券卡包"));
        });

        // getPosterList(userId): ArrayData<String> of the member's poster pictures
        r.get("api/v1/user/{userId}/promotion/myqrcode", req -> {
            Model.User user = member(store, req.param("userId"));
            return user == null ? Reply.fail(1, "请先成为推广会员") : Reply.ok(posters(store, user));
        });

        // createMemberPoster(userId): ArrayData<String>, the posters drawn anew
        r.post("api/v1/user/{userId}/qrcode/create", req -> {
            Model.User user = member(store, req.param("userId"));
            if (user == null) {
                return Reply.fail(1, "请先成为推广会员");
            }
            user.posterVersion++;
            return Reply.ok(posters(store, user));
        });

        // getSubordinateMemberList(userId): ArrayData<SubordinateMemberBean> of the users invited
        r.get("api/v1/user/{userId}/promotion/members", req -> {
            Model.User user = member(store, req.param("userId"));
            if (user == null) {
                return Reply.fail(1, "请先成为推广会员");
            }
            JsonArray list = new JsonArray();
            for (Model.User sub : store.invitedBy(user.userId)) {
                JsonObject o = new JsonObject();
                o.addProperty("NickName", sub.nickName);
                o.addProperty("AvatarUrl", store.url(sub.avatarUrl));
                o.addProperty("SubMemberCount", store.invitedBy(sub.userId).size());
                list.add(o);
            }
            return Reply.ok(list);
        });

        // getEarningsList(userId): ArrayData<EarningsBean>, newest first
        r.get("api/v1/user/{userId}/promotion/income", req -> {
            Model.User user = member(store, req.param("userId"));
            if (user == null) {
                return Reply.fail(1, "请先成为推广会员");
            }
            JsonArray list = new JsonArray();
            for (int i = store.incomes.size() - 1; i >= 0; i--) {
                Model.Income income = store.incomes.get(i);
                if (income.userId.equals(user.userId)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("HouseName", income.desc);
                    o.addProperty("DateCreatedStr", income.date);
                    o.addProperty("AmountStr", String.format(Locale.ROOT, "+%.2f", income.amount));
                    list.add(o);
                }
            }
            return Reply.ok(list);
        });

        // requestChance(userId): ObjectData<NewHomeActiveBean>; sharing the page earns a
        // lucky-draw chance, three at most
        r.post("api/v1/luckydraw/users/{userId}/requestchance", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null || !user.registered) {
                return Reply.fail(1, "请先登录");
            }
            if (user.drawChances >= 3) {
                return Reply.fail(1, "抽奖机会已达上限");
            }
            user.drawChances++;
            int enrolled = 0;
            for (Model.User u : store.users) {
                if (u.drawChances > 0) {
                    enrolled++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("UserId", user.userId);
            o.addProperty("EnrolledCount", enrolled);
            o.addProperty("ChancesLeft", user.drawChances);
            o.addProperty("Amount", 0);
            return Reply.ok(o);
        });
    }

    private static Model.User member(Store store, String userId) {
        Model.User user = store.user(userId);
        return user == null || user.promotionCode.isEmpty() ? null : user;
    }

    private static JsonArray posters(Store store, Model.User user) {
        JsonArray list = new JsonArray();
        for (int i = 1; i <= POSTERS; i++) {
            list.add(store.url("/img/poster" + i + "_" + user.promotionCode + "_v" + user.posterVersion + ".png"));
        }
        return list;
    }
}
