// Stands in for the app's backend for this build: a house's calendar of nightly prices and taken
// nights, as the date picker (DateSelectActivity) shows it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

final class CalendarRoutes {
    private CalendarRoutes() {
    }

    /** The longest span one request may ask for. */
    static final int MAX_DAYS = 400;

    /** The house's price of a night: that of the last price range holding it, else the default price. */
    static double nightPrice(Model.House h, LocalDate night) {
        double price = h.dayPrice;
        for (Model.PriceRange p : h.prices) {
            if (!night.isBefore(LocalDate.parse(p.startDate)) && !night.isAfter(LocalDate.parse(p.endDate))) {
                price = p.price;
            }
        }
        return price;
    }

    static void register(Router r, Store store) {
        // getHousePrice(houseId, startDate, endDate): HousePriceBean; the default nightly price, the
        // ranges priced otherwise and the nights taken (booked, or held by an order) in
        // [startDate, endDate]
        r.get("api/v2/houses/{id}/states", req -> {
            Model.House h = store.house(Req.toInt(req.param("id"), -1));
            if (h == null) {
                return Reply.httpError(404, "房源不存在");
            }
            LocalDate start;
            LocalDate end;
            try {
                start = LocalDate.parse(req.query("startDate").trim());
                end = LocalDate.parse(req.query("endDate").trim());
            } catch (DateTimeParseException e) {
                return Reply.httpError(400, "日期格式不正确");
            }
            if (end.isBefore(start) || start.plusDays(MAX_DAYS).isBefore(end)) {
                return Reply.httpError(400, "日期范围不正确");
            }
            JsonArray reserved = new JsonArray();
            for (LocalDate night = start; !night.isAfter(end); night = night.plusDays(1)) {
                if (h.bookedDates.contains(night.toString()) || store.heldBy(h, night) != null) {
                    reserved.add(night.toString());
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("HouseId", String.valueOf(h.id));
            o.addProperty("DefaultPrice", h.dayPrice);
            o.add("Price", prices(h, start, end));
            o.add("ReservedDates", reserved);
            return Reply.bare(o);
        });
    }

    /** The house's ranges of nights priced otherwise than its default, cut to [start, end]: {StartDate, EndDate, Price}. */
    static JsonArray prices(Model.House h, LocalDate start, LocalDate end) {
        JsonArray prices = new JsonArray();
        for (Model.PriceRange p : h.prices) {
            LocalDate from = LocalDate.parse(p.startDate);
            LocalDate to = LocalDate.parse(p.endDate);
            if (to.isBefore(start) || from.isAfter(end)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("StartDate", (from.isBefore(start) ? start : from).toString());
            o.addProperty("EndDate", (to.isAfter(end) ? end : to).toString());
            o.addProperty("Price", p.price);
            prices.add(o);
        }
        return prices;
    }
}
