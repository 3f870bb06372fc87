// Stands in for the app's backend for this build: the stub server's state, in memory, seeded from
// seed.json. Every handler runs under this object's lock (see StubServer), so none of it is
// synchronised on its own.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final List<Model.City> cities;
    final List<Model.Landmark> landmarks;
    final List<Model.CityEntry> allCities;
    final List<Model.Area> areas;
    final List<Model.Comment> comments;
    final List<Model.Named> houseLabels;
    final List<Model.Named> houseTypes;
    final List<Model.Named> facilities;
    final List<Model.House> houses;
    final List<Model.Hotel> hotels;
    final List<Model.RoomType> roomTypes;
    final List<Model.Room> rooms;
    final List<Model.Place> places;
    final List<Model.User> users;
    final List<Model.Favourite> favourites;
    final List<Model.Banner> banners;
    final List<Model.Advert> adverts;
    final List<Model.Coupon> coupons;
    final List<Model.Income> incomes;
    final Model.MemberConfig member;
    final List<Model.Appeal> appeals;
    final Model.AppVersion version;
    final List<Model.Order> orders;
    final List<Model.Transaction> transactions;
    final List<Model.Message> messages;
    final List<Model.Feedback> feedbacks;
    final List<Model.Visit> visits = new ArrayList<>();
    final List<Model.Recharge> recharges = new ArrayList<>();
    final List<Model.Manager> managers;
    final List<Model.CleanRecord> cleanRecords;
    final List<Model.Bill> bills;
    final List<Model.Cost> costs;
    final List<Model.Contract> contracts;
    final List<Model.InvoiceTitle> invoiceTitles;
    final List<Model.Invoice> invoices;
    final List<Model.Person> persons;
    final List<Model.HouseRequest> houseRequests;
    final List<Model.Lock> locks;
    final List<Model.Device> devices;
    final List<Model.FaceCheck> faceChecks;
    final List<Model.DoorOpening> doorOpenings = new ArrayList<>();
    final List<Model.Event> events = new ArrayList<>();
    /** The last SMS code sent to each phone, and when it was sent. */
    final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Long> smsSentAt = new HashMap<>();
    /** How long an SMS code stays valid. */
    long smsValidMillis = 5 * 60 * 1000L;
    /** Files the app uploaded, by the name under /upload/. */
    final Map<String, byte[]> uploads = new HashMap<>();
    private final Random random = new Random();
    private String baseUrl = "";

    private Store(Model.Seed seed) {
        cities = seed.cities;
        landmarks = seed.landmarks;
        allCities = seed.allCities;
        areas = seed.areas;
        comments = seed.comments;
        houseLabels = seed.houseLabels;
        houseTypes = seed.houseTypes;
        facilities = seed.facilities;
        houses = seed.houses;
        hotels = seed.hotels;
        roomTypes = seed.roomTypes;
        rooms = seed.rooms;
        places = seed.places;
        users = seed.users;
        favourites = seed.favourites;
        banners = seed.banners;
        adverts = seed.adverts;
        coupons = seed.coupons;
        incomes = seed.incomes;
        member = seed.member;
        appeals = seed.appeals;
        version = seed.version;
        orders = seed.orders;
        transactions = seed.transactions;
        messages = seed.messages;
        feedbacks = seed.feedbacks;
        managers = seed.managers;
        cleanRecords = seed.cleanRecords;
        bills = seed.bills;
        costs = seed.costs;
        contracts = seed.contracts;
        invoiceTitles = seed.invoiceTitles;
        invoices = seed.invoices;
        persons = seed.persons;
        houseRequests = seed.houseRequests;
        locks = seed.locks;
        devices = seed.devices;
        faceChecks = seed.faceChecks;
        for (Model.Order o : orders) {
            o.checkIn = seedDate(o.checkIn);
            o.checkOut = seedDate(o.checkOut);
        }
        for (Model.House h : houses) {
            for (Model.PriceRange p : h.prices) {
                p.startDate = seedDate(p.startDate);
                p.endDate = seedDate(p.endDate);
            }
        }
        for (Model.Bill b : bills) {
            if (b.month.startsWith("+") || b.month.startsWith("-")) {
                b.month = today().plusMonths(Integer.parseInt(b.month.replace("+", ""))).toString().substring(0, 7);
            }
        }
    }

    /**
     * A seed date: yyyy-MM-dd, or days from today ("+2", "-1") or a day of a month from this one
     * ("-1m05") for records that must stay current.
     */
    static String seedDate(String date) {
        if (date.matches("[+-]\\d+m\\d\\d")) {
            // a day of a month counted from this one: "-1m05" is the 5th of last month
            int m = date.indexOf('m');
            return today().withDayOfMonth(1).plusMonths(Integer.parseInt(date.substring(0, m).replace("+", "")))
                    .withDayOfMonth(Integer.parseInt(date.substring(m + 1))).toString();
        }
        return date.startsWith("+") || date.startsWith("-")
                ? today().plusDays(Integer.parseInt(date.replace("+", ""))).toString() : date;
    }

    static Store load(Path seedFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            return new Store(new Gson().fromJson(reader, Model.Seed.class));
        }
    }

    void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** A URL the app can load: seed paths such as /img/house1.png are served by this server. */
    String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) {
            return path == null ? "" : path;
        }
        return baseUrl + (path.startsWith("/") ? path : "/" + path);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static LocalDate today() {
        return LocalDate.now();
    }

    // ---- users ----

    Model.User user(String userId) {
        for (Model.User u : users) {
            if (u.userId.equals(userId)) {
                return u;
            }
        }
        return null;
    }

    Model.User registeredUserByPhone(String phone) {
        for (Model.User u : users) {
            if (u.registered && u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    /** The anonymous user of a device: the one already made for deviceId, else a new one. */
    Model.User anonymousUser(String deviceId) {
        if (deviceId != null && !deviceId.isEmpty()) {
            for (Model.User u : users) {
                if (!u.registered && deviceId.equals(u.deviceId)) {
                    return u;
                }
            }
        }
        Model.User u = newUser();
        u.deviceId = deviceId == null ? "" : deviceId;
        return u;
    }

    /** A registered user made by an SMS login of an unknown phone. */
    Model.User registerPhone(String phone) {
        Model.User u = newUser();
        u.registered = true;
        u.phone = phone;
        u.nickName = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        return u;
    }

    private Model.User newUser() {
        long max = 1000;
        for (Model.User u : users) {
            try {
                max = Math.max(max, Long.parseLong(u.userId));
            } catch (NumberFormatException ignored) {
                // a seeded id that is not a number takes no part in the numbering
            }
        }
        Model.User u = new Model.User();
        u.userId = String.valueOf(max + 1);
        u.createdAt = now();
        users.add(u);
        return u;
    }

    /** Moves the favourites an anonymous user made to the account they signed in to. */
    void mergeInto(Model.User from, Model.User to) {
        if (from == null || from == to || from.registered) {
            return;
        }
        for (Model.Favourite f : new ArrayList<>(favourites)) {
            if (f.userId.equals(from.userId)) {
                if (isFavourite(to.userId, f.kind, f.id)) {
                    favourites.remove(f);
                } else {
                    f.userId = to.userId;
                }
            }
        }
    }

    String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        smsSentAt.put(phone, System.currentTimeMillis());
        return code;
    }

    /**
     * Checks the code the user typed against the last one sent to phone: null when it matches and
     * is still valid (it is then used up), else the message to show.
     */
    String useSmsCode(String phone, String code) {
        String wrong = checkSmsCode(phone, code);
        if (wrong == null) {
            smsCodes.remove(phone);
        }
        return wrong;
    }

    /** As useSmsCode, but a matching code stays valid (for a step that a login with it follows). */
    String checkSmsCode(String phone, String code) {
        String sent = smsCodes.get(phone);
        if (sent == null) {
            return "请先获取验证码";
        }
        if (System.currentTimeMillis() - smsSentAt.getOrDefault(phone, 0L) > smsValidMillis) {
            smsCodes.remove(phone);
            return "验证码已过期，请重新获取";
        }
        if (!sent.equals(code == null ? "" : code.trim())) {
            return "验证码错误";
        }
        return null;
    }

    /** Keeps an uploaded file; returns its path on this server (/upload/...). */
    String saveUpload(String prefix, String fileName, byte[] bytes) {
        String ext = "";
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        if (dot >= 0 && fileName.substring(dot).matches("\\.[A-Za-z0-9]{1,5}")) {
            ext = fileName.substring(dot).toLowerCase();
        }
        String name = prefix + "_" + (uploads.size() + 1) + ext;
        uploads.put(name, bytes);
        return "/upload/" + name;
    }

    /** Users this member invited. */
    List<Model.User> invitedBy(String userId) {
        List<Model.User> list = new ArrayList<>();
        for (Model.User u : users) {
            if (userId.equals(u.referrerId)) {
                list.add(u);
            }
        }
        return list;
    }

    // ---- cities and listings ----

    /** A city by id, or by name as the app's location gives it ("郑州市" finds 郑州). */
    Model.City city(String idOrName) {
        if (idOrName == null || idOrName.isEmpty()) {
            return null;
        }
        for (Model.City c : cities) {
            if (c.cityId.equals(idOrName) || c.cityName.equals(idOrName)) {
                return c;
            }
        }
        for (Model.City c : cities) {
            if (idOrName.startsWith(c.cityName)) {
                return c;
            }
        }
        return null;
    }

    Model.Landmark landmark(int id) {
        for (Model.Landmark l : landmarks) {
            if (l.id == id) {
                return l;
            }
        }
        return null;
    }

    Model.Area area(int id) {
        for (Model.Area a : areas) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    /** Whether a listing at landmark lies at place: that landmark, or the district place names. */
    boolean isAt(int landmark, int place) {
        if (landmark == place) {
            return true;
        }
        Model.Landmark l = landmark(landmark);
        return l != null && l.areaId > 0 && l.areaId == place;
    }

    /** The house's comments, newest first. */
    List<Model.Comment> commentsOf(int houseId) {
        List<Model.Comment> list = new ArrayList<>();
        for (Model.Comment c : comments) {
            if (c.houseId == houseId) {
                list.add(c);
            }
        }
        list.sort((a, b) -> b.date.compareTo(a.date));
        return list;
    }

    Model.House house(int id) {
        for (Model.House h : houses) {
            if (h.id == id) {
                return h;
            }
        }
        return null;
    }

    Model.Hotel hotel(int id) {
        for (Model.Hotel h : hotels) {
            if (h.id == id) {
                return h;
            }
        }
        return null;
    }

    List<Model.House> housesIn(String cityId) {
        List<Model.House> list = new ArrayList<>();
        for (Model.House h : houses) {
            if (h.cityId.equals(cityId)) {
                list.add(h);
            }
        }
        return list;
    }

    List<Model.Hotel> hotelsIn(String cityId) {
        List<Model.Hotel> list = new ArrayList<>();
        for (Model.Hotel h : hotels) {
            if (h.cityId.equals(cityId)) {
                list.add(h);
            }
        }
        return list;
    }

    static String name(List<Model.Named> list, int id) {
        for (Model.Named n : list) {
            if (n.id == id) {
                return n.name;
            }
        }
        return "";
    }

    /** Whether any night of [checkIn, checkOut) is taken; a stay of no nights checks checkIn's night. */
    boolean isBooked(Model.House house, LocalDate checkIn, LocalDate checkOut) {
        LocalDate night = checkIn;
        do {
            if (house.bookedDates.contains(night.toString()) || heldBy(house, night) != null) {
                return true;
            }
            night = night.plusDays(1);
        } while (night.isBefore(checkOut));
        return false;
    }

    /** The order that holds the house's night (unpaid, paid or stayed in), or null. */
    Model.Order heldBy(Model.House house, LocalDate night) {
        for (Model.Order o : orders) {
            if (o.houseId == house.id && holdsNights(o) && !night.isBefore(LocalDate.parse(o.checkIn))
                    && night.isBefore(LocalDate.parse(o.checkOut))) {
                return o;
            }
        }
        return null;
    }

    /** Whether the order keeps its nights from others: 1 unpaid, 2 paid, 6 stayed in. */
    static boolean holdsNights(Model.Order o) {
        return o.status == 1 || o.status == 2 || o.status == 6;
    }

    // ---- favourites ----

    boolean isFavourite(String userId, String kind, int id) {
        return favourite(userId, kind, id) != null;
    }

    Model.Favourite favourite(String userId, String kind, int id) {
        for (Model.Favourite f : favourites) {
            if (f.userId.equals(userId) && f.kind.equals(kind) && f.id == id) {
                return f;
            }
        }
        return null;
    }

    int favouriteCount(String userId) {
        int n = 0;
        for (Model.Favourite f : favourites) {
            if (f.userId.equals(userId)) {
                n++;
            }
        }
        return n;
    }

    /**
     * Notes that the user opened a house's or hotel's page (its browsing history keeps the latest
     * visit of each); the house detail route and the hotel page route call it.
     */
    void recordVisit(String userId, String kind, int id, int rentType) {
        if (user(userId) == null) {
            return;
        }
        visits.removeIf(v -> v.userId.equals(userId) && v.kind.equals(kind) && v.id == id);
        Model.Visit v = new Model.Visit();
        v.userId = userId;
        v.kind = kind;
        v.id = id;
        v.rentType = rentType;
        v.time = now();
        visits.add(v);
    }

    // ---- banners, adverts, coupons, events ----

    List<Model.Banner> banners(String position, String cityId) {
        List<Model.Banner> list = new ArrayList<>();
        for (Model.Banner b : banners) {
            if (b.position.equals(position) && (b.cityId.isEmpty() || b.cityId.equals(cityId))) {
                list.add(b);
            }
        }
        return list;
    }

    /** The city's advert, else one for every city, else null. */
    Model.Advert advert(String cityId) {
        Model.Advert any = null;
        for (Model.Advert a : adverts) {
            if (a.cityId.equals(cityId)) {
                return a;
            }
            if (a.cityId.isEmpty() && any == null) {
                any = a;
            }
        }
        return any;
    }

    /** Coupons the user can still use today. */
    List<Model.Coupon> usableCoupons(String userId) {
        List<Model.Coupon> list = new ArrayList<>();
        for (Model.Coupon c : coupons) {
            if (c.userId.equals(userId) && !c.used && !LocalDate.parse(c.endDate).isBefore(today())) {
                list.add(c);
            }
        }
        return list;
    }

    Model.Event logEvent(String kind, JsonElement body) {
        Model.Event e = new Model.Event();
        e.id = events.size() + 1;
        e.kind = kind;
        e.time = now();
        e.body = body;
        events.add(e);
        return e;
    }

    // ---- orders, wallets, messages ----

    Model.Order order(String orderNumber) {
        for (Model.Order o : orders) {
            if (o.orderNumber.equals(orderNumber)) {
                return o;
            }
        }
        return null;
    }

    /** The user's orders, newest first. */
    List<Model.Order> ordersOf(String userId) {
        List<Model.Order> list = new ArrayList<>();
        for (Model.Order o : orders) {
            if (o.userId.equals(userId)) {
                list.add(o);
            }
        }
        list.sort((a, b) -> b.createdAt.compareTo(a.createdAt));
        return list;
    }

    /** A new order number: the time to the second and a running count; hotel orders start with "H". */
    String newOrderNumber(boolean hotel) {
        return (hotel ? "H" : "") + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                + String.format("%03d", orders.size() + 1);
    }

    /** Moves amount (negative: out) in the user's balance and records it; returns the record. */
    Model.Transaction walletEntry(Model.User user, double amount, int type, String title, String orderNumber) {
        user.balance = Math.round((user.balance + amount) * 100) / 100.0;
        Model.Transaction t = new Model.Transaction();
        t.id = transactions.size() + 1;
        t.userId = user.userId;
        t.amount = amount;
        t.type = type;
        t.title = title;
        t.orderNumber = orderNumber == null ? "" : orderNumber;
        t.status = "成功";
        t.time = now();
        transactions.add(t);
        return t;
    }

    /** Writes a message to the user (see Model.Message). */
    Model.Message message(String userId, boolean landlord, int kind, int subType, String title, String content, String ref) {
        Model.Message m = new Model.Message();
        m.id = messages.size() + 1;
        m.userId = userId;
        m.landlord = landlord;
        m.kind = kind;
        m.subType = subType;
        m.title = title;
        m.content = content;
        m.ref = ref == null ? "" : ref;
        m.time = now();
        messages.add(m);
        return m;
    }

    // ---- frequent occupants and guardians ----

    Model.Person person(int id) {
        for (Model.Person p : persons) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    /** The user's occupants (or guardians), oldest first, without the removed ones. */
    List<Model.Person> personsOf(String userId, boolean guardian) {
        List<Model.Person> list = new ArrayList<>();
        for (Model.Person p : persons) {
            if (p.userId.equals(userId) && p.guardian == guardian && !p.removed) {
                list.add(p);
            }
        }
        return list;
    }

    /** The user's occupant (or guardian) with that ID card number, made when there is none. */
    Model.Person personFor(String userId, boolean guardian, String name, String idCardNumber, String phone) {
        for (Model.Person p : personsOf(userId, guardian)) {
            if (p.idCardNumber.equalsIgnoreCase(idCardNumber)) {
                p.name = name;
                p.phone = phone;
                return p;
            }
        }
        Model.Person p = new Model.Person();
        int max = 0;
        for (Model.Person other : persons) {
            max = Math.max(max, other.id);
        }
        p.id = max + 1;
        p.userId = userId;
        p.guardian = guardian;
        p.name = name;
        p.idCardNumber = idCardNumber;
        p.phone = phone;
        persons.add(p);
        return p;
    }
}
