package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The home page and door opening: banners, home icons, weather line, red dots, opening a door unit
 * over HTTP (IoT), health-code reports, and scanning (code check, scan-to-log-in of the web
 * console). The door units are played plainly: an online unit the user's room belongs to opens.
 */
public class HomeRoutes {
    private final Store store;
    private final StandInServer server;

    /** Each door opened: hId, eqId, how ("iot" or "ws"), time. */
    public final List<JsonObject> opened = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Health-code reports as sent. */
    public final List<JsonObject> healthReports = new ArrayList<>();
    /** Web-console log-in codes by id: state waiting, scanned, confirmed or cancelled, and the user. */
    public final Map<String, JsonObject> scanLogins = new LinkedHashMap<>();

    public HomeRoutes(Store store, StandInServer server) {
        this.store = store;
        this.server = server;
    }

    public void register(Router router) {
        router.on("GET", "/encryptBack/ws/app/banner/list", r -> banners(r.user()))
                .on("GET", "/encryptBack/ws/app/homeIcon", r -> homeIcons(r.user()))
                .on("POST", "/encrypt/ws/app/extension", r -> extension(r.user()))
                .on("POST", "/encrypt/community/notice/queryNoticeCount", r -> redDots(r.user()))
                .on("POST", "/encrypt/iot/equipment/openDoor", this::iotOpenDoor)
                .on("POST", "/encrypt/system/healthCode/report", this::healthCode)
                .on("POST", "/encrypt/ws/scan/check", this::scanCheck)
                .on("POST", "/encrypt/ws/scan/login", r -> scanAnswer(r, true))
                .on("POST", "/encrypt/ws/scan/cancel", r -> scanAnswer(r, false))
                // The web console's side of scan-to-log-in: a new code, and its state.
                .on("POST", "/console/saasLogin/qrcode", r -> newScanLogin())
                .on("GET", "/console/saasLogin/{id}", r -> scanLogin(r.pathParams.get("id")));
    }

    /** HomeBannerData per community of the user. */
    private JsonArray banners(JsonObject user) {
        JsonArray out = new JsonArray();
        for (String coId : communityIds(user)) {
            JsonObject banner = new JsonObject();
            banner.addProperty("coId", coId);
            banner.addProperty("ranges", "community");
            banner.addProperty("rangesName", Store.find(store.communities, "coId", coId).get("coName").getAsString());
            JsonArray items = new JsonArray();
            JsonObject item = new JsonObject();
            item.addProperty("id", "banner-" + coId);
            item.addProperty("picture", server.url() + "/files/banner-" + coId + ".png");
            item.addProperty("url", server.url() + "/notice/" + coId);
            item.addProperty("bannerType", "IMAGE");
            items.add(item);
            banner.add("appBannerRelList", items);
            out.add(banner);
        }
        return out;
    }

    /** HomeIconData: the call-property entry and the door key's looks. */
    private JsonObject homeIcons(JsonObject user) {
        JsonObject out = new JsonObject();
        JsonArray master = new JsonArray();
        master.add(icon("呼叫物业", 1, null, null, "#152333"));
        out.add("masterIconList", master);
        JsonArray doors = new JsonArray();
        doors.add(icon("开门", 1, "#1FADBE", "#097C85", "#FFFFFF"));
        doors.add(icon("开门成功", 2, "#1FADBE", "#097C85", "#FFFFFF"));
        doors.add(icon("我要报修", 3, "#FF8774", "#DB5343", "#FC5F61"));
        doors.add(icon("已报修", 4, "#E3E7EF", "#B0B7C3", "#7C848E"));
        out.add("openDoorIconList", doors);
        return out;
    }

    private static JsonObject icon(String name, int type, String begin, String end, String textColor) {
        JsonObject icon = new JsonObject();
        icon.addProperty("iconName", name);
        icon.addProperty("iconType", type);
        icon.addProperty("textColor", textColor);
        if (begin != null) icon.addProperty("bgBegColor", begin);
        if (end != null) icon.addProperty("bgEndColor", end);
        return icon;
    }

    /** ExtensionData: a weather line for the user's first community (the stand-in has no weather service). */
    private JsonArray extension(JsonObject user) {
        JsonArray out = new JsonArray();
        List<String> coIds = communityIds(user);
        String city = coIds.isEmpty() ? "" : Store.find(store.communities, "coId", coIds.get(0)).get("cityName").getAsString();
        JsonObject weather = new JsonObject();
        weather.addProperty("headChineseHint", "今天天气");
        weather.addProperty("weatherDisplay", city + " 17~28°C");
        weather.addProperty("weatherIconUrl", "");
        weather.addProperty("jumpType", 0);
        weather.addProperty("nativePage", "");
        weather.addProperty("appId", "");
        weather.addProperty("pagePath", "");
        weather.addProperty("jumpUrl", "");
        out.add(weather);
        return out;
    }

