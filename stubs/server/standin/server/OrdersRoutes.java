package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Order taking: photo tasks of a community's gate and unit doors that a user grabs, then proves with one file per
 * template (gate once, the unit templates once per screen). Submitted files wait for review (file status 1); a unit
 * whose files another order already holds is refused and handed back in errList.
 */
public class OrdersRoutes {
    /** Order states the app reads: 1 open to grab, 2 taken. */
    static final int OPEN = 1;
    static final int TAKEN = 2;

    static class Order {
        final JsonObject task = new JsonObject();
        final List<JsonObject> templates = new ArrayList<>();
        final List<JsonObject> complete = new ArrayList<>();
        String takerId;
        double lat;
        double lng;
    }

    private final StandInServer server;
    private final Map<String, Order> orders = new LinkedHashMap<>();

    public OrdersRoutes(StandInServer server) {
        this.server = server;
        reset();
    }

    /** Three open orders of the first community, at different prices and distances. */
    public void reset() {
        orders.clear();
        JsonObject co = server.store.communities.get(0).getAsJsonObject();
        add("t1", co, "楼道门禁屏复验", "3000", 2, 30.2741, 120.1551);
        add("t2", co, "单元门禁屏复验", "5000", 1, 30.2841, 120.1651);
        add("t3", co, "门岗海报复验", "1000", 1, 30.2742, 120.1552);
    }

    private void add(String id, JsonObject co, String name, String amount, int screens, double lat, double lng) {
        Order o = new Order();
        o.lat = lat;
        o.lng = lng;
        JsonObject t = o.task;
        t.addProperty("taskListId", id);
        t.addProperty("taskOrderNum", "NO" + id);
        t.addProperty("taskName", name);
        t.addProperty("taskDesc", "<p>" + name + "：拍摄小区大门及各单元门禁屏</p>");
        t.addProperty("taskUrl", "");
        t.addProperty("taskCommunityId", co.get("coId").getAsString());
        t.addProperty("taskCommunityName", co.get("coName").getAsString());
        t.addProperty("templateId", "tpl" + id);
        t.addProperty("totalAmount", amount);
        t.addProperty("totalScreenNum", screens);
        t.addProperty("completeScreenNum", 0);
        t.addProperty("taskStatus", OPEN);
        t.addProperty("isWork", 1);
        t.addProperty("isSubmit", 0);
        t.addProperty("houseId", "");
        long now = System.currentTimeMillis() / 1000;
        t.addProperty("startTime", String.valueOf(now));
        t.addProperty("endTime", String.valueOf(now + 7 * 24 * 3600));
        t.addProperty("submitTime", "");
        o.templates.add(template(id, "e0", "小区大门", 0, 0, ""));
        o.templates.add(template(id, "e1", "门禁屏正面", 1, 0, ""));
        o.templates.add(template(id, "e2", "门禁屏侧面", 1, 1, "/oss/orders/e2"));
        orders.put(id, o);
    }

    /** A sample to shoot: a picture (type 0) or a video (type 1, its sample at url + ".mp4" with a cover at url + ".jpg"). */
    private static JsonObject template(String id, String elementId, String name, int position, int type, String url) {
        JsonObject e = new JsonObject();
        e.addProperty("elementId", elementId);
        e.addProperty("elementName", name);
        e.addProperty("elementPosition", position);
        e.addProperty("elementType", type);
        e.addProperty("elementUrl", type == 1 ? url + ".mp4" : url);
        e.addProperty("elementFirst", type == 1 ? url + ".jpg" : "");
        e.addProperty("templateId", "tpl" + id);
        return e;
    }

    public void register(Router router) {
        router.on("GET", "/operation/encryptBack/supervision/getOrderList", this::list)
                .on("GET", "/operation/encryptBack/supervision/getMyOrderInfo", r -> detail(order(r.require("taskListId")), r))
                .on("POST", "/operation/encrypt/supervision/getOrderToMe", this::grab)
                .on("POST", "/operation/encrypt/supervision/submitOrder", this::submit)
                .on("POST", "/encryptBack/saas/cs/queryCs/{coId}", r -> structure(r.pathParams.get("coId")));
    }

    /** The order as the app last left it (tests read the state through this). */
    public JsonObject task(String id) {
        return orders.get(id).task;
    }

    /** The files kept for an order. */
    public List<JsonObject> complete(String id) {
        return orders.get(id).complete;
    }

    private Order order(String id) {
        Order o = orders.get(id);
        if (o == null) throw new ApiError(500, "订单不存在");
        return o;
    }

    private JsonObject list(ApiRequest r) {
        String hId = r.user().get("hId").getAsString();
        String sort = r.require("sort");
        List<JsonObject> items = new ArrayList<>();
        String lat = r.str("userLat");
        String lng = r.str("userLng");
        for (Order o : orders.values()) {
            boolean mine = hId.equals(o.takerId);
            if ("my".equals(sort) != mine || (!mine && o.task.get("taskStatus").getAsInt() != OPEN)) continue;
            JsonObject item = o.task.deepCopy();
            double d = lat == null || lat.isEmpty() || lng == null || lng.isEmpty() ? 0
                    : meters(Double.parseDouble(lat), Double.parseDouble(lng), o.lat, o.lng);
            item.addProperty("distance", (int) d);
            items.add(item);
        }
        if ("near".equals(sort)) {
            if (lat == null || lat.isEmpty()) throw new ApiError(500, "缺少参数: userLat");
            items.sort(Comparator.comparingInt(i -> i.get("distance").getAsInt()));
        } else if ("price".equals(sort)) {
            items.sort(Comparator.comparingLong((JsonObject i) -> Long.parseLong(i.get("totalAmount").getAsString())).reversed());
        }
        JsonObject out = new JsonObject();
        // pages of this list count from 0
        int pageNum = Integer.parseInt(r.require("pageNum"));
        int pageSize = Integer.parseInt(r.require("pageSize"));
        int from = Math.min(items.size(), pageNum * pageSize);
        out.add("list", Router.GSON.toJsonTree(items.subList(from, Math.min(items.size(), from + pageSize))));
        out.addProperty("current", pageNum);
        out.addProperty("size", pageSize);
        out.addProperty("total", items.size());
        out.addProperty("page", (items.size() + pageSize - 1) / pageSize);
        return out;
    }

