package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Adding a room: finding a community by name or place, its settings, and the room verifications users send. */
public class AddRoomRoutes {
    /** Communities within this many degrees of a location count as near it. */
    private static final double NEAR = 0.05;
    /** A verification's status as the app reads it: 1 under review, 3 refused. */
    static final int PENDING = 1;
    private final Store store;
    /** Every verification sent, each with the id of the user who sent it under "creator". */
    public final JsonArray reviews = new JsonArray();

    public AddRoomRoutes(Store store) {
        this.store = store;
    }

    public void reset() {
        while (reviews.size() > 0) reviews.remove(0);
    }

    public void register(Router router) {
        router.on("POST", "/encrypt/v1/es/getCommunityByCoName", r -> byName(r.require("coName")));
        router.on("POST", "/encrypt/community/queryByLatLon",
                r -> near(Double.parseDouble(r.require("coLat")), Double.parseDouble(r.require("coLng"))));
        router.on("GET", "/encryptBack/communityConfig/{coId}", r -> community(r.pathParams.get("coId")).get("communityConfig"));
        router.on("POST", "/encrypt/community/queryRoomHouseLimitCount", r -> limit(r.require("coId"), r.require("houseType")));
        router.on("POST", "/encrypt/system/review", r -> add(r.user(), r.json()).get("id").getAsString());
        router.on("PUT", "/encrypt/system/review", r -> modify(r.user(), r.json()));
        router.on("GET", "/encryptBack/system/review/{id}", r -> Store.own(reviews, r.user(), r.pathParams.get("id"), "审核不存在"));
        router.on("DELETE", "/system/review/{id}", r -> delete(r.user(), r.pathParams.get("id")));
        router.on("DELETE", "/encryptBack/system/review/{id}", r -> delete(r.user(), r.pathParams.get("id")));
    }

    private JsonObject community(String coId) {
        JsonObject community = Store.find(store.communities, "coId", coId);
        if (community == null) throw new ApiError(500, "小区不存在");
        return community;
    }

    /** UNServiceCommunityData rows whose name holds the text. */
    private JsonArray byName(String text) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.communities) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("coName").getAsString().contains(text)) out.add(c);
        }
        return out;
    }

    /** UNServiceCommunityLocationData rows of the communities near the place. */
    private JsonArray near(double lat, double lng) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.communities) {
            JsonObject c = e.getAsJsonObject();
            if (!c.has("coLat")) continue;
            if (Math.abs(c.get("coLat").getAsDouble() - lat) <= NEAR && Math.abs(c.get("coLng").getAsDouble() - lng) <= NEAR) {
                out.add(c);
            }
        }
        return out;
    }

    /** How many members a householder (1) or a tenant (2) may add to a room; others none. */
    private JsonObject limit(String coId, String houseType) {
        JsonObject config = community(coId).getAsJsonObject("communityConfig");
        int count = 0;
        if (houseType.equals("1")) count = config.get("householderAddCount").getAsInt();
        if (houseType.equals("2")) count = config.get("tenantryAddCount").getAsInt();
        JsonObject out = new JsonObject();
        out.addProperty("addFamilyCount", count);
        return out;
    }

    private JsonObject add(JsonObject user, JsonObject data) {
        community(data.get("coId").getAsString());
        if (!data.has("roomId") || Store.find(store.rooms, "rId", data.get("roomId").getAsString()) == null) {
            throw new ApiError(500, "房间不存在");
        }
        JsonObject review = data.deepCopy();
        review.addProperty("id", Store.randomId(16));
        review.addProperty("creator", user.get("hId").getAsString());
        review.addProperty("status", PENDING);
        reviews.add(review);
        return review;
    }

    private String modify(JsonObject user, JsonObject data) {
        JsonObject review = Store.own(reviews, user, data.get("id").getAsString(), "审核不存在");
        for (String field : data.keySet()) {
            if (!field.equals("id") && !field.equals("creator")) review.add(field, data.get(field));
        }
        review.addProperty("status", PENDING);
        return "";
    }

    private String delete(JsonObject user, String id) {
        reviews.remove(Store.own(reviews, user, id, "审核不存在"));
        return "";
    }
}
