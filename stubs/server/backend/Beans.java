// Stands in for the app's backend for this build: builds the JSON of the app's beans from the stub
// server's records. Keys are the beans' Java field names (com.mibenia.activity.*.bean), which Gson
// maps one to one.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;
import java.util.Locale;

final class Beans {
    private Beans() {
    }

    /**
     * The caller's position and dates as a listing request gives them, used for Distance, the price
     * of the rent type, IsBooked and IsCollected.
     */
    static final class View {
        String userId = "";
        int rentType = Model.DAILY;
        double latitude = Double.NaN;
        double longitude = Double.NaN;
        LocalDate checkIn = Store.today();
        LocalDate checkOut = Store.today().plusDays(1);

        boolean hasPosition() {
            return !Double.isNaN(latitude) && !Double.isNaN(longitude);
        }
    }

    /** Great-circle distance in km. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /** "3.2KM" as the app shows it, or "" without a position. */
    static String distance(View view, double lat, double lng) {
        if (!view.hasPosition()) {
            return "";
        }
        return String.format(Locale.ROOT, "%.1fKM", distanceKm(view.latitude, view.longitude, lat, lng));
    }

    /** 268.0 -> "268", 99.5 -> "99.5". */
    static String money(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(Locale.ROOT, "%.2f", value);
    }

    static double housePrice(Model.House h, int rentType) {
        return rentType == Model.MONTHLY ? h.monthPrice : rentType == Model.HOURLY ? h.hourPrice : h.dayPrice;
    }

    static double hotelPrice(Model.Hotel h, int rentType) {
        return rentType == Model.MONTHLY ? h.startingMonthPrice : rentType == Model.HOURLY ? h.startingHourPrice : h.startingPrice;
    }

    /** The rent type a listing is shown under: the asked one when it offers it, else its first. */
    static int rentTypeOf(List<Integer> offered, int asked) {
        return offered.contains(asked) || offered.isEmpty() ? asked : offered.get(0);
    }

    static JsonArray urls(Store store, List<String> paths) {
        JsonArray array = new JsonArray();
        for (String p : paths) {
            array.add(store.url(p));
        }
        return array;
    }

    static JsonArray strings(List<String> values) {
        JsonArray array = new JsonArray();
        for (String v : values) {
            array.add(v);
        }
        return array;
    }

    /** home.bean.HousesInfoBean of a homestay. */
    static JsonObject house(Store store, Model.House h, View view) {
        int rentType = rentTypeOf(h.rentTypes, view.rentType);
        double price = housePrice(h, rentType);
        double original = rentType == Model.DAILY ? Math.max(h.dayOriginalPrice, h.dayPrice) : price;
        Model.Landmark landmark = store.landmark(h.landmarkId);
        JsonArray features = new JsonArray();
        for (int label : h.labels) {
            features.add(Store.name(store.houseLabels, label));
        }
        JsonObject o = new JsonObject();
        o.addProperty("Id", h.id);
        o.addProperty("HouseId", h.id);
        o.addProperty("HouseName", h.name);
        o.addProperty("Name", h.name);
        o.addProperty("Address", h.address);
        o.addProperty("CityId", h.cityId);
        o.addProperty("UserId", h.landlordId);
        o.addProperty("RentType", rentType);
        o.addProperty("Landmarks", landmark == null ? "" : landmark.name);
        o.addProperty("Latitude", h.latitude);
        o.addProperty("Longitude", h.longitude);
        o.addProperty("Distance", distance(view, h.latitude, h.longitude));
        o.add("Images", urls(store, h.images));
        o.addProperty("Image", h.images.isEmpty() ? "" : store.url(h.images.get(0)));
        StringBuilder imageList = new StringBuilder();
        for (String image : h.images) {
            imageList.append(imageList.length() == 0 ? "" : ",").append(store.url(image));
        }
        o.addProperty("ImageList", imageList.toString());
        o.add("Features", features);
        o.addProperty("LabelContent", features.size() == 0 ? "" : features.get(0).getAsString());
        o.addProperty("HouseType", Store.name(store.houseTypes, h.houseType));
        o.addProperty("IsShared", h.share == 2);
        o.addProperty("RoomCount", h.roomCount);
        o.addProperty("FitPersonCount", h.fitPersonCount);
        o.addProperty("Rate", h.rate);
        o.addProperty("Score", h.rate);
        o.addProperty("CommentCount", store.commentsOf(h.id).size());
        o.addProperty("Price", price);
        o.addProperty("PriceStr", money(price));
        o.addProperty("DefaultPrice", (int) Math.round(original));
        o.addProperty("StartingPrice", money(h.dayPrice));
        o.addProperty("StartingHourPrice", money(h.hourPrice));
        o.addProperty("HourRentStatus", h.rentTypes.contains(Model.HOURLY) ? 1 : 0);
        o.addProperty("DiscountTonight", h.labels.contains(102) ? 1 : 0);
        o.addProperty("NewHouseDiscount", h.labels.contains(103) ? 1 : 0);
        o.addProperty("ContinueDiscounts", h.labels.contains(101) ? "1" : "0");
        boolean booked = store.isBooked(h, view.checkIn, view.checkOut);
        o.addProperty("IsBooked", booked);
        o.addProperty("CheckinNow", !store.isBooked(h, Store.today(), Store.today()) ? 1 : 0);
        o.addProperty("IsCollected", store.isFavourite(view.userId, "house", h.id));
        return o;
    }

