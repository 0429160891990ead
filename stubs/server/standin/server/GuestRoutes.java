package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Visitors a signed-in user has authorized: list, detail, add, change and delete. */
public class GuestRoutes {
    /** Every visitor, each with the id of the user who added it under "creator". */
    public final JsonArray guests = new JsonArray();

    public void register(Router router) {
        router.on("GET", "/encryptBack/system/guest/list", r -> list(r.user()));
        router.on("GET", "/encryptBack/system/guest/{id}", r -> Store.own(guests, r.user(), r.pathParams.get("id"), "访客不存在"));
        router.on("POST", "/encrypt/system/guest", r -> add(r.user(), r.json()).get("id").getAsString());
        router.on("PUT", "/encrypt/system/guest", r -> modify(r.user(), r.json()));
        router.on("DELETE", "/encryptBack/system/guest/{id}", r -> {
            guests.remove(Store.own(guests, r.user(), r.pathParams.get("id"), "访客不存在"));
            return "";
        });
    }

    private JsonObject list(JsonObject user) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : guests) {
            if (e.getAsJsonObject().get("creator").getAsString().equals(user.get("hId").getAsString())) rows.add(e);
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", rows.size());
        out.add("rows", rows);
        return out;
    }

    public JsonObject add(JsonObject user, JsonObject row) {
        JsonObject guest = row.deepCopy();
        guest.addProperty("id", Store.randomId(16));
        guest.addProperty("creator", user.get("hId").getAsString());
        guest.addProperty("isDeleted", 0);
        guests.add(guest);
        return guest;
    }

    private String modify(JsonObject user, JsonObject row) {
        JsonObject guest = Store.own(guests, user, row.get("id").getAsString(), "访客不存在");
        for (String field : row.keySet()) {
            if (!field.equals("id") && !field.equals("creator")) guest.add(field, row.get(field));
        }
        return "";
    }
}
