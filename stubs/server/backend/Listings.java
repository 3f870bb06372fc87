// Stands in for the app's backend for this build: filters, orders and pages the houses and hotels
// of a city the way the app's list, map and search requests ask for them.
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class Listings {
    private Listings() {
    }

    /**
     * One listing request's conditions. The keys are those of ApiService's house queries
     * (getSearchHouseList, getMapSearchHouseList, getHotelMapSearchHouseList ...); an empty value
     * sets no condition.
     */
    static final class Query {
        String cityId = "";
        final Beans.View view = new Beans.View();
        /** True when the request named a rent type: listings that don't offer it are left out. */
        boolean rentTypeGiven;
        String name = "";
        int landmarkId = -1;
        /** House label ids (MyConstant.getHouseDetailsLabel), the "features" of the search ("2|5|"): a house needs them all. */
        final Set<Integer> features = new HashSet<>();
        /** 1 nearest first, 2 best rated first, then the price orders (see priceDescending). */
        String ordering = "";
        int level;
        int share;
        final Set<Integer> houseTypes = new HashSet<>();
        final Set<Integer> facilities = new HashSet<>();
        int fitno;
        int roomNumber;
        double priceFrom = Double.NaN;
        double priceTo = Double.NaN;
        /** The offset to start at, or -1 for everything. */
        int skip = -1;

        /** Reads the shared house-search keys (city, userlat, userlongi, userId, renttype, ...). */
        static Query from(Req req) {
            Query q = new Query();
            q.cityId = req.query("city");
            q.view.userId = req.query("userId");
            q.view.latitude = req.doubleQuery("userlat");
            q.view.longitude = req.doubleQuery("userlongi");
            q.rentType(req.query("renttype"));
            q.dates(req.query("checkindate"), req.query("checkoutdate"));
            q.name = req.query("name").trim();
            q.landmarkId = Req.toInt(req.query("landmark"), -1);
            q.features.addAll(keys(req.query("features")));
            q.ordering = req.query("ordering");
            q.level = Req.toInt(req.query("houselevel"), 0);
            q.share = Req.toInt(req.query("share"), 0);
            q.houseTypes.addAll(keys(req.query("housetype")));
            q.facilities.addAll(keys(req.query("facilities")));
            q.fitno = Req.toInt(req.query("fitno"), 0);
            q.roomNumber = Req.toInt(req.query("roomnumber"), 0);
            q.priceFrom = req.doubleQuery("pricerangestart");
            q.priceTo = req.doubleQuery("pricerangeend");
            q.skip = Req.toInt(req.query("skip"), -1);
            return q;
        }

        void rentType(String value) {
            int type = Req.toInt(value, 0);
            rentTypeGiven = type > 0;
            view.rentType = type > 0 ? type : Model.DAILY;
        }

        /** yyyy-MM-dd (a time after the date is ignored); missing dates mean tonight. */
        void dates(String in, String out) {
            LocalDate checkIn = date(in);
            LocalDate checkOut = date(out);
            view.checkIn = checkIn == null ? Store.today() : checkIn;
            view.checkOut = checkOut == null || checkOut.isBefore(view.checkIn) ? view.checkIn.plusDays(1) : checkOut;
        }

        private static LocalDate date(String s) {
            try {
                return LocalDate.parse(s.trim().substring(0, 10));
            } catch (RuntimeException e) {
                return null;
            }
        }

        /** "1|3|" -> {1, 3}. */
        static Set<Integer> keys(String joined) {
            Set<Integer> set = new HashSet<>();
            for (String part : joined.split("[|,]")) {
                int key = Req.toInt(part, -1);
                if (key >= 0) {
                    set.add(key);
                }
            }
            return set;
        }

        private boolean priceFits(double price) {
            return (Double.isNaN(priceFrom) || price >= priceFrom) && (Double.isNaN(priceTo) || priceTo <= 0 || price <= priceTo);
        }

        private boolean nameFits(Store store, String name, String address, int landmark) {
            if (this.name.isEmpty()) {
                return true;
            }
            Model.Landmark l = store.landmark(landmark);
            return name.contains(this.name) || address.contains(this.name) || (l != null && l.name.contains(this.name));
        }

        private double distanceTo(Store store, double lat, double lng) {
            if (view.hasPosition()) {
                return Beans.distanceKm(view.latitude, view.longitude, lat, lng);
            }
            Model.City city = store.city(cityId);
            return city == null ? 0 : Beans.distanceKm(city.latitude, city.longitude, lat, lng);
        }
    }

    /** The city's homestays that meet q, in q's order (ordering 3 = price high to low, 4 = low to high). */
    static List<Model.House> houses(Store store, Query q) {
        Model.City city = store.city(q.cityId);
        List<Model.House> list = new ArrayList<>();
        if (city == null) {
            return list;
        }
        for (Model.House h : store.housesIn(city.cityId)) {
            int rentType = Beans.rentTypeOf(h.rentTypes, q.view.rentType);
            if ((q.rentTypeGiven && !h.rentTypes.contains(q.view.rentType))
                    || !q.nameFits(store, h.name, h.address, h.landmarkId)
                    || (q.landmarkId > 0 && !store.isAt(h.landmarkId, q.landmarkId))
                    || !h.labels.containsAll(q.features)
                    || (q.level > 0 && h.level != q.level)
                    || (q.share > 0 && h.share != q.share)
                    || (!q.houseTypes.isEmpty() && !q.houseTypes.contains(h.houseType))
                    || !h.facilities.containsAll(q.facilities)
                    || (q.fitno > 0 && h.fitPersonCount < q.fitno)
                    || (q.roomNumber > 0 && (q.roomNumber >= 4 ? h.roomCount < 4 : h.roomCount != q.roomNumber))
                    || !q.priceFits(Beans.housePrice(h, rentType))) {
                continue;
            }
            list.add(h);
        }
        Comparator<Model.House> order;
        switch (q.ordering) {
            case "1":
                order = Comparator.comparingDouble(h -> q.distanceTo(store, h.latitude, h.longitude));
                break;
            case "2":
                order = Comparator.comparingDouble((Model.House h) -> h.rate).reversed();
                break;
            case "3":
                order = Comparator.comparingDouble((Model.House h) -> Beans.housePrice(h, q.view.rentType)).reversed();
                break;
            case "4":
                order = Comparator.comparingDouble(h -> Beans.housePrice(h, q.view.rentType));
                break;
            default:
                order = Comparator.comparing((Model.House h) -> !h.featured);
        }
        list.sort(order);
        return page(list, q.skip, list.size());
    }

    /**
     * The city's hotels that meet q (the hotel lists swap the price keys: 3 = low to high, 4 = high
     * to low). A hotel counts as house type 5 (酒店); the share and room-count conditions are about
     * homestays and leave hotels alone.
     */
    static List<Model.Hotel> hotels(Store store, Query q) {
        Model.City city = store.city(q.cityId);
        List<Model.Hotel> list = new ArrayList<>();
        if (city == null) {
            return list;
        }
        for (Model.Hotel h : store.hotelsIn(city.cityId)) {
            int rentType = Beans.rentTypeOf(h.rentTypes, q.view.rentType);
            if ((q.rentTypeGiven && !h.rentTypes.contains(q.view.rentType))
                    || !q.nameFits(store, h.name, h.address, h.landmarkId)
                    || (q.landmarkId > 0 && !store.isAt(h.landmarkId, q.landmarkId))
                    || (q.level > 0 && h.level != q.level)
                    || (!q.houseTypes.isEmpty() && !q.houseTypes.contains(5))
                    || !h.facilities.containsAll(q.facilities)
                    || (q.fitno > 0 && h.maxPersons < q.fitno)
                    || !q.priceFits(Beans.hotelPrice(h, rentType))) {
                continue;
            }
            list.add(h);
        }
        Comparator<Model.Hotel> order;
        switch (q.ordering) {
            case "1":
                order = Comparator.comparingDouble(h -> q.distanceTo(store, h.latitude, h.longitude));
                break;
            case "2":
                order = Comparator.comparingDouble((Model.Hotel h) -> h.score).reversed();
                break;
            case "3":
                order = Comparator.comparingDouble(h -> Beans.hotelPrice(h, q.view.rentType));
                break;
            case "4":
                order = Comparator.comparingDouble((Model.Hotel h) -> Beans.hotelPrice(h, q.view.rentType)).reversed();
                break;
            default:
                order = Comparator.comparing((Model.Hotel h) -> !h.featured);
        }
        list.sort(order);
        return page(list, q.skip, list.size());
    }

    /** At most size items from offset skip on (skip < 0: from the start). */
    static <T> List<T> page(List<T> list, int skip, int size) {
        int from = Math.min(Math.max(skip, 0), list.size());
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + Math.max(size, 0))));
    }
}
