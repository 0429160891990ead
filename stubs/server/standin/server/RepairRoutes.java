package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Repair reports of the signed-in user: the kinds of fault, a new report, the record list and a record's detail. */
public class RepairRoutes {
    /** Every repair report, each with its reporter's user id under "hid". */
    public final JsonArray records = new JsonArray();
    /** The kinds of fault a report names. */
    public final JsonArray items = new JsonArray();
    private final Store store;

    public RepairRoutes(Store store) {
        this.store = store;
        String[][] kinds = {{"fi1", "屏幕不亮"}, {"fi2", "无法开门"}, {"fi3", "无法通话"}};
        for (String[] kind : kinds) {
            JsonObject item = new JsonObject();
            item.addProperty("id", kind[0]);
            item.addProperty("name", kind[1]);
            item.addProperty("url", "");
            items.add(item);
        }
    }

    public void register(Router router) {
        router.on("GET", "/encryptBack/repair/item/list", r -> items);
        router.on("POST", "/encrypt/repair/equipment/save", r -> save(r.user(), r.json()));
        router.on("GET", "/encryptBack/repair/house/list/{hId}", r -> list(r.user()));
        router.on("GET", "/encryptBack/repair/detail/{id}", r -> detail(r.user(), r.pathParams.get("id")));
    }

    /** A door unit with an open report is not reported twice. */
    private String save(JsonObject user, JsonObject report) {
        JsonObject unit = Store.find(store.doorUnits, "eqAutoid", report.get("eqId").getAsString());
        JsonObject item = Store.find(items, "id", report.get("positionId").getAsString());
        if (unit == null || item == null) throw new ApiError(500, "报修信息有误");
        if (unit.get("repairStatus").getAsInt() != 0) throw new ApiError(500, "已报修");
        JsonObject record = report.deepCopy();
        long now = System.currentTimeMillis();
        record.addProperty("id", Store.randomId(16));
        record.addProperty("hid", user.get("hId").getAsString());
        record.addProperty("positionName", item.get("name").getAsString());
        record.addProperty("positionUrl", item.get("url").getAsString());
        record.addProperty("status", 0);
        record.addProperty("integral", 0);
        record.addProperty("isDeleted", "0");
        record.addProperty("createTime", String.valueOf(now));
        record.addProperty("updateTime", String.valueOf(now));
        records.add(record);
        unit.addProperty("repairStatus", 1);
        return "";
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
