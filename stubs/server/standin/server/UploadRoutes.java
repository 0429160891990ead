package standin.server;

import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * The cloud storage uploads go to: short-lived upload credentials, then the object PUT into the bucket, which is
 * answered the way the bucket's upload callback would (the stored file's address under data.url).
 */
public class UploadRoutes {

    private final StandInServer server;
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Map<String, String> keys = new HashMap<>();

    public UploadRoutes(StandInServer server) {
        this.server = server;
    }

    public void reset() {
        objects.clear();
        keys.clear();
    }

    /** What was uploaded under an object name, or null. */
    public byte[] object(String name) {
        return objects.get(name);
    }

    /** Puts an object into the bucket, as one the app did not upload itself (a picture already on the server). */
    public void put(String name, byte[] bytes) {
        objects.put(name, bytes);
    }

    public void register(Router router) {
        router.on("GET", "/thirdService/encrypt/v1/common/upload/token/{clientId}", r -> token(r))
                // the SDK puts an object at "//NAME" when its endpoint is an IP address (the bucket is only signed)
                .onRaw("//", this::put)
                .onRaw("/oss/", r -> {
                    byte[] bytes = objects.get(r.getRequestUrl().encodedPath().substring("/oss/".length()));
                    return bytes == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(new Buffer().write(bytes));
                });
    }

    private JsonObject token(ApiRequest r) {
        r.user();
        String ak = "STS." + Store.randomId(16);
        keys.put(ak, Store.randomId(30));
        JsonObject o = new JsonObject();
        o.addProperty("accessKeyId", ak);
        o.addProperty("accessKeySecret", keys.get(ak));
        o.addProperty("securityToken", Store.randomId(40));
        o.addProperty("expiration", java.time.Instant.now().plusSeconds(3600).toString().replaceAll("\\.\\d+Z$", "Z"));
        return o;
    }

    private MockResponse put(RecordedRequest r) {
        String auth = r.getHeader("Authorization");
        String ak = auth != null && auth.startsWith("OSS ") ? auth.substring(4, auth.indexOf(':')) : null;
        if (!"PUT".equals(r.getMethod()) || ak == null || !keys.containsKey(ak)) {
            return new MockResponse().setResponseCode(403).setBody("<Error><Code>AccessDenied</Code></Error>");
        }
        String name = r.getRequestUrl().encodedPath().substring(2);
        objects.put(name, r.getBody().readByteArray());
        JsonObject data = new JsonObject();
        data.addProperty("url", server.url() + "/oss/" + name);
        JsonObject body = new JsonObject();
        body.addProperty("code", 200);
        body.add("data", data);
        return new MockResponse().setResponseCode(200)
                .setHeader("ETag", "\"" + Store.randomId(32) + "\"")
                .setHeader("x-oss-request-id", Store.randomId(24))
                .setHeader("Content-Type", "application/json")
                .setBody(body.toString());
    }
}
