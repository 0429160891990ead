package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Mine tab, the side drawer and the message center: avatar, nickname, signature and its
 * history, the name shown on the door units, the drawer background, the daily sign-in, face data,
 * and the notices (community and system notices, and the records of the doors the user opened,
 * each read, unread or deleted per user).
 */
public class SelfRoutes {
    private final Store store;
    private final StandInServer server;

    /** Notices as published: id, coId (null for a system notice), type 1 community / 2 system, title, content, sender, startTime (s), status. */
    public final List<JsonObject> notices = new ArrayList<>();
    /** Notice ids each user has read, and deleted. */
    private final Map<String, Set<String>> readNotices = new HashMap<>();
    private final Map<String, Set<String>> deletedNotices = new HashMap<>();
    /** Signatures each user has used: id, signature, createTime (ms). */
    private final Map<String, List<JsonObject>> signatures = new HashMap<>();
    /** Family members' faces by user: id, name, houseId, faceUrl, nonInductive. */
    public final Map<String, List<JsonObject>> familyFaces = new HashMap<>();
    /** How many family faces a user may add. */
    public static final int MAX_FAMILY_FACES = 5;

    public SelfRoutes(Store store, StandInServer server) {
        this.store = store;
        this.server = server;
    }

    public void reset() {
        notices.clear();
        readNotices.clear();
        deletedNotices.clear();
        signatures.clear();
        familyFaces.clear();
    }

    public void register(Router router) {
        router.on("POST", "/encrypt/system/house/headImage", r -> set(r, "hHeadimage", r.json().get("hHeadImage").getAsString()))
                .on("POST", "/encrypt/system/house/v1", r -> set(r, "hNickname", r.json().get("hNickName").getAsString()))
                .on("POST", "/encrypt/system/house/signature", this::signature)
                .on("GET", "/encryptBack/system/house/signature/list", this::signatureList)
                .on("DELETE", "/encryptBack/system/house/signature/{id}", this::deleteSignature)
                .on("GET", "/encryptBack/system/house/eqDisplayName", r -> {
                    JsonObject user = r.user();
                    return user.has("eqDisplayName") ? user.get("eqDisplayName").getAsString() : user.get("hName").getAsString();
                })
                .on("POST", "/encrypt/system/house/eqDisplayName", r -> set(r, "eqDisplayName", r.require("name")))
                .on("GET", "/encryptBack/system/house/bg", r -> {
                    JsonObject user = r.user();
                    return user.has("bg") ? user.get("bg").getAsString() : "";
                })
                .on("POST", "/encrypt/system/house/bg", r -> set(r, "bg", r.json().get("url").getAsString()))
                .on("POST", "/operation/encryptBack/signIn", this::signIn)
                .on("GET", "/encryptBack/system/house/face/family", r -> familyFaceList(r.user()))
                .on("POST", "/encrypt/system/house/face/add", this::addFace)
                .on("POST", "/encrypt/system/house/face/delete", r -> set(r, "hRkeFaceimg", ""))
                .on("DELETE", "/encryptBack/system/house/face/{hId}/{familyId}", r -> {
                    familyFaces(r.user()).remove(familyFace(r, r.pathParams.get("familyId")));
                    return "";
                })
                .on("POST", "/encrypt/system/house/face/noFeeling", r -> {
                    familyFace(r, r.require("familyId")).addProperty("nonInductive", Integer.parseInt(r.require("nonInductive")));
                    return "";
                })
                .on("POST", "/encrypt/community/notice/queryNotice", this::noticeList)
                .on("POST", "/encryptBack/community/notice/query/{hId}/{noticeId}", this::noticeDetail)
                .on("DELETE", "/encryptBack/community/notice/delete/{hId}/{noticeId}", r -> {
                    JsonObject user = r.user();
                    notice(user, r.pathParams.get("noticeId"));
                    ids(deletedNotices, user).add(r.pathParams.get("noticeId"));
                    return "";
                })
                .on("PUT", "/encryptBack/community/notice/allRead", this::allRead)
                .on("POST", "/encrypt/openDoorNotice/list", this::doorRecords)
                .on("POST", "/encrypt/openDoorNotice/status", r -> {
                    doorRecord(r.user(), r.json().get("id").getAsString()).addProperty("status", 1);
                    return "";
                })
                .on("POST", "/encrypt/openDoorNotice/delete", r -> {
                    doorRecord(r.user(), r.json().get("id").getAsString()).addProperty("isDeleted", 1);
                    return "";
                });
    }

    private String set(ApiRequest r, String field, String value) {
        r.user().addProperty(field, value);
        return "";
    }

    private String signature(ApiRequest r) {
        JsonObject user = r.user();
        String text = r.json().get("hSignature").getAsString();
        user.addProperty("hSignature", text);
        JsonObject entry = new JsonObject();
        entry.addProperty("id", Store.randomId(12));
        entry.addProperty("signature", text);
        // Strictly later than the one before, so the list's cursor never skips an entry.
        List<JsonObject> own = signatures(user);
        long last = own.isEmpty() ? 0 : own.get(own.size() - 1).get("createTime").getAsLong();
        entry.addProperty("createTime", Math.max(System.currentTimeMillis(), last + 1));
        own.add(entry);
        return "";
    }

