package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Property fee orders: the quick remark labels of the fee form, saving an order (unpaid), the order as the pay
 * screen shows it (with the house wallet's balance that may pay for it) and confirming payment: paid from the wallet
 * when it covers the whole amount, otherwise handed to the WeChat/Alipay applet (the order stays unpaid).
 */
public class PropertyPayRoutes {
    /** payNext answers of /confirm, as PropertyPayInfoActivity reads them. */
    static final int PAY_COMPLETE = 1;
    static final int PAY_BY_APPLET = 2;
    static final int PAY_FAILED = 9;
    static final int STATUS_PAID = 3;

    /** orderId -> the saved order, with its orderStatus (0: unpaid, 3: paid). */
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final WalletRoutes wallets;

    public PropertyPayRoutes(WalletRoutes wallets) {
        this.wallets = wallets;
    }

    public void register(Router router) {
        router.on("GET", "/encryptBack/property/pay/sign", r -> sign(r.user()))
                .on("POST", "/encrypt/property/pay/save", r -> save(r.user(), r))
                .on("GET", "/encryptBack/property/pay/order/{orderId}", r -> order(r))
                .on("POST", "/encrypt/property/pay/confirm", r -> confirm(r));
    }

    private JsonObject sign(JsonObject user) {
        JsonArray labels = new JsonArray();
        labels.add("物业费");
        labels.add("停车费");
        labels.add("水电费");
        JsonObject out = new JsonObject();
        out.add("quickLabel", labels);
        return out;
    }

    private synchronized JsonObject save(JsonObject user, ApiRequest r) {
        JsonObject order = r.json().deepCopy();
        r.require("totalAmount");
        order.addProperty("orderId", Store.randomDigits(16));
        order.addProperty("hId", user.get("hId").getAsString());
        order.addProperty("orderStatus", 0);
        order.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        orders.put(order.get("orderId").getAsString(), order);
        JsonObject out = new JsonObject();
        out.addProperty("orderId", order.get("orderId").getAsString());
        return out;
    }

    private JsonObject find(ApiRequest r, String orderId) {
        JsonObject order = orders.get(orderId);
        if (order == null || !order.get("hId").getAsString().equals(r.user().get("hId").getAsString())) {
            throw new ApiError(500, "订单不存在");
        }
        return order;
    }

    private static long balance(WalletRoutes.Wallet w) {
        return w.withdrawable + w.notWithdrawable;
    }

    /** The order with the wallet's balance (redBagAmount) and the part of it this order may use (minusAmount). */
    private synchronized JsonObject order(ApiRequest r) {
        JsonObject out = find(r, r.pathParams.get("orderId")).deepCopy();
        long total = out.get("totalAmount").getAsLong();
        long balance = balance(wallets.wallet(r));
        out.addProperty("redBagAmount", balance);
        out.addProperty("minusAmount", Math.min(balance, total));
        out.addProperty("cashAmount", total - Math.min(balance, total));
        return out;
    }

    private synchronized JsonObject confirm(ApiRequest r) {
        JsonObject order = find(r, r.require("orderId"));
        long total = order.get("totalAmount").getAsLong();
        WalletRoutes.Wallet w = wallets.wallet(r);
        int payType = r.str("payType") == null ? -1 : Integer.parseInt(r.str("payType"));
        int next;
        if (order.get("orderStatus").getAsInt() == STATUS_PAID) {
            next = PAY_FAILED;
        } else if (payType == 1 || payType == 2) {
            next = PAY_BY_APPLET;
        } else if (Boolean.parseBoolean(r.str("useBalance")) && balance(w) >= total) {
            long fromLocked = Math.min(w.notWithdrawable, total);
            w.notWithdrawable -= fromLocked;
            w.withdrawable -= total - fromLocked;
            if (fromLocked > 0) WalletRoutes.record(w, WalletRoutes.TYPE_NOT_WITHDRAWABLE, "物业缴费", fromLocked, false);
            if (total > fromLocked) WalletRoutes.record(w, WalletRoutes.TYPE_WITHDRAWABLE, "物业缴费", total - fromLocked, false);
            order.addProperty("orderStatus", STATUS_PAID);
            next = PAY_COMPLETE;
        } else {
            next = PAY_FAILED;
        }
        JsonObject out = new JsonObject();
        out.addProperty("payNext", next);
        out.addProperty("payType", payType == 1 ? 1 : 0);
        return out;
    }
}
