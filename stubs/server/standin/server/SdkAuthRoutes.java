package standin.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The authorization servers of the sign-in services (QQ, WeChat, the carrier's one-click login),
 * played plainly: the SDK stand-ins in stubs/sdk ask here for the authorization they hand the app,
 * and the login routes check it.
 */
public class SdkAuthRoutes {
    private final Store store;

    public SdkAuthRoutes(Store store) {
        this.store = store;
    }

    public void register(Router router) {
        router.on("GET", "/sdk/qq/authorize", r -> grant("qq", r.require("account")))
                .on("GET", "/sdk/wx/authorize", r -> grant("wx", r.require("account")))
                .on("GET", "/sdk/jv/authorize", r -> grant("jv", r.require("mobile")));
    }

    private Map<String, Object> grant(String type, String identity) {
        String code = Store.randomId(24);
        store.thirdPartyGrants.put(code, type + ":" + identity);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("code", code);
        out.put("openid", identity);
        return out;
    }
}
