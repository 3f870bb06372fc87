// Stands in for the app's backend for this build: the open cities, the home pages (homestay and
// hotel), the home advert and the splash advert.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

final class HomeRoutes {
    private HomeRoutes() {
    }

    /** How many listings a home page shows. */
    static final int HOME_SIZE = 10;

    static void register(Router r, Store store) {
        // getOpenCityList: List<OpenCityBean>
        r.get("api/v1/cities", req -> {
            JsonArray array = new JsonArray();
            for (Model.City c : store.cities) {
                array.add(Beans.openCity(c));
            }
            return Reply.bare(array);
        });

        // getHomeInfo(cityId, userlat, userlongi, rentType, userId): ObjectData<HomeBean> of homestays
        r.get("api/v1/Index", req -> {
            Model.City city = store.city(req.query("cityId"));
            if (city == null) {
                return Reply.fail(1, "当前城市暂未开通");
            }
            Listings.Query q = query(req, city, "userlat", "userlongi");
            List<Model.House> houses = Listings.houses(store, q);
            houses.sort(Comparator.comparing((Model.House h) -> !h.featured).thenComparing(h -> -h.rate));
            JsonArray houseData = new JsonArray();
            JsonArray chain = new JsonArray();
            for (Model.House h : Listings.page(houses, 0, HOME_SIZE)) {
                houseData.add(Beans.house(store, h, q.view));
                if (h.featured) {
                    chain.add(Beans.house(store, h, q.view));
                }
            }
            return Reply.ok(homeBean(store, city, req.query("userId"), houseData, chain));
        });

        // getHotelHomeInfo(cityId, longitude, latitude, userId, RentType): ObjectData<HomeBean> of hotels
        r.get("api/v1/hotelsindex", req -> {
            Model.City city = store.city(req.query("cityId"));
            if (city == null) {
                return Reply.fail(1, "当前城市暂未开通");
            }
            Listings.Query q = query(req, city, "latitude", "longitude");
            List<Model.Hotel> hotels = Listings.hotels(store, q);
            hotels.sort(Comparator.comparing((Model.Hotel h) -> !h.featured).thenComparing(h -> -h.score));
            JsonArray houseData = new JsonArray();
            JsonArray chain = new JsonArray();
            for (Model.Hotel h : Listings.page(hotels, 0, HOME_SIZE)) {
                houseData.add(Beans.hotel(store, h, q.view));
                if (h.featured) {
                    chain.add(Beans.hotel(store, h, q.view));
                }
            }
            return Reply.ok(homeBean(store, city, req.query("userId"), houseData, chain));
        });

        // getAdvertising(cityId): AdvertisingBean; DisplayAds 0 when the city has no advert
        r.get("api/v2/adsconfig", req -> {
            Model.City city = store.city(req.query("cityId"));
            Model.Advert advert = store.advert(city == null ? req.query("cityId") : city.cityId);
            JsonObject o = new JsonObject();
            o.addProperty("AdsUrl", advert == null ? "" : advert.adsUrl);
            o.addProperty("ImgUrl", advert == null ? "" : store.url(advert.imgUrl));
            o.addProperty("DisplayAds", advert == null ? 0 : advert.displayAds);
            return Reply.bare(o);
        });

        // getBannerOpenAdIndex: HomeBean.TopBannerEntity of the splash
        r.get("api/v1/BannerOpenAdIndex", req -> {
            List<Model.Banner> open = store.banners("open", "");
            if (open.isEmpty()) {
                return Reply.httpError(404, "暂无开屏广告");
            }
            return Reply.bare(Beans.banner(store, open.get(0)));
        });
    }

    private static Listings.Query query(Req req, Model.City city, String latKey, String lngKey) {
        Listings.Query q = new Listings.Query();
        q.cityId = city.cityId;
        q.view.userId = req.query("userId");
        q.view.latitude = req.doubleQuery(latKey);
        q.view.longitude = req.doubleQuery(lngKey);
        q.rentType(req.query("rentType"));
        return q;
    }

    /** home.bean.HomeBean around the listings. */
    private static JsonObject homeBean(Store store, Model.City city, String userId, JsonArray houseData, JsonArray chain) {
        JsonObject o = new JsonObject();
        o.add("TopBanner", Beans.banners(store, store.banners("top", city.cityId)));
        o.add("BottomBanner", Beans.banners(store, store.banners("bottom", city.cityId)));
        o.add("HouseListBanner", Beans.banners(store, store.banners("houseList", city.cityId)));
        JsonArray cityBanner = new JsonArray();
        if (city.banner != null) {
            JsonObject b = new JsonObject();
            b.addProperty("Id", city.banner.id);
            b.addProperty("CityTitle", city.banner.title);
            b.addProperty("CityContent", city.banner.content);
            b.addProperty("IndexImage", store.url(city.banner.indexImage));
            b.addProperty("CityLogoName", store.url(city.banner.logo));
            cityBanner.add(b);
        }
        o.add("CityBanner", cityBanner);
        o.addProperty("HotelOnline", store.hotelsIn(city.cityId).isEmpty() ? 0 : 1);
        Model.User user = store.user(userId);
        o.addProperty("UserLabel", user == null ? 0 : user.userLabel);
        o.add("HouseData", houseData);
        o.add("IndexChainModel", chain);
        return o;
    }
}
