package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;

/**
 * The mall: orders waiting for payment, the member card on pre-sale and members. A payment is only requested
 * here (an Alipay order string, WeChat app-pay parameters or an H5 pay page); nothing is ever paid.
 */
public class MallRoutes {
    static final int ALIPAY = 10002;
    static final int WECHAT_APP = 20002;
    static final int WECHAT_H5 = 20001;

    private final StandInServer server;
    /** orderId -> amount in fen. */
    private final Map<String, Long> orders = new HashMap<>();
    private int cardsSold;

    public MallRoutes(StandInServer server) {
        this.server = server;
        reset();
    }

    public void reset() {
        orders.clear();
        orders.put("o1001", 2990L);
        orders.put("p2001", 500L);
        cardsSold = 12;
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
                .on("GET", "/encrypt/mall/product/recommend", r -> recommend());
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
                return "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + tradeNo + "&total_amount=" + amount / 100.0;
            case WECHAT_APP: {
                JsonObject p = new JsonObject();
                p.addProperty("appid", "YOUR_WECHAT_APP_ID");
                p.addProperty("partnerid", "standin");
                p.addProperty("prepayid", "wx" + tradeNo);
                p.addProperty("noncestr", Store.randomId(16));
                p.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                p.addProperty("package", "Sign=WXPay");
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
        out.add(card("c1", "月卡", "990", "1990"));
        out.add(card("c2", "年卡", "9900", "19900"));
        return out;
    }

    private static JsonObject card(String id, String name, String selling, String sale) {
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("name", name);
        c.addProperty("type", 1);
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
        o.add("memberCardType", card("c1", "月卡", "990", "1990"));
        return o;
    }

    private JsonObject cardPay(ApiRequest r) {
        String cardId = r.require("cardId");
        int payType = Integer.parseInt(r.require("payType"));
        long amount = "c2".equals(cardId) ? 9900 : 990;
        JsonObject o = new JsonObject();
        o.addProperty("id", cardId);
        o.addProperty("payType", payType);
        o.addProperty("payAmount", amount / 100.0);
        o.addProperty("payUrl", payRequest(amount, payType));
        o.addProperty("payTradeNo", "T" + Store.randomDigits(12));
        return o;
    }

    /** Nobody becomes a member here: a card is never paid. */
    private JsonObject member(ApiRequest r) {
        JsonObject o = new JsonObject();
        o.addProperty("memberId", r.user().get("hId").getAsString());
        o.addProperty("status", 0);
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

    private JsonObject recommend() {
        JsonObject o = new JsonObject();
        o.addProperty("total", 0);
        o.add("list", new JsonArray());
        return o;
    }
}
