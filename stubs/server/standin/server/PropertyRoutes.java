/*
 * Serves the property staff console from in-memory state: a staff map from hId to roles carrying
 * menu flags, a list of room applications, and per-user do-not-disturb settings, read together
 * with the shared Store's users, rooms, units, communities and door units and with HomeRoutes' log
 * of opened doors. Handlers that go through rolesOf answer 403 when the signed-in user holds no
 * staff role, and the role picked by deptId decides which workbench and to-do entries appear.
 * Households are not stored separately but rebuilt on each request from every user's rooms
 * bindings, with roomHouseStatus worked out from the end time against now: 1 when past, 2 when it
 * ends within 30 days, otherwise 0. Passing an application appends a binding to the applicant's
 * rooms, so the applicant then lists as a household. List results are paged from page 1, and reset
 * restores the seeded roles and the one pending application.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The property company's console (/guardApp): staff roles and the workbench they open, the households of the
 * community (the Store's users and their room bindings), residents' room applications to review, the door units
 * staff open from the app with their records, and the staff's do-not-disturb setting.
 */
public class PropertyRoutes {
    static final int REVIEW_PENDING = 1;
    static final int REVIEW_PASS = 2;
    static final int REVIEW_REFUSE = 3;
    /** A validity ending within this time counts as expiring (roomHouseStatus 2). */
    static final long EXPIRING_MILLIS = 30L * 24 * 3600_000L;

    static final String[] HOUSE_PERMS = {"user:house:list", "user:house:add", "user:house:edit", "user:house:remove"};
    static final String[] REVIEW_PERMS = {"system:review:list", "system:review:edit"};

    private final Store store;
    private final HomeRoutes home;
    /** hId -> the staff member's roles (roleId, roleName, deptId, deptName, coId, coName, cityName, menus). */
    private final Map<String, List<JsonObject>> staff = new LinkedHashMap<>();
    /** Room applications: id, hId, rId, htype, status, createTime, message. */
    private final List<JsonObject> reviews = new ArrayList<>();
    /** hId -> isDisturb, disturbStartTime, disturbEndTime. */
    public final Map<String, JsonObject> disturb = new LinkedHashMap<>();

    public PropertyRoutes(Store store, HomeRoutes home) {
        this.store = store;
        this.home = home;
        reset();
    }

    /** The starting state: Zhao Qiang (h2001) is the community's manager and also a guard; Wang Fang applies for 201. */
    public synchronized void reset() {
        staff.clear();
        reviews.clear();
        disturb.clear();
        List<JsonObject> roles = new ArrayList<>();
        roles.add(role("role1", "物业管理员", "dept1", "物业服务中心", "household", "review", "appOpen"));
        roles.add(role("role2", "保安", "dept2", "保安部", "appOpen"));
        staff.put("h2001", roles);
        JsonObject review = new JsonObject();
        review.addProperty("id", "rv1");
        review.addProperty("hId", "h1002");
        review.addProperty("rId", "r1201");
        review.addProperty("htype", "2");
        review.addProperty("status", REVIEW_PENDING);
        review.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        reviews.add(review);
    }

    private static JsonObject role(String roleId, String roleName, String deptId, String deptName, String... menus) {
        JsonObject o = new JsonObject();
        o.addProperty("roleId", roleId);
        o.addProperty("roleName", roleName);
        o.addProperty("deptId", deptId);
        o.addProperty("deptName", deptName);
        o.addProperty("coId", "co1");
        o.addProperty("coName", "Sample Garden");
        o.addProperty("cityName", "Hangzhou");
        JsonArray m = new JsonArray();
        for (String menu : menus) m.add(menu);
        o.add("menus", m);
        return o;
    }

    public void register(Router router) {
        router.on("GET", "/guardApp/encrypt/system/user/getUserRoleDeptCo", this::userRoles)
                .on("GET", "/guardApp/encryptBack/workbench/app", this::workbench)
                .on("GET", "/guardApp/encryptBack/todolist/app", this::todo)
                .on("POST", "/guardApp/encryptBack/communityConfig/{coId}", this::communityConfig)
                .on("POST", "/guardApp/encrypt/queryCs", this::structure)
                .on("POST", "/guardApp/encrypt/house/index/list", this::households)
                .on("POST", "/guardApp/encrypt/house/query", this::userBasic)
                .on("POST", "/guardApp/encrypt/house/detail", this::householdDetail)
                .on("POST", "/guardApp/encrypt/house", this::createHousehold)
                .on("PUT", "/guardApp/encrypt/house", this::updateHousehold)
                .on("POST", "/guardApp/encrypt/house/batchEditTime", this::batchEditTime)
                .on("POST", "/guardApp/encrypt/house/deleteHouse", this::deleteHouseholds)
                .on("GET", "/guardApp/encryptBack/system/review/list", this::reviewList)
                .on("PUT", "/guardApp/encrypt/system/review", this::review)
                .on("GET", "/guardApp/encryptBack/system/guardHouse/openDoorList", this::doorList)
                .on("GET", "/guardApp/encryptBack/system/guardHouse/openDoorRecord", this::doorRecords)
                .on("POST", "/guardApp/encrypt/system/guardHouse/setDisturb", this::setDisturb);
    }

