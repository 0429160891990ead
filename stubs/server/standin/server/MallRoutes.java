package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The mall: the Discover page's configuration, products and packages, orders waiting for payment, the member card
 * on pre-sale and members (those whose card a test has declared paid). A payment is only requested here (an Alipay order string, WeChat app-pay parameters or an
 * H5 pay page); nothing is ever paid.
 */
public class MallRoutes {
    static final int ALIPAY = 10002;
    static final int WECHAT_APP = 20002;
    static final int WECHAT_H5 = 20001;

    private final StandInServer server;
    /** orderId -> amount in fen. */
    private final Map<String, Long> orders = new HashMap<>();
    private int cardsSold;
    /** The Discover page's tabs, in order; a tab of type 1 carries the recommend page's sections and banners. */
    public final List<JsonObject> discovery = new ArrayList<>();
    /** Products on sale: id, name, salePrice (fen, or points when currencyType is 2), currencyType, memberExclusive. */
    public final List<JsonObject> products = new ArrayList<>();
    /** Packages of products on offer until offlineTime. */
    public final List<JsonObject> packages = new ArrayList<>();
    /** Users whose member card is paid: no payment is taken here, so only a test puts a user in. */
    public final Set<String> paidMembers = new HashSet<>();
    /** The member cards (ids) the app asked to pay for, in order. */
    public final List<String> cardsCharged = new ArrayList<>();

    public MallRoutes(StandInServer server) {
        this.server = server;
        reset();
    }

    public void reset() {
        orders.clear();
        paidMembers.clear();
        cardsCharged.clear();
        orders.put("o1001", 2990L);
        orders.put("p2001", 500L);
        cardsSold = 12;
        products.clear();
        products.add(product("g1", "保温杯", 5990, 1, 0));
        products.add(product("g2", "智能门铃", 19900, 1, 1));
        products.add(product("g3", "抽纸一箱", 300, 2, 0));
        packages.clear();
        long now = System.currentTimeMillis();
        packages.add(pack("m1", "居家福利包", now + 3L * 24 * 3600 * 1000, "g1", "g3"));
        packages.add(pack("m2", "安全守护包", now + 7L * 24 * 3600 * 1000, "g2"));
        discovery.clear();
        JsonObject recommend = tab("d1", "推荐", 1);
        JsonArray sections = new JsonArray();
        sections.add(section("r0", "", "1"));
        sections.add(section("r1", "会员福利", SECTION_MEAL));
        sections.add(section("r2", "尺码推荐", "3"));
        sections.add(section("r3", "为你推荐", SECTION_GOODS));
        sections.add(section("r4", "", "5"));
        sections.add(section("r5", "福利专区", "6"));
        recommend.add("discoveryRelList", sections);
        JsonArray youthBanners = new JsonArray();
        youthBanners.add(banner("b0", "d1", "会员日", 2, "g1"));
        recommend.add("discoveryBannerList", youthBanners);
        JsonArray icons = new JsonArray();
        icons.add(icon("i1", "物业缴费", 1, 1, "https://h5.example/i1"));
        icons.add(icon("i2", "社区团购", 2, 1, "https://h5.example/i2"));
        recommend.add("discoveryIconList", icons);
        discovery.add(recommend);
        JsonObject activities = tab("d2", "活动", 2);
        JsonArray banners = new JsonArray();
        banners.add(banner("b1", "d2", "新年活动", 2, "g2"));
        activities.add("discoveryBannerList", banners);
        discovery.add(activities);
        discovery.add(tab("d3", "积分", 3));
    }

    static final String SECTION_MEAL = "2";
    static final String SECTION_GOODS = "4";

    private static JsonObject product(String id, String name, long salePrice, int currencyType, int memberExclusive) {
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("name", name);
        p.addProperty("title", name);
        p.addProperty("salePrice", salePrice);
        p.addProperty("currencyType", currencyType);
        p.addProperty("memberExclusive", memberExclusive);
        return p;
    }

    private JsonObject pack(String id, String name, long offlineTime, String... productIds) {
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("name", name);
        m.addProperty("offlineTime", offlineTime);
        m.addProperty("titleTemplate", name + "限时优惠");
        JsonArray items = new JsonArray();
        long sum = 0;
        for (String productId : productIds) {
            for (JsonObject p : products) {
                if (p.get("id").getAsString().equals(productId)) {
                    items.add(p.deepCopy());
                    sum += p.get("salePrice").getAsLong();
                }
            }
        }
        m.addProperty("salePrice", sum);
        m.add("products", items);
        return m;
    }

