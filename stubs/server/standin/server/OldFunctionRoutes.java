package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * The oldest version's function screens: property bills and their payment, orders, suggestions,
 * coins (sign-in, vouchers, exchanges), community notices, phone top-up, SF pick-up and the
 * intercom's call logs, on /mggrest/apis/* answered as {"isSuccess","errorMessage","data"}; and
 * the tenant web service (/CocService/{method}, XML answers) the intercom's login, door units and
 * session check use. Each user (the old API's userId: the digits of the Store user's hId) has his
 * own bills, orders, suggestions, coins and sign-ins, made at his first call. Nothing is ever paid
 * here: bills and orders stay unpaid until a test sets them paid. Times go out as the app reads
 * them (DataUtils): yyyyMMddHHmmss.
 */
public class OldFunctionRoutes {
    private static final String API = "/mggrest/apis/";
    private static final String COC = "/CocService/";
    private static final String COMPANY = "Sample Garden Property";

    private final Store store;
    /** The UCS intercom the talk accounts log in to. */
    private final MiddleRoutes intercom;
    private final Map<String, Account> accounts = new HashMap<>();
    private final List<JsonObject> notices = new ArrayList<>();
    /** Tenant sessions: Cur_Sign to the user's hId. */
    private final Map<String, String> signs = new HashMap<>();
    /** The intercom's call and unlock logs, as the app reported them. */
    public final List<String> callLogs = new ArrayList<>();
    private int nextId = 1;

    /** One user's old-API state. */
    public static class Account {
        public final List<JsonObject> bills = new ArrayList<>();
        public final List<JsonObject> orders = new ArrayList<>();
        public final List<JsonObject> suggestions = new ArrayList<>();
        public final List<JsonObject> exchanges = new ArrayList<>();
        public final List<JsonObject> sfOrders = new ArrayList<>();
        public int coins;
        public int signDays;
        public String signedOn = "";
    }

    public OldFunctionRoutes(Store store, MiddleRoutes intercom) {
        this.store = store;
        this.intercom = intercom;
        reset();
    }

    public synchronized void reset() {
        accounts.clear();
        signs.clear();
        callLogs.clear();
        notices.clear();
        nextId = 1;
        notices.add(notice("Water off on Friday", "Water is off 9:00-12:00 on Friday for pipe repairs."));
        notices.add(notice("Lift inspection", "The lifts of Building 1 are inspected next Monday."));
    }

