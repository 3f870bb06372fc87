// Stands in for the app's backend for this build: the devices of the room a guest stays in
// (智能硬件): the room's page, switches, curtains and the television's remote. Each device keeps
// its state here, so what a command changes shows the next time the page is read.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;
import java.util.List;

final class DeviceRoutes {
    private DeviceRoutes() {
    }

    /** The scenes the room's page offers. */
    private static final String[] MODES = {"回家模式", "离家模式", "睡眠模式"};
    /** The television remote's keys (TelevisionActivity). */
    private static final List<String> TV_KEYS = Arrays.asList("Power", "Left", "Right", "Up", "Down", "OK", "Menu", "Home",
            "Channel+", "Channel-", "Volume+", "Volume-");

    static void register(Router r, Store store) {
        // smartHardwareHome(auth): ObjectData<SmartHardwareModel>; auth is the stay's, as the mine
        // tab's CheckinOrder gives it
        r.get("api/v1/iot/home", req -> {
            Model.Order stay = stay(store, req.query("auth"));
            if (stay == null) {
                return Reply.fail(1, req.query("auth").trim().isEmpty() ? "授权信息无效" : "入住已结束，不能控制设备");
            }
            JsonObject air = new JsonObject();
            JsonArray devices = new JsonArray();
            for (Model.Device d : store.devices) {
                if (d.houseId != stay.houseId) {
                    continue;
                }
                if (d.category.equals("air") && d.status == 1) {
                    air.addProperty("Weather", "");
                    air.addProperty("Temperature", d.temperature + "℃");
                    air.addProperty("Humidity", d.humidity + "%");
                    air.addProperty("PM25", d.pm25);
                    air.addProperty("PM25Level", pm25Level(Req.toInt(d.pm25, 0)));
                }
                JsonObject b = new JsonObject();
                b.addProperty("Id", d.id);
                b.addProperty("Name", d.name);
                b.addProperty("Category", d.category);
                b.addProperty("Icon", store.url(d.icon));
                b.addProperty("Type", d.type);
                b.addProperty("Status", d.status);
                b.addProperty("OpenStatus", d.openStatus);
                b.addProperty("IsShowSwitch", d.showSwitch);
                devices.add(b);
            }
            JsonArray modes = new JsonArray();
            for (int i = 0; i < MODES.length; i++) {
                JsonObject m = new JsonObject();
                m.addProperty("Id", i + 1);
                m.addProperty("Name", MODES[i]);
                m.addProperty("Icon", store.url("/img/mode_" + (i + 1) + ".png"));
                modes.add(m);
            }
            JsonObject o = new JsonObject();
            o.add("AirQuality", air);
            o.add("Mode", modes);
            o.add("Devices", devices);
            return Reply.ok(o);
        });

        // switchOpen(SwitchOpenBody {auth, deviceId, command, category}): ObjectData<String>;
        // command 1 turns the device on, 2 off
        r.post("api/v1/iot/switch", req -> {
            Object found = device(store, req);
            if (found instanceof Reply) {
                return (Reply) found;
            }
            Model.Device d = (Model.Device) found;
            String command = req.field("command");
            if (!command.equals("1") && !command.equals("2") || d.type != 1) {
                return Reply.fail(1, "不支持的指令");
            }
            d.openStatus = Integer.parseInt(command);
            d.lastCommand = command;
            return Reply.ok(d.openStatus == 1 ? "已打开" : "已关闭", new JsonPrimitive(d.id));
        });

        // curtain(TelevisionBody {auth, deviceId, command, category}): ObjectData<String>;
        // 10011 opens, 10012 stops, 10013 closes
        r.post("api/v1/iot/curtain", req -> {
            Object found = device(store, req);
            if (found instanceof Reply) {
                return (Reply) found;
            }
            Model.Device d = (Model.Device) found;
            if (!d.category.equals("cl")) {
                return Reply.fail(1, "该设备不是窗帘");
            }
            switch (req.field("command")) {
                case "10011":
                    d.openStatus = 1;
                    break;
                case "10013":
                    d.openStatus = 2;
                    break;
                case "10012":
                    break;
                default:
                    return Reply.fail(1, "不支持的指令");
            }
            d.lastCommand = req.field("command");
            return Reply.ok(new JsonPrimitive(d.id));
        });

        // Commend(TelevisionBody {auth, deviceId, command, category}): ObjectData<String>, a key of
        // the television's remote; Power switches it on and off, the others need it on
        r.post("api/v1/iot/Commend", req -> {
            Object found = device(store, req);
            if (found instanceof Reply) {
                return (Reply) found;
            }
            Model.Device d = (Model.Device) found;
            String key = req.field("command");
            if (!d.category.equals("infrared_tv") || !TV_KEYS.contains(key)) {
                return Reply.fail(1, "不支持的指令");
            }
            if (key.equals("Power")) {
                d.openStatus = d.openStatus == 1 ? 2 : 1;
            } else if (d.openStatus != 1) {
                return Reply.fail(1, "电视未开机，请先按电源键");
            }
            d.lastCommand = key;
            return Reply.ok(new JsonPrimitive(d.id));
        });
    }

    /** The stay in progress (MineRoutes.staying) that auth names, or null. */
    static Model.Order stay(Store store, String auth) {
        Model.Order o = DoorRoutes.homestayOrder(store, auth);
        return o == null || !MineRoutes.staying(o) ? null : o;
    }

    /** The body's device in the stay's room, online; or the reply that says why not. */
    private static Object device(Store store, Req req) {
        Model.Order stay = stay(store, req.field("auth"));
        if (stay == null) {
            return Reply.fail(1, req.field("auth").trim().isEmpty() ? "授权信息无效" : "入住已结束，不能控制设备");
        }
        for (Model.Device d : store.devices) {
            if (d.houseId == stay.houseId && d.id.equals(req.field("deviceId"))) {
                return d.status == 1 ? d : Reply.fail(1, d.name + "已离线，请稍后重试");
            }
        }
        return Reply.fail(1, "设备不存在");
    }

    private static String pm25Level(int pm25) {
        return pm25 <= 35 ? "优" : pm25 <= 75 ? "良" : pm25 <= 115 ? "轻度污染" : "污染";
    }
}
