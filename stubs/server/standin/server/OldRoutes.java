package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.mockwebserver.MockResponse;

/**
 * The oldest version's account and main screens on /mggrest/apis/* (answered by OldFunctionRoutes'
 * wrapper, {"isSuccess","errorMessage","data"}): login, SMS codes, register, forgotten and changed
 * passwords, profile, cities, communities and their stage/building/unit/room levels, the user's
 * houses, family members, feedback, life news, banners and their taps, the property's phone; and the upgrade
 * check (/front/upgrade, {"status","data"}: the data file's appRelease). Old ids are the
 * digits of the Store's ids (user h1001 is 1001, room r1101 is 1101, community co1 is 1).
 */
public class OldRoutes {
    private final Store store;
    private final OldFunctionRoutes old;
    /** Feedback the app sent: "userId:content". */
    public final List<String> feedback = new ArrayList<>();
    /** Banner taps the app reported: banner id to count. */
    public final Map<String, Integer> bannerViews = new LinkedHashMap<>();

    public OldRoutes(Store store, OldFunctionRoutes old) {
        this.store = store;
        this.old = old;
    }

    public synchronized void reset() {
        feedback.clear();
        bannerViews.clear();
    }

    public void register(Router router) {
        old.api(router, "login", (p, a) -> {
            JsonObject user = store.userByMobile(p.get("username"));
            if (user == null || !user.has("password") || !user.get("password").getAsString().equals(p.get("password"))) {
                throw new ApiError(1, "用户名或密码错误");
            }
            return login(user);
        });
        old.api(router, "verifyCode", (p, a) -> {
            String mobile = p.get("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) throw new ApiError(1, "手机号码有误");
            boolean known = store.userByMobile(mobile) != null;
            if ("1".equals(p.get("type")) && known) throw new ApiError(1, "该手机号已注册");
            if ("2".equals(p.get("type")) && !known) throw new ApiError(1, "该手机号未注册");
            store.sendSms(mobile, Integer.parseInt(p.get("type")));
            return "验证码已发送";
        });
        old.api(router, "register", (p, a) -> {
            store.useSms(p.get("mobile"), p.get("verifyCodes"), null);
            JsonObject user = store.newUser(p.get("mobile"));
            addRoom(user, room(p.get("communityHouseId")), 1);
            return "注册成功";
        });
        old.api(router, "forgetPassword", (p, a) -> {
            JsonObject user = store.userByMobile(p.get("mobile"));
            if (user == null) throw new ApiError(1, "该手机号未注册");
            store.useSms(p.get("mobile"), p.get("key"), null);
            user.addProperty("password", p.get("password"));
            return "密码已重置";
        });
        old.api(router, "modifyPassword", (p, a) -> {
            JsonObject user = user(p.get("userId"));
            if (!user.get("password").getAsString().equals(p.get("old_pwd"))) throw new ApiError(1, "原密码错误");
            user.addProperty("password", p.get("password"));
            return "修改成功";
        });
        old.api(router, "modifyUserInfo", (p, a) -> {
            JsonObject user = user(p.get("userId"));
            user.addProperty("hNickname", p.get("nickName"));
            user.addProperty("tccNickName", p.get("tccNickName"));
            user.addProperty("sex", Integer.parseInt(p.get("gender")));
            return "修改成功";
        });
        old.api(router, "isEnableVideo", (p, a) -> {
            user(p.get("userId")).addProperty("isVideoCall", Integer.parseInt(p.get("isVideoCall")));
            return "修改成功";
        });
        old.api(router, "modifyAvatar", (p, a) -> {
            String avatar = "/files/avatar/" + p.get("userId") + ".png";
            user(p.get("userId")).addProperty("avatar", avatar);
            return avatar;
        });
        old.api(router, "feedback", (p, a) -> {
            feedback.add(p.get("userId") + ":" + p.get("content"));
            return "感谢您的反馈";
        });
        old.api(router, "getCity", (p, a) -> {
            Map<String, JsonObject> cities = new LinkedHashMap<>();
            for (JsonElement e : store.communities) {
                JsonObject co = e.getAsJsonObject();
                cities.computeIfAbsent(co.get("areaId").getAsString(), id -> obj("id", digits(id), "name",
                        co.get("cityName").getAsString(), "pinYin", co.get("cityName").getAsString().toUpperCase()));
            }
            return cities.values();
        });
        old.api(router, "getCityCommutities", (p, a) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : store.communities) {
                JsonObject co = e.getAsJsonObject();
                if (!same(co.get("areaId").getAsString(), p.get("areaId"))) continue;
                out.add(obj("id", digits(co.get("coId").getAsString()), "name", co.get("coName").getAsString(),
                        "address", co.get("coAddress").getAsString()));
            }
            return out;
        });
        // One stage per community; buildings and units come from the community's units.
        old.api(router, "getStageByCommunityId", (p, a) -> {
            JsonObject co = Store.find(store.communities, "coId", "co" + p.get("communityId"));
            if (co == null) throw new ApiError(1, "小区不存在");
            List<JsonObject> out = new ArrayList<>();
            out.add(obj("id", p.get("communityId"), "name", "一期", "tcId", co.get("coId").getAsString()));
            return out;
        });
        old.api(router, "getBuildingByStageId", (p, a) -> {
            Map<String, JsonObject> out = new LinkedHashMap<>();
            for (JsonObject unit : list(store.units, "csCoId", p.get("stageId"))) {
                String buildId = unit.get("buildId").getAsString();
                out.computeIfAbsent(buildId, id -> obj("id", digits(id), "name", unit.get("buildName").getAsString(), "tcId", id));
            }
            return out.values();
        });
        old.api(router, "getUnitByBuildingId", (p, a) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject unit : list(store.units, "buildId", p.get("buildingId"))) {
                String csId = unit.get("csId").getAsString();
                out.add(obj("id", digits(csId), "name", unit.get("csName").getAsString(), "tcId", csId));
            }
            return out;
        });
        old.api(router, "getRoomByUnitId", (p, a) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject room : list(store.rooms, "rCsId", p.get("unitId"))) {
                out.add(obj("id", digits(room.get("rId").getAsString()), "name", unitName(room), "roomNo", room.get("rName").getAsString()));
            }
            return out;
        });
        old.api(router, "myCommunitis", (p, a) -> {
            JsonObject user = user(p.get("userId"));
            JsonArray mine = new JsonArray();
            JsonArray related = new JsonArray();
            for (JsonElement e : user.getAsJsonArray("rooms")) {
                JsonObject held = e.getAsJsonObject();
                JsonObject room = Store.find(store.rooms, "rId", held.get("rId").getAsString());
                JsonObject co = Store.find(store.communities, "coId", room.get("rCoId").getAsString());
                JsonObject house = obj("id", digits(room.get("rId").getAsString()), "communityName", co.get("coName").getAsString(),
                        "address", unitName(room) + room.get("rName").getAsString(), "communityId", digits(co.get("coId").getAsString()),
                        "aduitStatus", "1", "mobile", user.get("hMobile").getAsString());
                (held.get("rhIshouseholder").getAsInt() == 1 ? mine : related).add(house);
            }
            JsonObject houses = new JsonObject();
            houses.add("myHouses", mine);
            houses.add("relatedHouses", related);
            return houses;
        });
        old.api(router, "saveCommunity", (p, a) -> {
            addRoom(user(p.get("userId")), room(p.get("communityHouseId")), 1);
            return "添加成功";
        });
        old.api(router, "changeDefaultHouse", (p, a) -> {
            JsonObject user = user(p.get("userId"));
            room(p.get("houseId"));
            user.addProperty("userHouseId", Integer.parseInt(p.get("houseId")));
            return "设置成功";
        });
        old.api(router, "deleteUserHouse", (p, a) -> {
            JsonArray rooms = user(p.get("userId")).getAsJsonArray("rooms");
            for (int i = 0; i < rooms.size(); i++) {
                if (same(rooms.get(i).getAsJsonObject().get("rId").getAsString(), p.get("userHouseId"))) {
                    rooms.remove(i);
                    return "删除成功";
                }
            }
            throw new ApiError(1, "房屋不存在");
        });
        old.api(router, "getMyFamilies", (p, a) -> {
            JsonObject user = user(p.get("userId"));
            List<JsonObject> houses = new ArrayList<>();
            for (JsonElement e : user.getAsJsonArray("rooms")) {
                String rId = e.getAsJsonObject().get("rId").getAsString();
                JsonObject room = Store.find(store.rooms, "rId", rId);
                JsonArray members = new JsonArray();
                for (JsonElement u : store.users) {
                    JsonObject other = u.getAsJsonObject();
                    JsonObject held = held(other, rId);
                    if (other == user || held == null) continue;
                    members.add(obj("id", digits(other.get("hId").getAsString()), "houseId", digits(user.get("hId").getAsString()),
                            "communityHouseId", digits(rId), "familyName", other.get("hName").getAsString(),
                            "familyPhone", other.get("hMobile").getAsString(),
                            "familyRelation", held.has("relation") ? held.get("relation").getAsString() : "family",
                            "familyAuthStartDate", str(held, "startTime"), "familyAuthEndDate", str(held, "endTime"),
                            "remark", str(held, "remark"), "sex", "0"));
                }
                JsonObject house = obj("houseName", unitName(room) + room.get("rName").getAsString());
                house.add("userFamiliesDTOList", members);
                houses.add(house);
            }
            return houses;
        });
        old.api(router, "saveFamily", (p, a) -> {
            JsonObject owner = user(p.get("userId"));
            JsonObject room = room(p.get("houseId"));
            String rId = room.get("rId").getAsString();
            JsonObject ownerHeld = held(owner, rId);
            if (ownerHeld == null || ownerHeld.get("rhIshouseholder").getAsInt() != 1) throw new ApiError(1, "只有业主可以添加成员");
            String mobile = p.get("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) throw new ApiError(1, "手机号码有误");
            JsonObject member = store.userByMobile(mobile);
            if (member == null) {
                member = store.newUser(mobile);
                member.addProperty("hName", p.get("name"));
            }
            JsonObject held = held(member, rId);
            if (held == null) held = addRoom(member, room, 0);
            for (String field : new String[]{"relation", "remark", "startTime", "endTime"}) held.addProperty(field, p.get(field));
            return "保存成功";
        });
        // The member leaves the owner's rooms.
        old.api(router, "deleteFamilyMember", (p, a) -> {
            JsonObject owner = user(p.get("userId"));
            JsonArray rooms = user(p.get("familyId")).getAsJsonArray("rooms");
            for (int i = rooms.size() - 1; i >= 0; i--) {
                if (held(owner, rooms.get(i).getAsJsonObject().get("rId").getAsString()) != null) rooms.remove(i);
            }
            return "删除成功";
        });
        old.api(router, "getLifeNewsPage", (p, a) -> {
            JsonArray news = new JsonArray();
            news.add(obj("id", "1", "title", "Community fair on Saturday", "subTitle", "Stalls and games in the garden",
                    "content", "<p>The community fair opens at 9:00 on Saturday in the central garden.</p>",
                    "publishOrgName", "Sample Garden Property", "mainPicture", "", "remark", "", "createTime", "20261201090000"));
            JsonObject page = obj("totalPageCount", "1");
            page.add("result", news);
            return page;
        });
        old.api(router, "getAppIndexBanner", (p, a) -> {
            List<JsonObject> out = new ArrayList<>();
            out.add(obj("id", "1", "pictureUrl", "", "title", "Sample Garden", "jumpUrl", "about:blank"));
            return out;
        });
        old.api(router, "bannerPV", (p, a) -> {
            bannerViews.merge(p.get("bannerId"), 1, Integer::sum);
            return null;
        });
        router.onRaw("/front/upgrade", r -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("status", 0);
            JsonObject release = store.appRelease.deepCopy();
            release.addProperty("url", r.getRequestUrl().resolve(release.get("url").getAsString()).toString());
            reply.add("data", release);
            return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(reply.toString());
        });
        // The vouchers the user exchanged his coins for (OldFunctionRoutes' exchange log).
        old.api(router, "myCoupons", (p, a) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject log : a.exchanges) {
                out.add(obj("id", log.get("id").getAsString(), "couponName", log.get("couponDetailName").getAsString(),
                        "remark", log.get("exchangeTime").getAsString()));
            }
            return out;
        });
        old.api(router, "contactCompany", (p, a) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : store.communities) {
                JsonObject co = e.getAsJsonObject();
                out.add(obj("companyId", digits(co.get("coId").getAsString()), "companyName", co.get("coName").getAsString(),
                        "tel", co.get("coTel").getAsString()));
            }
            return out;
        });
    }

    private JsonObject login(JsonObject user) {
        String userId = digits(user.get("hId").getAsString());
        JsonArray rooms = user.getAsJsonArray("rooms");
        // the default house (changeDefaultHouse) while the user still holds it, else his first
        JsonObject first = user.has("userHouseId") ? held(user, "r" + user.get("userHouseId").getAsString()) : null;
        if (first == null && rooms.size() > 0) first = rooms.get(0).getAsJsonObject();
        JsonObject room = first == null ? null : Store.find(store.rooms, "rId", first.get("rId").getAsString());
        JsonObject data = obj("accessToken", store.openSession(user).accessToken, "id", userId,
                "loginName", user.get("hMobile").getAsString(), "mobile", user.get("hMobile").getAsString(),
                "name", user.get("hName").getAsString(), "nickname", str(user, "hNickname"),
                "tccLoginName", user.get("hMobile").getAsString(), "tccNickName", str(user, "tccNickName"),
                "avatar", str(user, "avatar"), "sex", user.has("sex") ? user.get("sex").getAsString() : "0",
                "isVideoCall", user.has("isVideoCall") ? user.get("isVideoCall").getAsString() : "1",
                "coin", String.valueOf(old.account(userId).coins),
                "userHouseId", room == null ? "0" : digits(room.get("rId").getAsString()),
                "houseAddress", room == null ? "" : unitName(room) + room.get("rName").getAsString(),
                "isHouseholder", first == null ? "0" : first.get("rhIshouseholder").getAsString());
        data.addProperty("aduit", room != null);
        return data;
    }

    private JsonObject user(String userId) {
        JsonObject user = store.userById("h" + userId);
        if (user == null) throw new ApiError(1, "用户不存在");
        return user;
    }

    private JsonObject room(String id) {
        JsonObject room = Store.find(store.rooms, "rId", "r" + id);
        if (room == null) throw new ApiError(1, "房屋不存在");
        return room;
    }

    private static JsonObject held(JsonObject user, String rId) {
        for (JsonElement e : user.getAsJsonArray("rooms")) {
            if (e.getAsJsonObject().get("rId").getAsString().equals(rId)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject addRoom(JsonObject user, JsonObject room, int householder) {
        JsonObject held = obj("rId", room.get("rId").getAsString());
        held.addProperty("rhIshouseholder", householder);
        user.getAsJsonArray("rooms").add(held);
        return held;
    }

    private String unitName(JsonObject room) {
        return Store.find(store.units, "csId", room.get("rCsId").getAsString()).get("csFullname").getAsString() + " ";
    }

    private static List<JsonObject> list(JsonArray array, String field, String id) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) {
            if (same(e.getAsJsonObject().get(field).getAsString(), id)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** A Store id and an old id (the Store id itself, or its digits) name the same thing. */
    private static boolean same(String storeId, String oldId) {
        return storeId.equals(oldId) || digits(storeId).equals(oldId);
    }

    private static String digits(String id) {
        return id.replaceAll("\\D", "");
    }

    private static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private static JsonObject obj(String... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) o.addProperty(keyValues[i], keyValues[i + 1]);
        return o;
    }
}
