// Stands in for the app's backend for this build: the records the stub server keeps, as read from
// seed.json (the field names are the seed's keys) and as changed by requests.
package backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

final class Model {
    private Model() {
    }

    /** Rent types as the app uses them: 1 by the day, 2 by the month, 3 by the hour (时段房). */
    static final int DAILY = 1;
    static final int MONTHLY = 2;
    static final int HOURLY = 3;

    /** An open city; cityId is the area code the app caches (郑州 410100 is its default). */
    static final class City {
        String cityId;
        String cityName;
        String provinceId;
        double latitude;
        double longitude;
        CityBanner banner;
        /** What the city page (CityDetails) says of the city, and its pictures. */
        String description = "";
        List<String> images = new ArrayList<>();
    }

    static final class CityBanner {
        int id;
        String title;
        String content;
        String indexImage;
        String logo;
    }

    /** A landmark or business circle of a city; houses and hotels name the one they are near. */
    static final class Landmark {
        int id;
        String cityId;
        String name;
        double latitude;
        double longitude;
        /** Kind as the search rows show it: 2 商圈, 3 景点, 4 地铁/车站. */
        int kind = 2;
        /** The district (Area) it lies in, 0 when none. */
        int areaId;
    }

    /** A district of a city; its id (1000 up) can stand where a landmark id goes, meaning any landmark in it. */
    static final class Area {
        int id;
        String cityId;
        String name;
    }

    /** A city of the city picker (all of China's, open or not); the open ones are also in cities. */
    static final class CityEntry {
        String cityId;
        String cityName;
        String pinyin;
    }

    /** A guest's comment on a house; date is yyyy-MM-dd HH:mm:ss. */
    static final class Comment {
        int id;
        int houseId;
        String userId = "";
        String orderNumber = "";
        String content = "";
        List<String> images = new ArrayList<>();
        double score;
        String date = "";
        boolean hot;
        /** A hotel's comment has the hotel here (and houseId 0). */
        int hotelId;
        String adminFeedback = "";
    }

    /** An id/name pair of the app's fixed option lists (labels, house types, facilities). */
    static final class Named {
        int id;
        String name;
        /** Facilities only: 1 卫浴设施, 2 厨房, 4 基础设施; and the icon path. */
        int type;
        String icon = "";
    }

    /** A homestay. Prices are yuan per night, per month and per hourly stay. */
    static final class House {
        int id;
        String cityId;
        String landlordId;
        String name;
        String address;
        String description;
        int landmarkId;
        double latitude;
        double longitude;
        List<Integer> rentTypes = new ArrayList<>();
        double dayPrice;
        double dayOriginalPrice;
        double monthPrice;
        double hourPrice;
        /** 房源级别: 1 豪华, 2 精品, 3 舒适. */
        int level;
        /** 租赁方式: 1 整套房间, 2 独立单间. */
        int share;
        /** 房型: key into houseTypes (1 住宅 ... 8 四合院). */
        int houseType;
        int roomCount;
        int fitPersonCount;
        List<Integer> facilities = new ArrayList<>();
        /** "2室1厅1卫", the floor area in m² and the beds ("1.8米双人床") of the detail page. */
        String layout = "";
        int size;
        List<String> beds = new ArrayList<>();
        /** Keys into houseLabels (the ids of MyConstant.getHouseDetailsLabel). */
        List<Integer> labels = new ArrayList<>();
        List<String> images = new ArrayList<>();
        double rate;
        boolean featured;
        /** Nights (yyyy-MM-dd) that are taken. */
        List<String> bookedDates = new ArrayList<>();
        /** Nightly prices that differ from dayPrice (weekends, holidays), by date range. */
        List<PriceRange> prices = new ArrayList<>();
    }

    /** A nightly price from startDate to endDate, both included (yyyy-MM-dd, or days from today in the seed). */
    static final class PriceRange {
        String startDate;
        String endDate;
        double price;
    }

