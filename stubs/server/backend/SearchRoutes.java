// Stands in for the app's backend for this build: the city picker, the keyword / landmark search
// and the homestay search with its location tree.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class SearchRoutes {
    private SearchRoutes() {
    }

    /** Rows of one getSearchHouseList page (the app pages by the number of rows it got). */
    static final int PAGE_SIZE = 10;
    /** Most rows a keyword search returns. */
    static final int SEARCH_LIMIT = 20;
    static final String[] KIND_NAMES = {"", "热门", "商圈", "景点", "地铁站"};

    static void register(Router r, Store store) {
        // getCityList(text): ArrayData<CityBean>; "" gives every city for the index (open cities
        // flagged IsStarBoolean, the hot row), else the cities whose name or pinyin starts with text
        r.get("api/v1/query/cities", req -> {
            String text = req.query("text").trim().toLowerCase();
            JsonArray array = new JsonArray();
            for (Model.CityEntry c : store.allCities) {
                if (text.isEmpty() || c.cityName.contains(text) || c.pinyin.startsWith(text)) {
                    array.add(cityBean(store, c));
                }
            }
            return Reply.ok(array);
        });

        // getCitySearchDefault(cityId): ArrayData<SearchBusinessDefaultCircleBean>, the groups of
        // the search page (热门, then 商圈 / 景点 / 地铁站, then 行政区)
        r.get("api/v1/SearchDefault", req -> {
            Model.City city = store.city(req.query("cityId"));
            if (city == null) {
                return Reply.fail(1, "当前城市暂未开通");
            }
            JsonArray groups = new JsonArray();
            List<Model.Landmark> hot = landmarksIn(store, city.cityId);
            hot.sort(Comparator.comparingInt((Model.Landmark l) -> -listingsAt(store, l.id)));
            JsonArray hotItems = new JsonArray();
            for (Model.Landmark l : Listings.page(hot, 0, 6)) {
                hotItems.add(item(l.id, l.name));
            }
            addGroup(groups, store, "热门", "/img/search_hot.png", hotItems);
            for (int kind = 2; kind < KIND_NAMES.length; kind++) {
                JsonArray items = new JsonArray();
                for (Model.Landmark l : landmarksIn(store, city.cityId)) {
                    if (l.kind == kind) {
                        items.add(item(l.id, l.name));
                    }
                }
                addGroup(groups, store, KIND_NAMES[kind], "/img/search_kind" + kind + ".png", items);
            }
            JsonArray districts = new JsonArray();
            for (Model.Area a : store.areas) {
                if (a.cityId.equals(city.cityId)) {
                    districts.add(item(a.id, a.name));
                }
            }
            addGroup(groups, store, "行政区", "/img/search_area.png", districts);
            return Reply.ok(groups);
        });

        // getSearchBusinessCircle(cityId, text, rentType, userlat, userlongi): List<SearchBusinessCircleBean>;
        // landmarks (their kind, 1 when hot), districts (2), houses (6) and hotels (7) matching text
        r.get("api/v2/query/location", req -> {
            Model.City city = store.city(req.query("cityId"));
            if (city == null) {
                return Reply.httpError(404, "当前城市暂未开通");
            }
            String text = req.query("text").trim();
            JsonArray array = new JsonArray();
            if (text.isEmpty()) {
                return Reply.bare(array);
            }
            Beans.View view = new Beans.View();
            view.latitude = req.doubleQuery("userlat");
            view.longitude = req.doubleQuery("userlongi");
            int rentType = Req.toInt(req.query("rentType"), Model.DAILY);
            for (Model.Landmark l : landmarksIn(store, city.cityId)) {
                if (l.name.contains(text)) {
                    array.add(circle(l.id, l.kind, l.name, 0, Beans.distance(view, l.latitude, l.longitude)));
                }
            }
            for (Model.Area a : store.areas) {
                if (a.cityId.equals(city.cityId) && a.name.contains(text)) {
                    array.add(circle(a.id, 2, a.name, 0, ""));
                }
            }
            for (Model.House h : store.housesIn(city.cityId)) {
                Model.Landmark l = store.landmark(h.landmarkId);
                if (h.name.contains(text) || h.address.contains(text) || (l != null && l.name.contains(text))) {
                    double price = Beans.housePrice(h, Beans.rentTypeOf(h.rentTypes, rentType));
                    array.add(circle(h.id, 6, h.name, price, Beans.distance(view, h.latitude, h.longitude)));
                }
            }
            for (Model.Hotel h : store.hotelsIn(city.cityId)) {
                Model.Landmark l = store.landmark(h.landmarkId);
                if (h.name.contains(text) || h.address.contains(text) || (l != null && l.name.contains(text))) {
                    double price = Beans.hotelPrice(h, Beans.rentTypeOf(h.rentTypes, rentType));
                    array.add(circle(h.id, 7, h.name, price, Beans.distance(view, h.latitude, h.longitude)));
                }
            }
            JsonArray limited = new JsonArray();
            for (int i = 0; i < Math.min(array.size(), SEARCH_LIMIT); i++) {
                limited.add(array.get(i));
            }
            return Reply.bare(limited);
        });

        // getSearchHouseList(city, userlat, userlongi, userId, skip, renttype, ...): List<SearchHouseBean>,
        // one page from skip on
        r.get("api/v3/houses", req -> {
            Listings.Query q = Listings.Query.from(req);
            if (store.city(q.cityId) == null) {
                return Reply.httpError(404, "当前城市暂未开通");
            }
            int skip = Math.max(q.skip, 0);
            q.skip = -1;
            JsonArray array = new JsonArray();
            for (Model.House h : Listings.page(Listings.houses(store, q), skip, PAGE_SIZE)) {
                array.add(searchHouse(store, h, q.view));
            }
            return Reply.bare(array);
        });

        // getLocationAreaList(city): List<LocationAreaBean>; one category per landmark kind, then
        // 行政区 with the districts and their landmarks as SubLandMarks. Empty categories are left
        // out (the app would take the category id for a landmark).
        r.get("api/v1/landmarks", req -> {
            Model.City city = store.city(req.query("city"));
            if (city == null) {
                return Reply.httpError(404, "当前城市暂未开通");
            }
            JsonArray array = new JsonArray();
            for (int kind = 2; kind < KIND_NAMES.length; kind++) {
                JsonArray marks = new JsonArray();
                for (Model.Landmark l : landmarksIn(store, city.cityId)) {
                    if (l.kind == kind) {
                        marks.add(mark(l.id, l.name, null));
                    }
                }
                if (marks.size() > 0) {
                    array.add(category(String.valueOf(kind), KIND_NAMES[kind], marks));
                }
            }
            JsonArray districts = new JsonArray();
            for (Model.Area a : store.areas) {
                if (!a.cityId.equals(city.cityId)) {
                    continue;
                }
                JsonArray subs = new JsonArray();
                subs.add(mark(a.id, "全部" + a.name, null));
                for (Model.Landmark l : landmarksIn(store, city.cityId)) {
                    if (l.areaId == a.id) {
                        subs.add(mark(l.id, l.name, null));
                    }
                }
                districts.add(mark(a.id, a.name, subs.size() > 1 ? subs : null));
            }
            if (districts.size() > 0) {
                array.add(category("9", "行政区", districts));
            }
            return Reply.bare(array);
        });
    }

    private static JsonObject cityBean(Store store, Model.CityEntry c) {
        Model.City open = store.city(c.cityId);
        boolean isOpen = open != null && open.cityId.equals(c.cityId);
        JsonObject o = new JsonObject();
        o.addProperty("CityId", c.cityId);
        o.addProperty("CityName", c.cityName);
        o.addProperty("Pinyin", c.pinyin);
        o.addProperty("IsStarBoolean", isOpen);
        o.addProperty("StarImage", isOpen && open.banner != null ? store.url(open.banner.logo) : "");
        return o;
    }

    static List<Model.Landmark> landmarksIn(Store store, String cityId) {
        List<Model.Landmark> list = new ArrayList<>();
        for (Model.Landmark l : store.landmarks) {
            if (l.cityId.equals(cityId)) {
                list.add(l);
            }
        }
        return list;
    }

    private static int listingsAt(Store store, int landmark) {
        int n = 0;
        for (Model.House h : store.houses) {
            n += h.landmarkId == landmark ? 1 : 0;
        }
        for (Model.Hotel h : store.hotels) {
            n += h.landmarkId == landmark ? 1 : 0;
        }
        return n;
    }

    private static void addGroup(JsonArray groups, Store store, String type, String image, JsonArray items) {
        if (items.size() == 0) {
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("SearchType", type);
        o.addProperty("Image", store.url(image));
        o.add("Items", items);
        groups.add(o);
    }

    private static JsonObject item(int id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", id);
        o.addProperty("Name", name);
        return o;
    }

    private static JsonObject circle(int id, int type, String name, double price, String distance) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", id);
        o.addProperty("Type", type);
        o.addProperty("Name", name);
        o.addProperty("IsInprogress", true);
        o.addProperty("Price", price);
        o.addProperty("Distance", distance);
        return o;
    }

    private static JsonObject category(String id, String name, JsonArray marks) {
        JsonObject o = new JsonObject();
        o.addProperty("CategoryId", id);
        o.addProperty("Category", name);
        o.add("LandMarks", marks);
        return o;
    }

    private static JsonObject mark(int id, String name, JsonArray subs) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", String.valueOf(id));
        o.addProperty("Name", name);
        if (subs != null) {
            o.add("SubLandMarks", subs);
        }
        return o;
    }

    /** searchHouse.bean.SearchHouseBean: HousesInfoBean's keys plus the list's discount badges. */
    static JsonObject searchHouse(Store store, Model.House h, Beans.View view) {
        JsonObject o = Beans.house(store, h, view);
        boolean combo = h.labels.contains(101);
        o.addProperty("ComboDiscount", combo ? 1 : 0);
        o.addProperty("ContinueDiscounts", combo ? "连住3晚9折" : "");
        o.addProperty("LabelType", h.featured ? 1 : 0);
        o.addProperty("RenewDiscount", 0);
        o.addProperty("RenewDiscountStr", "");
        o.addProperty("Videos", "");
        return o;
    }
}
