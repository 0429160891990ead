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
 * file parts on /qiniu/upload). message and clickIntent give what the backend sends a user's phone
 * through its maker's push service.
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

    /**
     * What the backend hands a phone maker's push service for userId: {param, timeStamp (s), msgType},
     * param being the message (given a msgId when it has none). Refused while the user's phone has
     * reported no push token, as the push service would have nowhere to deliver it.
     */
    public String message(String userId, String msgType, JsonObject param) {
        JsonObject device = devices.get(userId);
        if (device == null || !device.has("appToken") || device.get("appToken").getAsString().isEmpty()) {
            throw new IllegalStateException("no push token reported for " + userId);
        }
        if (!param.has("msgId")) param.addProperty("msgId", Store.randomId(16));
        JsonObject push = new JsonObject();
        push.addProperty("param", param.toString());
        push.addProperty("timeStamp", System.currentTimeMillis() / 1000);
        push.addProperty("msgType", msgType);
        return push.toString();
    }

    /** The same message as a notification push: tapping it opens the app's activity with the message's fields as text extras. */
    public String clickIntent(String userId, String activity, String msgType, JsonObject param) {
        JsonObject push = JsonParser.parseString(message(userId, msgType, param)).getAsJsonObject();
        return "intent:#Intent;component=" + activity + ";S.msgType=" + escape(msgType)
                + ";S.param=" + escape(push.get("param").getAsString())
                + ";S.timestamp=" + push.get("timeStamp").getAsLong() + ";end";
    }

    /** %-escapes all but letters and digits, as an intent URI's values are written. */
    private static String escape(String value) {
        StringBuilder sb = new StringBuilder();
        for (byte b : value.getBytes(StandardCharsets.UTF_8)) {
            if ((b >= '0' && b <= '9') || (b >= 'a' && b <= 'z') || (b >= 'A' && b <= 'Z')) sb.append((char) b);
            else sb.append(String.format("%%%02X", b & 0xff));
        }
        return sb.toString();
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
