package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Property fee orders: the quick remark labels of the fee form and saving an order, which stays unpaid.
 */
public class PropertyPayRoutes {
    /** orderId -> the saved order, with its payState (0: unpaid). */
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();

    public void register(Router router) {
        router.on("GET", "/encryptBack/property/pay/sign", r -> sign(r.user()))
                .on("POST", "/encrypt/property/pay/save", r -> save(r.user(), r));
    }

    private JsonObject sign(JsonObject user) {
        JsonArray labels = new JsonArray();
        labels.add("物业费");
        labels.add("停车费");
        labels.add("水电费");
        JsonObject out = new JsonObject();
        out.add("quickLabel", labels);
        return out;
    }

    private synchronized JsonObject save(JsonObject user, ApiRequest r) {
        JsonObject order = r.json().deepCopy();
        r.require("totalAmount");
        order.addProperty("orderId", Store.randomDigits(16));
        order.addProperty("hId", user.get("hId").getAsString());
        order.addProperty("payState", 0);
        orders.put(order.get("orderId").getAsString(), order);
        JsonObject out = new JsonObject();
        out.addProperty("orderId", order.get("orderId").getAsString());
        return out;
    }
}