    /**
     * A place of a city's discovery pages: kind "fly" (飞小馆, where to eat), "recreation" (休闲娱乐)
     * or "scenic" (景点). It lies near its landmark, which ties it to the houses there. ticket is
     * the price a head (ticket, or average spend); score is out of 5.
     */
    static final class Place {
        int id;
        String kind;
        String cityId;
        String name;
        String description = "";
        String address = "";
        int landmarkId;
        double latitude;
        double longitude;
        double ticket;
        boolean open = true;
        String openTime = "";
        String closeTime = "";
        double score;
        /** Recreation only: the service type, as MyConstant.getServiceType numbers them (1 洗浴/汗蒸 ... 11 文化艺术). */
        int serviceType;
        /** Scenic only: the A level ("5" for 5A). */
        String level = "";
        List<String> images = new ArrayList<>();
        /** Dishes of a fly house, projects of a recreation place. */
        List<Named> items = new ArrayList<>();
    }

    /** A hotel; prices are the cheapest room type's. */
    static final class Hotel {
        int id;
        String cityId;
        String name;
        String address;
        String remark;
        int landmarkId;
        double latitude;
        double longitude;
        List<Integer> rentTypes = new ArrayList<>();
        double startingPrice;
        double startingOriginalPrice;
        double startingHourPrice;
        double startingMonthPrice;
        int level;
        int maxPersons;
        List<Integer> facilities = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        List<String> images = new ArrayList<>();
        double score;
        boolean featured;
        String tel = "";
        String description = "";
    }

    /**
     * A room type of a hotel: its price a night (and a time slot, 0 when it has none) and what the
     * room page shows. Its rooms are the Rooms that name it.
     */
    static final class RoomType {
        int id;
        int hotelId;
        String code = "";
        String name = "";
        /** The floor area in m², a bare number ("25"); the screens add the unit. */
        String area = "";
        String bedType = "";
        int bedCount = 1;
        String brekker = "";
        String brekkerInfo = "";
        int maxCheckInCount = 2;
        String window = "";
        String floor = "";
        double price;
        double originalPrice;
        double hourPrice;
        String labels = "";
        String remark = "";
        List<Integer> facilities = new ArrayList<>();
        List<String> images = new ArrayList<>();
    }

    /** A room of a hotel, of one room type; remark as the room grid shows it ("有窗"). */
    static final class Room {
        String roomNo;
        int hotelId;
        int roomTypeId;
        int floor;
        String remark = "";
    }

    /** A room a hotel order was given (排房), with the ids of the frequent occupants who stay in it. */
    static final class RoomStay {
        String roomNo;
        List<Integer> peers = new ArrayList<>();
    }

    /**
     * A user: anonymous device users (registered false, made by getUserId) and registered users
     * with a phone and password. Landlords are users with landlord true.
     */
    static final class User {
        String userId;
        boolean registered;
        String deviceId = "";
        String deviceToken = "";
        String deviceType = "";
        String phone = "";
        String password = "";
        String nickName = "";
        String avatarUrl = "";
        int sex;
        String birthday = "";
        String email = "";
        String idCardNumber = "";
        String realName = "";
        String province = "";
        String city = "";
        double balance;
        /** The label getLabelRes returns and LoginModel.UserLabel carries (the app reads it as the stay count). */
        int userLabel;
        boolean landlord;
        boolean signed;
        int credits;
        int level;
        int experience;
        String paymentPassword = "";
        String aliAccount = "";
        String aliName = "";
        String weChatOpenId = "";
        /** Own invitation code; non-empty once the user is a member (推广会员). */
        String promotionCode = "";
        /** The member who invited this user. */
        String referrerId = "";
        double promotionBalance;
        String createdAt = "";
        /** The emergency contact of the safety centre. */
        String emContact = "";
        String emContactName = "";
        /** Lucky-draw chances got by sharing the member page, and how often the posters were made anew. */
        int drawChances;
        int posterVersion;
        /** When the user asked to cancel the account (logoff); empty if never. */
        String logoffRequestedAt = "";
    }