    // ---- staff and workbench ----

    private List<JsonObject> rolesOf(ApiRequest r) {
        List<JsonObject> roles = staff.get(r.user().get("hId").getAsString());
        if (roles == null) throw new ApiError(403, "非物业人员");
        return roles;
    }

    /** The role asked for by deptId and roleId, else the first one. */
    private JsonObject roleOf(ApiRequest r) {
        List<JsonObject> roles = rolesOf(r);
        String deptId = r.str("deptId");
        String roleId = r.str("roleId");
        for (JsonObject role : roles) {
            if (role.get("deptId").getAsString().equals(deptId) && (roleId == null || role.get("roleId").getAsString().equals(roleId))) return role;
        }
        return roles.get(0);
    }

    private boolean has(JsonObject role, String menu) {
        for (JsonElement m : role.getAsJsonArray("menus")) if (m.getAsString().equals(menu)) return true;
        return false;
    }

    /** The staff member of the token; userName must be the account signed in. */
    private JsonObject userRoles(ApiRequest r) {
        JsonObject user = r.user();
        if (!user.get("hMobile").getAsString().equals(r.require("userName"))) throw new ApiError(403, "账号不符");
        JsonArray roles = new JsonArray();
        for (JsonObject role : rolesOf(r)) {
            JsonObject o = role.deepCopy();
            o.remove("menus");
            roles.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("userName", user.get("hName").getAsString());
        out.add("avatar", user.get("hHeadimage"));
        out.add("roles", roles);
        return out;
    }

    private JsonArray workbench(ApiRequest r) {
        JsonObject role = roleOf(r);
        JsonArray out = new JsonArray();
        if (has(role, "household")) out.add(menu("m1", "住户管理", "/b2cHousehold?roomHouseStatus=-1", null, HOUSE_PERMS));
        if (has(role, "review")) out.add(menu("m2", "用户审核", "/b2cUserReview", String.valueOf(pending().size()), REVIEW_PERMS));
        if (has(role, "appOpen")) out.add(menu("m3", "App开门", "/b2cAppOpen", null));
        return out;
    }

    /** Applications to answer and households whose validity is over or ending, for the roles that manage them. */
    private JsonArray todo(ApiRequest r) {
        JsonObject role = roleOf(r);
        JsonArray out = new JsonArray();
        if (has(role, "review")) out.add(menu("t1", "待审核住户", "/b2cUserReview", String.valueOf(pending().size())));
        if (has(role, "household")) {
            int expired = 0, expiring = 0;
            for (JsonObject h : allHouseholds(role.get("coId").getAsString())) {
                int status = h.get("roomHouseStatus").getAsInt();
                if (status == 1) expired++;
                if (status == 2) expiring++;
            }
            out.add(menu("t2", "已过期住户", "/b2cHousehold?roomHouseStatus=1", String.valueOf(expired)));
            out.add(menu("t3", "即将过期住户", "/b2cHousehold?roomHouseStatus=2", String.valueOf(expiring)));
        }
        return out;
    }

    private static JsonObject menu(String id, String name, String path, String count, String... perms) {
        JsonObject o = new JsonObject();
        o.addProperty("menuId", id);
        o.addProperty("menuName", name);
        o.addProperty("appMenuTitle", name);
        o.addProperty("appIcon", "");
        o.addProperty("appPath", path);
        o.addProperty("appCountNum", count);
        JsonArray children = new JsonArray();
        for (String p : perms) {
            JsonObject c = new JsonObject();
            c.addProperty("menuId", id + ":" + p);
            c.addProperty("menuName", p);
            c.addProperty("perms", p);
            c.addProperty("visible", true);
            c.add("children", new JsonArray());
            children.add(c);
        }
        o.add("children", children);
        return o;
    }

    // ---- community ----

    private JsonObject community(String coId) {
        JsonObject co = Store.find(store.communities, "coId", coId);
        if (co == null) throw new ApiError(500, "小区不存在");
        return co;
    }

    /** The community's settings; a household needs a validity period and a sex, a face photo is optional. */
    private JsonObject communityConfig(ApiRequest r) {
        JsonObject config = community(r.pathParams.get("coId")).getAsJsonObject("communityConfig").deepCopy();
        if (!config.has("saasHouseRequiredExpiretime")) config.addProperty("saasHouseRequiredExpiretime", 1);
        if (!config.has("saasHouseRequiredFacepic")) config.addProperty("saasHouseRequiredFacepic", 0);
        if (!config.has("saasHouseRequiredSex")) config.addProperty("saasHouseRequiredSex", 1);
        return config;
    }

    /** Buildings of a community ("CS0"), the units of a building, the rooms of a unit. */
    private JsonArray structure(ApiRequest r) {
        String coId = r.require("coId");
        String parent = r.require("parentCsId");
        JsonArray out = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonElement e : store.units) {
            JsonObject unit = e.getAsJsonObject();
            if (!unit.get("csCoId").getAsString().equals(coId)) continue;
            String buildId = unit.get("buildId").getAsString();
            if (parent.equals("CS0") && !seen.contains(buildId)) {
                seen.add(buildId);
                out.add(node(buildId, unit.get("buildName").getAsString(), 0));
            } else if (parent.equals(buildId)) {
                out.add(node(unit.get("csId").getAsString(), unit.get("csName").getAsString(), 0));
            }
        }
        for (JsonElement e : store.rooms) {
            JsonObject room = e.getAsJsonObject();
            if (room.get("rCsId").getAsString().equals(parent)) out.add(node(room.get("rId").getAsString(), room.get("rName").getAsString(), 1));
        }
        return out;
    }

