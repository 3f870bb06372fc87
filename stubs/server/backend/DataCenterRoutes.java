// Stands in for the app's backend for this build: the landlord's data centre: income, occupancy,
// favourites, page views and reviews of one house or all of them, by day or month.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class DataCenterRoutes {
    private DataCenterRoutes() {
    }

    private static final String[] TITLES = {"昨日收入", "本月收益", "本月入住率", "收藏指数", "浏览量", "平均评分"};
    private static final String[] EXPLAINS = {"昨日入住夜晚的分成收入之和", "本月入住夜晚的分成收入之和",
            "本月已入住的间夜占全部可售间夜的比例", "房源被收藏的次数", "房源详情被浏览的次数", "租客评价的平均分"};

    static void register(Router r, Store store) {
        // getSummary(userId, houseId (0 = all), type 1..6, day): ObjectData<DataCenterBean>. Type 1
        // gives the last `day` days' income, 2..5 the last `day` months' income, occupancy,
        // favourites and views, 6 the score buckets.
        r.get("api/v1/landlord/{userId}/data/summary", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null || !user.landlord) {
                return Reply.fail(1, "您还不是房东");
            }
            List<Model.House> houses = new ArrayList<>();
            String houseId = req.query("houseId");
            if (houseId.isEmpty() || houseId.equals("0")) {
                houses.addAll(Landlords.housesOf(store, user.userId));
            } else {
                Model.House h = Landlords.houseOf(store, user.userId, houseId);
                if (h == null) {
                    return Reply.fail(1, "房源不存在");
                }
                houses.add(h);
            }
            int type = Req.toInt(req.query("type"), -1);
            int span = Req.toInt(req.query("day"), -1);
            if (type < 1 || type > 6 || (type != 6 && (span < 1 || span > 31))) {
                return Reply.fail(1, "参数错误");
            }
            LocalDate today = Store.today();
            YearMonth thisMonth = YearMonth.from(today);
            JsonObject o = new JsonObject();
            String[] figures = {
                    money(income(store, houses, today.minusDays(1), today)),
                    money(income(store, houses, thisMonth.atDay(1), today.plusDays(1))),
                    String.format(Locale.ROOT, "%.1f%%", occupancy(store, houses, thisMonth)),
                    String.valueOf(favourites(store, houses, null)),
                    String.valueOf(views(store, houses, null)),
                    String.format(Locale.ROOT, "%.1f", score(store, houses))};
            o.addProperty("YesterdayIncome", figures[0]);
            o.addProperty("MonthIncome", figures[1]);
            o.addProperty("OccupancyRate", figures[2]);
            o.addProperty("CollectIndex", figures[3]);
            o.addProperty("PageView", figures[4]);
            o.addProperty("Score", figures[5]);
            o.addProperty("CommentTotal", String.valueOf(comments(store, houses).size()));
            JsonArray boards = new JsonArray();
            for (int i = 0; i < TITLES.length; i++) {
                JsonObject b = new JsonObject();
                b.addProperty("Type", i + 1);
                b.addProperty("Title", TITLES[i]);
                b.addProperty("Explain", EXPLAINS[i]);
                b.addProperty("Data", figures[i]);
                b.addProperty("Icon", store.url("/img/data_" + (i + 1) + ".png"));
                boards.add(b);
            }
            o.add("Boards", boards);
            JsonArray list = new JsonArray();
            if (type == 1) {
                double sum = 0;
                for (int i = span; i >= 1; i--) {
                    LocalDate day = today.minusDays(i);
                    double income = income(store, houses, day, day.plusDays(1));
                    sum += income;
                    list.add(point(day.toString().substring(5), 0, income, Landlords.round(sum)));
                }
            } else if (type == 6) {
                List<Model.Comment> all = comments(store, houses);
                String[] names = {"4.5分以上", "4.0-4.5分", "3.0-4.0分", "3.0分以下"};
                int[] counts = new int[4];
                for (Model.Comment c : all) {
                    counts[c.score >= 4.5 ? 0 : c.score >= 4.0 ? 1 : c.score >= 3.0 ? 2 : 3]++;
                }
                for (int i = 0; i < 4; i++) {
                    list.add(point(names[i], counts[i], all.isEmpty() ? 0 : Landlords.round(counts[i] * 100.0 / all.size()), 0));
                }
            } else {
                for (int i = span - 1; i >= 0; i--) {
                    YearMonth month = thisMonth.minusMonths(i);
                    double value = type == 2 ? income(store, houses, month.atDay(1), month.atEndOfMonth().plusDays(1))
                            : type == 3 ? occupancy(store, houses, month)
                            : type == 4 ? favourites(store, houses, month) : views(store, houses, month);
                    list.add(point(month.toString(), 0, value, 0));
                }
            }
            o.add("DataList", list);
            return Reply.ok(o);
        });
    }

    private static JsonObject point(String date, int number, double first, double second) {
        JsonObject p = new JsonObject();
        p.addProperty("Date", date);
        p.addProperty("Number", number);
        p.addProperty("FirstValue", first);
        p.addProperty("SecondValue", second);
        return p;
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static boolean onHouses(Model.Order o, List<Model.House> houses) {
        for (Model.House h : houses) {
            if (h.id == o.houseId && o.hotelId == 0) {
                return true;
            }
        }
        return false;
    }

    /** The landlord's share of the nights in [from, to), each night taking its part of the stay's share. */
    static double income(Store store, List<Model.House> houses, LocalDate from, LocalDate to) {
        double sum = 0;
        for (Model.Order o : store.orders) {
            if (!Landlords.earns(o) || !onHouses(o, houses)) {
                continue;
            }
            double perNight = Landlords.revenue(store, o) / Landlords.nights(o);
            LocalDate night = LocalDate.parse(o.checkIn);
            for (int i = 0; i < Landlords.nights(o); i++, night = night.plusDays(1)) {
                if (!night.isBefore(from) && night.isBefore(to)) {
                    sum += perNight;
                }
            }
        }
        return Landlords.round(sum);
    }

    /** Nights of the month stayed in (stays under way or done, own stays too), as a percentage of all the houses' nights. */
    static double occupancy(Store store, List<Model.House> houses, YearMonth month) {
        if (houses.isEmpty()) {
            return 0;
        }
        int taken = 0;
        for (Model.Order o : store.orders) {
            boolean stayed = o.status == 3 || o.status == 4 || o.status == 6 || o.status == 8;
            if (!stayed || !onHouses(o, houses)) {
                continue;
            }
            LocalDate night = LocalDate.parse(o.checkIn);
            for (int i = 0; i < Landlords.nights(o); i++, night = night.plusDays(1)) {
                if (YearMonth.from(night).equals(month)) {
                    taken++;
                }
            }
        }
        return Landlords.round(taken * 100.0 / (houses.size() * month.lengthOfMonth()));
    }

    /** Favourites of the houses (made in month, when one is given). */
    static int favourites(Store store, List<Model.House> houses, YearMonth month) {
        int n = 0;
        for (Model.Favourite f : store.favourites) {
            if (!f.kind.equals("house") || (month != null && !f.time.startsWith(month.toString()))) {
                continue;
            }
            for (Model.House h : houses) {
                if (h.id == f.id) {
                    n++;
                }
            }
        }
        return n;
    }

    /** Recorded visits of the houses' pages, each visitor's latest (made in month, when one is given). */
    static int views(Store store, List<Model.House> houses, YearMonth month) {
        int n = 0;
        for (Model.Visit v : store.visits) {
            if (!v.kind.equals("house") || (month != null && !v.time.startsWith(month.toString()))) {
                continue;
            }
            for (Model.House h : houses) {
                if (h.id == v.id) {
                    n++;
                }
            }
        }
        return n;
    }

    static List<Model.Comment> comments(Store store, List<Model.House> houses) {
        List<Model.Comment> list = new ArrayList<>();
        for (Model.House h : houses) {
            list.addAll(store.commentsOf(h.id));
        }
        return list;
    }

    static double score(Store store, List<Model.House> houses) {
        List<Model.Comment> all = comments(store, houses);
        double sum = 0;
        for (Model.Comment c : all) {
            sum += c.score;
        }
        return all.isEmpty() ? 0 : sum / all.size();
    }
}
