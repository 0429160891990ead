package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Repair reports of the signed-in user: the record list and a record's detail. */
public class RepairRoutes {
    /** Every repair report, each with its reporter's user id under "hid". */
    public final JsonArray records = new JsonArray();

    public void register(Router router) {
        router.on("GET", "/encryptBack/repair/house/list/{hId}", r -> list(r.user()));
        router.on("GET", "/encryptBack/repair/detail/{id}", r -> detail(r.user(), r.pathParams.get("id")));
    }

    private JsonArray list(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : records) {
            if (e.getAsJsonObject().get("hid").getAsString().equals(user.get("hId").getAsString())) out.add(e);
        }
        return out;
    }

    private JsonObject detail(JsonObject user, String id) {
        JsonObject record = Store.find(records, "id", id);
        if (record == null || !record.get("hid").getAsString().equals(user.get("hId").getAsString())) {
            throw new ApiError(500, "报修记录不存在");
        }
        return record;
    }
}
