// Stands in for the app's backend for this build: a homestay's detail page and its comments.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

final class HouseDetailRoutes {
    private HouseDetailRoutes() {
    }

    /** Hot comments on the detail page and houses recommended under it. */
    static final int HOT_COMMENTS = 2;
    static final int RECOMMENDED = 4;

    static void register(Router r, Store store) {
        // getHouseDetail(id, userId, rentType, checkindate, checkoutdate, userlong, userlat): ObjectData<HouseDetailBean>
        r.get("api/v3/houses/{id}", req -> {
            Model.House h = store.house(Req.toInt(req.param("id"), -1));
            if (h == null) {
                return Reply.fail(1, "房源不存在");
            }
            Listings.Query q = new Listings.Query();
            q.view.userId = req.query("userId");
            q.view.latitude = req.doubleQuery("userlat");
            q.view.longitude = req.doubleQuery("userlong");
            q.rentType(req.query("rentType"));
            q.dates(req.query("checkindate"), req.query("checkoutdate"));
            store.recordVisit(q.view.userId, "house", h.id, Beans.rentTypeOf(h.rentTypes, q.view.rentType));
            JsonObject o = new JsonObject();
            o.add("HouseDetail", detail(store, h, q.view));
            o.add("CheckinNotes", notes(h));
            JsonArray hot = new JsonArray();
            for (Model.Comment c : store.commentsOf(h.id)) {
                if (c.hot && hot.size() < HOT_COMMENTS) {
                    hot.add(comment(store, c, h));
                }
            }
            o.add("HotComments", hot);
            List<Model.House> near = store.housesIn(h.cityId);
            near.remove(h);
            near.sort(Comparator.comparingDouble(x -> Beans.distanceKm(h.latitude, h.longitude, x.latitude, x.longitude)));
            JsonArray recommended = new JsonArray();
            for (Model.House x : Listings.page(near, 0, RECOMMENDED)) {
                recommended.add(Beans.house(store, x, q.view));
            }
            o.add("RecommendedHouses", recommended);
            return Reply.ok(o);
        });

        // getUserEvaluateList(houseId): List<CommentsBean>, newest first
        r.get("api/v1/houses/{houseId}/comments", req -> {
            Model.House h = store.house(Req.toInt(req.param("houseId"), -1));
            if (h == null) {
                return Reply.httpError(404, "房源不存在");
            }
            JsonArray array = new JsonArray();
            for (Model.Comment c : store.commentsOf(h.id)) {
                array.add(comment(store, c, h));
            }
            return Reply.bare(array);
        });
    }

    /** HouseDetailBean.HouseDetailEntity. */
    static JsonObject detail(Store store, Model.House h, Beans.View view) {
        JsonObject o = Beans.house(store, h, view);
        int rentType = o.get("RentType").getAsInt();
        boolean combo = h.labels.contains(101);
        Model.User landlord = store.user(h.landlordId);
        o.addProperty("ServiceCall", landlord == null ? "" : landlord.phone);
        o.addProperty("Description", h.description);
        o.addProperty("ShareImage", h.images.isEmpty() ? "" : store.url(h.images.get(0)));
        o.add("Videos", new JsonArray());
        o.addProperty("GudanceStatus", 0);
        o.addProperty("GudanceUrl", "");
        o.addProperty("Activity", "");
        o.addProperty("ActivityStr", "");
        o.addProperty("ActivityType", 0);
        o.addProperty("LabelType", h.featured ? 1 : 0);
        o.addProperty("ComboDiscount", combo ? 1 : 0);
        o.addProperty("ContinueDiscounts", combo ? "连住3晚9折" : "");
        o.addProperty("Surroudings", landmarkText(store, h));
        o.addProperty("RatePhrase", h.rate >= 4.8 ? "超赞" : h.rate >= 4.5 ? "很好" : "不错");
        o.addProperty("ExpenseStandard", rentType == Model.MONTHLY ? "押一付一，押金" + Beans.money(h.monthPrice) + "元" : "");
        o.addProperty("ExpenseContent", rentType == Model.MONTHLY ? "水、电、燃气按实际用量另付，物业费、网费已含" : "");
        JsonObject property = new JsonObject();
        property.addProperty("FitPersonInfo", h.beds.size() + "张床 宜住" + h.fitPersonCount + "人");
        property.add("Beds", Beans.strings(h.beds));
        property.addProperty("SizeInfo", h.size + "㎡");
        property.addProperty("Rooms", h.layout);
        o.add("HouseProperty", property);
        JsonArray facilities = new JsonArray();
        for (Model.Named f : store.facilities) {
            JsonObject item = new JsonObject();
            item.addProperty("Type", f.type);
            item.addProperty("IsExist", h.facilities.contains(f.id));
            item.addProperty("Icon", store.url(f.icon));
            item.addProperty("Name", f.name);
            facilities.add(item);
        }
        o.add("Facilities", facilities);
        JsonArray images = new JsonArray();
        JsonObject group = new JsonObject();
        group.addProperty("Category", "房源照片");
        group.add("Image", Beans.urls(store, h.images));
        images.add(group);
        o.add("ImageList", images);
        JsonArray discounts = new JsonArray();
        if (combo) {
            discounts.add(discount(1, "连住3晚及以上享9折优惠"));
        }
        if (h.labels.contains(102)) {
            discounts.add(discount(2, "今夜特价：当晚22点后下单享8.8折"));
        }
        o.add("Discounts", discounts);
        return o;
    }