    /** A favourite: kind "house" or "hotel". */
    static final class Favourite {
        String userId;
        String kind;
        int id;
        int rentType;
        String time;
    }

    /** A banner; position is open (splash), top, bottom, houseList or mine; an empty cityId means every city. */
    static final class Banner {
        int id;
        String position;
        String cityId = "";
        String title = "";
        String desc = "";
        String image = "";
        String link = "";
        String shareImg = "";
        String shareLink = "";
        /** Landlord home only: a head banner's kind (0 opens link, 1 the mall), a headline's label (1 置顶, 2 最新, 3 none). */
        int type;
    }

    /** The home page's pop-up advert of a city. */
    static final class Advert {
        int id;
        String cityId = "";
        String imgUrl = "";
        String adsUrl = "";
        int displayAds;
    }

    static final class Coupon {
        int id;
        String userId;
        String title;
        double amount;
        double minSpend;
        String endDate;
        boolean used;
    }

    /** One promotion income of a member (commission for a referred user's stay). */
    static final class Income {
        String userId;
        double amount;
        String date;
        String desc;
    }

    /** What the member centre shows around the figures. */
    static final class MemberConfig {
        String title = "";
        String description = "";
        String adsUrl = "";
        String adsNavigation = "";
        String adsLogo = "";
        String sharedPage = "";
    }

    /** An event the app logged (uploadInfo). */
    static final class Event {
        int id;
        String kind;
        String time;
        JsonElement body;
    }

    /**
     * A manual appeal (人工申诉) to move an account from a lost phone to a new one. Status as the
     * results screen reads it: 1 审核中 and 2 申诉成功 show its "through" panel, 3 申诉失败 the other.
     */
    static final class Appeal {
        int id;
        String name = "";
        String idCardNumber = "";
        String originalPhone = "";
        String phone = "";
        /** The held-up ID card photo: an /img/ seed path or an /upload/ path of this server. */
        String image = "";
        int status;
        String statusStr = "";
        String statusStrDetails = "";
        String dateCreated = "";
    }

    /** The app version the update check offers; equal to the app's own, so it is up to date. */
    static final class AppVersion {
        int versionCode;
        String versionName = "";
        String title = "";
        String desc = "";
        boolean isForce;
        String downloadUrl = "";
    }

    /**
     * A booking: of a house (houseId), or of a hotel's room type (hotelId, roomTypeId; its number
     * starts with "H", as the app tells hotel orders apart). Status is the app's ClientStatus:
     * 1 待支付, 2 待入住, 3 已完成(待评价), 4 已完成, 5 已取消, 6 已入住, 7 已完成(已失效), 8 已完成(已评价).
     */
    static final class Order {
        String orderNumber;
        String userId;
        int houseId;
        int hotelId;
        int roomTypeId;
        int roomId;
        int roomCount = 1;
        int rentType = DAILY;
        /** yyyy-MM-dd; an hourly stay keeps its hours in checkInTime / checkOutTime (HH:mm). */
        String checkIn;
        String checkOut;
        String checkInTime = "";
        String checkOutTime = "";
        double houseFee;
        double deposit;
        int couponId;
        double couponValue;
        /** What the guest pays: houseFee + deposit - couponValue. */
        double amount;
        int status = 1;
        /** Ids of the user's frequent occupants who stay. */
        List<Integer> occupants = new ArrayList<>();
        /** Ids of the user's guardians named for minors who stay. */
        List<Integer> guardians = new ArrayList<>();
        /** URLs of the health-code photos sent with it. */
        List<String> healthCodes = new ArrayList<>();
        String payType = "";
        String createdAt = "";
        String paidAt = "";
        /** The order this one renews, when it is a renewal. */
        String renewOf = "";
        /** A landlord's stay in their own house (自住). */
        boolean self;
        /** Deleted from the guest's list (删除订单); the landlord still has it. */
        boolean deleted;
        /** What was refunded when it was cancelled or checked out early. */
        double refund;
        /** Hotel orders: their numeric id (the app's Id), who books and the rooms given to it. */
        int id;
        String contractName = "";
        String phone = "";
        List<RoomStay> rooms = new ArrayList<>();
    }

