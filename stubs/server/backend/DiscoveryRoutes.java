// Stands in for the app's backend for this build: a city's page and its places to eat (飞小馆),
// to have fun (休闲娱乐) and to see (景点), with the houses near each.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class DiscoveryRoutes {
    private DiscoveryRoutes() {
    }

    /** Rows of one list page (page 1 is the first). */
    static final int PAGE_SIZE = 10;
    /** Houses shown under a place or a city. */
    static final int HOUSES = 6;
    /** How far from a place that names no landmark a house still counts as near it. */
    static final double NEAR_KM = 5;
    /** MyConstant.getServiceType's names, by their number. */
    static final String[] SERVICE_TYPES = {"全部", "洗浴/汗蒸", "按摩", "KTV", "酒吧/夜店", "网咖", "综合乐园", "密室逃脱",
            "购物中心", "棋牌室", "电玩/桌游", "文化艺术"};

    /** The position a list or detail request gives, for distances; NaN when absent. */
    private static final class From {
        final double latitude;
        final double longitude;

        From(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        double km(Model.Place p) {
            return Double.isNaN(latitude) || Double.isNaN(longitude) ? 0
                    : Math.round(Beans.distanceKm(latitude, longitude, p.latitude, p.longitude) * 100) / 100.0;
        }
    }

    static void register(Router r, Store store) {
        // getCityDetails(ID, userlongi, userlat, rentType, userId, cityId): ObjectData<CityDetailsBean>;
        // ID is the city's banner id (HomeBean.CityBanner) or the city id
        r.get("api/v1/CityDetails/{ID}", req -> {
            Model.City city = null;
            for (Model.City c : store.cities) {
                if (c.banner != null && String.valueOf(c.banner.id).equals(req.param("ID"))) {
                    city = c;
                }
            }
            city = city == null ? store.city(req.param("ID")) : city;
            if (city == null) {
                return Reply.fail(1, "城市不存在");
            }
            JsonArray images = new JsonArray();
            for (String image : city.images) {
                JsonObject o = new JsonObject();
                o.addProperty("CityId", Req.toInt(city.cityId, 0));
                o.addProperty("ImageId", store.url(image));
                images.add(o);
            }
            JsonObject data = new JsonObject();
            data.addProperty("CityName", city.cityName);
            data.addProperty("CityContent", city.description);
            data.add("CityImagess", images);
            Listings.Query q = new Listings.Query();
            q.cityId = city.cityId;
            JsonObject o = new JsonObject();
            o.add("CityDetailsData", data);
            o.add("HouseData", houses(store, Listings.houses(store, q), req));
            return Reply.ok(o);
        });

        // flyHouseList(CityId, Longitude, latitude, page) and recreationList / getScenicSpotList with
        // the same keys: one page of the city's places of the kind, nearest first
        r.get("api/v1/FlyHouseList/{CityId}", req -> list(store, req, "fly"));
        r.get("api/v1/RecreationList/{CityId}", req -> list(store, req, "recreation"));
        r.get("api/v1/ScenicSpotList/{CityId}", req -> list(store, req, "scenic"));

        // flyHouseListSeach(CityId, Longitude, latitude, name, distances, comprehensive, PriceLow,
        // PriceHigh, page) and getRecreationListSeach(CityId, Longitude, latitude, name, distances,
        // types, comprehensive, page): the list filtered and sorted as asked
        r.get("api/v1/FlyHouseListSeach/{CityId}", req -> list(store, req, "fly"));
        r.get("api/v1/RecreationListSeach/{CityId}", req -> list(store, req, "recreation"));

        // FlyHouse / Recreation / scenicSpot(ID, userlongi, userlat, rentType, userId, cityId): the
        // place and the houses near it
        r.get("api/v1/FlyHouse/{ID}", req -> detail(store, req, "fly", "FlyHouseData", "小馆不存在"));
        r.get("api/v1/Recreation/{ID}", req -> detail(store, req, "recreation", "RecreationData", "场馆不存在"));
        r.get("api/v1/ScenicSpot/{ID}", req -> detail(store, req, "scenic", "RecommendationData", "景点不存在"));
    }

    private static Reply list(Store store, Req req, String kind) {
        Model.City city = store.city(req.param("CityId"));
        if (city == null) {
            return Reply.fail(1, "当前城市暂未开通");
        }
        From from = new From(req.doubleQuery("latitude"), req.doubleQuery("Longitude"));
        String name = req.query("name").trim();
        double within = req.doubleQuery("distances");
        double low = req.doubleQuery("PriceLow");
        double high = req.doubleQuery("PriceHigh");
        int type = Req.toInt(req.query("types"), 0);
        List<Model.Place> list = new ArrayList<>();
        for (Model.Place p : store.places) {
            if (!p.kind.equals(kind) || !p.cityId.equals(city.cityId)
                    || (!name.isEmpty() && !p.name.contains(name) && !p.address.contains(name))
                    || (within > 0 && from.km(p) * 1000 > within)
                    || (low > 0 && p.ticket < low) || (high > 0 && p.ticket > high)
                    || (type > 0 && p.serviceType != type)) {
                continue;
            }
            list.add(p);
        }
        // the sort keys of the search lists' dialog: 1 nearest, 2 best rated, 3 cheapest, 4 dearest
        // (0: as listed); the plain lists send none and come nearest first
        String sort = req.query("comprehensive").isEmpty() ? "1" : req.query("comprehensive");
        switch (sort) {
            case "1":
                list.sort(Comparator.comparingDouble(from::km));
                break;
            case "2":
                list.sort(Comparator.comparingDouble((Model.Place p) -> p.score).reversed());
                break;
            case "3":
                list.sort(Comparator.comparingDouble(p -> p.ticket));
                break;
            case "4":
                list.sort(Comparator.comparingDouble((Model.Place p) -> p.ticket).reversed());
                break;
            default:
                break;
        }
        int page = Math.max(1, Req.toInt(req.query("page"), 1));
        JsonArray array = new JsonArray();
        for (Model.Place p : Listings.page(list, (page - 1) * PAGE_SIZE, PAGE_SIZE)) {
            array.add(place(store, p, from));
        }
        return Reply.ok(array);
    }

    private static Reply detail(Store store, Req req, String kind, String key, String missing) {
        Model.Place place = null;
        for (Model.Place p : store.places) {
            if (p.kind.equals(kind) && String.valueOf(p.id).equals(req.param("ID"))) {
                place = p;
            }
        }
        if (place == null) {
            return Reply.fail(1, missing);
        }
        JsonObject o = new JsonObject();
        o.add(key, place(store, place, new From(req.doubleQuery("userlat"), req.doubleQuery("userlongi"))));
        o.add("HouseData", houses(store, housesNear(store, place), req));
        return Reply.ok(o);
    }

    /** The city's houses tied to the place: at its landmark or in its district, or (no landmark) close by; nearest first. */
    static List<Model.House> housesNear(Store store, Model.Place p) {
        Model.Landmark at = store.landmark(p.landmarkId);
        List<Model.House> list = new ArrayList<>();
        for (Model.House h : store.housesIn(p.cityId)) {
            Model.Landmark l = store.landmark(h.landmarkId);
            boolean near = at == null ? Beans.distanceKm(p.latitude, p.longitude, h.latitude, h.longitude) <= NEAR_KM
                    : h.landmarkId == at.id || (l != null && at.areaId > 0 && l.areaId == at.areaId);
            if (near) {
                list.add(h);
            }
        }
        list.sort(Comparator.comparingDouble(h -> Beans.distanceKm(p.latitude, p.longitude, h.latitude, h.longitude)));
        return list;
    }

    /** HousesInfoBean of at most HOUSES houses, seen by the request's user and rent type. */
    private static JsonArray houses(Store store, List<Model.House> houses, Req req) {
        Beans.View view = new Beans.View();
        view.userId = req.query("userId");
        view.latitude = req.doubleQuery("userlat");
        view.longitude = req.doubleQuery("userlongi");
        view.rentType = Req.toInt(req.query("rentType"), Model.DAILY);
        JsonArray array = new JsonArray();
        for (Model.House h : Listings.page(houses, 0, HOUSES)) {
            array.add(Beans.house(store, h, view));
        }
        return array;
    }

    /**
     * The place with the keys of all its beans: FlySmallPavilionBean (FlyHouseImagess,
     * FlyHouseFoodImagess), LeisureEntertainmentBean / RecreationBean (RecreationImagess,
     * RecreationProjectImagess, ScenicSpot = the service type), ScenicSpotBean (IndexImages,
     * RecommendationImageses, ScenicSpot = the A level) and their detail forms.
     */
    static JsonObject place(Store store, Model.Place p, From from) {
        Model.City city = store.city(p.cityId);
        JsonObject o = new JsonObject();
        o.addProperty("Id", p.id);
        o.addProperty("Name", p.name);
        o.addProperty("CityId", Req.toInt(p.cityId, 0));
        o.addProperty("CityName", city == null ? "" : city.cityName);
        o.addProperty("Description", p.description);
        o.addProperty("Address", p.address);
        o.addProperty("Latitude", p.latitude);
        o.addProperty("Longitude", p.longitude);
        o.addProperty("distance", from.km(p));
        o.addProperty("Ticket", p.ticket == Math.rint(p.ticket) ? (Number) (long) p.ticket : (Number) p.ticket);
        o.addProperty("Fraction", String.valueOf(p.score));
        o.addProperty("OpenState", p.open ? 1 : 0);
        o.addProperty("Status", 1);
        o.addProperty("FirstOpenTime", p.openTime);
        o.addProperty("FirstCloseTime", p.closeTime);
        String idKey = "fly".equals(p.kind) ? "FlyHouseId" : "recreation".equals(p.kind) ? "RecreationId" : "RecommendationId";
        JsonArray images = new JsonArray();
        for (String image : p.images) {
            JsonObject i = new JsonObject();
            i.addProperty(idKey, p.id);
            i.addProperty("Image", store.url(image));
            images.add(i);
        }
        JsonArray items = new JsonArray();
        for (Model.Named item : p.items) {
            JsonObject i = new JsonObject();
            i.addProperty(idKey, p.id);
            i.addProperty("Name", item.name);
            i.addProperty("Image", store.url(item.icon));
            items.add(i);
        }
        if ("fly".equals(p.kind)) {
            o.add("FlyHouseImagess", images);
            o.add("FlyHouseFoodImagess", items);
        } else if ("recreation".equals(p.kind)) {
            o.addProperty("ScenicSpot", p.serviceType > 0 && p.serviceType < SERVICE_TYPES.length ? SERVICE_TYPES[p.serviceType] : "");
            o.add("RecreationImagess", images);
            o.add("RecreationProjectImagess", items);
        } else {
            o.addProperty("ScenicSpot", p.level);
            o.addProperty("IndexImages", p.images.isEmpty() ? "" : store.url(p.images.get(0)));
            o.add("RecommendationImageses", images);
        }
        return o;
    }
}