    private static String landmarkText(Store store, Model.House h) {
        Model.Landmark l = store.landmark(h.landmarkId);
        if (l == null) {
            return "";
        }
        return String.format(java.util.Locale.ROOT, "距%s%.1f公里", l.name, Beans.distanceKm(l.latitude, l.longitude, h.latitude, h.longitude));
    }

    private static JsonObject discount(int type, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("DiscountType", type);
        o.addProperty("Description", description);
        return o;
    }

    /** CheckinNotes: house rules, what the house allows and the taken nights. */
    private static JsonObject notes(Model.House h) {
        JsonObject o = new JsonObject();
        JsonArray notice = new JsonArray();
        notice.add("入住时间：14:00以后");
        notice.add("退房时间：次日12:00以前");
        notice.add("入住需出示本人有效身份证件");
        o.add("Notice", notice);
        JsonArray allowed = new JsonArray();
        allowed.add(allowed("可做饭", h.labels.contains(1) || h.facilities.contains(8)));
        allowed.add(allowed("可聚会", h.labels.contains(2)));
        allowed.add(allowed("可带宠物", h.labels.contains(3)));
        allowed.add(allowed("可洗衣", h.labels.contains(8) || h.facilities.contains(5)));
        allowed.add(allowed("可吸烟", false));
        o.add("AllowedItems", allowed);
        o.add("Dates", Beans.strings(h.bookedDates));
        return o;
    }

    private static JsonObject allowed(String name, boolean enabled) {
        JsonObject o = new JsonObject();
        o.addProperty("Name", name);
        o.addProperty("Enabled", enabled);
        return o;
    }

    /** CommentsBean (houseDetail.bean and comments): author, avatar, content, images, score, date. */
    static JsonObject comment(Store store, Model.Comment c, Model.House h) {
        return comment(store, c, c.houseId, h.name, Store.name(store.houseTypes, h.houseType));
    }

    /** CommentsBean of a comment on a house or a hotel: its id and name, and the room type stayed in. */
    static JsonObject comment(Store store, Model.Comment c, int placeId, String placeName, String roomType) {
        Model.User u = store.user(c.userId);
        String name = u == null || u.nickName.isEmpty() ? "匿名用户" : u.nickName;
        String avatar = u == null ? "" : store.url(u.avatarUrl);
        JsonObject o = new JsonObject();
        o.addProperty("Id", c.id);
        o.addProperty("HouseId", placeId);
        o.addProperty("HouseName", placeName);
        o.addProperty("Name", placeName);
        o.addProperty("UserId", c.userId);
        o.addProperty("Author", name);
        o.addProperty("NickName", name);
        o.addProperty("AuthorAvatarUrl", avatar);
        o.addProperty("AvatarUrl", avatar);
        o.addProperty("Content", c.content);
        o.add("Images", Beans.urls(store, c.images));
        o.addProperty("Score", c.score);
        o.addProperty("IsHot", c.hot ? "1" : "0");
        o.addProperty("DateCreated", c.date.replace(' ', 'T'));
        o.addProperty("Date", c.date.length() >= 10 ? c.date.substring(0, 10) : c.date);
        o.addProperty("OrderNumber", c.orderNumber);
        o.addProperty("AdminFeedback", c.adminFeedback);
        o.addProperty("RoomType", roomType);
        return o;
    }
}
