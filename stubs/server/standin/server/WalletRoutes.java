package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The house wallet (ad revenue) and the red-packet rain that pays into it: balances in fen per user, the flow of
 * income and withdrawals, balance about to expire, and withdrawals that leave the withdrawable part.
 */
public class WalletRoutes {
    /** Balance types shown as tabs of the records page. */
    static final int TYPE_WITHDRAWABLE = 1;
    static final int TYPE_NOT_WITHDRAWABLE = 2;

    static class Wallet {
        long withdrawable = 2000;
        long notWithdrawable = 1500;
        long expiring = 500;
        final List<JsonObject> flow = new ArrayList<>();
    }

    private final Map<String, Wallet> wallets = new HashMap<>();

    public void reset() {
        wallets.clear();
    }

    /** The withdrawable balance of a user, in fen. */
    public long balance(String hId) {
        Wallet w = wallets.get(hId);
        return w == null ? new Wallet().withdrawable : w.withdrawable;
    }

    public void register(Router router) {
        router.on("GET", "/operation/v2/encryptBack/adHouseWallet/walletType", r -> types())
                .on("GET", "/operation/v2/encryptBack/adHouseWallet/getTotalAmount", r -> total(wallet(r)))
                .on("GET", "/operation/v2/encryptBack/adHouseWallet/getFlowList", r -> flow(wallet(r), r))
                .on("GET", "/operation/v2/encryptBack/adHouseWallet/getExpiredList", r -> expired(wallet(r), r))
                .on("GET", "/operation/v2/encryptBack/adHouseWallet/getAmountByMonth", r -> byMonth(wallet(r), r))
                .on("POST", "/operation/v2/encrypt/adHouseWallet/getWithdraw", r -> withdraw(wallet(r), r))
                .on("GET", "/operation/encryptBack/adHouseWallet/getAlreadyAmount", r -> String.valueOf(wallet(r).withdrawable))
                .on("POST", "/operation/encrypt/redpackRain/commit", r -> redPacket(wallet(r), r));
    }

    Wallet wallet(ApiRequest r) {
        return wallets.computeIfAbsent(r.user().get("hId").getAsString(), k -> new Wallet());
    }

    private JsonArray types() {
        JsonArray out = new JsonArray();
        out.add(type(TYPE_WITHDRAWABLE, "可提现"));
        out.add(type(TYPE_NOT_WITHDRAWABLE, "不可提现"));
        return out;
    }

    private static JsonObject type(int type, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("typeName", name);
        return o;
    }

    private JsonObject total(Wallet w) {
        JsonObject o = new JsonObject();
        o.addProperty("totalAmount", String.valueOf(w.withdrawable + w.notWithdrawable));
        o.addProperty("withdrawAmount", String.valueOf(w.withdrawable));
        o.addProperty("expiredAmount", String.valueOf(w.expiring));
        o.addProperty("paySwitch", "1");
        o.addProperty("isWithdrawal", w.withdrawable > 0 ? "1" : "0");
        o.addProperty("expiredBalanceDesc", "即将过期余额须在180天内使用，过期将自动扣除。");
        return o;
    }

    private List<JsonObject> flow(Wallet w, ApiRequest r) {
        int type = Integer.parseInt(r.require("type"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject e : w.flow) if (e.get("balanceType").getAsInt() == type) all.add(e);
        return page(all, r);
    }

    private JsonObject expired(Wallet w, ApiRequest r) {
        List<JsonObject> items = new ArrayList<>();
        if (w.expiring > 0) {
            JsonObject item = new JsonObject();
            item.addProperty("amount", String.valueOf(w.expiring));
            item.addProperty("expiredTime", System.currentTimeMillis() + 7 * 24 * 3600_000L);
            item.addProperty("daysDifference", 7);
            items.add(item);
        }
        JsonObject o = new JsonObject();
        o.addProperty("expiredAmount", String.valueOf(w.expiring));
        o.add("expiredList", Router.GSON.toJsonTree(page(items, r)));
        return o;
    }

    private JsonObject byMonth(Wallet w, ApiRequest r) {
        int type = Integer.parseInt(r.require("type"));
        long income = 0, withdrawn = 0;
        for (JsonObject e : w.flow) {
            if (e.get("balanceType").getAsInt() != type) continue;
            long amount = Long.parseLong(e.get("listAmount").getAsString());
            if (e.get("isIncome").getAsInt() == 1) income += amount; else withdrawn += amount;
        }
        JsonObject o = new JsonObject();
        o.addProperty("incomeAmount", String.valueOf(income));
        o.addProperty("withdrawAmount", String.valueOf(withdrawn));
        o.addProperty("expiredAmount", type == TYPE_NOT_WITHDRAWABLE ? String.valueOf(w.expiring) : "0");
        return o;
    }

    private String withdraw(Wallet w, ApiRequest r) {
        long amount = Long.parseLong(r.require("withdrawAmount"));
        r.require("withdrawalName");
        r.require("withdrawalAccount");
        if (amount < 100) throw new ApiError(500, "提现金额不能少于1元");
        if (amount > w.withdrawable) throw new ApiError(500, "可提现余额不足");
        w.withdrawable -= amount;
        record(w, TYPE_WITHDRAWABLE, "提现", amount, false);
        return "提现申请已提交";
    }

    /** Each packet picked is worth 10 fen, paid into the withdrawable balance. */
    private JsonObject redPacket(Wallet w, ApiRequest r) {
        int count = Integer.parseInt(r.require("count"));
        long cash = count * 10L;
        if (cash > 0) {
            w.withdrawable += cash;
            record(w, TYPE_WITHDRAWABLE, "红包雨奖励", cash, true);
        }
        JsonObject o = new JsonObject();
        o.addProperty("icon", "");
        o.addProperty("desc", "抢到" + count + "个红包");
        o.addProperty("prizeType", "1");
        o.addProperty("couponPrice", "0");
        o.addProperty("accumulatePoints", "0");
        o.addProperty("cashPrice", String.valueOf(cash));
        return o;
    }

    static void record(Wallet w, int type, String title, long amount, boolean income) {
        JsonObject e = new JsonObject();
        e.addProperty("listType", type);
        e.addProperty("balanceType", type);
        e.addProperty("listTitle", title);
        e.addProperty("listAmount", String.valueOf(amount));
        e.addProperty("createTime", System.currentTimeMillis());
        e.addProperty("isIncome", income ? 1 : 0);
        e.addProperty("listStatus", 1);
        w.flow.add(0, e);
    }

    static <T> List<T> page(List<T> all, ApiRequest r) {
        int pageNum = Integer.parseInt(r.require("pageNum"));
        int pageSize = Integer.parseInt(r.require("pageSize"));
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }
}