    private static JsonObject node(String id, String name, int isRoom) {
        JsonObject o = new JsonObject();
        o.addProperty("csId", id);
        o.addProperty("csName", name);
        o.addProperty("isRoom", isRoom);
        return o;
    }

    private String deptCoId(ApiRequest r) {
        String deptId = r.str("deptId");
        for (JsonObject role : rolesOf(r)) if (role.get("deptId").getAsString().equals(deptId)) return role.get("coId").getAsString();
        return rolesOf(r).get(0).get("coId").getAsString();
    }

    // ---- households: each user's binding to a room ----

    private JsonObject roomOf(String rId) {
        JsonObject room = Store.find(store.rooms, "rId", rId);
        if (room == null) throw new ApiError(500, "房间不存在");
        return room;
    }

    private static JsonObject binding(JsonObject user, String rId) {
        return Store.find(user.getAsJsonArray("rooms"), "rId", rId);
    }

    private JsonObject staffUser(ApiRequest r) {
        rolesOf(r);
        return r.user();
    }

    /** HouseholdBean / HouseholdDetailBean of one binding. */
    private JsonObject household(JsonObject user, JsonObject binding, boolean detail) {
        JsonObject room = roomOf(binding.get("rId").getAsString());
        JsonObject unit = Store.find(store.units, "csId", room.get("rCsId").getAsString());
        JsonObject co = community(room.get("rCoId").getAsString());
        Long start = longOf(binding, "rhPowerstarttime");
        Long end = longOf(binding, "rhPowerendtime");
        JsonObject o = new JsonObject();
        o.addProperty("hId", user.get("hId").getAsString());
        o.addProperty("name", user.get("hName").getAsString());
        o.addProperty("mobile", user.get("hMobile").getAsString());
        o.add("faceImg", user.get("faceImg"));
        o.add("headImage", user.get("hHeadimage"));
        o.addProperty("hRegmethod", user.has("hRegmethod") ? user.get("hRegmethod").getAsString() : "自主注册");
        o.addProperty("sex", HouseRoutes.intOf(user, "sex", 0));
        o.addProperty("rhIshouseholder", HouseRoutes.intOf(binding, "rhIshouseholder", 0));
        o.addProperty("roomId", room.get("rId").getAsString());
        o.addProperty("roomFullDesc", unit.get("csFullname").getAsString() + " " + room.get("rName").getAsString());
        o.addProperty("coId", co.get("coId").getAsString());
        o.addProperty("coName", co.get("coName").getAsString());
        o.addProperty("cityName", co.get("cityName").getAsString());
        if (detail) {
            o.addProperty("rhPowerstarttime", start);
            o.addProperty("rhPowerendtime", end);
        } else {
            o.addProperty("rhPowerstarttime", start == null ? "" : start.toString());
            o.addProperty("rhPowerendtime", end == null ? "" : end.toString());
        }
        long now = System.currentTimeMillis();
        o.addProperty("roomHouseStatus", end == null ? 0 : end < now ? 1 : end < now + EXPIRING_MILLIS ? 2 : 0);
        o.addProperty("csId", unit.get("csId").getAsString());
        o.addProperty("buildId", unit.get("buildId").getAsString());
        return o;
    }

