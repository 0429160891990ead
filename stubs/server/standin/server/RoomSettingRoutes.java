package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.BiConsumer;

/** Room settings: the room's family, do-not-disturb, the personal door password, the default call receiver, members and smart watches. */
public class RoomSettingRoutes {
    private final Store store;
    private final HouseRoutes house;

    public RoomSettingRoutes(Store store, HouseRoutes house) {
        this.store = store;
        this.house = house;
    }

    public void register(Router router) {
        router.on("GET", "/encryptBack/system/room/family/{rId}", r -> family(r.user(), r.pathParams.get("rId")));
        router.on("POST", "/encrypt/system/roomHouse/setDisturb", r -> setOwn(r.user(), r.json()));
        router.on("POST", "/encrypt/system/roomHouse/exclusivePwd", r -> {
            JsonObject pwd = new JsonObject();
            pwd.addProperty("exclusivePwd", r.require("exclusivePwd"));
            membership(r.user(), r.require("rId")).add("exclusivePwd", pwd);
            return "";
        });
        router.on("POST", "/encrypt/app/user/room/set", this::defaultReceiver);
        router.on("POST", "/encrypt/system/roomHouse/sort", this::sort);
        router.on("POST", "/encrypt/system/roomHouse/add", this::addMember);
        router.on("GET", "/encryptBack/system/roomHouse/query/{mobile}", r -> member(r.pathParams.get("mobile")));
        router.on("DELETE", "/encryptBack/system/roomHouse/{rId}/{hId}", this::removeMember);
        router.on("POST", "/encrypt/system/smartDevice/bind", this::bindDevice);
        router.on("POST", "/encrypt/system/smartDevice/unbind", this::unbindDevice);
    }

    /** The caller's own membership of the room, or an error if he holds none. */
    private JsonObject membership(JsonObject user, String rId) {
        for (JsonElement m : user.getAsJsonArray("rooms")) {
            if (m.getAsJsonObject().get("rId").getAsString().equals(rId)) return m.getAsJsonObject();
        }
        throw new ApiError(500, "无此房间");
    }

    private JsonObject householderOf(JsonObject user, String rId) {
        JsonObject own = membership(user, rId);
        if (HouseRoutes.intOf(own, "rhIshouseholder", 0) != 1) throw new ApiError(500, "仅户主可以设置");
        return own;
    }

    private JsonObject family(JsonObject user, String rId) {
        membership(user, rId);
        JsonObject out = new JsonObject();
        out.add("houses", house.familyOf(rId));
        out.add("smartDevices", devicesOf(rId));
        return out;
    }

    /** The smart devices (watches) bound to the room. */
    private JsonArray devicesOf(String rId) {
        JsonObject room = Store.find(store.rooms, "rId", rId);
        if (!room.has("smartDevices")) room.add("smartDevices", new JsonArray());
        return room.getAsJsonArray("smartDevices");
    }

    /** A member binds a scanned device to his room; a device is bound to one room once. */
    private String bindDevice(ApiRequest r) {
        JsonObject body = r.json();
        String rId = body.get("rId").getAsString();
        membership(r.user(), rId);
        String mac = body.get("sdMac").getAsString();
        for (JsonElement room : store.rooms) {
            JsonObject bound = room.getAsJsonObject().has("smartDevices")
                    ? Store.find(room.getAsJsonObject().getAsJsonArray("smartDevices"), "sdMac", mac) : null;
            if (bound != null) throw new ApiError(500, "设备已绑定");
        }
        JsonObject device = new JsonObject();
        device.addProperty("sdId", Store.randomId(12));
        for (String f : new String[]{"sdManufacturer", "sdModel", "sdMac", "sdName", "hId"}) device.add(f, body.get(f));
        devicesOf(rId).add(device);
        return "";
    }

    private String unbindDevice(ApiRequest r) {
        JsonObject body = r.json();
        String rId = body.get("rId").getAsString();
        membership(r.user(), rId);
        JsonObject device = Store.find(devicesOf(rId), "sdMac", body.get("sdMac").getAsString());
        if (device == null) throw new ApiError(500, "设备不存在");
        devicesOf(rId).remove(device);
        return "";
    }

