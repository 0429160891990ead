package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.HashMap;
import java.util.Map;
import okhttp3.mockwebserver.RecordedRequest;

/** One call to the stand-in, with query, form and JSON body already decrypted. */
public class ApiRequest {
    public final RecordedRequest raw;
    public final String method;
    public final String path;
    public final Map<String, String> pathParams;
    /** Query and form fields. */
    public final Map<String, String> params = new HashMap<>();
    /** Decrypted body text (JSON, or empty). */
    public String body = "";
    private final Store store;

    ApiRequest(RecordedRequest raw, String path, Map<String, String> pathParams, Store store) {
        this.raw = raw;
        this.method = raw.getMethod();
        this.path = path;
        this.pathParams = pathParams;
        this.store = store;
    }

    public JsonObject json() {
        if (body.isEmpty()) return new JsonObject();
        JsonElement e = JsonParser.parseString(body);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** A field of the JSON body, else a query/form field, else null. */
    public String str(String name) {
        JsonElement e = json().get(name);
        if (e != null && !(e instanceof JsonNull)) return e.getAsString();
        return params.get(name);
    }

    public String require(String name) {
        String v = str(name);
        if (v == null || v.isEmpty()) throw new ApiError(500, "缺少参数: " + name);
        return v;
    }

    public String header(String name) {
        return raw.getHeader(name);
    }

    /** The signed-in user, from the Authorization header; 401 when none, 1 when signed out elsewhere. */
    public JsonObject user() {
        return store.userForToken(header("Authorization"));
    }
}
