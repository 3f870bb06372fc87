// Stands in for the app's backend for this build: what the landlord screens share: a landlord's
// houses and orders, and the landlord's share of an order.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

final class Landlords {
    private Landlords() {
    }

    /** What the landlord keeps of what a guest paid for the house; the platform's management fee is the rest (10%). */
    static final double SHARE = 0.9;

    static List<Model.House> housesOf(Store store, String landlordId) {
        List<Model.House> list = new ArrayList<>();
        for (Model.House h : store.houses) {
            if (h.landlordId.equals(landlordId)) {
                list.add(h);
            }
        }
        return list;
    }

    /** The landlord's house by id, or null when there is none or it is someone else's. */
    static Model.House houseOf(Store store, String landlordId, String houseId) {
        Model.House h = store.house(Req.toInt(houseId, -1));
        return h != null && h.landlordId.equals(landlordId) ? h : null;
    }

    /** Guests' orders on the landlord's houses (not the landlord's own stays), newest first. */
    static List<Model.Order> tenantOrders(Store store, String landlordId) {
        List<Model.Order> list = new ArrayList<>();
        for (Model.Order o : store.orders) {
            Model.House h = o.hotelId == 0 ? store.house(o.houseId) : null;
            if (h != null && h.landlordId.equals(landlordId) && !o.self) {
                list.add(o);
            }
        }
        list.sort((a, b) -> b.createdAt.compareTo(a.createdAt));
        return list;
    }

    /** The landlord's own stays (自住), newest first. */
    static List<Model.Order> selfOrders(Store store, String landlordId) {
        List<Model.Order> list = new ArrayList<>();
        for (Model.Order o : store.ordersOf(landlordId)) {
            if (o.self) {
                list.add(o);
            }
        }
        return list;
    }

    /**
     * Whether the order list's status filter takes the order: "0" (or none) all, 1 待支付, 2 待入住
     * (and stayed in), 3 失效 (cancelled or lapsed), 4 已完成.
     */
    static boolean inFilter(Model.Order o, String filter) {
        switch (filter) {
            case "1":
                return o.status == 1;
            case "2":
                return o.status == 2 || o.status == 6;
            case "3":
                return o.status == 5 || o.status == 7;
            case "4":
                return o.status == 3 || o.status == 4 || o.status == 8;
            default:
                return true;
        }
    }

