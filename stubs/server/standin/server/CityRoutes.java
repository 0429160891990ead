package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The city feed: the cities of the city tab, the tags a work can carry, and the works users publish (pictures or a
 * video, with set meals for merchants), which others view and like and their authors edit or delete.
 */
public class CityRoutes {
    private final StandInServer server;
    public final JsonArray cities = new JsonArray();
    private final JsonArray tags = new JsonArray();
    private final JsonArray cityTags = new JsonArray();
    /** Users publishing as merchants (userType 1), with their shop link. */
    private final Map<String, JsonObject> merchants = new LinkedHashMap<>();
    /** opusId -> the work as published, plus "hId" (author), "viewCount" and "upvoters". */
    public final Map<String, JsonObject> works = new LinkedHashMap<>();

    public CityRoutes(StandInServer server) {
        this.server = server;
        reset();
    }

    public void reset() {
        while (cities.size() > 0) cities.remove(0);
        cities.add(city("c3502", "厦门", "350200", "1"));
        cities.add(city("c3501", "福州", "350100", "0"));
        while (tags.size() > 0) tags.remove(0);
        tags.add(tag("tagId", "t1", "tagName", "美食"));
        tags.add(tag("tagId", "t2", "tagName", "风景"));
        while (cityTags.size() > 0) cityTags.remove(0);
        cityTags.add(tag("cityCode", "350200", "cityName", "厦门"));
        cityTags.add(tag("cityCode", "350100", "cityName", "福州"));
        merchants.clear();
        JsonObject shop = new JsonObject();
        shop.addProperty("businessLinkType", "0");
        shop.addProperty("linkUrl", "https://shop.example/h1002");
        merchants.put("h1002", shop);
        works.clear();
        JsonObject picture = new JsonObject();
        picture.addProperty("mediaType", 1);
        picture.addProperty("title", "海边的早餐");
        picture.addProperty("text", "<p>新开的早餐店</p>");
        picture.addProperty("address", "厦门市思明区环岛路1号");
        picture.addProperty("cityCode", "350203");
        picture.addProperty("lat", "24.4377");
        picture.addProperty("lng", "118.1149");
        picture.add("fileUrlList", files("image", "/oss/city/o1.jpg", null));
        JsonArray meals = new JsonArray();
        JsonObject meal = new JsonObject();
        meal.addProperty("title", "双人早餐");
        meal.addProperty("presentPriceFen", "3900");
        meal.addProperty("originalPriceFen", "5800");
        meal.addProperty("url", "/oss/city/meal.jpg");
        meals.add(meal);
        picture.add("setmealList", meals);
        picture.add("tagIdList", ids("t1"));
        picture.add("areaIdList", ids("350200"));
        store("o1", "h1002", picture);
        JsonObject video = new JsonObject();
        video.addProperty("mediaType", 2);
        video.addProperty("title", "鼓浪屿日落");
        video.addProperty("text", "日落");
        video.addProperty("address", "厦门市思明区鼓浪屿");
        video.addProperty("cityCode", "350203");
        video.addProperty("lat", "24.4476");
        video.addProperty("lng", "118.0672");
        video.add("fileUrlList", files("video", "/oss/city/o2.mp4", "/oss/city/o2.jpg"));
        video.add("tagIdList", ids("t2"));
        store("o2", "h1001", video);
    }