    public void register(Router router) {
        api(router, "getMyPropertyFeeList", (p, a) -> a.bills);
        api(router, "getPropertyFeeDetail", (p, a) -> byId(all(account -> account.bills), p.get("propertyFeeId")));
        api(router, "getMyOrders", (p, a) -> a.orders);
        api(router, "getOrderDetail", (p, a) -> byId(all(account -> account.orders), p.get("orderId")));
        api(router, "userCancelOrder", (p, a) -> {
            JsonObject order = byId(all(account -> account.orders), p.get("orderId"));
            if (order.get("status").getAsInt() != 0) throw new ApiError(1, "订单不可取消");
            order.addProperty("status", 3);
            return null;
        });
        api(router, "userDeleteOrder", (p, a) -> {
            JsonObject order = byId(all(account -> account.orders), p.get("orderId"));
            for (Account account : accounts.values()) account.orders.remove(order);
            return null;
        });
        api(router, "createOrderFee", (p, a) -> {
            JsonObject order = byId(a.orders, p.get("orderId"));
            double fee = Double.parseDouble(p.get("fee"));
            if (fee <= 0) throw new ApiError(1, "支付金额有误");
            order.addProperty("fee", String.valueOf(fee));
            order.addProperty("actualFee", String.valueOf(fee));
            return order;
        });
        api(router, "getSuggestionHistory", (p, a) -> a.suggestions);
        Handler saveSuggestion = (p, a) -> {
            JsonObject s = new JsonObject();
            s.addProperty("id", nextId++);
            s.addProperty("mobile", p.get("mobile"));
            s.addProperty("address", p.get("address"));
            s.addProperty("title", p.get("title"));
            s.addProperty("content", p.get("content"));
            s.addProperty("createTime", now());
            s.addProperty("status", 0);
            s.addProperty("companyName", COMPANY);
            s.addProperty("score", 0);
            for (int i = 1; i <= 4; i++) {
                if (p.containsKey("picture" + i)) s.addProperty("picture" + i, "/files/suggestion/" + s.get("id") + "-" + i);
            }
            a.suggestions.add(0, s);
            return null;
        };
        api(router, "saveNoPictureSuggestion", saveSuggestion);
        api(router, "saveSuggestion", saveSuggestion);
        api(router, "score", (p, a) -> {
            JsonObject s = byId(all(account -> account.suggestions), p.get("suggestionId"));
            if (s.get("status").getAsInt() < 1) throw new ApiError(1, "物业尚未回复");
            s.addProperty("score", Integer.parseInt(p.get("score")));
            s.addProperty("status", 2);
            return null;
        });
        api(router, "getExchangePropertyFeeCoupon", (p, a) -> vouchers());
        api(router, "exchangePropertyFeeCoupon", (p, a) -> {
            JsonObject voucher = byId(vouchers(), p.get("couponId"));
            int need = voucher.get("exchangeCondition").getAsInt();
            if (a.coins < need) throw new ApiError(1, "金币数量不足");
            a.coins -= need;
            JsonObject log = new JsonObject();
            log.addProperty("id", nextId++);
            log.addProperty("couponDetailName", voucher.get("name").getAsString());
            log.addProperty("useCoins", need);
            log.addProperty("exchangeTime", now());
            log.addProperty("useHouseAddress", p.get("userHouseId"));
            a.exchanges.add(0, log);
            return null;
        });
        api(router, "getUserExchangeLog", (p, a) -> a.exchanges);
        api(router, "getCommunityNoticePage", (p, a) -> {
            JsonObject page = new JsonObject();
            page.add("result", Router.GSON.toJsonTree(notices));
            page.addProperty("currentPageNo", 1);
            page.addProperty("totalPageCount", 1);
            return page;
        });
        api(router, "getPhoneBillChargeList", (p, a) -> prices(p.get("phone"), "10", "9.98", "50", "49.90", "100", "99.50"));
        api(router, "getPhoneFlowChargeList", (p, a) -> prices(p.get("phone"), "100", "5.00", "500", "20.00"));
        api(router, "phoneRecharge", (p, a) -> {
            String order = "phone-" + p.get("phone") + "-" + p.get("rechargeAmount");
            JsonObject pay = new JsonObject();
            pay.addProperty("aliPay", aliPay(order));
            pay.addProperty("wechatPay", wechatPay(order));
            return pay;
        });
        api(router, "sign", (p, a) -> {
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            if (today.equals(a.signedOn)) throw new ApiError(1, "今天已签到");
            a.signedOn = today;
            a.signDays = a.signDays % 7 + 1;
            a.coins += a.signDays;
            return a.signDays;
        });
        api(router, "getUserSignLog", (p, a) -> {
            JsonObject log = new JsonObject();
            log.addProperty("signDayCount", a.signDays);
            log.addProperty("signToday", new SimpleDateFormat("yyyy-MM-dd").format(new Date()).equals(a.signedOn));
            for (int i = 1; i <= 7; i++) log.addProperty("day" + i, "+" + i);
            return log;
        });
        api(router, "createSFOrder", (p, a) -> {
            a.sfOrders.add(Router.GSON.toJsonTree(p).getAsJsonObject());
            return null;
        });
        for (String log : new String[]{"saveUserVideoCallOutLog", "saveUserVideoCallInLog", "saveUserUnLockLog"}) {
            api(router, log, (p, a) -> {
                callLogs.add(log + ":" + p.get("message"));
                return null;
            });
        }
        router.onRaw(COC, this::tenant);
    }

    /** The user's state (for tests too), made at first use. */
    public synchronized Account account(String userId) {
        return accounts.computeIfAbsent(userId, this::newAccount);
    }

