package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Finds the route of a call and wraps its answer as {"code","msg","data"}. Paths holding "encrypt"
 * are read and answered the way the app's EncryptionInterceptor writes and reads them: query, JSON
 * and form bodies arrive as data/encryptKey/signature (not on "encryptBack" paths), and every JSON
 * answer goes back encrypted.
 */
public class Router extends Dispatcher {
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, Route> exact = new HashMap<>();
    private final List<Object[]> patterns = new ArrayList<>();
    private final Store store;
    private final WireCrypto crypto;
    /** Routes that answer with their own MockResponse (files, websocket upgrade). */
    private final Map<String, java.util.function.Function<RecordedRequest, MockResponse>> raw = new LinkedHashMap<>();

    public Router(Store store, WireCrypto crypto) {
        this.store = store;
        this.crypto = crypto;
    }

    /** Adds a route; path parts written {name} are handed over in ApiRequest.pathParams. */
    public Router on(String method, String path, Route route) {
        if (path.contains("{")) patterns.add(new Object[]{method, path.split("/"), route});
        else exact.put(method + " " + path, route);
        return this;
    }

    /** Adds a handler for every path that starts with prefix (the longest such prefix wins) and is answered as is. */
    public Router onRaw(String prefix, java.util.function.Function<RecordedRequest, MockResponse> handler) {
        raw.put(prefix, handler);
        return this;
    }

    @Override
    public MockResponse dispatch(RecordedRequest recorded) {
        HttpUrl url = recorded.getRequestUrl();
        String path = url.encodedPath();
        String longest = null;
        for (String prefix : raw.keySet()) {
            if (path.startsWith(prefix) && (longest == null || prefix.length() > longest.length())) longest = prefix;
        }
        if (longest != null) return raw.get(longest).apply(recorded);
        boolean encrypted = path.contains("encrypt");
        Map<String, String> pathParams = new HashMap<>();
        Route route = find(recorded.getMethod(), path, pathParams);
        JsonObject reply = new JsonObject();
        try {
            if (route == null) throw new ApiError(404, "接口不存在: " + recorded.getMethod() + " " + path);
            ApiRequest request = new ApiRequest(recorded, path, pathParams, store);
            read(recorded, url, request, encrypted && !path.contains("encryptBack"));
            Object data;
            synchronized (store) {
                data = route.handle(request);
            }
            reply.addProperty("code", 200);
            reply.addProperty("msg", "操作成功");
            reply.add("data", GSON.toJsonTree(data));
        } catch (ApiError e) {
            reply.addProperty("code", e.code);
            reply.addProperty("msg", e.getMessage());
        } catch (Exception e) {
            reply.addProperty("code", 500);
            reply.addProperty("msg", "服务器错误: " + e);
        }
        String text = GSON.toJson(reply);
        if (encrypted) text = crypto.encryptReq(text);
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(text);
    }

    private Route find(String method, String path, Map<String, String> pathParams) {
        Route route = exact.get(method + " " + path);
        if (route != null) return route;
        String[] parts = path.split("/");
        for (Object[] p : patterns) {
            String[] pattern = (String[]) p[1];
            if (!p[0].equals(method) || pattern.length != parts.length) continue;
            Map<String, String> found = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                if (pattern[i].startsWith("{")) found.put(pattern[i].substring(1, pattern[i].length() - 1), HttpUrl.parse("http://h/" + parts[i]).pathSegments().get(0));
                else ok = pattern[i].equals(parts[i]);
            }
            if (ok) {
                pathParams.putAll(found);
                return (Route) p[2];
            }
        }
        return null;
    }

    private void read(RecordedRequest recorded, HttpUrl url, ApiRequest request, boolean decrypt) {
        if (decrypt && url.queryParameter("data") != null) {
            putPairs(request.params, decrypt(url.queryParameter("data"), url.queryParameter("encryptKey"), url.queryParameter("signature")));
        } else {
            for (String name : url.queryParameterNames()) request.params.put(name, url.queryParameter(name));
        }
        String type = recorded.getHeader("Content-Type");
        if (type == null) return;
        String text = recorded.getBody().clone().readUtf8();
        if (type.startsWith("application/json")) {
            if (decrypt) {
                JsonObject req = JsonParser.parseString(text).getAsJsonObject();
                request.body = decrypt(req.get("data").getAsString(), req.get("encryptKey").getAsString(), req.get("signature").getAsString());
            } else {
                request.body = text;
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            HttpUrl form = HttpUrl.parse("http://h/?" + text);
            if (decrypt) {
                putPairs(request.params, decrypt(form.queryParameter("data"), form.queryParameter("encryptKey"), form.queryParameter("signature")));
            } else {
                for (String name : form.queryParameterNames()) request.params.put(name, form.queryParameter(name));
            }
        }
    }

    private String decrypt(String data, String key, String signature) {
        try {
            // The app puts the Base64 fields into form bodies as they are (addEncoded), so a '+' of theirs
            // arrives read as a space.
            return crypto.decrypt(data.replace(' ', '+'), key.replace(' ', '+'), signature.replace(' ', '+'));
        } catch (Exception e) {
            throw new ApiError(-101, "解密失败");
        }
    }

    /** The interceptor joins decoded pairs as k=v&k=v. */
    private static void putPairs(Map<String, String> into, String pairs) {
        for (String pair : pairs.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) into.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
    }
}
