/*
 * STAND-IN part of the API stand-in server: what each endpoint answers. Accounts and configuration here; tasks,
 * streamed answers and conversations in Tasks; fixed objects and lists from apiserver/data.json ("objects": answered
 * as they stand; "lists": paged by pageIdx when the list says so, filtered by the query fields the items carry;
 * "lookups": one item of a list found by a query field; a "random" list answers one of its items).
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import apiserver.ApiServer.Account;
import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Req;

final class Routes {
    static final int PAGE_SIZE = 10;
    static final java.util.Random RANDOM = new java.util.Random();
    /** The query fields a list is filtered by (when its items carry them). */
    static final List<String> FILTERS = List.of("cid", "sid", "type", "classificationId", "keyword");
    private static final Map<String, Function<Req, Object>> HANDLERS = new LinkedHashMap<>();

    static {
        HANDLERS.put("v1/verification/code/issue/", Routes::issueSmsCode);
        HANDLERS.put("v5/user/login/", req -> smsLogin(req, false));
        HANDLERS.put("v2/phone/binding/", req -> smsLogin(req, true));
        HANDLERS.put("v1/user/phone/info", req -> phoneAccount(req.param("phoneNum")).bean());
        HANDLERS.put("v3/user/login/", Routes::deviceLogin);
        HANDLERS.put("v2/jg/token/verify/", req -> {
            // one-click login tokens come from the sign-in service, whose stand-in never issues any
            throw new ApiError(400, "one-click login is unavailable, log in with an SMS code");
        });
        HANDLERS.put("v1/user/info", req -> req.requireUser().bean());
        HANDLERS.put("v1/user/log/activation", req -> null);
        HANDLERS.put("v1/product/feedback", Routes::feedback);
        HANDLERS.put("v1/product/version/verify/", Routes::upgrade);
        HANDLERS.put("v1/chatgpt/aiopen/credit", req -> coins(req.requireUser()));
        HANDLERS.put("v1/chatgpt/cj/user/credit/account", req -> coins(req.requireUser()));
        HANDLERS.put("v1/chatgpt/cj/vip/verify", req -> {
            Account a = req.requireUser();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("isVip", a.isVip());
            m.put("credit", a.credit);
            return m;
        });
        HANDLERS.put("v1/chatgpt/aiopen/credit/list", req -> page(req, toArray(req.requireUser().creditLog)));
        HANDLERS.put("v2/good/virtual/", req -> {
            // category 2 asks for the credit packs, any other category for the VIP goods
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("goods", ApiServer.data.getAsJsonObject("goods").get(req.intParam("category", 0) == 2 ? "coin" : "vip"));
            return m;
        });
        for (String path : new String[]{"v1/wechat/pay/prepay/", "v1/ali/pay/prepay/", "v1/ali/pay/agreement/", "v1/ali/page/agreement",
                "v1/lc/pay/agreement", "v1/bt/agreement/pay/prepay", "v1/yl/agg/pay/agreement"}) HANDLERS.put(path, Routes::order);
        HANDLERS.put("v1/yl/agg/agreement/bank/list", req -> {
            // the banks a card agreement can be signed with, from the data file (none selected yet)
            req.requireUser();
            if (req.param("goodId").isEmpty()) throw new ApiError(400, "goodId is required");
            return ApiServer.data.getAsJsonArray("banks");
        });
        HANDLERS.put("v1/wechat/pay/status/", req -> {
            Map<String, Object> o = findOrder(req.requireUser(), req.param("tradeNo"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("payStatus", Boolean.TRUE.equals(o.get("isPay")) ? 1 : 0);
            return m;
        });
        HANDLERS.put("v1/kq/agreement/pay/status", req -> {
            Map<String, Object> o = findOrder(req.requireUser(), req.param("externalAgreementNo"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("payStatus", Boolean.TRUE.equals(o.get("isPay")) ? "SUCCESS" : "UNPAID");
            m.put("failureReason", null);
            return m;
        });
        HANDLERS.put("v1/qdb/user/rights/orders", req -> {
            Account a = req.requireUser();
            synchronized (a.orders) {
                return new ArrayList<>(a.orders);
            }
        });
        HANDLERS.put("v1/conversion/event/report/log", req -> null);
        HANDLERS.put("v1/balance/agreement/user/unsign", req -> {
            req.requireUser();
            throw new ApiError(400, "no payment agreement to cancel");
        });
        HANDLERS.put("v1/hw/pay/info", req -> {
            req.requireUser();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("payTime", null);
            m.put("subTime", null);
            m.put("renewPrice", 0);
            m.put("autoRenewing", false);
            m.put("desc", null);
            return m;
        });
        HANDLERS.put("v1/hw/pay/stop", req -> null);
        HANDLERS.put("v1/hw/pay/verify", req -> {
            throw new ApiError(400, "payment not completed");
        });
        HANDLERS.put("v1/user/dy/status", req -> {
            req.requireUser();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("isBanding", false);
            m.put("reauthorize", false);
            return m;
        });
        HANDLERS.put("v1/qdb/fm/short/video/activate", req -> {
            req.requireUser();
            // benefits come with a paid order elsewhere; none exists here
            throw new ApiError(400, "no benefit for this phone number");
        });
        HANDLERS.put("v1/chatgpt/face/verify/submit", req -> {
            req.requireUser();
            return Map.of("faceId", "FACE" + ApiServer.IDS.incrementAndGet());
        });
        HANDLERS.put("v1/chatgpt/aiopen/freetimes", req -> {
            Account a = req.requireUser();
            return Map.of("times", Math.max(0, ApiServer.data.get("freeTimes").getAsInt() - a.freeUsed));
        });
        HANDLERS.put("v1/chatgpt/cj/text/antidirt/submit", Routes::checkText);
        HANDLERS.put("v1/chatgpt/cj/text/antidirt/info", req -> {
            req.requireUser();
            Object r = Routes.textChecks.get(req.param("taskNo"));
            if (r == null) throw new ApiError(404, "no such task");
            return r;
        });
        HANDLERS.put("v1/chatgpt/cj/user/credit/list", req -> page(req, toArray(req.requireUser().creditLog)));
        HANDLERS.put("v1/koc/code/active", req -> {
            req.requireUser();
            // no redeem code is ever issued by this stand-in, so none is valid
            throw new ApiError(400, "invalid redeem code");
        });
    }

    private Routes() {
    }

    static Object answer(Req req) {
        Function<Req, Object> h = HANDLERS.get(req.path);
        if (h != null) return h.apply(req);
        if (Tasks.handles(req.path)) return Tasks.answer(req);
        JsonObject objects = ApiServer.data.getAsJsonObject("objects");
        if (objects.has(req.path)) return objects.get(req.path);
        JsonObject lists = ApiServer.data.getAsJsonObject("lists");
        if (lists.has(req.path)) return list(req, lists.get(req.path));
        JsonObject lookups = ApiServer.data.getAsJsonObject("lookups");
        if (lookups.has(req.path)) return lookup(req, lookups.getAsJsonObject(req.path));
        System.out.println("[apiserver] no such endpoint: " + req.path);
        throw new ApiError(404, "no such endpoint: " + req.path);
    }

    // ---- accounts

    static Object issueSmsCode(Req req) {
        String phone = req.param("phoneNum");
        if (!phone.matches("1\\d{10}")) throw new ApiError(400, "invalid phone number");
        String code = phone.substring(phone.length() - 6);
        ApiServer.smsCodes.put(phone, code);
        System.out.println("[apiserver] SMS to " + phone + ": verification code " + code);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", 1);
        return m;
    }

    /** Phone + SMS code: the code must have been issued to that phone, and is used up. */
    static synchronized Object smsLogin(Req req, boolean binding) {
        String phone = req.param("phoneNum");
        String code = req.param("code");
        if (binding && phone.isEmpty() && !req.param("loginToken").isEmpty())
            throw new ApiError(400, "one-click login is unavailable, log in with an SMS code");
        if (phone.isEmpty() || code.isEmpty()) throw new ApiError(400, "phone number and code are required");
        if (!code.equals(ApiServer.smsCodes.get(phone))) throw new ApiError(400, "wrong verification code");
        ApiServer.smsCodes.remove(phone);
        Account caller = req.user;
        if (binding && caller != null && caller.phoneNum == null && findBy(a -> phone.equals(a.phoneNum)) == null) {
            caller.phoneNum = phone; // a device account gets the phone bound
            return caller.bean();
        }
        return phoneAccount(phone).bean();
    }

    static synchronized Account phoneAccount(String phone) {
        if (!phone.matches("1\\d{10}")) throw new ApiError(400, "invalid phone number");
        Account a = findBy(x -> phone.equals(x.phoneNum));
        if (a == null) {
            a = newAccount();
            a.phoneNum = phone;
        }
        return a;
    }

    static synchronized Object deviceLogin(Req req) {
        String device = req.param("uniqueId");
        if (device.isEmpty()) throw new ApiError(400, "device id is required");
        Account a = findBy(x -> device.equals(x.deviceId));
        if (a == null) {
            a = newAccount();
            a.deviceId = device;
        }
        return a.bean();
    }

    private static Account newAccount() {
        Account a = new Account(String.valueOf(ApiServer.IDS.incrementAndGet()), UUID.randomUUID().toString().replace("-", ""));
        ApiServer.accounts.put(a.token, a);
        return a;
    }

    private static Account findBy(java.util.function.Predicate<Account> p) {
        for (Account a : ApiServer.accounts.values()) if (p.test(a)) return a;
        return null;
    }

    static Map<String, Object> coins(Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("credit", a.credit);
        m.put("formatCredit", String.valueOf(a.credit));
        return m;
    }

    static final List<Map<String, String>> feedback = new ArrayList<>();

    static Object feedback(Req req) {
        if (req.param("content").isEmpty()) throw new ApiError(400, "feedback is empty");
        Map<String, String> entry = Map.of("content", req.param("content"), "contacts", req.param("contacts"));
        synchronized (feedback) {
            feedback.add(entry);
        }
        return entry;
    }

    static Object upgrade(Req req) {
        JsonObject latest = ApiServer.data.getAsJsonObject("latestVersion").deepCopy();
        // the setting melrodor.api.upgrade=true: a version newer than the asking app's is out
        if (Boolean.getBoolean(ApiServer.UPGRADE_PROPERTY)) latest.addProperty("versionCode", req.intParam("versionCode", 0) + 1);
        if (req.intParam("versionCode", 0) >= latest.get("versionCode").getAsInt())
            throw new ApiError(304, "already the latest version");
        return latest;
    }

    // ---- orders: made for a known good; nothing here ever pays them (the billing stand-ins answer unpaid)

    static Object order(Req req) {
        Account a = req.requireUser();
        String goodId = req.param("goodId");
        String title = null;
        JsonObject goods = ApiServer.data.getAsJsonObject("goods");
        for (String kind : new String[]{"vip", "coin"})
            for (JsonElement g : goods.getAsJsonArray(kind))
                if (g.getAsJsonObject().get("id").getAsString().equals(goodId))
                    title = g.getAsJsonObject().has("desc") ? g.getAsJsonObject().get("desc").getAsString() : "Credits " + goodId;
        if (title == null) throw new ApiError(400, "no such good");
        String no = "T" + System.currentTimeMillis() + ApiServer.IDS.incrementAndGet();
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", no);
        o.put("title", title);
        o.put("isPay", false);
        o.put("startTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        o.put("endTime", "");
        synchronized (a.orders) {
            a.orders.add(o);
        }
        String page = "{base}pay/" + no;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("tradeNo", no);
        m.put("payUrl", page);
        m.put("payUrl1", null);
        m.put("partnerId", "");
        m.put("prepayId", no);
        m.put("signature", Map.of("appid", "", "noncestr", no, "timestamp", System.currentTimeMillis() / 1000, "sign", ""));
        m.put("payRes", null);
        m.put("ali_sign_str", no);
        m.put("openSdkParams", Map.of("appid", "", "partnerid", "", "prepayid", no, "noncestr", no, "package", "",
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", ""));
        m.put("agreementUrl", page);
        m.put("externalAgreementNo", no);
        return m;
    }

    static Map<String, Object> findOrder(Account a, String no) {
        synchronized (a.orders) {
            for (Map<String, Object> o : a.orders) if (o.get("id").equals(no)) return o;
        }
        throw new ApiError(404, "no such order");
    }

    // ---- text check: the words it refuses are listed in the data file ("blockedWords")

    static final Map<String, Object> textChecks = new ConcurrentHashMap<>();

    static Object checkText(Req req) {
        req.requireUser();
        String content = req.param("content");
        if (content.isEmpty()) throw new ApiError(400, "please enter the text");
        List<String> found = new ArrayList<>();
        for (JsonElement w : ApiServer.data.getAsJsonArray("blockedWords"))
            if (content.contains(w.getAsString())) found.add(w.getAsString());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("taskNo", "TXT" + ApiServer.IDS.incrementAndGet());
        m.put("dirt", found.isEmpty() ? 0 : 1);
        m.put("dirtWords", found);
        textChecks.put((String) m.get("taskNo"), m);
        return m;
    }

    // ---- data-file lists

    /** A list of the data file: filtered by the FILTERS fields its items carry (keyword matches the title), paged when "paged". */
    static Object list(Req req, JsonElement spec) {
        JsonObject s = spec.isJsonObject() ? spec.getAsJsonObject() : null;
        JsonArray items = s == null ? spec.getAsJsonArray() : s.getAsJsonArray("items");
        JsonArray kept = filter(req, items);
        if (s != null && s.has("random") && s.get("random").getAsBoolean()) {
            if (kept.isEmpty()) throw new ApiError(404, "nothing to choose from");
            return kept.get(RANDOM.nextInt(kept.size()));
        }
        boolean paged = s != null && s.has("paged") && s.get("paged").getAsBoolean();
        return paged ? page(req, kept) : kept;
    }

    static JsonArray filter(Req req, JsonArray items) {
        JsonArray kept = new JsonArray();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            boolean ok = true;
            for (Map.Entry<String, String> p : req.params.entrySet()) {
                if (!FILTERS.contains(p.getKey())) continue;
                if (p.getKey().equals("keyword")) {
                    ok &= o.has("title") && o.get("title").getAsString().contains(p.getValue());
                } else if (o.has(p.getKey()) && o.get(p.getKey()).isJsonPrimitive() && !p.getValue().isEmpty()
                        && !(p.getValue().equals("0") && !p.getKey().equals("type"))) { // category 0: all of them
                    ok &= o.get(p.getKey()).getAsString().equals(p.getValue());
                }
            }
            if (ok) kept.add(o);
        }
        return kept;
    }

    /** The ApiPagerResponse for page pageIdx (from 1) of items. */
    static Map<String, Object> page(Req req, JsonArray items) {
        int idx = Math.max(1, req.intParam("pageIdx", 1));
        int size = req.intParam("pageSize", PAGE_SIZE) > 0 ? req.intParam("pageSize", PAGE_SIZE) : PAGE_SIZE;
        int count = items.size();
        int pages = Math.max(1, (count + size - 1) / size);
        JsonArray data = new JsonArray();
        for (int i = (idx - 1) * size; i < Math.min(count, idx * size); i++) data.add(items.get(i));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dataCount", data.size());
        m.put("dataSum", count);
        m.put("pageCount", pages);
        m.put("pageIdx", idx);
        m.put("pageSize", size);
        m.put("data", data);
        return m;
    }

    static JsonArray toArray(List<?> list) {
        synchronized (list) {
            return ApiServer.GSON.toJsonTree(list).getAsJsonArray();
        }
    }

    static Object lookup(Req req, JsonObject spec) {
        String key = spec.get("key").getAsString();
        JsonElement from = ApiServer.data.getAsJsonObject("lists").get(spec.get("list").getAsString());
        JsonArray items = from.isJsonObject() ? from.getAsJsonObject().getAsJsonArray("items") : from.getAsJsonArray();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(req.param(key))) return o;
        }
        throw new ApiError(404, "not found");
    }
}