    public void register(Router router) {
        router.on("GET", "/encryptBack/ws/system/cityNavigation/v2/icon", r -> cities)
                .on("GET", "/operation/encryptBack/city/all", r -> cityTags)
                .on("GET", "/operation/ws/encryptBack/share/tags", r -> tags)
                .on("POST", "/operation/encrypt/share/opus/publish", this::publish)
                .on("POST", "/operation/encrypt/share/opus/rePublish", this::rePublish)
                .on("POST", "/operation/encrypt/share/opus/upvote", r -> upvote(r, true))
                .on("POST", "/operation/encrypt/share/opus/upvote/cancel", r -> upvote(r, false))
                .on("GET", "/operation/encrypt/share/isMerchant", r -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("isMerchant", merchants.containsKey(r.require("hId")));
                    return o;
                })
                .on("POST", "/operation/ws/encrypt/share/opus/detail", this::detail)
                .on("POST", "/operation/encrypt/share/user", r -> userDetail(r.require("viewUserId")))
                .on("POST", "/operation/encrypt/share/opus", this::delete);
    }

    private JsonObject publish(ApiRequest r) {
        String hId = r.user().get("hId").getAsString();
        JsonObject work = checked(r.json());
        String id = "o" + Store.randomDigits(8);
        store(id, hId, work);
        JsonObject o = new JsonObject();
        o.addProperty("isSuccess", true);
        o.addProperty("integral", 10);
        o.addProperty("opusId", id);
        return o;
    }

    private JsonObject rePublish(ApiRequest r) {
        String hId = r.user().get("hId").getAsString();
        JsonObject edit = checked(r.json());
        String id = edit.get("id").getAsString();
        JsonObject work = own(id, hId);
        for (Map.Entry<String, JsonElement> e : edit.entrySet()) work.add(e.getKey(), e.getValue());
        JsonObject o = new JsonObject();
        o.add("checkResultList", new JsonArray());
        o.addProperty("integral", 0);
        o.addProperty("opusId", id);
        o.addProperty("isSuccess", true);
        return o;
    }

    private int upvote(ApiRequest r, boolean up) {
        String hId = r.user().get("hId").getAsString();
        JsonObject work = work(r.require("opusId"));
        JsonArray upvoters = work.getAsJsonArray("upvoters");
        Set<String> set = new HashSet<>();
        for (JsonElement e : upvoters) set.add(e.getAsString());
        boolean changed = up ? set.add(hId) : set.remove(hId);
        if (changed) {
            JsonArray next = new JsonArray();
            for (String s : set) next.add(s);
            work.add("upvoters", next);
        }
        return set.size();
    }

    private JsonObject detail(ApiRequest r) {
        String id = r.require("opusId");
        JsonObject work = work(id);
        String viewer = viewer(r);
        work.addProperty("viewCount", work.get("viewCount").getAsInt() + 1);
        String author = work.get("hId").getAsString();
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        for (String k : new String[]{"address", "cityCode", "lat", "lng", "text", "title"}) d.add(k, work.get(k));
        d.addProperty("distance", 0);
        d.addProperty("type", merchants.containsKey(author) ? 1 : 2);
        d.addProperty("reviewStatus", 1);
        d.addProperty("viewCount", work.get("viewCount").getAsInt());
        JsonArray upvoters = work.getAsJsonArray("upvoters");
        d.addProperty("upvoteCount", upvoters.size());
        d.addProperty("isUpvote", viewer != null && upvoters.contains(new com.google.gson.JsonPrimitive(viewer)) ? 1 : 0);
        JsonArray files = new JsonArray();
        for (JsonElement e : work.getAsJsonArray("fileUrlList")) {
            JsonObject f = e.getAsJsonObject();
            JsonObject vo = new JsonObject();
            vo.add("mimeType", f.get("mimeType"));
            vo.add("url", address(f.get("url")));
            vo.add("videoCover", address(f.get("videoCover")));
            vo.addProperty("reviewStatus", 1);
            files.add(vo);
        }
        d.add("opusFileVOList", files);
        JsonArray meals = new JsonArray();
        if (work.has("setmealList")) {
            for (JsonElement e : work.getAsJsonArray("setmealList")) {
                JsonObject meal = e.getAsJsonObject().deepCopy();
                meal.add("url", address(meal.get("url")));
                meals.add(meal);
            }
        }
        d.add("setmealVOList", meals);
        JsonArray tagVOs = new JsonArray();
        for (JsonElement t : work.getAsJsonArray("tagIdList")) {
            JsonObject tag = Store.find(tags, "tagId", t.getAsString());
            if (tag != null) tagVOs.add(tag);
        }
        d.add("tagVOList", tagVOs);
        d.add("areaIdList", work.has("areaIdList") ? work.get("areaIdList") : new JsonArray());
        d.add("userTagList", new JsonArray());
        JsonObject user = server.store.userById(author);
        JsonObject userVO = new JsonObject();
        userVO.addProperty("hid", author);
        userVO.add("userName", user.get("hNickname"));
        userVO.add("phone", user.get("hMobile"));
        userVO.addProperty("avatarUrl", "");
        userVO.addProperty("address", "");
        userVO.addProperty("level", 1);
        userVO.addProperty("upvoteCount", upvotesOf(author));
        JsonObject shop = merchants.get(author);
        if (shop != null) {
            for (Map.Entry<String, JsonElement> e : shop.entrySet()) userVO.add(e.getKey(), e.getValue());
        }
        d.add("userVO", userVO);
        return d;
    }

    /** The signed-in viewer, or null: the detail is open to everyone. */
    private static String viewer(ApiRequest r) {
        try {
            return r.user().get("hId").getAsString();
        } catch (ApiError e) {
            return null;
        }
    }

    /** The seeded files are kept as paths of this server. */
    private JsonElement address(JsonElement url) {
        if (url == null || url.isJsonNull() || !url.getAsString().startsWith("/")) return url;
        return new com.google.gson.JsonPrimitive(server.url() + url.getAsString());
    }

    private JsonObject userDetail(String hId) {
        JsonObject user = server.store.userById(hId);
        if (user == null) throw new ApiError(500, "用户不存在");
        JsonObject o = new JsonObject();
        o.addProperty("hId", hId);
        o.add("userName", user.get("hNickname"));
        o.add("phone", user.get("hMobile"));
        o.addProperty("avatarUrl", "");
        o.addProperty("address", "");
        o.addProperty("level", 1);
        o.addProperty("upvoteCount", upvotesOf(hId));
        o.add("userTagList", new JsonArray());
        o.addProperty("userType", merchants.containsKey(hId) ? 1 : 2);
        return o;
    }

    private Object delete(ApiRequest r) {
        String id = r.require("opusId");
        own(id, r.user().get("hId").getAsString());
        works.remove(id);
        return null;
    }

    /** A work to publish needs a title, its text and at least one file. */
    private static JsonObject checked(JsonObject work) {
        for (String k : new String[]{"title", "text"}) {
            if (!work.has(k) || work.get(k).isJsonNull() || work.get(k).getAsString().isEmpty()) {
                throw new ApiError(500, "缺少参数: " + k);
            }
        }
        if (!work.has("fileUrlList") || work.getAsJsonArray("fileUrlList").size() == 0) {
            throw new ApiError(500, "请添加图片或视频");
        }
        return work;
    }

    private JsonObject work(String id) {
        JsonObject work = works.get(id);
        if (work == null) throw new ApiError(500, "作品不存在");
        return work;
    }

    private JsonObject own(String id, String hId) {
        JsonObject work = work(id);
        if (!work.get("hId").getAsString().equals(hId)) throw new ApiError(500, "只能修改自己的作品");
        return work;
    }

    private int upvotesOf(String hId) {
        int n = 0;
        for (JsonObject w : works.values()) {
            if (w.get("hId").getAsString().equals(hId)) n += w.getAsJsonArray("upvoters").size();
        }
        return n;
    }

    private void store(String id, String hId, JsonObject work) {
        work.addProperty("hId", hId);
        work.addProperty("viewCount", 0);
        work.add("upvoters", new JsonArray());
        works.put(id, work);
    }

    private JsonArray files(String mimeType, String path, String cover) {
        JsonObject f = new JsonObject();
        f.addProperty("mimeType", mimeType);
        f.addProperty("url", path);
        f.addProperty("videoCover", cover);
        JsonArray a = new JsonArray();
        a.add(f);
        return a;
    }

    private static JsonArray ids(String... ids) {
        JsonArray a = new JsonArray();
        for (String id : ids) a.add(id);
        return a;
    }

    private static JsonObject city(String cityId, String name, String gdCityCode, String cityType) {
        JsonObject c = new JsonObject();
        c.addProperty("cityId", cityId);
        c.addProperty("cityName", name);
        c.addProperty("iconName", name);
        c.addProperty("gdCityCode", gdCityCode);
        c.addProperty("cityType", cityType);
        c.addProperty("textColor", "#333333");
        c.addProperty("iconImage", "");
        return c;
    }

    private static JsonObject tag(String idKey, String id, String nameKey, String name) {
        JsonObject t = new JsonObject();
        t.addProperty(idKey, id);
        t.addProperty(nameKey, name);
        return t;
    }
}
