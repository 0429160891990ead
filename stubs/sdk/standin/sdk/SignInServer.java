package standin.sdk;

import java.io.IOException;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in helper: asks the sign-in services' authorization server (played by the stand-in backend
 * named by the app.server.url setting) for an authorization the app can hand to its own backend.
 */
public final class SignInServer {
    private SignInServer() {
    }

    /** GET {app.server.url}/sdk/{service}/authorize?{field}={value}; returns the reply's data, or throws. */
    public static JSONObject authorize(String service, String field, String value) throws IOException {
        String base = System.getProperty("app.server.url");
        if (base == null) throw new IOException("no sign-in service reachable (app.server.url not set)");
        HttpUrl url = HttpUrl.get(base).newBuilder().addPathSegments("sdk/" + service + "/authorize")
                .addQueryParameter(field, value).build();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            JSONObject reply = new JSONObject(response.body().string());
            if (reply.optInt("code") != 200) throw new IOException(reply.optString("msg"));
            return reply.getJSONObject("data");
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