    private String setOwn(JsonObject user, JsonObject body) {
        JsonObject own = membership(user, body.get("rId").getAsString());
        for (String f : HouseRoutes.MEMBERSHIP_SETTINGS) {
            if (body.has(f)) own.add(f, body.get(f));
        }
        return "";
    }

    /** Query csId, hId, rId, rhIsDefaultSip, roomType: hId becomes the room's default receiver, roomType its mode. */
    private String defaultReceiver(ApiRequest r) {
        String rId = r.require("rId");
        householderOf(r.user(), rId);
        String hId = r.require("hId");
        forEachMember(rId, (person, m) -> m.addProperty("rhIsDefaultSip", hId.equals(person.get("hId").getAsString()) ? 1 : 0));
        Store.find(store.rooms, "rId", rId).addProperty("rType", Integer.parseInt(r.require("roomType")));
        return "";
    }

    /** {"roomId", "houseIds": [...]}: the order the door unit lists the members in. */
    private String sort(ApiRequest r) {
        String rId = r.require("roomId");
        membership(r.user(), rId);
        JsonArray ids = r.json().getAsJsonArray("houseIds");
        forEachMember(rId, (person, m) -> {
            for (int i = 0; i < ids.size(); i++) {
                if (ids.get(i).getAsString().equals(person.get("hId").getAsString())) m.addProperty("sort", i);
            }
        });
        return "";
    }

    /** Each user holding the room, with his membership of it. */
    private void forEachMember(String rId, BiConsumer<JsonObject, JsonObject> action) {
        for (JsonElement e : store.users) {
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("rooms")) {
                if (m.getAsJsonObject().get("rId").getAsString().equals(rId)) action.accept(e.getAsJsonObject(), m.getAsJsonObject());
            }
        }
    }

    /** A person (new or known by mobile) joins the caller's room as given in roomHouse[0]. */
    String addMember(ApiRequest r) {
        JsonObject body = r.json();
        JsonObject roomHouse = body.getAsJsonArray("roomHouse").get(0).getAsJsonObject();
        String rId = roomHouse.get("rhRId").getAsString();
        membership(r.user(), rId);
        String mobile = body.get("hMobile").getAsString();
        JsonObject person = store.userByMobile(mobile);
        if (person == null) {
            person = store.newUser(mobile);
            person.add("hName", body.get("hName"));
            person.add("hNickname", body.get("hName"));
        }
        if (body.has("hHeadimage") && !body.get("hHeadimage").isJsonNull()) person.add("hHeadimage", body.get("hHeadimage"));
        for (JsonElement m : person.getAsJsonArray("rooms")) {
            if (m.getAsJsonObject().get("rId").getAsString().equals(rId)) throw new ApiError(500, "该成员已在房间中");
        }
        JsonObject joined = new JsonObject();
        joined.addProperty("rId", rId);
        joined.add("rhIshouseholder", roomHouse.get("rhIshouseholder"));
        person.getAsJsonArray("rooms").add(joined);
        return "";
    }

    JsonObject member(String mobile) {
        JsonObject person = store.userByMobile(mobile);
        if (person == null) throw new ApiError(500, "用户不存在");
        JsonObject out = new JsonObject();
        for (String f : new String[]{"hId", "hName", "hMobile", "hHeadimage"}) {
            if (person.has(f)) out.add(f, person.get(f));
        }
        return out;
    }

    /** The householder removes another member from the room; any member removes himself (unbinds the house). */
    String removeMember(ApiRequest r) {
        String rId = r.pathParams.get("rId");
        JsonObject user = r.user();
        String hId = r.pathParams.get("hId");
        if (!hId.equals(user.get("hId").getAsString())) householderOf(user, rId);
        JsonObject person = store.userById(hId);
        JsonArray rooms = person == null ? new JsonArray() : person.getAsJsonArray("rooms");
        for (JsonElement m : rooms) {
            if (m.getAsJsonObject().get("rId").getAsString().equals(rId)) {
                rooms.remove(m);
                return "";
            }
        }
        throw new ApiError(500, "成员不在此房间");
    }
}