    /** A picture banner opening a product (type 2) or a package (type 3). */
    private static JsonObject banner(String id, String discoveryId, String name, int type, String relText) {
        JsonObject b = new JsonObject();
        b.addProperty("id", id);
        b.addProperty("discoveryId", discoveryId);
        b.addProperty("name", name);
        b.addProperty("orders", 1);
        b.addProperty("type", type);
        b.addProperty("relText", relText);
        b.addProperty("relAppid", "");
        b.addProperty("bannerType", "IMAGE");
        return b;
    }

    /**
     * An entry of the benefit area (isBanner 1) or of the large picture banner (isBanner 2), opening a web page
     * (type 1, relText its address) or an app page (type 2, relText its route).
     */
    public static JsonObject icon(String id, String name, int isBanner, int type, String relText) {
        JsonObject i = new JsonObject();
        i.addProperty("id", id);
        i.addProperty("iconName", name);
        i.addProperty("iconDesc", name);
        i.addProperty("type", type);
        i.addProperty("relText", relText);
        i.addProperty("relAppid", "");
        i.addProperty("isBanner", isBanner);
        i.addProperty("bannerType", "IMAGE");
        return i;
    }

    private static JsonObject tab(String id, String name, int type) {
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("name", name);
        t.addProperty("type", type);
        t.addProperty("orders", 0);
        return t;
    }

    private static JsonObject section(String id, String name, String type) {
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        r.addProperty("discoveryId", "d1");
        r.addProperty("name", name);
        r.addProperty("orders", 0);
        r.addProperty("type", type);
        return r;
    }

    public void register(Router router) {
        router.on("POST", "/encrypt/mall/order/pay", r -> pay(r, orderAmount(r.require("orderId")), Integer.parseInt(r.require("payType"))))
                .on("POST", "/active/encrypt/user/share/pay", r -> pay(r, orderAmount(r.require("id")), Integer.parseInt(r.require("payType"))))
                .on("GET", "/encryptBack/mall/member/saldout", r -> preSale())
                .on("GET", "/encryptBack/mall/member/card/type/list", r -> cardTypes())
                .on("POST", "/encrypt/mall/member/pay", r -> cardPay(r))
                .on("GET", "/encryptBack/mall/member/valid", r -> member(r))
                .on("GET", "/encryptBack/mall/member/info", r -> memberInfo(r))
                .on("GET", "/encryptBack/mall/product/cart/count", r -> 0)
                .on("GET", "/encrypt/mall/product/recommend", r -> page(r))
                .on("GET", "/encrypt/mall/product/list", r -> page(r))
                .on("GET", "/encrypt/mall/package/list", r -> packageList(r))
                .on("GET", "/encryptBack/mall/package/recommend", r -> packages.isEmpty() ? null : withRemainTime(packages.get(0)))
                .on("GET", "/encryptBack/mall/product/recommend/ctm", r -> chiTuMa())
                .on("GET", "/encryptBack/ws/discovery/getConfig", r -> discoveryConfig());
    }

    private long orderAmount(String orderId) {
        Long amount = orders.get(orderId);
        if (amount == null) throw new ApiError(500, "订单不存在");
        return amount;
    }

    private JsonObject pay(ApiRequest r, long amount, int payType) {
        JsonObject o = new JsonObject();
        o.addProperty("payUrl", payRequest(amount, payType));
        return o;
    }

    /** What the app hands to the payment SDK for this pay type. */
    String payRequest(long amount, int payType) {
        String tradeNo = "T" + Store.randomDigits(12);
        switch (payType) {
            case ALIPAY:
                // Unlike a real Alipay app-pay order string, which carries signed parameters
                // (sign, sign_type and others) that the Alipay SDK checks, this one has no
                // signature, so the SDK cannot turn it into a payment.
                return "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + tradeNo + "&total_amount=" + amount / 100.0;
            case WECHAT_APP: {
                JsonObject p = new JsonObject();
                p.addProperty("appid", "YOUR_WECHAT_APP_ID");
                p.addProperty("partnerid", "standin");
                p.addProperty("prepayid", "wx" + tradeNo);
                p.addProperty("noncestr", Store.randomId(16));
                p.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                p.addProperty("package", "Sign=WXPay");
                // In a real WeChat Pay app request, sign is a signature computed over the other
                // fields and checked by WeChat; here it is random characters, so the app can pass
                // these parameters to the SDK but no payment can follow.
                p.addProperty("sign", Store.randomId(32));
                return p.toString();
            }
            case WECHAT_H5:
                return server.url() + "/pay/h5?tradeNo=" + tradeNo;
            default:
                throw new ApiError(500, "不支持的支付方式");
        }
    }