    private Account newAccount(String userId) {
        Account a = new Account();
        JsonObject user = Store.find(store.users, "hId", "h" + userId);
        String name = user == null ? "" : user.get("hName").getAsString();
        String mobile = user == null ? "" : user.get("hMobile").getAsString();
        String address = "Sample Garden Building 1 Unit 1 101室";
        a.bills.add(bill(name, address, "20260101", "20260630", 0));
        a.bills.add(bill(name, address, "20250701", "20251231", 1));
        a.orders.add(order("Property repair", name, mobile, address, 0, 1, "120.0"));
        a.orders.add(order("Home cleaning", name, mobile, address, 1, 1, "80.0"));
        a.coins = 20;
        return a;
    }

    private JsonObject bill(String name, String address, String begin, String end, int status) {
        JsonObject b = new JsonObject();
        int id = nextId++;
        b.addProperty("id", id);
        b.addProperty("userName", name);
        b.addProperty("address", address);
        b.addProperty("companyName", COMPANY);
        b.addProperty("feeCycleBeginTime", begin + "000000");
        b.addProperty("freeCycleEndTime", end + "000000");
        b.addProperty("unitPrice", "2.5");
        b.addProperty("houseArea", "90");
        b.addProperty("discount", "0.0");
        b.addProperty("actualFee", "1350.0");
        b.addProperty("status", status);
        b.addProperty("payType", status == 0 ? 0 : 1);
        b.addProperty("payTime", status == 0 ? "" : end + "100000");
        b.addProperty("paymentTime", status == 0 ? "" : end + "100000");
        b.addProperty("aliPay", status == 0 ? aliPay("bill-" + id) : "");
        b.addProperty("wechatPay", status == 0 ? wechatPay("bill-" + id) : "");
        return b;
    }

    private JsonObject order(String orderName, String name, String mobile, String address, int status, int orderType, String fee) {
        JsonObject o = new JsonObject();
        int id = nextId++;
        o.addProperty("id", id);
        o.addProperty("orderNum", "MGG" + (20260000 + id));
        o.addProperty("orderName", orderName);
        o.addProperty("status", status);
        o.addProperty("createdTime", "20261201093000");
        o.addProperty("payTime", status == 1 ? "20261201100000" : "");
        o.addProperty("userName", name);
        o.addProperty("mobile", mobile);
        o.addProperty("address", address);
        o.addProperty("orderType", orderType);
        o.addProperty("fee", fee);
        o.addProperty("discount", "0.0");
        o.addProperty("actualFee", fee);
        o.addProperty("payType", status == 1 ? 1 : 0);
        o.addProperty("aliPay", status == 0 ? aliPay("order-" + id) : "");
        o.addProperty("wechatPay", status == 0 ? wechatPay("order-" + id) : "");
        return o;
    }

    private JsonObject notice(String title, String content) {
        JsonObject n = new JsonObject();
        n.addProperty("id", nextId++);
        n.addProperty("title", title);
        n.addProperty("content", "<p>" + content + "</p>");
        n.addProperty("plainContent", content);
        n.addProperty("createTime", "20261210080000");
        n.addProperty("mainPicture", "");
        n.addProperty("publishOrgName", COMPANY);
        return n;
    }

    private static List<JsonObject> vouchers() {
        List<JsonObject> list = new ArrayList<>();
        int[][] cards = {{901, 10, 100}, {902, 50, 450}};
        for (int[] c : cards) {
            JsonObject v = new JsonObject();
            v.addProperty("id", c[0]);
            v.addProperty("name", c[1] + "元物业费抵用券");
            v.addProperty("denomination", c[1]);
            v.addProperty("exchangeCondition", c[2]);
            v.addProperty("remark", "Pays part of one property bill");
            list.add(v);
        }
        return list;
    }

    /** The signed order string the app hands to the Alipay SDK. */
    private static String aliPay(String order) {
        // The sign value holds no signature and the string is not URL-encoded, unlike an order
        // string built for the Alipay SDK, which carries an RSA2 signature over its sorted
        // parameters along with charset, sign_type, timestamp and version, and puts the amount and
        // subject in biz_content.
        return "app_id=standin&method=alipay.trade.app.pay&biz_content={\"out_trade_no\":\"" + order
                + "\"}&sign=unsigned";
    }