    /** NotificationCount: the unread notices and open-door records (SelfRoutes keeps which are read). */
    private JsonObject redDots(JsonObject user) {
        return server.self.redDots(user);
    }

    /** {"equipmentIds":[...]}: each must be an online unit of one of the user's rooms' units. */
    private String iotOpenDoor(ApiRequest r) {
        JsonObject user = r.user();
        JsonArray ids = r.json().getAsJsonArray("equipmentIds");
        if (ids == null || ids.size() == 0) throw new ApiError(500, "缺少参数: equipmentIds");
        for (JsonElement id : ids) {
            JsonObject unit = Store.find(store.doorUnits, "eqAutoid", id.getAsString());
            if (unit == null) throw new ApiError(500, "设备不存在");
            if (!userUnits(user).contains(unit.get("csId").getAsString())) throw new ApiError(500, "无权限开门");
            if (HouseRoutes.intOf(unit, "eqIsonline", 0) != 1) throw new ApiError(500, "设备离线");
        }
        for (JsonElement id : ids) opened(user.get("hId").getAsString(), id.getAsString(), "iot");
        return "开门成功";
    }

    /** Keeps a door the user opened, and how (iot, ws). */
    public void opened(String hId, String eqId, String way) {
        JsonObject o = new JsonObject();
        o.addProperty("hId", hId);
        o.addProperty("eqId", eqId);
        o.addProperty("way", way);
        o.addProperty("time", System.currentTimeMillis());
        opened.add(o);
    }

    private String healthCode(ApiRequest r) {
        r.user();
        healthReports.add(r.json());
        return "上报成功";
    }

    /** UNServiceAPICheckScan: a web-console log-in code routes to /saasLogin, any other code is invalid. */
    private JsonObject scanCheck(ApiRequest r) {
        r.user();
        String id = scanLoginId(r.require("qrCodeUrl"));
        JsonObject login = id == null ? null : scanLogins.get(id);
        if (login == null || !"waiting".equals(login.get("state").getAsString())) {
            return scanResult(1001, "无效的二维码", null);
        }
        login.addProperty("state", "scanned");
        return scanResult(200, "", "/saasLogin?id=" + id);
    }

    /** Confirms (2001) or cancels (2002) a scanned log-in code for the signed-in user. */
    private JsonObject scanAnswer(ApiRequest r, boolean confirm) {
        JsonObject user = r.user();
        String id = scanLoginId(r.require("qrCodeUrl"));
        JsonObject login = id == null ? null : scanLogins.get(id);
        if (login == null || !"scanned".equals(login.get("state").getAsString())) {
            return scanResult(1002, "二维码已失效", null);
        }
        login.addProperty("state", confirm ? "confirmed" : "cancelled");
        if (confirm) login.addProperty("hId", user.get("hId").getAsString());
        return scanResult(confirm ? 2001 : 2002, confirm ? "登录成功" : "已取消登录", null);
    }

    public JsonObject newScanLogin() {
        String id = Store.randomId(12);
        JsonObject login = new JsonObject();
        login.addProperty("id", id);
        login.addProperty("state", "waiting");
        login.addProperty("qrCodeUrl", server.url() + "/saasLogin?id=" + id);
        scanLogins.put(id, login);
        return login;
    }

    private JsonObject scanLogin(String id) {
        JsonObject login = scanLogins.get(id);
        if (login == null) throw new ApiError(404, "二维码不存在");
        return login;
    }

    /** The id of ".../saasLogin?id=X" (with or without host), else null. */
    static String scanLoginId(String qrCodeUrl) {
        int at = qrCodeUrl.indexOf("/saasLogin?id=");
        if (at < 0) return null;
        String id = qrCodeUrl.substring(at + "/saasLogin?id=".length());
        int end = id.indexOf('&');
        return end < 0 ? id : id.substring(0, end);
    }

    private static JsonObject scanResult(int code, String msg, String route) {
        JsonObject out = new JsonObject();
        out.addProperty("resultCode", code);
        out.addProperty("msg", msg);
        out.addProperty("route", route);
        return out;
    }

    private List<String> communityIds(JsonObject user) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : user.getAsJsonArray("rooms")) {
            JsonObject room = Store.find(store.rooms, "rId", e.getAsJsonObject().get("rId").getAsString());
            if (room != null && !out.contains(room.get("rCoId").getAsString())) out.add(room.get("rCoId").getAsString());
        }
        return out;
    }

    private List<String> userUnits(JsonObject user) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : user.getAsJsonArray("rooms")) {
            JsonObject room = Store.find(store.rooms, "rId", e.getAsJsonObject().get("rId").getAsString());
            if (room != null) out.add(room.get("rCsId").getAsString());
        }
        return out;
    }
}