    /** An invoice title of a user (发票抬头): type "1" personal, "2" company. */
    static final class InvoiceTitle {
        int id;
        String userId;
        String type = "1";
        String name = "";
        String taxNumber = "";
        String email = "";
        String phone = "";
    }

    /** An invoice applied for on one order (an order is invoiced once). */
    static final class Invoice {
        int id;
        String userId;
        String orderNumber;
        String type = "1";
        String name = "";
        String taxNumber = "";
        String email = "";
        String phone = "";
        double amount;
        String createdAt = "";
    }

    /**
     * One movement of a user's wallet: amount > 0 comes in, < 0 goes out. Type as WalletBean's
     * BillType: 1 withdrawal, 2 recharge, 3 payment, 4 refund.
     */
    static final class Transaction {
        int id;
        String userId;
        double amount;
        int type;
        String title = "";
        String orderNumber = "";
        String status = "";
        String time = "";
        /** Recharges and withdrawals: 1 Alipay, 2 WeChat (TransactionDetailBean.AccountType). */
        int accountType;
    }

    /** A page a user opened: kind "house" or "hotel" (the browsing history). */
    static final class Visit {
        String userId;
        String kind;
        int id;
        int rentType;
        String time;
    }

    /** A recharge the user asked for; it is paid only through a billing channel, so never here. */
    static final class Recharge {
        String orderNumber;
        String userId;
        double amount;
        boolean paid;
        String time = "";
    }

    /** Feedback (type 2) or a complaint about an order (type 1), with the service's reply. */
    static final class Feedback {
        int id;
        String userId;
        int type;
        String content = "";
        String orderNumber = "";
        List<String> images = new ArrayList<>();
        String time = "";
        String reply = "";
        String replyTime = "";
    }

    /**
     * A message to a user, written when what it tells of happens. Kind 0 system, 1 promotion;
     * subType as SystemMessageActivity opens it (1/5 an order, 4/7/8 a bill, 6 invoices, 9 search);
     * ref is the order number, transaction id (4/7/8) or house id (2) it names. Landlord messages have landlord true.
     */
    static final class Message {
        int id;
        String userId;
        int kind;
        int subType;
        boolean landlord;
        String title = "";
        String content = "";
        String ref = "";
        String time = "";
    }

    /** A house manager (管家) the landlord calls; houseIds are the houses in their care. */
    static final class Manager {
        int id;
        String name = "";
        String phone = "";
        String avatar = "";
        List<Integer> houseIds = new ArrayList<>();
    }

    /** A cleaning of a house after a stay (orderNumber), with the cleaner's note, photos and fee. */
    static final class CleanRecord {
        int id;
        int houseId;
        String orderNumber = "";
        String cleaner = "";
        String avatar = "";
        String time = "";
        String comment = "";
        String compensation = "";
        double fee;
        List<String> images = new ArrayList<>();
    }

    /**
     * A monthly bill the operator makes for one of a landlord's houses; month is yyyy-MM (a seed may
     * give months from this one, "-1"). Status 1 待核对, 3 已核对 (the landlord checked it).
     */
    static final class Bill {
        int id;
        int houseId;
        String month = "";
        int status = 1;
    }

    /** A variable cost of a bill: type 1 电费, 2 水费, 3 燃气费, 4 暖气费, other 其他. */
    static final class Cost {
        int id;
        int billId;
        int type;
        double amount;
        String remark = "";
        List<String> images = new ArrayList<>();
    }

    /** The signed service contract of a house, as photographed pages. */
    static final class Contract {
        int houseId;
        List<String> images = new ArrayList<>();
    }

    /**
     * A frequent occupant (常用入住人) or, with guardian true, a guardian (监护人) a user keeps.
     * Orders name them by id; a deleted one is only marked removed, so orders still find it.
     */
    static final class Person {
        int id;
        String userId;
        boolean guardian;
        String name = "";
        String idCardNumber = "";
        String phone = "";
        /** The ID card photos (upload paths), sex, ethnicity and address of a verified occupant. */
        String idCardFront = "";
        String idCardBack = "";
        String sex = "";
        String nation = "";
        String address = "";
        boolean removed;
    }