    private static Long longOf(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() || v.getAsString().isEmpty() ? null : v.getAsLong();
    }

    private List<JsonObject> allHouseholds(String coId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.users) {
            JsonObject user = e.getAsJsonObject();
            if (!user.has("rooms")) continue;
            for (JsonElement b : user.getAsJsonArray("rooms")) {
                JsonObject h = household(user, b.getAsJsonObject(), false);
                if (h.get("coId").getAsString().equals(coId)) out.add(h);
            }
        }
        return out;
    }

    /** HouseholdData: by area (coId, a building or unit csId, a room), holder type, validity status and name or mobile. */
    private JsonObject households(ApiRequest r) {
        staffUser(r);
        String coId = r.str("coId") != null ? r.str("coId") : deptCoId(r);
        String csId = r.str("csId");
        String rId = r.str("rhRId");
        String holder = r.str("rhIshouseholder");
        String status = r.str("roomHouseStatus");
        String key = r.str("keyWord");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject h : allHouseholds(coId)) {
            if (csId != null && !csId.equals(h.get("csId").getAsString()) && !csId.equals(h.get("buildId").getAsString())) continue;
            if (rId != null && !rId.equals(h.get("roomId").getAsString())) continue;
            if (holder != null && Integer.parseInt(holder) != h.get("rhIshouseholder").getAsInt()) continue;
            if (status != null && Integer.parseInt(status) != h.get("roomHouseStatus").getAsInt()) continue;
            if (key != null && !key.isEmpty() && !h.get("name").getAsString().contains(key) && !h.get("mobile").getAsString().contains(key)) continue;
            found.add(h);
        }
        return page(found, Integer.parseInt(r.require("pageNum")), Integer.parseInt(r.require("pageSize")));
    }

    /** CommonUNService: pages count from 1. */
    private static JsonObject page(List<JsonObject> all, int pageNum, int pageSize) {
        JsonArray list = new JsonArray();
        int from = Math.max(pageNum - 1, 0) * pageSize;
        for (int i = from; i < Math.min(all.size(), from + pageSize); i++) list.add(all.get(i));
        JsonObject out = new JsonObject();
        out.addProperty("total", all.size());
        out.add("list", list);
        return out;
    }

    /** UserBasicBean of a registered mobile number, null for an unknown one. */
    private JsonObject userBasic(ApiRequest r) {
        staffUser(r);
        JsonObject user = store.userByMobile(r.require("mobile"));
        if (user == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("hId", user.get("hId").getAsString());
        o.addProperty("hName", user.get("hName").getAsString());
        o.addProperty("sex", HouseRoutes.intOf(user, "sex", 0));
        o.add("faceImg", user.get("faceImg"));
        return o;
    }

    private JsonObject householdDetail(ApiRequest r) {
        staffUser(r);
        JsonObject user = store.userById(r.require("hId"));
        JsonObject binding = user == null ? null : binding(user, r.require("roomId"));
        if (binding == null) throw new ApiError(500, "住户不存在");
        return household(user, binding, true);
    }

    /** Fills in the person (name, sex, face) and the binding (type, validity) a create or an edit sends. */
    private void write(JsonObject user, JsonObject binding, ApiRequest r) {
        JsonObject q = r.json();
        user.addProperty("hName", r.require("name"));
        if (q.has("sex") && !q.get("sex").isJsonNull()) user.addProperty("sex", q.get("sex").getAsInt());
        if (q.has("faceImageUrl") && !q.get("faceImageUrl").isJsonNull()) user.addProperty("faceImg", q.get("faceImageUrl").getAsString());
        binding.addProperty("rhIshouseholder", Integer.parseInt(r.require("roomHouseType")));
        binding.add("rhPowerstarttime", q.get("rhPowerstarttime"));
        binding.add("rhPowerendtime", q.get("rhPowerendtime"));
    }

    /** A new household: the mobile's account (opened when unknown) is bound to the room. */
    private String createHousehold(ApiRequest r) {
        staffUser(r);
        String mobile = r.require("mobile");
        String rId = r.require("roomId");
        roomOf(rId);
        JsonObject user = store.userByMobile(mobile);
        if (user == null) {
            user = store.newUser(mobile);
            user.addProperty("hRegmethod", "物业添加");
        }
        if (binding(user, rId) != null) throw new ApiError(500, "该住户已绑定此房间");
        JsonObject binding = new JsonObject();
        binding.addProperty("rId", rId);
        write(user, binding, r);
        user.getAsJsonArray("rooms").add(binding);
        return "新建成功";
    }

    private String updateHousehold(ApiRequest r) {
        staffUser(r);
        JsonObject user = store.userById(r.require("hId"));
        JsonObject binding = user == null ? null : binding(user, r.require("roomId"));
        if (binding == null) throw new ApiError(500, "住户不存在");
        write(user, binding, r);
        return "修改成功";
    }

    private String batchEditTime(ApiRequest r) {
        staffUser(r);
        long start = Long.parseLong(r.require("rhPowerstarttime"));
        long end = Long.parseLong(r.require("rhPowerendtime"));
        if (end < start) throw new ApiError(500, "结束时间不能早于开始时间");
        JsonArray list = r.json().getAsJsonArray("list");
        for (JsonElement e : list) {
            JsonObject item = e.getAsJsonObject();
            JsonObject user = store.userById(item.get("hId").getAsString());
            JsonObject binding = user == null ? null : binding(user, item.get("roomId").getAsString());
            if (binding == null) throw new ApiError(500, "住户不存在");
            binding.addProperty("rhPowerstarttime", start);
            binding.addProperty("rhPowerendtime", end);
        }
        return "修改成功";
    }

    /** The body is a list of {hId, roomId}: each binding ends. */
    private String deleteHouseholds(ApiRequest r) {
        staffUser(r);
        for (JsonElement e : JsonParser.parseString(r.body).getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            JsonObject user = store.userById(item.get("hId").getAsString());
            JsonObject binding = user == null ? null : binding(user, item.get("roomId").getAsString());
            if (binding == null) throw new ApiError(500, "住户不存在");
            user.getAsJsonArray("rooms").remove(binding);
        }
        return "删除成功";
    }

    // ---- room applications ----

    private List<JsonObject> pending() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rv : reviews) if (rv.get("status").getAsInt() == REVIEW_PENDING) out.add(rv);
        return out;
    }

    /** UNServiceUserVerify of the applications with reviewStatus, by name or mobile. */
    private JsonObject reviewList(ApiRequest r) {
        staffUser(r);
        int status = Integer.parseInt(r.require("reviewStatus"));
        String key = r.str("nameOrMobile");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject rv : reviews) {
            if (rv.get("status").getAsInt() != status) continue;
            JsonObject user = store.userById(rv.get("hId").getAsString());
            String mobile = user.get("hMobile").getAsString();
            if (key != null && !user.get("hName").getAsString().contains(key) && !mobile.contains(key)) continue;
            JsonObject room = roomOf(rv.get("rId").getAsString());
            JsonObject unit = Store.find(store.units, "csId", room.get("rCsId").getAsString());
            JsonObject co = community(room.get("rCoId").getAsString());
            JsonObject o = new JsonObject();
            o.add("id", rv.get("id"));
            o.add("coName", co.get("coName"));
            o.add("buildName", unit.get("buildName"));
            o.add("unitName", unit.get("csName"));
            o.add("roomName", room.get("rName"));
            o.addProperty("mobile", mobile);
            o.addProperty("desMobile", mobile.substring(0, 3) + "****" + mobile.substring(7));
            o.add("hname", user.get("hName"));
            o.add("hImage", user.get("hHeadimage"));
            o.addProperty("registerMethod", "自主注册");
            o.add("createTime", rv.get("createTime"));
            o.add("htype", rv.get("htype"));
            o.addProperty("appReviewExpireTime", 1);
            found.add(o);
        }
        return page(found, Integer.parseInt(r.require("pageNum")), Integer.parseInt(r.require("pageSize")));
    }

    /** Passing binds the applicant to the room for the validity given; refusing keeps the reason. */
    private String review(ApiRequest r) {
        staffUser(r);
        int status = Integer.parseInt(r.require("reviewStatus"));
        if (status != REVIEW_PASS && status != REVIEW_REFUSE) throw new ApiError(500, "审核状态错误");
        for (String id : r.require("reviewIds").split(",")) {
            JsonObject rv = null;
            for (JsonObject x : reviews) if (x.get("id").getAsString().equals(id)) rv = x;
            if (rv == null || rv.get("status").getAsInt() != REVIEW_PENDING) throw new ApiError(500, "申请不存在或已审核");
            if (status == REVIEW_REFUSE) {
                rv.addProperty("message", r.require("message"));
            } else {
                JsonObject user = store.userById(rv.get("hId").getAsString());
                JsonObject binding = new JsonObject();
                binding.add("rId", rv.get("rId"));
                binding.addProperty("rhIshouseholder", Integer.parseInt(rv.get("htype").getAsString()));
                String start = r.str("rhPowerstarttime");
                String end = r.str("rhPowerendtime");
                if (start != null) binding.addProperty("rhPowerstarttime", Long.parseLong(start));
                if (end != null) binding.addProperty("rhPowerendtime", Long.parseLong(end));
                user.getAsJsonArray("rooms").add(binding);
            }
            rv.addProperty("status", status);
        }
        return "审核成功";
    }

    // ---- doors staff open from the app ----

    /** The door units of the staff member's community (deptId), by name. */
    private JsonObject doorList(ApiRequest r) {
        staffUser(r);
        if (!r.require("hId").equals(r.user().get("hId").getAsString())) throw new ApiError(403, "账号不符");
        String coId = deptCoId(r);
        String name = r.str("commonName");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.doorUnits) {
            JsonObject door = e.getAsJsonObject();
            JsonObject unit = Store.find(store.units, "csId", door.get("csId").getAsString());
            if (!unit.get("csCoId").getAsString().equals(coId)) continue;
            if (name != null && !name.isEmpty() && !door.get("eqName").getAsString().contains(name)) continue;
            JsonObject co = community(coId);
            JsonObject o = new JsonObject();
            o.add("eqId", door.get("eqAutoid"));
            o.add("eqName", door.get("eqName"));
            o.addProperty("isOnline", HouseRoutes.intOf(door, "eqIsonline", 0));
            o.add("coId", co.get("coId"));
            o.add("coName", co.get("coName"));
            o.add("csId", unit.get("buildId"));
            o.add("csName", unit.get("buildName"));
            o.add("unitId", unit.get("csId"));
            o.add("unitName", unit.get("csName"));
            found.add(o);
        }
        return page(found, Integer.parseInt(r.require("pageNum")), Integer.parseInt(r.require("pageSize")));
    }

    /** The doors this user opened, newest first, before lastTimeStamp and within startTime..endTime. */
    private JsonObject doorRecords(ApiRequest r) {
        String hId = r.user().get("hId").getAsString();
        if (!r.require("hId").equals(hId)) throw new ApiError(403, "账号不符");
        long before = r.str("lastTimeStamp") == null ? Long.MAX_VALUE : Long.parseLong(r.str("lastTimeStamp"));
        long from = r.str("startTime") == null ? 0 : Long.parseLong(r.str("startTime"));
        long to = r.str("endTime") == null ? Long.MAX_VALUE : Long.parseLong(r.str("endTime"));
        List<JsonObject> found = new ArrayList<>();
        for (int i = home.opened.size() - 1; i >= 0; i--) {
            JsonObject o = home.opened.get(i);
            long time = o.get("time").getAsLong();
            if (!o.get("hId").getAsString().equals(hId) || time > before || time < from || time > to) continue;
            JsonObject door = Store.find(store.doorUnits, "eqAutoid", o.get("eqId").getAsString());
            JsonObject rec = new JsonObject();
            rec.addProperty("openDoorTime", String.valueOf(time));
            rec.add("eqName", door.get("eqName"));
            found.add(rec);
        }
        return page(found, 1, Integer.parseInt(r.require("pageSize")));
    }

    private String setDisturb(ApiRequest r) {
        String hId = r.user().get("hId").getAsString();
        rolesOf(r);
        if (!r.require("hId").equals(hId)) throw new ApiError(403, "账号不符");
        String on = r.require("isDisturb");
        if (!on.equals("0") && !on.equals("1")) throw new ApiError(500, "参数错误: isDisturb");
        JsonObject o = new JsonObject();
        o.addProperty("isDisturb", on);
        o.addProperty("disturbStartTime", r.str("disturbStartTime"));
        o.addProperty("disturbEndTime", r.str("disturbEndTime"));
        disturb.put(hId, o);
        return "设置成功";
    }
}
