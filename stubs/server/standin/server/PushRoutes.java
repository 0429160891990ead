package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The push side of the backend: the device and push-token report (phoneModelInfo/save), kept per
 * user, and the log bucket the app's Qiniu uploader writes to (a form upload with token, key and
 * file parts on /qiniu/upload).
 */
public class PushRoutes {
    /** userId -> the last device report (hId, appToken, appVersion, phoneModel, brand, phoneVersion, os). */
    public final Map<String, JsonObject> devices = new HashMap<>();
    /** Object key -> the uploaded bytes. */
    public final Map<String, byte[]> uploads = new HashMap<>();

    public void register(Router router) {
        router.on("POST", "/encrypt/ws/phoneModelInfo/save", this::saveDevice)
                .onRaw("/qiniu/upload", this::upload);
    }

    private Object saveDevice(ApiRequest r) {
        String userId = r.user().get("hId").getAsString();
        JsonObject report = r.json();
        if (!userId.equals(r.require("hId"))) throw new ApiError(500, "hId 与登录用户不符");
        devices.put(userId, report);
        return true;
    }

    /** Checks the upload token (access key, signature, policy with a scope and an unexpired deadline) and stores the file. */
    private synchronized MockResponse upload(RecordedRequest recorded) {
        Map<String, String> fields = new HashMap<>();
        byte[] content = null;
        try (MultipartReader reader = new MultipartReader(recorded.getBody().clone(),
                MediaType.get(recorded.getHeader("Content-Type")).parameter("boundary"))) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = String.valueOf(part.headers().get("Content-Disposition"));
                String name = disposition.replaceAll(".*\\bname=\"([^\"]*)\".*", "$1");
                if (name.equals("file")) content = part.body().readByteArray();
                else fields.put(name, part.body().readUtf8());
            }
            String[] token = String.valueOf(fields.get("token")).split(":");
            if (token.length != 3) return error(401, "bad token");
            JsonObject policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(token[2]),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            if (!policy.has("scope") || policy.get("deadline").getAsLong() * 1000 < System.currentTimeMillis()) {
                return error(401, "token out of date");
            }
            String key = fields.containsKey("key") ? fields.get("key")
                    : policy.has("saveKey") ? policy.get("saveKey").getAsString() : null;
            if (content == null || key == null) return error(400, "no file");
            uploads.put(key, content);
            JsonObject reply = new JsonObject();
            reply.addProperty("key", key);
            reply.addProperty("hash", hex(MessageDigest.getInstance("SHA-1").digest(content)));
            return new MockResponse().setHeader("Content-Type", "application/json")
                    .setHeader("X-Reqid", Store.randomId(16)).setBody(reply.toString());
        } catch (Exception e) {
            return error(400, e.toString());
        }
    }

    private static MockResponse error(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", message);
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(reply.toString());
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