    /** The newest first; with lastCreateTime only those created before it. */
    private JsonArray signatureList(ApiRequest r) {
        String last = r.params.get("lastCreateTime");
        int size = Integer.parseInt(r.require("size"));
        List<JsonObject> own = new ArrayList<>(signatures(r.user()));
        own.sort(Comparator.comparingLong((JsonObject o) -> o.get("createTime").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject o : own) {
            if (out.size() == size) break;
            if (last == null || o.get("createTime").getAsLong() < Long.parseLong(last)) out.add(o);
        }
        return out;
    }

    private String deleteSignature(ApiRequest r) {
        List<JsonObject> own = signatures(r.user());
        if (!own.removeIf(o -> o.get("id").getAsString().equals(r.pathParams.get("id")))) {
            throw new ApiError(500, "签名不存在");
        }
        return "";
    }

    private List<JsonObject> signatures(JsonObject user) {
        return signatures.computeIfAbsent(user.get("hId").getAsString(), k -> new ArrayList<>());
    }

    /** Once a day; the second time the same day is refused. */
    private String signIn(ApiRequest r) {
        JsonObject user = r.user();
        String today = LocalDate.now().toString();
        if (user.has("signInDay") && today.equals(user.get("signInDay").getAsString())) {
            throw new ApiError(500, "今天已签到");
        }
        user.addProperty("signInDay", today);
        user.addProperty("points", HouseRoutes.intOf(user, "points", 0) + 1);
        return "";
    }

    private List<JsonObject> familyFaces(JsonObject user) {
        return familyFaces.computeIfAbsent(user.get("hId").getAsString(), k -> new ArrayList<>());
    }

    private JsonObject familyFace(ApiRequest r, String id) {
        for (JsonObject face : familyFaces(r.user())) {
            if (face.get("id").getAsString().equals(id)) return face;
        }
        throw new ApiError(500, "人脸不存在");
    }

    /**
     * UNServiceFaceFamily. The app shows a face from "faceData", the picture encrypted by the
     * device-side image library, which the stand-in does not have: only the address is kept.
     */
    private JsonObject familyFaceList(JsonObject user) {
        List<JsonObject> faces = familyFaces(user);
        JsonObject out = new JsonObject();
        out.addProperty("canContinueAdd", faces.size() < MAX_FAMILY_FACES ? 0 : 1);
        JsonArray list = new JsonArray();
        for (JsonObject face : faces) {
            JsonObject item = face.deepCopy();
            // the picture goes out as faceData, which the phone's native library decrypts; the stand-in's cipher is plain
            item.add("faceData", item.remove("faceUrl"));
            list.add(item);
        }
        out.add("faceVoList", list);
        return out;
    }

    /** {"hId","faceUrl"} sets the user's own face; with "name" it adds a family member's. */
    private String addFace(ApiRequest r) {
        JsonObject user = r.user();
        JsonObject body = r.json();
        String url = body.get("faceUrl").getAsString();
        if (!body.has("name")) {
            user.addProperty("hRkeFaceimg", url);
            return "";
        }
        List<JsonObject> faces = familyFaces(user);
        if (faces.size() >= MAX_FAMILY_FACES) throw new ApiError(500, "家人人脸已达上限");
        JsonObject face = new JsonObject();
        face.addProperty("id", Store.randomId(12));
        face.addProperty("name", body.get("name").getAsString());
        face.addProperty("houseId", user.get("hId").getAsString());
        face.addProperty("faceUrl", url);
        face.addProperty("nonInductive", 0);
        faces.add(face);
        return face.get("id").getAsString();
    }

    /**
     * Publishes a notice to a community's residents (coId), or to everyone (coId null, a system
     * notice), starting at startTime (s).
     */
    public JsonObject publishNotice(String coId, String title, String content, long startTime) {
        JsonObject notice = new JsonObject();
        notice.addProperty("id", Store.randomId(12));
        notice.addProperty("coId", coId);
        notice.addProperty("type", coId == null ? 2 : 1);
        notice.addProperty("title", title);
        notice.addProperty("content", content);
        notice.addProperty("sender", coId == null ? "系统通知" : Store.find(store.communities, "coId", coId).get("coName").getAsString());
        notice.addProperty("startTime", startTime);
        notice.addProperty("status", 1);
        notices.add(notice);
        return notice;
    }

    private boolean visible(JsonObject user, JsonObject notice) {
        if (ids(deletedNotices, user).contains(notice.get("id").getAsString())) return false;
        if (notice.get("coId").isJsonNull()) return true;
        for (JsonElement e : user.getAsJsonArray("rooms")) {
            JsonObject room = Store.find(store.rooms, "rId", e.getAsJsonObject().get("rId").getAsString());
            if (room != null && room.get("rCoId").getAsString().equals(notice.get("coId").getAsString())) return true;
        }
        return false;
    }

    private JsonObject notice(JsonObject user, String id) {
        for (JsonObject notice : notices) {
            if (notice.get("id").getAsString().equals(id) && visible(user, notice)) return notice;
        }
        throw new ApiError(500, "通知不存在");
    }

    private JsonObject forUser(JsonObject user, JsonObject notice) {
        JsonObject out = notice.deepCopy();
        out.addProperty("viewStatus", ids(readNotices, user).contains(notice.get("id").getAsString()) ? 1 : 0);
        out.addProperty("isDeleted", 0);
        return out;
    }

    /** The newest first, those that started before startTime (s), at most size. */
    private JsonArray noticeList(ApiRequest r) {
        JsonObject user = r.user();
        long before = Long.parseLong(r.require("startTime"));
        int size = Integer.parseInt(r.require("size"));
        List<JsonObject> sorted = new ArrayList<>(notices);
        sorted.sort(Comparator.comparingLong((JsonObject o) -> o.get("startTime").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject notice : sorted) {
            if (out.size() == size) break;
            if (visible(user, notice) && notice.get("startTime").getAsLong() < before) out.add(forUser(user, notice));
        }
        return out;
    }

    /** Reading a notice marks it read for that user. */
    private JsonObject noticeDetail(ApiRequest r) {
        JsonObject user = store.userById(r.pathParams.get("hId"));
        if (user == null) throw new ApiError(500, "用户不存在");
        JsonObject notice = notice(user, r.pathParams.get("noticeId"));
        ids(readNotices, user).add(notice.get("id").getAsString());
        return forUser(user, notice);
    }

    private String allRead(ApiRequest r) {
        JsonObject user = r.user();
        for (JsonObject notice : notices) {
            if (visible(user, notice)) ids(readNotices, user).add(notice.get("id").getAsString());
        }
        for (JsonObject record : doorRecords(user)) record.addProperty("status", 1);
        return "";
    }

    private Set<String> ids(Map<String, Set<String>> byUser, JsonObject user) {
        return byUser.computeIfAbsent(user.get("hId").getAsString(), k -> new HashSet<>());
    }

    /** The doors this user opened (HomeRoutes.opened), not deleted, each given an id and a read status the first time. */
    private List<JsonObject> doorRecords(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : server.home.opened) {
            if (!o.get("hId").getAsString().equals(user.get("hId").getAsString())) continue;
            if (!o.has("id")) {
                o.addProperty("id", Store.randomId(12));
                o.addProperty("status", 0);
                o.addProperty("isDeleted", 0);
            }
            if (o.get("isDeleted").getAsInt() == 0) out.add(o);
        }
        return out;
    }

    private JsonObject doorRecord(JsonObject user, String id) {
        for (JsonObject o : doorRecords(user)) {
            if (o.get("id").getAsString().equals(id)) return o;
        }
        throw new ApiError(500, "记录不存在");
    }

    /** {"hId","queryStartTime"(ms),"count"}: the newest first, opened before queryStartTime. */
    private JsonArray doorRecords(ApiRequest r) {
        JsonObject user = r.user();
        JsonObject query = r.json();
        long before = query.get("queryStartTime").getAsLong();
        int count = query.get("count").getAsInt();
        List<JsonObject> records = doorRecords(user);
        JsonArray out = new JsonArray();
        for (int i = records.size() - 1; i >= 0 && out.size() < count; i--) {
            JsonObject o = records.get(i);
            if (o.get("time").getAsLong() >= before) continue;
            JsonObject unit = Store.find(store.doorUnits, "eqAutoid", o.get("eqId").getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("id", o.get("id").getAsString());
            item.addProperty("title", "开门记录");
            item.addProperty("content", "您通过手机打开了" + (unit == null ? "门禁" : unit.get("eqName").getAsString()));
            item.addProperty("status", o.get("status").getAsInt());
            item.addProperty("timestamp", o.get("time").getAsLong());
            item.addProperty("type", 0);
            out.add(item);
        }
        return out;
    }

    /** NotificationCount: unread notices and unread door records. */
    public JsonObject redDots(JsonObject user) {
        int unreadNotices = 0;
        int unreadSystem = 0;
        for (JsonObject notice : notices) {
            if (!visible(user, notice) || ids(readNotices, user).contains(notice.get("id").getAsString())) continue;
            if (notice.get("coId").isJsonNull()) unreadSystem++;
            else unreadNotices++;
        }
        int doors = 0;
        for (JsonObject o : doorRecords(user)) {
            if (o.get("status").getAsInt() == 0) doors++;
        }
        JsonObject out = new JsonObject();
        out.addProperty("noticeCount", unreadNotices + unreadSystem);
        out.addProperty("openDoorCount", doors);
        out.addProperty("sysnoticeCount", unreadSystem);
        return out;
    }
}