    /** home.bean.HousesInfoBean of a hotel (the hotel home and the hotel map use it). */
    static JsonObject hotel(Store store, Model.Hotel h, View view) {
        int rentType = rentTypeOf(h.rentTypes, view.rentType);
        double price = hotelPrice(h, rentType);
        Model.Landmark landmark = store.landmark(h.landmarkId);
        JsonObject o = new JsonObject();
        o.addProperty("Id", h.id);
        o.addProperty("HotelId", h.id);
        o.addProperty("HotelName", h.name);
        o.addProperty("Name", h.name);
        o.addProperty("Address", h.address);
        o.addProperty("Remark", h.remark);
        o.addProperty("CityId", h.cityId);
        o.addProperty("RentType", rentType);
        o.addProperty("HouseType", "酒店");
        o.addProperty("Landmarks", landmark == null ? h.address : landmark.name);
        o.addProperty("Latitude", h.latitude);
        o.addProperty("Longitude", h.longitude);
        o.addProperty("Distance", distance(view, h.latitude, h.longitude));
        o.addProperty("Image", h.images.isEmpty() ? "" : store.url(h.images.get(0)));
        o.add("Images", urls(store, h.images));
        o.add("Labels", strings(h.labels));
        o.add("Features", strings(h.labels));
        o.addProperty("Score", h.score);
        o.addProperty("Rate", h.score);
        o.addProperty("CommentCount", HotelRoutes.commentsOf(store, h.id).size());
        o.addProperty("FitPersonCount", h.maxPersons);
        o.addProperty("Price", price);
        o.addProperty("PriceStr", money(price));
        o.addProperty("DefaultPrice", (int) Math.round(rentType == Model.DAILY ? Math.max(h.startingOriginalPrice, price) : price));
        o.addProperty("StartingPrice", money(h.startingPrice));
        o.addProperty("StartingHourPrice", money(h.startingHourPrice));
        o.addProperty("HourRentStatus", h.rentTypes.contains(Model.HOURLY) ? 1 : 0);
        o.addProperty("IsBooked", false);
        o.addProperty("IsCollected", store.isFavourite(view.userId, "hotel", h.id));
        return o;
    }

    /** home.bean.OpenCityBean. */
    static JsonObject openCity(Model.City c) {
        JsonObject o = new JsonObject();
        o.addProperty("CityId", c.cityId);
        o.addProperty("CityName", c.cityName);
        o.addProperty("ProvinceId", c.provinceId);
        return o;
    }

    /** home.bean.BottomBannerEntity, and HomeBean.TopBannerEntity (same six fields). */
    static JsonObject banner(Store store, Model.Banner b) {
        JsonObject o = new JsonObject();
        o.addProperty("Title", b.title);
        o.addProperty("Desc", b.desc);
        o.addProperty("Image", store.url(b.image));
        o.addProperty("Link", b.link);
        o.addProperty("ShareImg", store.url(b.shareImg));
        o.addProperty("ShareLink", b.shareLink);
        return o;
    }

    static JsonArray banners(Store store, List<Model.Banner> list) {
        JsonArray array = new JsonArray();
        for (Model.Banner b : list) {
            array.add(banner(store, b));
        }
        return array;
    }

    /** login.bean.LoginModel. */
    static JsonObject loginModel(Store store, Model.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("UserId", u.userId);
        o.addProperty("Phone", u.phone);
        o.addProperty("NickName", u.nickName);
        o.addProperty("AvatarUrl", store.url(u.avatarUrl));
        o.addProperty("Sex", u.sex);
        o.addProperty("Birthday", u.birthday);
        o.addProperty("BirthdayStr", u.birthday);
        o.addProperty("Email", u.email);
        o.addProperty("IdCardNumber", u.idCardNumber);
        o.addProperty("RealName", u.realName);
        o.addProperty("Province", u.province);
        o.addProperty("City", u.city);
        o.addProperty("Balance", (int) Math.floor(u.balance));
        o.addProperty("UserLabel", u.userLabel);
        o.addProperty("IsLandlord", u.landlord);
        o.addProperty("IsSigned", u.signed);
        o.addProperty("Credits", u.credits);
        o.addProperty("Level", u.level);
        o.addProperty("Experience", u.experience);
        o.addProperty("IsPaymentPwdSet", !u.paymentPassword.isEmpty());
        o.addProperty("IsLandlordPaymentPwdSet", u.landlord && !u.paymentPassword.isEmpty());
        o.addProperty("IsBindAliPay", !u.aliAccount.isEmpty());
        o.addProperty("AliAccount", u.aliAccount);
        o.addProperty("AliName", u.aliName);
        o.addProperty("WeChatOpenId", u.weChatOpenId);
        return o;
    }
}