    /**
     * A landlord's application to list a house (申请新增房源), kept until the house is set up; it
     * shows among the landlord's houses as pending. houseType is a key into houseTypes.
     */
    static final class HouseRequest {
        String requestNo;
        String userId;
        String name = "";
        String phone = "";
        int houseType;
        String cityName = "";
        String address = "";
        /** Upload paths of the photos sent with it. */
        List<String> images = new ArrayList<>();
        String createdAt = "";
    }

    /**
     * A house's door lock. lockId is its kind as the app reads it: 3 and 4 the server opens (4 then
     * wants # on the keypad), 5 opens over Bluetooth with bleKey and bleMac; lockRoomId its number.
     */
    static final class Lock {
        int houseId;
        String lockId = "";
        String lockRoomId = "";
        String type = "";
        String bleKey = "";
        String bleMac = "";
    }

    /**
     * A device in a house (智能硬件). Type 1 is controlled from the phone, 2 only shown; status 1
     * online; openStatus 1 on (curtain open), 2 off; lastCommand the last key a remote sent.
     */
    static final class Device {
        String id = "";
        int houseId;
        String name = "";
        String category = "";
        int type;
        int showSwitch;
        int status;
        int openStatus;
        String icon = "";
        String lastCommand = "";
        /** An air sensor's readings: °C, % and PM2.5 (μg/m³). */
        String temperature = "";
        String humidity = "";
        String pm25 = "";
    }

    /** A face check of one guest of an order, with the photo uploaded for it (upload path). */
    static final class FaceCheck {
        String orderNumber;
        String idCardNumber;
        String photo = "";
        String time = "";
    }

    /** A door opened by the server for an order being stayed in. */
    static final class DoorOpening {
        String orderNumber;
        String lockRoomId;
        String time;
    }

    /** The whole of seed.json. */
    static final class Seed {
        List<City> cities = new ArrayList<>();
        List<CityEntry> allCities = new ArrayList<>();
        List<Area> areas = new ArrayList<>();
        List<Comment> comments = new ArrayList<>();
        List<Landmark> landmarks = new ArrayList<>();
        List<Named> houseLabels = new ArrayList<>();
        List<Named> houseTypes = new ArrayList<>();
        List<Named> facilities = new ArrayList<>();
        List<House> houses = new ArrayList<>();
        List<Hotel> hotels = new ArrayList<>();
        List<RoomType> roomTypes = new ArrayList<>();
        List<Room> rooms = new ArrayList<>();
        List<Place> places = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<Favourite> favourites = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        List<Advert> adverts = new ArrayList<>();
        List<Coupon> coupons = new ArrayList<>();
        List<Income> incomes = new ArrayList<>();
        MemberConfig member = new MemberConfig();
        List<Appeal> appeals = new ArrayList<>();
        AppVersion version = new AppVersion();
        List<Order> orders = new ArrayList<>();
        List<Transaction> transactions = new ArrayList<>();
        List<Message> messages = new ArrayList<>();
        List<Feedback> feedbacks = new ArrayList<>();
        List<Manager> managers = new ArrayList<>();
        List<CleanRecord> cleanRecords = new ArrayList<>();
        List<Bill> bills = new ArrayList<>();
        List<Cost> costs = new ArrayList<>();
        List<Contract> contracts = new ArrayList<>();
        List<InvoiceTitle> invoiceTitles = new ArrayList<>();
        List<Invoice> invoices = new ArrayList<>();
        List<Person> persons = new ArrayList<>();
        List<HouseRequest> houseRequests = new ArrayList<>();
        List<Lock> locks = new ArrayList<>();
        List<Device> devices = new ArrayList<>();
        List<FaceCheck> faceChecks = new ArrayList<>();
    }
}