    /** Whether the stay earns the landlord a share: a guest's order stayed in or completed. */
    static boolean earns(Model.Order o) {
        return !o.self && (o.status == 3 || o.status == 4 || o.status == 6 || o.status == 8);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** What the guest paid for the house itself. */
    static double realFee(Model.Order o) {
        return round(o.houseFee - o.couponValue);
    }

    /** The cleaning after the stay, which the landlord bears. */
    static double cost(Store store, Model.Order o) {
        double sum = 0;
        for (Model.CleanRecord c : store.cleanRecords) {
            if (c.orderNumber.equals(o.orderNumber)) {
                sum += c.fee;
            }
        }
        return round(sum);
    }

    /** The landlord's share of the order: share of what was paid, less its cleaning; 0 when it earns nothing. */
    static double revenue(Store store, Model.Order o) {
        return earns(o) ? round(realFee(o) * SHARE - cost(store, o)) : 0;
    }

    /** Nights (days of a monthly stay); an hourly stay counts as one. */
    static int nights(Model.Order o) {
        return (int) Math.max(1, ChronoUnit.DAYS.between(LocalDate.parse(o.checkIn), LocalDate.parse(o.checkOut)));
    }

    static String duration(Model.Order o) {
        if (o.rentType == Model.HOURLY) {
            return "1次";
        }
        return o.rentType == Model.MONTHLY ? nights(o) / 30 + "个月" : nights(o) + "晚";
    }

    /** Money refunded to the guest for the order (wallet refunds). */
    static double refunded(Store store, Model.Order o) {
        double sum = 0;
        for (Model.Transaction t : store.transactions) {
            if (t.type == 4 && t.orderNumber.equals(o.orderNumber)) {
                sum += t.amount;
            }
        }
        return round(sum);
    }

    /** mineOrder.fragment.OrderBean of a house order, with the landlord's revenue. */
    static JsonObject orderBean(Store store, Model.Order o) {
        Model.House h = store.house(o.houseId);
        Model.User guest = store.user(o.userId);
        boolean hourly = o.rentType == Model.HOURLY;
        JsonObject b = new JsonObject();
        b.addProperty("OrderId", o.orderNumber);
        b.addProperty("OrderNumber", o.orderNumber);
        b.addProperty("UserId", o.userId);
        b.addProperty("CheckinDate", o.checkIn + "T" + (hourly ? o.checkInTime : "14:00") + ":00");
        b.addProperty("CheckoutDate", o.checkOut + "T" + (hourly ? o.checkOutTime : "12:00") + ":00");
        b.addProperty("Status", o.status);
        b.addProperty("ClientStatus", o.status);
        b.addProperty("RentType", o.rentType);
        b.addProperty("Amount", Beans.money(o.amount));
        b.addProperty("Charge", Beans.money(o.amount));
        b.addProperty("HouseFee", Beans.money(o.houseFee));
        b.addProperty("CalculatedHouseFee", Beans.money(realFee(o)));
        b.addProperty("Deposit", Beans.money(o.deposit));
        b.addProperty("CouponValue", Beans.money(o.couponValue));
        b.addProperty("InsuranceFee", "0");
        b.addProperty("DisplayLivingDurationWithUnit", duration(o));
        b.addProperty("DisplayLivingDuration", String.valueOf(nights(o)));
        b.addProperty("IsComment", o.status == 8);
        b.addProperty("IsRenewOrder", !o.renewOf.isEmpty());
        JsonObject house = new JsonObject();
        house.addProperty("HouseId", String.valueOf(h.id));
        house.addProperty("HouseName", h.name);
        house.addProperty("Address", h.address);
        house.addProperty("Image", h.images.isEmpty() ? "" : store.url(h.images.get(0)));
        house.addProperty("CityId", h.cityId);
        Model.City city = store.city(h.cityId);
        house.addProperty("CityName", city == null ? "" : city.cityName);
        house.addProperty("FitPersonCount", String.valueOf(h.fitPersonCount));
        house.addProperty("RoomCount", String.valueOf(h.roomCount));
        house.addProperty("Latitude", h.latitude);
        house.addProperty("Longitude", h.longitude);
        b.add("House", house);
        JsonObject customer = new JsonObject();
        customer.addProperty("Name", guest == null ? "" : guest.realName.isEmpty() ? guest.nickName : guest.realName);
        customer.addProperty("Phone", guest == null ? "" : guest.phone);
        customer.addProperty("IdCardNumber", guest == null ? "" : guest.idCardNumber);
        b.add("Customer", customer);
        JsonArray peers = OccupantRoutes.beans(store, o.occupants);
        if (peers.size() == 0) {
            peers.add(customer.deepCopy()); // none named yet: the one who booked stays, as the guest's order says
        }
        b.add("Peers", peers);
        JsonObject revenue = new JsonObject();
        double realFee = realFee(o);
        boolean earns = earns(o);
        revenue.addProperty("HouseFee", o.houseFee);
        revenue.addProperty("CouponValue", o.couponValue);
        revenue.addProperty("DiscountValue", 0);
        revenue.addProperty("RealFee", realFee);
        revenue.addProperty("Deposit", o.deposit);
        revenue.addProperty("Cost", cost(store, o));
        revenue.addProperty("PlatformRevenue", earns ? round(realFee - realFee * SHARE) : 0);
        revenue.addProperty("AllianceRevenue", earns ? round(realFee * SHARE) : 0);
        revenue.addProperty("DistributionRevenue", 0);
        revenue.addProperty("InvoiceFee", 0);
        revenue.addProperty("LandlordRevenue", revenue(store, o));
        revenue.addProperty("RealRefund", refunded(store, o));
        b.add("OrderRevenue", revenue);
        return b;
    }
}