    private JsonArray cardTypes() {
        JsonArray out = new JsonArray();
        out.add(card("c1", "月卡", 1, "990", "1990"));
        out.add(card("c2", "年卡", 3, "9900", "19900"));
        return out;
    }

    /** type: 1 month, 2 quarter, 3 year. */
    private static JsonObject card(String id, String name, int type, String selling, String sale) {
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("name", name);
        c.addProperty("type", type);
        c.addProperty("sellingPrice", selling);
        c.addProperty("salePrice", sale);
        c.addProperty("message", name + "会员");
        c.addProperty("activatedMessage", "已开通");
        c.addProperty("unactivatedMessage", "开通即享会员权益");
        return c;
    }

    private JsonObject preSale() {
        JsonObject o = new JsonObject();
        o.addProperty("memberCardId", "c1");
        o.addProperty("soldOut", false);
        o.addProperty("saleNum", cardsSold);
        o.addProperty("remainNum", 100 - cardsSold);
        o.add("memberCardType", card("c1", "月卡", 1, "990", "1990"));
        return o;
    }

    private JsonObject cardPay(ApiRequest r) {
        String cardId = r.require("cardId");
        int payType = Integer.parseInt(r.require("payType"));
        JsonObject card = Store.find(cardTypes(), "id", cardId);
        if (card == null) throw new ApiError(500, "会员卡不存在");
        long amount = card.get("sellingPrice").getAsLong();
        cardsCharged.add(cardId);
        JsonObject o = new JsonObject();
        o.addProperty("id", cardId);
        o.addProperty("payType", payType);
        o.addProperty("payAmount", amount / 100.0);
        o.addProperty("payUrl", payRequest(amount, payType));
        o.addProperty("payTradeNo", "T" + Store.randomDigits(12));
        return o;
    }

    /** A user is a member (status 4) only once a test has said the card is paid; else status 0. */
    private JsonObject member(ApiRequest r) {
        String hId = r.user().get("hId").getAsString();
        JsonObject o = new JsonObject();
        o.addProperty("memberId", hId);
        o.addProperty("status", paidMembers.contains(hId) ? 4 : 0);
        if (paidMembers.contains(hId)) o.addProperty("validEndTime", LocalDate.now().plusYears(1).toString());
        return o;
    }

    private JsonObject memberInfo(ApiRequest r) {
        JsonObject user = r.user();
        JsonObject o = member(r);
        o.addProperty("mobile", user.get("hMobile").getAsString());
        o.addProperty("name", user.get("hName").getAsString());
        o.add("payHistory", new JsonArray());
        return o;
    }

    /** One page of the products (pageNum from 1). */
    private JsonObject page(ApiRequest r) {
        int pageNum = Math.max(1, Integer.parseInt(r.require("pageNum")));
        int pageSize = Integer.parseInt(r.require("pageSize"));
        JsonObject o = new JsonObject();
        o.addProperty("total", products.size());
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(products.size(), pageNum * pageSize); i++) {
            list.add(products.get(i).deepCopy());
        }
        o.add("list", list);
        return o;
    }

    private JsonObject packageList(ApiRequest r) {
        int page = Math.max(1, Integer.parseInt(r.require("page")));
        int size = Integer.parseInt(r.require("pageSize"));
        JsonObject o = new JsonObject();
        o.addProperty("total", packages.size());
        o.addProperty("page", page);
        o.addProperty("size", size);
        o.addProperty("current", page);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(packages.size(), page * size); i++) {
            list.add(withRemainTime(packages.get(i)));
        }
        o.add("list", list);
        return o;
    }

    private static JsonObject withRemainTime(JsonObject pack) {
        JsonObject m = pack.deepCopy();
        m.addProperty("remainTime", Math.max(0, m.get("offlineTime").getAsLong() - System.currentTimeMillis()));
        return m;
    }

    /** The packages shown as size-chart cards: id and main image. */
    private JsonArray chiTuMa() {
        JsonArray out = new JsonArray();
        for (JsonObject m : packages) {
            JsonObject c = new JsonObject();
            c.addProperty("id", m.get("id").getAsString());
            c.addProperty("mainImg", "");
            out.add(c);
        }
        return out;
    }

    private JsonArray discoveryConfig() {
        JsonArray out = new JsonArray();
        for (JsonObject t : discovery) out.add(t.deepCopy());
        return out;
    }
}