    private static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JsonObject detail(Order o, ApiRequest r) {
        String hId = r.user().get("hId").getAsString();
        if (o.takerId != null && !hId.equals(o.takerId)) throw new ApiError(511, "该订单已被他人抢走，请选择其他订单");
        JsonObject out = new JsonObject();
        out.add("task", o.task);
        JsonArray templates = new JsonArray();
        for (JsonObject t : o.templates) {
            JsonObject e = t.deepCopy();
            for (String k : new String[]{"elementUrl", "elementFirst"}) {
                if (e.get(k).getAsString().startsWith("/")) e.addProperty(k, server.url() + e.get(k).getAsString());
            }
            templates.add(e);
        }
        out.add("template", templates);
        out.add("complete", Router.GSON.toJsonTree(o.complete));
        return out;
    }

    private String grab(ApiRequest r) {
        take(r.require("taskId"), r.user().get("hId").getAsString());
        return "抢单成功";
    }

    /** A user takes an open order. */
    public void take(String id, String hId) {
        Order o = order(id);
        if (o.task.get("taskStatus").getAsInt() != OPEN) throw new ApiError(511, "该订单已被他人抢走，请选择其他订单");
        o.takerId = hId;
        o.task.addProperty("taskStatus", TAKEN);
    }

    /**
     * Takes the new files of a taken order. A unit another order already holds files for is refused as a whole; the
     * rest is kept, each file waiting for review.
     */
    private JsonObject submit(ApiRequest r) {
        JsonObject body = r.json();
        Order o = order(r.require("taskListId"));
        if (!r.user().get("hId").getAsString().equals(o.takerId)) throw new ApiError(500, "不是您的订单");
        int status = o.task.get("taskStatus").getAsInt();
        if (status < TAKEN || status > 5) throw new ApiError(500, "订单当前不能提交");
        JsonArray errList = new JsonArray();
        for (JsonElement e : body.getAsJsonArray("completeList")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("filePosition").getAsInt() == 1 && heldElsewhere(o, c.get("unitId").getAsString())) {
                errList.add(c);
                continue;
            }
            JsonObject saved = c.deepCopy();
            saved.addProperty("taskListId", o.task.get("taskListId").getAsString());
            saved.addProperty("taskStatus", 1);
            saved.addProperty("failedDesc", "");
            if (!saved.has("taskListCompleteId") || saved.get("taskListCompleteId").isJsonNull()) {
                saved.addProperty("taskListCompleteId", Store.randomId(12));
            }
            o.complete.removeIf(old -> old.get("taskListCompleteId").getAsString()
                    .equals(saved.get("taskListCompleteId").getAsString()));
            o.complete.add(saved);
        }
        Set<Integer> screens = new HashSet<>();
        for (JsonObject c : o.complete) if (c.get("filePosition").getAsInt() == 1) screens.add(c.get("unitIndex").getAsInt());
        o.task.addProperty("completeScreenNum", screens.size());
        o.task.addProperty("isSubmit", 1);
        o.task.addProperty("submitTime", String.valueOf(System.currentTimeMillis() / 1000));
        JsonObject out = new JsonObject();
        out.addProperty("status", errList.size() == 0 ? "1" : "0");
        out.add("errList", errList);
        return out;
    }

    private boolean heldElsewhere(Order self, String unitId) {
        for (Order o : orders.values()) {
            if (o == self) continue;
            for (JsonObject c : o.complete) {
                if (c.get("filePosition").getAsInt() == 1 && unitId.equals(c.get("unitId").getAsString())) return true;
            }
        }
        return false;
    }

    /** Buildings of a community with their units and rooms, from the data file. */
    private JsonArray structure(String coId) {
        Map<String, JsonObject> buildings = new LinkedHashMap<>();
        for (JsonElement e : server.store.units) {
            JsonObject u = e.getAsJsonObject();
            if (!coId.equals(u.get("csCoId").getAsString())) continue;
            JsonObject b = buildings.computeIfAbsent(u.get("buildId").getAsString(), id -> {
                JsonObject n = new JsonObject();
                n.addProperty("buildId", id);
                n.addProperty("buildName", u.get("buildName").getAsString());
                n.add("unitTreeDtoList", new JsonArray());
                return n;
            });
            JsonObject unit = new JsonObject();
            unit.addProperty("unitId", u.get("csId").getAsString());
            unit.addProperty("unitName", u.get("csName").getAsString());
            JsonArray rooms = new JsonArray();
            for (JsonElement re : server.store.rooms) {
                JsonObject room = re.getAsJsonObject();
                if (!u.get("csId").getAsString().equals(room.get("rCsId").getAsString())) continue;
                JsonObject n = new JsonObject();
                n.addProperty("roomId", room.get("rId").getAsString());
                n.addProperty("roomName", room.get("rName").getAsString());
                rooms.add(n);
            }
            unit.add("roomTreeDtoList", rooms);
            b.getAsJsonArray("unitTreeDtoList").add(unit);
        }
        JsonArray out = new JsonArray();
        buildings.values().forEach(out::add);
        return out;
    }
}