    /** The prepaid order the app hands to WeChat. */
    private static String wechatPay(String order) {
        // The fields match WeChat's app payment request, but the values differ: a real prepayid is
        // issued by WeChat Pay's unified order call, noncestr is random, timestamp holds the
        // current Unix seconds and sign is a digest over the other fields. Here prepayid is the
        // local order string, and the other values are fixed text.
        JsonObject w = new JsonObject();
        w.addProperty("appid", "standin");
        w.addProperty("partnerid", "standin");
        w.addProperty("prepayid", order);
        w.addProperty("noncestr", "standin");
        w.addProperty("timestamp", "0");
        w.addProperty("package", "Sign=WXPay");
        w.addProperty("sign", "unsigned");
        return w.toString();
    }

    private static JsonObject prices(String phone, String... amountAndPrice) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError(1, "手机号码有误");
        JsonObject prices = new JsonObject();
        for (int i = 0; i < amountAndPrice.length; i += 2) prices.addProperty(amountAndPrice[i], amountAndPrice[i + 1]);
        return prices;
    }

    private List<JsonObject> all(Function<Account, List<JsonObject>> list) {
        List<JsonObject> all = new ArrayList<>();
        for (Account a : accounts.values()) all.addAll(list.apply(a));
        return all;
    }

    private static JsonObject byId(List<JsonObject> list, String id) {
        for (JsonObject o : list) {
            if (o.get("id").getAsString().equals(id)) return o;
        }
        throw new ApiError(1, "记录不存在");
    }

    private static String now() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    interface Handler {
        Object handle(Map<String, String> params, Account account) throws Exception;
    }

    void api(Router router, String name, Handler handler) {
        router.onRaw(API + name, recorded -> {
            JsonObject reply = new JsonObject();
            try {
                Map<String, String> p = params(recorded);
                Object data;
                synchronized (this) {
                    data = handler.handle(p, account(p.getOrDefault("userId", "")));
                }
                reply.addProperty("isSuccess", "true");
                reply.addProperty("errorMessage", "操作成功");
                if (data != null) reply.add("data", Router.GSON.toJsonTree(data));
            } catch (ApiError e) {
                reply.addProperty("isSuccess", "false");
                reply.addProperty("errorMessage", e.getMessage());
            } catch (Exception e) {
                reply.addProperty("isSuccess", "false");
                reply.addProperty("errorMessage", "服务器错误: " + e);
            }
            return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(reply.toString());
        });
    }

    /** Query, urlencoded form and multipart fields (a file part is noted by its name). */
    private static Map<String, String> params(RecordedRequest recorded) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        HttpUrl url = recorded.getRequestUrl();
        for (String name : url.queryParameterNames()) p.put(name, url.queryParameter(name));
        String type = recorded.getHeader("Content-Type");
        if (type == null) return p;
        Buffer body = recorded.getBody().clone();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            HttpUrl form = HttpUrl.parse("http://h/?" + body.readUtf8());
            for (String name : form.queryParameterNames()) p.put(name, form.queryParameter(name));
        } else if (type.startsWith("multipart/")) {
            MediaType media = MediaType.parse(type);
            try (MultipartReader reader = new MultipartReader(body, media.parameter("boundary"))) {
                MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    String disposition = part.headers().get("Content-Disposition");
                    String name = disposition.replaceAll(".*name=\"([^\"]*)\".*", "$1");
                    p.put(name, part.body().readUtf8());
                }
            }
        }
        return p;
    }

    // ---------------- the tenant web service ----------------

    private MockResponse tenant(RecordedRequest recorded) {
        StringBuilder xml = new StringBuilder("<Response>");
        try {
            Map<String, String> p = params(recorded);
            String result;
            synchronized (this) {
                result = tenantCall(recorded.getRequestUrl().encodedPath().substring(COC.length()), p);
            }
            xml.append("<IsOK>true</IsOK><Message></Message>");
            if (result != null) xml.append("<Result>").append(result).append("</Result>");
        } catch (ApiError e) {
            xml.append("<IsOK>false</IsOK><Message>").append(escape(e.getMessage())).append("</Message>");
        } catch (IOException e) {
            xml.append("<IsOK>false</IsOK><Message>").append(escape(e.toString())).append("</Message>");
        }
        return new MockResponse().setHeader("Content-Type", "text/xml; charset=utf-8").setBody(xml.append("</Response>").toString());
    }

    private String tenantCall(String method, Map<String, String> p) {
        switch (method) {
            case "SdkVerified":
                return String.valueOf(p.get("AccountSid") != null && !p.get("AccountSid").isEmpty());
            case "Login": {
                JsonObject user = Store.find(store.users, "hMobile", p.get("H_LoginName"));
                if (user == null || !user.get("password").getAsString().equals(p.get("H_LoginPwd"))) {
                    throw new ApiError(1, "用户名或密码错误");
                }
                String sign = Store.randomId(16);
                String hId = user.get("hId").getAsString();
                signs.put(sign, hId);
                return "<House>" + fields("H_AutoID", hId, "H_Name", user.get("hName").getAsString(),
                        "H_Mobile", user.get("hMobile").getAsString(), "H_LoginName", user.get("hMobile").getAsString(),
                        "H_CheckMobile", "1", "H_CheckEmail", "0", "H_Type", "0",
                        "H_TalkName", MiddleRoutes.talkAccount(user), "H_TalkPwd", intercom.talkPassword(user),
                        "H_AppTalkable", "true", "H_PhoneTalkable", "false") + "</House>"
                        + fields("H_YZX_UserID", "standin", "H_YZX_PWD", "standin", "Cur_Sign", sign);
            }
            case "ValidateSession":
                // A failure's Message is the reason code: 1, the login has expired.
                if (!signs.containsKey(p.get("Cur_Sign"))) throw new ApiError(1, "1");
                return null;
            case "GetEquipment": {
                String hId = signedIn(p);
                JsonObject user = Store.find(store.users, "hId", hId);
                StringBuilder list = new StringBuilder();
                for (JsonElement r : user.getAsJsonArray("rooms")) {
                    JsonObject room = Store.find(store.rooms, "rId", r.getAsJsonObject().get("rId").getAsString());
                    for (JsonElement e : store.doorUnits) {
                        JsonObject door = e.getAsJsonObject();
                        if (!door.get("csId").getAsString().equals(room.get("rCsId").getAsString())) continue;
                        list.append("<CocEquipment>").append(fields("EQ_AutoID", door.get("eqAutoid").getAsString(),
                                "EQ_Name", door.get("eqName").getAsString(), "EQ_Type", "1",
                                "EQ_TalkName", door.get("eqNum").getAsString())).append("</CocEquipment>");
                    }
                }
                return list.toString();
            }
            case "GetNotices": {
                signedIn(p);
                StringBuilder list = new StringBuilder();
                for (JsonObject n : notices) {
                    list.append("<CocNotice>").append(fields("CC_AutoID", n.get("id").getAsString(),
                            "CC_Caption", n.get("title").getAsString(), "CC_Context", n.get("plainContent").getAsString()))
                            .append("</CocNotice>");
                }
                return list.toString();
            }
            case "ApplyUnlockPwd":
                signedIn(p);
                return Store.randomDigits(6);
            default:
                throw new ApiError(1, "不支持的方法: " + method);
        }
    }

    private String signedIn(Map<String, String> p) {
        String hId = signs.get(p.get("Cur_Sign"));
        if (hId == null || !hId.equals(p.get("H_AutoID"))) throw new ApiError(2, "登录已过期");
        return hId;
    }

    private static String fields(String... nameAndValue) {
        StringBuilder xml = new StringBuilder();
        for (int i = 0; i < nameAndValue.length; i += 2) {
            xml.append('<').append(nameAndValue[i]).append('>').append(escape(nameAndValue[i + 1]))
                    .append("</").append(nameAndValue[i]).append('>');
        }
        return xml.toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
