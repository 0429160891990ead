package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The main screen's shell: its bottom tabs (navigation), the floating windows, the upgrade check
 * and the red-packet rain switch. Fields hold the current answers; tests may change them.
 */
public class AppShellRoutes {
    private final StandInServer server;
    /** Bottom tabs in order; type 1 home, 2 discover, 3 customer service, 4 mine, 5 a web page. */
    public final List<Map<String, Object>> navigation = new ArrayList<>(List.of(
            tab("首页", 1, null), tab("发现", 2, null), tab("服务", 3, null), tab("我的", 4, null)));
    public String selectedColor = "#FFFB8C00";
    public String unselectedColor = "#FF999999";
    /** FloatingWindowData entries; none by default. */
    public final List<Map<String, Object>> floatingWindows = new ArrayList<>();
    /** The newest release; an app below its version code is told to upgrade. */
    public int latestVersionCode = 557;
    public String latestVersionName = "5.5.7";
    public boolean forceUpgrade = false;
    public boolean redPacketRain = false;

    public AppShellRoutes(StandInServer server) {
        this.server = server;
    }

    /** Icons are left empty, so the app shows its own icon for each tab type. */
    public static Map<String, Object> tab(String name, int type, String url) {
        Map<String, Object> tab = new LinkedHashMap<>();
        tab.put("name", name);
        tab.put("iconSelect", "");
        tab.put("iconUnselect", "");
        tab.put("type", type);
        tab.put("url", url);
        return tab;
    }

    public void register(Router router) {
        router.on("GET", "/encryptBack/ws/app/icon/list", r -> {
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("navigationRelList", navigation);
                    data.put("selectedColor", selectedColor);
                    data.put("unselectedColor", unselectedColor);
                    return data;
                })
                .on("GET", "/encryptBack/ws/app/floatingWindow/list", r -> floatingWindows)
                .on("GET", "/encryptBack/app/version/{type}/{version}", r -> {
                    boolean older = Integer.parseInt(r.pathParams.get("version")) < latestVersionCode;
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("isUpgrade", older ? "1" : "0");
                    data.put("isForceUpgrade", older && forceUpgrade ? "1" : "0");
                    data.put("desc", older ? "Version " + latestVersionName + " is out." : "");
                    data.put("url", older ? server.url() + "/download" : "");
                    data.put("number", latestVersionName);
                    return data;
                })
                .on("GET", "/operation/encryptBack/redpackRain/config", r -> {
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("openRedpacketRain", redPacketRain ? 1 : 0);
                    data.put("redpacketRainRedirectUrl", "");
                    return data;
                });
    }
}
