package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The signed-in user's data: profile, communities, rooms, family members and door units. */
public class HouseRoutes {
    private final Store store;
    private final StandInServer server;

    public HouseRoutes(Store store, StandInServer server) {
        this.store = store;
        this.server = server;
    }

    public void register(Router router) {
        router.on("GET", "/encryptBack/ws/user/fetchAllData", r -> allData(r.user(), r.header("Authorization")));
    }

    /** UNServiceAPIUser. */
    public JsonObject allData(JsonObject user, String token) {
        JsonObject out = new JsonObject();
        out.addProperty("token", token);
        out.addProperty("wsUrl", server.wsAddress());
        out.add("house", houser(user));
        JsonArray communities = new JsonArray();
        for (JsonElement e : user.getAsJsonArray("rooms")) {
            JsonObject membership = e.getAsJsonObject();
            JsonObject room = Store.find(store.rooms, "rId", membership.get("rId").getAsString());
            if (room == null) continue;
            String coId = room.get("rCoId").getAsString();
            JsonObject community = Store.find(communities, "coId", coId);
            if (community == null) {
                community = Store.find(store.communities, "coId", coId).deepCopy();
                community.add("roomList", new JsonArray());
                communities.add(community);
            }
            community.getAsJsonArray("roomList").add(roomFor(room, membership, community));
        }
        out.add("community", communities);
        out.add("reviewList", reviewsOf(user));
        out.addProperty("isShowUpdatePwd", intOf(user, "isShowUpdatePwd", 0));
        out.addProperty("qrCodeScanEnable", 1);
        out.addProperty("isShowNoviceGuide", 0);
        out.addProperty("hasPwd", 1);
        return out;
    }

    private JsonObject roomFor(JsonObject room, JsonObject membership, JsonObject community) {
        JsonObject out = room.deepCopy();
        JsonObject unit = Store.find(store.units, "csId", room.get("rCsId").getAsString());
        out.addProperty("rhIshouseholder", intOf(membership, "rhIshouseholder", 0));
        if (!out.has("roomStatus")) out.addProperty("roomStatus", 1);
        out.addProperty("communityName", community.get("coName").getAsString());
        out.addProperty("cityName", community.get("cityName").getAsString());
        out.addProperty("areaName", community.get("areaName").getAsString());
        out.addProperty("coTel", community.get("coTel").getAsString());
        if (unit != null) {
            out.addProperty("csName", unit.get("csName").getAsString());
            out.addProperty("csFullName", unit.get("csFullname").getAsString());
        }
        for (String f : MEMBERSHIP_SETTINGS) {
            if (membership.has(f)) out.add(f, membership.get(f));
        }
        out.add("houses", familyOf(room.get("rId").getAsString()));
        // the unit's door units by their type: the unit doors (csDoor), then any basement doors (underDoor)
        JsonArray types = new JsonArray();
        for (String[] type : DOOR_TYPES) {
            JsonArray doors = new JsonArray();
            for (JsonElement e : store.doorUnits) {
                JsonObject door = e.getAsJsonObject();
                String doorType = door.has("type") ? door.get("type").getAsString() : "csDoor";
                if (doorType.equals(type[0]) && door.get("csId").getAsString().equals(room.get("rCsId").getAsString())) doors.add(door);
            }
            if (doors.size() == 0) continue;
            JsonObject doorType = new JsonObject();
            doorType.addProperty("id", String.valueOf(types.size() + 1));
            doorType.addProperty("type", type[0]);
            doorType.addProperty("sort", types.size() + 1);
            doorType.addProperty("iconName", type[1]);
            doorType.add("equipmentList", doors);
            types.add(doorType);
        }
        out.add("equipmentTypeList", types);
        out.add("smartDevices", new JsonArray());
        return out;
    }

    static final String[][] DOOR_TYPES = {{"csDoor", "门口机"}, {"underDoor", "负一层"}};

    /** UNServiceVerifyInfos of the room verifications the user sent (AddRoomRoutes), with their place names. */
    private JsonArray reviewsOf(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.addRoom.reviews) {
            JsonObject review = e.getAsJsonObject();
            if (!review.get("creator").getAsString().equals(user.get("hId").getAsString())) continue;
            JsonObject info = new JsonObject();
            for (String f : new String[]{"id", "type", "hId", "hName", "hGender", "status", "remark", "areaId", "coId",
                    "coName", "buildId", "buildName", "unitId", "unitName", "roomId", "roomName"}) {
                if (review.has(f)) info.add(f, review.get(f));
            }
            JsonObject community = Store.find(store.communities, "coId", review.get("coId").getAsString());
            info.add("cityName", community.get("cityName"));
            info.add("areaName", community.get("areaName"));
            out.add(info);
        }
        return out;
    }

    /** What a member sets for his own room: ringing, do-not-disturb hours, the personal door password. */
    static final String[] MEMBERSHIP_SETTINGS = {"rhIsvideocall", "rhPhonetalkable", "startHour", "startMinute",
            "endHour", "endMinute", "exclusivePwd"};

    /** UNServiceAPIFamily of each user who holds the room, in their sort order. */
    JsonArray familyOf(String rId) {
        JsonArray family = new JsonArray();
        for (JsonElement e : store.users) {
            JsonObject other = e.getAsJsonObject();
            for (JsonElement m : other.getAsJsonArray("rooms")) {
                JsonObject om = m.getAsJsonObject();
                if (!om.get("rId").getAsString().equals(rId)) continue;
                JsonObject member = new JsonObject();
                for (String f : new String[]{"hId", "hName", "hMobile", "hHeadimage"}) {
                    if (other.has(f)) member.add(f, other.get(f));
                }
                member.addProperty("rhIshouseholder", intOf(om, "rhIshouseholder", 0));
                member.addProperty("rhIsDefaultSip", intOf(om, "rhIsDefaultSip", 0));
                member.addProperty("sort", intOf(om, "sort", 0));
                family.add(member);
            }
        }
        return family;
    }

    /** UNServiceAPIHouser. */
    private static JsonObject houser(JsonObject user) {
        JsonObject out = new JsonObject();
        for (String f : new String[]{"hId", "hName", "hMobile", "hHeadimage", "hNickname", "hSignature", "houseType"}) {
            if (user.has(f)) out.add(f, user.get(f));
        }
        out.addProperty("nonInductive", intOf(user, "nonInductive", 0));
        out.addProperty("isDisturd", 0);
        return out;
    }

    static int intOf(JsonObject o, String field, int otherwise) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsInt() : otherwise;
    }
}
