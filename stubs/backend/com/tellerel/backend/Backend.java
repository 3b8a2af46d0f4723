// Stand-in for the app's backend (ApiUrls.apiUrl), which can't be had: the answers of BackendServer, each
// computed from backend-data.json, the request and the state kept for the run of one server.
package com.tellerel.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

final class Backend {
    /** A file posted to user/upload, served again at "/upload/&lt;name&gt;". */
    record Upload(String name, String type, byte[] bytes) {
    }

    private record Sms(String sessionid, String code) {
    }

    private final String base;
    private final JsonObject store;
    private final Random random = new SecureRandom();
    /** The SMS last issued per phone. */
    private final Map<String, Sms> sms = new HashMap<>();
    /** Per uid: shoucang_id -> game id. */
    private final Map<String, Map<Integer, Integer>> favorites = new HashMap<>();
    private int nextFavoriteId = 1;
    /** Per uid: the days signed in on (yyyy-MM-dd). */
    private final Map<String, Set<String>> signed = new HashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();

    /** Loads a fresh copy of backend-data.json (a test resource) for a server answering at base. */
    Backend(String base) {
        this.base = base;
        try (InputStream in = Backend.class.getResourceAsStream("/backend-data.json")) {
            if (in == null) throw new IllegalStateException("backend-data.json is not on the class path");
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                store = new Gson().fromJson(r, JsonObject.class);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        LocalDate today = today();
        for (JsonObject u : list("users")) {
            Set<String> days = new HashSet<>();
            for (JsonElement ago : u.getAsJsonArray("signed_days_ago")) days.add(today.minusDays(ago.getAsInt()).toString());
            signed.put(str(u, "uid"), days);
        }
    }

    /** Replaces the "{base}" placeholder of the data with this server's address. */
    String withBase(String json) {
        return json.replace("{base}", base);
    }

    synchronized String lastSmsCode(String phone) {
        Sms s = sms.get(phone);
        return s == null ? null : s.code();
    }

    /** A field of the stored user, or null (test hook for what the app reports and no answer shows). */
    synchronized String userField(String uid, String field) {
        JsonObject u = user(Map.of("uid", uid), "uid");
        return u == null || !u.has(field) ? null : u.get(field).getAsString();
    }

    synchronized Upload upload(String name) {
        return uploads.get(name);
    }

    /** The answer to one request, or null when no endpoint has this ct and ac. */
    synchronized JsonObject answer(String ct, String ac, Map<String, String> q, Upload file) {
        return switch (ct + "/" + ac) {
            case "app/key" -> q.getOrDefault("key", "").isEmpty() ? codeMsg(0, "缺少key") : codeMsg(1, "ok");
            case "user/login" -> login(q);
            case "user/sendSms" -> sendSms(q);
            case "user/phoneLogin" -> phoneLogin(q);
            case "user/resetPassword" -> resetPassword(q);
            case "user/reportDevice" -> reportDevice(q);
            case "user/realName" -> realName(q);
            case "user/safety" -> safety(q);
            case "user/center" -> center(q);
            case "user/cancelAccount" -> cancelAccount(q);
            case "user/update" -> update(q);
            case "user/upload" -> upload(q, file);
            case "user/signedInfo" -> signedInfo(q);
            case "user/signedList" -> signedList(q);
            case "user/signIn" -> signIn(q);
            case "user/consumePoints" -> consumePoints(q);
            case "user/prizeRecords" -> prizeRecords(q);
            case "user/vouchers" -> vouchers(q);
            case "user/receiveVoucher" -> receiveVoucher(q);
            case "user/jinBiOrders" -> jinBiOrders(q);
            case "user/unpaidOrders" -> unpaidOrders(q);
            case "user/cancelOrder" -> cancelOrder(q);
            case "app/goldPackages" -> withData(codeMsg(1, "ok"), pickAll(list("gold_packages"), "id", "name", "price"));
            case "app/accountDetail" -> accountDetail(q);
            case "app/wenDaList" -> wenDaList(q);
            case "app/quanZiList" -> quanZiList(q);
            case "app/article" -> article(q);
            case "app/wallpapers" -> wallpapers(q);
            case "app/bigData" -> bigData();
            case "app/kydGames" -> kydGames(q);
            case "app/topGames" -> topGames(q);
            case "app/gameDetail" -> gameDetail(q);
            case "app/shoucang_add" -> favoriteAdd(q);
            case "app/shoucang_del" -> favoriteDel(q);
            case "app/newGameDetail" -> newGameDetail(q);
            case "app/lkkbRank" -> lkkbRank();
            case "app/youXiKuaiBao" -> youXiKuaiBao();
            case "app/yxkbSorts" -> yxkbSorts();
            case "app/yxkbDetail" -> yxkbDetail(q);
            default -> null;
        };
    }

    // ---- users

    private JsonObject login(Map<String, String> q) {
        String account = q.getOrDefault("account", ""), password = q.getOrDefault("password", "");
        if (account.isEmpty() || password.isEmpty()) return codeMsg(0, "请输入账号和密码");
        JsonObject u = find(list("users"), "account", account);
        if (u == null) return codeMsg(0, "账号不存在");
        if (!str(u, "password").equals(password)) return codeMsg(0, "密码错误");
        return withData(codeMsg(1, "登录成功"), uidData(u));
    }

    private JsonObject sendSms(Map<String, String> q) {
        String phone = q.getOrDefault("phone", "");
        if (!phone.matches("1\\d{10}")) return codeMsg(0, "请输入正确的手机号");
        boolean known = find(list("users"), "phone", phone) != null;
        if ("reset".equals(q.get("type")) && !known) return codeMsg(0, "该手机号未注册");
        Sms s = new Sms(Long.toHexString(random.nextLong() & Long.MAX_VALUE), String.format("%06d", random.nextInt(1_000_000)));
        sms.put(phone, s);
        JsonObject data = new JsonObject();
        data.addProperty("reg", known ? 1 : 0);
        data.addProperty("sessionid", s.sessionid());
        return withData(codeMsg(1, "验证码已发送"), data);
    }

    private boolean smsMatches(Map<String, String> q) {
        Sms s = sms.get(q.getOrDefault("phone", ""));
        return s != null && s.sessionid().equals(q.get("sessionid")) && s.code().equals(q.get("code"));
    }

    private JsonObject phoneLogin(Map<String, String> q) {
        String phone = q.getOrDefault("phone", ""), password = q.getOrDefault("password", "");
        if (!smsMatches(q)) return codeMsg(0, "验证码错误");
        JsonObject u = find(list("users"), "phone", phone);
        if (u == null) {
            if (password.isEmpty()) return codeMsg(0, "请设置登录密码");
            u = register(phone, password);
        }
        sms.remove(phone);
        return withData(codeMsg(1, "登录成功"), uidData(u));
    }

    private JsonObject register(String phone, String password) {
        int max = 1000;
        for (JsonObject o : list("users")) max = Math.max(max, Integer.parseInt(str(o, "uid")));
        JsonObject u = new JsonObject();
        u.addProperty("uid", String.valueOf(max + 1));
        u.addProperty("account", phone);
        u.addProperty("password", password);
        u.addProperty("phone", phone);
        u.addProperty("user_name", "用户" + phone.substring(phone.length() - 4));
        u.addProperty("user_admin", phone);
        u.addProperty("idcard", "");
        u.addProperty("real_name", false);
        u.addProperty("points", 0);
        u.addProperty("face", "");
        store.getAsJsonArray("users").add(u);
        signed.put(str(u, "uid"), new HashSet<>());
        return u;
    }

    private JsonObject resetPassword(Map<String, String> q) {
        JsonObject u = find(list("users"), "phone", q.getOrDefault("phone", ""));
        if (u == null) return codeMsg(0, "该手机号未注册");
        if (!smsMatches(q)) return codeMsg(0, "验证码错误");
        String password = q.getOrDefault("password", "");
        if (password.isEmpty()) return codeMsg(0, "请输入新密码");
        u.addProperty("password", password);
        sms.remove(str(u, "phone"));
        return codeMsg(1, "密码已重置");
    }

    private JsonObject reportDevice(Map<String, String> q) {
        JsonObject u = user(q, "uid");
        if (u == null) return notLoggedIn();
        u.addProperty("androidid", q.getOrDefault("androidid", ""));
        u.addProperty("reg_channer", q.getOrDefault("channer", ""));
        return codeMsg(1, "上报成功");
    }

    private JsonObject realName(Map<String, String> q) {
        JsonObject u = user(q, "uid");
        if (u == null) return notLoggedIn();
        String name = q.getOrDefault("name", "").trim(), idcard = q.getOrDefault("idcard", "").trim();
        if (name.isEmpty()) return codeMsg(0, "请输入真实姓名");
        if (!idcard.matches("\\d{17}[\\dXx]")) return codeMsg(0, "身份证号格式不正确");
        u.addProperty("true_name", name);
        u.addProperty("idcard", idcard);
        u.addProperty("real_name", true);
        return codeMsg(1, "认证成功");
    }

    private JsonObject safety(Map<String, String> q) {
        JsonObject u = user(q, "uid");
        if (u == null) return notLoggedIn();
        JsonArray nav = new JsonArray();
        for (JsonObject n : list("safety_nav")) {
            JsonObject o = new JsonObject();
            o.addProperty("name", str(n, "name"));
            o.addProperty("status", truthy(u.get(str(n, "field"))) ? str(n, "on") : str(n, "off"));
            nav.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("nav", nav);
        return withData(codeMsg(1, "ok"), data);
    }

    private JsonObject center(Map<String, String> q) {
        JsonObject u = user(q, "uid");
        JsonObject data = new JsonObject();
        data.add("user", u == null ? JsonNull.INSTANCE : pick(u, "user_name", "user_admin", "phone", "idcard", "face"));
        return withData(codeMsg(1, u == null ? "未登录" : "ok"), data);
    }

    private JsonObject cancelAccount(Map<String, String> q) {
        JsonObject u = user(q, "uid");
        if (u == null) return notLoggedIn();
        store.getAsJsonArray("users").remove(u);
        favorites.remove(str(u, "uid"));
        signed.remove(str(u, "uid"));
        return codeMsg(1, "注销成功");
    }

    private JsonObject update(Map<String, String> q) {
        JsonObject u = user(q, "uid");
        if (u == null) return notLoggedIn();
        JsonObject value;
        try {
            value = new Gson().fromJson(q.getOrDefault("value", ""), JsonObject.class);
        } catch (JsonParseException e) {
            value = null;
        }
        if (value == null) return codeMsg(0, "参数格式错误");
        for (Map.Entry<String, JsonElement> e : value.entrySet()) {
            if (!e.getKey().equals("uid")) u.add(e.getKey(), e.getValue());
        }
        return codeMsg(1, "修改成功");
    }

    private JsonObject upload(Map<String, String> q, Upload file) {
        if (user(q, "uid") == null) return notLoggedIn();
        if (file == null) return codeMsg(0, "未收到文件");
        String ext = file.name().contains(".") ? file.name().substring(file.name().lastIndexOf('.'))
                : file.type().equals("image/png") ? ".png" : file.type().equals("image/jpeg") ? ".jpg" : "";
        String name = (uploads.size() + 1) + ext;
        uploads.put(name, file);
        return withData(codeMsg(1, "上传成功"), new JsonPrimitive(base + "/upload/" + name));
    }

    // ---- points, sign-in, orders

    private JsonObject signedInfo(Map<String, String> q) {
        JsonObject u = user(q, "uid");
        JsonObject data = new JsonObject();
        data.addProperty("user_id", u == null ? 0 : Integer.parseInt(str(u, "uid")));
        data.addProperty("points_new", u == null ? 0 : u.get("points").getAsInt());
        data.addProperty("points", u == null ? "0" : str(u, "points"));
        if (u != null) {
            data.addProperty("name", str(u, "account"));
            data.addProperty("pet_name", str(u, "user_name"));
            data.addProperty("idcard", str(u, "idcard"));
            data.addProperty("real_certify", truthy(u.get("real_name")) ? 1 : 0);
            data.addProperty("mobile_verify", str(u, "phone").isEmpty() ? 0 : 1);
            data.addProperty("face", str(u, "face"));
        }
        return withData(stringCodeMsg(u == null ? "0" : "1", u == null ? "请先登录" : "ok"), data);
    }

    /** Every day of the current month; sign is "1" for the days the user signed in on. */
    private JsonObject signedList(Map<String, String> q) {
        JsonObject u = user(q, "uid");
        Set<String> days = u == null ? Set.of() : signed.get(str(u, "uid"));
        LocalDate first = today().withDayOfMonth(1);
        JsonArray data = new JsonArray();
        for (LocalDate day = first; day.getMonth() == first.getMonth(); day = day.plusDays(1)) {
            JsonObject o = new JsonObject();
            o.addProperty("time", day.toString());
            o.addProperty("sign", days.contains(day.toString()) ? "1" : "0");
            o.addProperty("t", String.valueOf(day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond()));
            o.addProperty("time2", day.getDayOfMonth());
            data.add(o);
        }
        return withData(stringCodeMsg(u == null ? "0" : "1", u == null ? "请先登录" : "ok"), data);
    }

    private JsonObject signIn(Map<String, String> q) {
        JsonObject u = user(q, "uid");
        if (u == null) return notLoggedIn();
        if (!signed.get(str(u, "uid")).add(today().toString())) return codeMsg(0, "今天已签到");
        int add = store.getAsJsonObject("settings").get("sign_points").getAsInt();
        u.addProperty("points", u.get("points").getAsInt() + add);
        return codeMsg(1, "签到成功，获得" + add + "金币");
    }

    private JsonObject consumePoints(Map<String, String> q) {
        JsonObject u = user(q, "uid");
        if (u == null) return stringCodeMsg("0", "请先登录");
        int point;
        try {
            point = Integer.parseInt(q.getOrDefault("point", ""));
        } catch (NumberFormatException e) {
            point = 0;
        }
        if (point <= 0) return stringCodeMsg("0", "金币数量不正确");
        int points = u.get("points").getAsInt();
        if (points < point) return stringCodeMsg("0", "金币不足");
        u.addProperty("points", points - point);
        return stringCodeMsg("1", "已消费" + point + "金币");
    }

    private JsonObject prizeRecords(Map<String, String> q) {
        JsonObject u = user(q, "uid");
        if (u == null) return withData(notLoggedIn(), new JsonArray());
        return withData(codeMsg(1, "ok"), pickAll(where(list("prizes"), "uid", str(u, "uid")), "name", "time"));
    }

    private JsonObject vouchers(Map<String, String> q) {
        if (!"list".equals(q.get("do"))) return withData(codeMsg(0, "未知操作"), new JsonArray());
        return withData(codeMsg(1, "ok"), pickAll(list("vouchers"),
                "id", "name", "gname", "jian", "money", "num", "start_time", "end_time"));
    }

    private JsonObject receiveVoucher(Map<String, String> q) {
        if (user(q, "uid") == null) return notLoggedIn();
        JsonObject v = find(list("vouchers"), "id", q.getOrDefault("id", ""));
        if (v == null) return codeMsg(0, "代金券不存在");
        int num = Integer.parseInt(str(v, "num"));
        if (num <= 0) return codeMsg(2, "代金券已领完");
        v.addProperty("num", String.valueOf(num - 1));
        return codeMsg(1, "领取成功");
    }

    private JsonObject jinBiOrders(Map<String, String> q) {
        JsonObject u = user(q, "uid");
        if (u == null) return withData(stringCodeMsg("0", "请先登录"), new JsonArray());
        JsonArray data = pickAll(where(list("gold_orders"), "uid", str(u, "uid")),
                "gid", "id", "money", "oid", "pay_status", "pay_time", "time");
        for (JsonElement o : data) o.getAsJsonObject().addProperty("uid", Integer.parseInt(str(u, "uid")));
        return withData(stringCodeMsg("1", "ok"), data);
    }

    private JsonObject unpaidOrders(Map<String, String> q) {
        JsonObject u = user(q, "user_id");
        if (u == null) return withData(notLoggedIn(), new JsonArray());
        JsonArray data = new JsonArray();
        for (JsonObject order : where(list("unpaid_orders"), "uid", str(u, "uid"))) {
            JsonObject acc = find(list("accounts"), "id", str(order, "id"));
            JsonObject o = pick(order, "id", "old_Price");
            if (acc != null) {
                o.addProperty("list_Title", str(acc, "list_Title"));
                o.addProperty("list_Img", str(acc, "list_Img"));
            }
            data.add(o);
        }
        return withData(codeMsg(1, "ok"), data);
    }

    private JsonObject cancelOrder(Map<String, String> q) {
        JsonObject u = user(q, "uid");
        if (u == null) return notLoggedIn();
        for (JsonObject order : where(list("unpaid_orders"), "uid", str(u, "uid"))) {
            if (str(order, "id").equals(q.get("id"))) {
                store.getAsJsonArray("unpaid_orders").remove(order);
                return codeMsg(1, "订单已取消");
            }
        }
        return codeMsg(0, "订单不存在");
    }

    // ---- content

    private JsonObject accountDetail(Map<String, String> q) {
        JsonObject acc = find(list("accounts"), "id", q.getOrDefault("id", ""));
        if (acc == null) return withData(codeMsg(0, "账号不存在"), new JsonArray());
        JsonArray data = new JsonArray();
        data.add(pick(acc, "id", "list_Title", "list_Img", "list_Price", "img1", "img2", "img3", "img4", "img5"));
        return withData(codeMsg(1, "ok"), data);
    }

    private static final String[] ARTICLE = {"id", "title", "image", "content", "big_type", "small_type", "time", "zan", "hot"};

    private JsonObject wenDaList(Map<String, String> q) {
        List<JsonObject> rows = where(where(list("articles"), "big_type", q.getOrDefault("big_type", "")),
                "small_type", q.getOrDefault("small_type", ""));
        return withData(codeMsg(1, "ok"), pickAll(rows, ARTICLE));
    }

    private JsonObject quanZiList(Map<String, String> q) {
        List<JsonObject> rows = where(list("circles"), "big_type", q.getOrDefault("big_type", ""));
        rows.sort(Comparator.comparingInt(o -> o.get("sort").getAsInt()));
        return withData(codeMsg(1, "ok"), pickAll(rows,
                "id", "name", "icon", "big_type", "big_type_nqme", "small_type", "small_type_name", "content", "sort"));
    }

    private JsonObject article(Map<String, String> q) {
        JsonObject a = find(list("articles"), "id", q.getOrDefault("id", ""));
        if (a == null) return withData(codeMsg(0, "文章不存在"), new JsonArray());
        JsonArray data = new JsonArray();
        data.add(pick(a, "id", "title", "image", "content"));
        return withData(codeMsg(1, "ok"), data);
    }

    /** Page p (from 1) of number wallpapers of the small_type ("" = every type). */
    private JsonObject wallpapers(Map<String, String> q) {
        String type = q.getOrDefault("small_type", "");
        List<JsonObject> rows = type.isEmpty() ? list("wallpapers") : where(list("wallpapers"), "small_type", type);
        int p = Math.max(1, intParam(q, "p", 1)), number = Math.max(1, intParam(q, "number", 10));
        int from = Math.min(rows.size(), (p - 1) * number), to = Math.min(rows.size(), from + number);
        return withData(codeMsg(1, "ok"), pickAll(rows.subList(from, to), "image"));
    }

    private static final String[] GAME_ROW = {"id", "name", "icon", "image", "tj_icon", "type", "introduce", "point", "time"};

    private JsonObject bigData() {
        JsonArray data = new JsonArray();
        for (JsonObject s : list("sections")) {
            JsonObject o = new JsonObject();
            o.addProperty("id", s.get("id").getAsInt());
            o.add("list1", pickAll(byIds(list("articles"), s.getAsJsonArray("articles")), ARTICLE));
            o.add("list2", pickAll(byIds(list("games"), s.getAsJsonArray("games")), GAME_ROW));
            data.add(o);
        }
        return withData(codeMsg(1, "ok"), data);
    }

    /** The new-game lists: list1 cut to number entries, list2 to number2. */
    private JsonObject kydGames(Map<String, String> q) {
        int number = intParam(q, "number", 10), number2 = intParam(q, "number2", 10);
        JsonArray data = new JsonArray();
        for (JsonObject n : list("new_games")) {
            List<JsonObject> l1 = byIds(list("games"), n.getAsJsonArray("list1"));
            List<JsonObject> l2 = byIds(list("games"), n.getAsJsonArray("list2"));
            JsonObject o = new JsonObject();
            o.addProperty("id", n.get("id").getAsInt());
            o.add("list1", pickAll(l1.subList(0, Math.min(l1.size(), Math.max(0, number))), GAME_ROW));
            JsonArray list2 = pickAll(l2.subList(0, Math.min(l2.size(), Math.max(0, number2))), GAME_ROW);
            for (int i = 0; i < list2.size(); i++) list2.get(i).getAsJsonObject().addProperty("biaoqian", str(l2.get(i), "biaoqian"));
            o.add("list2", list2);
            data.add(o);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 1);
        answer.addProperty("msg", "ok");
        answer.add("data", data);
        answer.add("slide", pickAll(list("slides"), "id", "name", "image", "type", "sort", "link", "gid", "system"));
        return answer;
    }

    private JsonObject topGames(Map<String, String> q) {
        List<JsonObject> games = list("games");
        games.sort(Comparator.comparingInt(o -> o.get("id").getAsInt()));
        int number = Math.max(0, intParam(q, "number", 20));
        JsonObject answer = withData(codeMsg(1, "ok"), pickAll(games.subList(0, Math.min(games.size(), number)),
                "id", "name", "icon", "tj_icon", "type", "introduce", "point"));
        answer.add("slide", pickAll(list("slides"), "gid", "image"));
        return answer;
    }

    private JsonObject gameDetail(Map<String, String> q) {
        JsonObject g = find(list("games"), "id", q.getOrDefault("id", ""));
        if (g == null) return codeMsg(0, "游戏不存在");
        JsonObject data = pick(g, "id", "name", "type", "introduce", "image", "imgs", "price", "game_Msg");
        addFavorite(data, user(q, "uid"), g.get("id").getAsInt());
        return withData(codeMsg(1, "ok"), data);
    }

    /** Sets is_shoucang and shoucang_id of the game for the user (0 and 0 when not a favourite). */
    private void addFavorite(JsonObject row, JsonObject u, int gid) {
        int id = 0;
        if (u != null) {
            for (Map.Entry<Integer, Integer> f : favorites.getOrDefault(str(u, "uid"), Map.of()).entrySet()) {
                if (f.getValue() == gid) id = f.getKey();
            }
        }
        row.addProperty("is_shoucang", id == 0 ? 0 : 1);
        row.addProperty("shoucang_id", id);
    }

    private JsonObject favoriteAdd(Map<String, String> q) {
        JsonObject u = user(q, "uid");
        if (u == null) return withData(notLoggedIn(), new JsonArray());
        if (!"1".equals(q.get("type"))) return withData(codeMsg(0, "不支持的收藏类型"), new JsonArray());
        JsonObject g = find(list("games"), "id", q.getOrDefault("id", ""));
        if (g == null) return withData(codeMsg(0, "游戏不存在"), new JsonArray());
        Map<Integer, Integer> mine = favorites.computeIfAbsent(str(u, "uid"), k -> new LinkedHashMap<>());
        if (mine.containsValue(g.get("id").getAsInt())) return withData(codeMsg(1, "已收藏"), new JsonArray());
        mine.put(nextFavoriteId++, g.get("id").getAsInt());
        return withData(codeMsg(1, "收藏成功"), new JsonArray());
    }

    private JsonObject favoriteDel(Map<String, String> q) {
        JsonObject u = user(q, "uid");
        if (u == null) return withData(notLoggedIn(), new JsonArray());
        Integer removed = favorites.getOrDefault(str(u, "uid"), new HashMap<>()).remove(intParam(q, "id", 0));
        if (removed == null) return withData(codeMsg(0, "收藏记录不存在"), new JsonArray());
        return withData(codeMsg(1, "已取消收藏"), new JsonArray());
    }

    private JsonObject newGameDetail(Map<String, String> q) {
        JsonObject g = find(list("games"), "id", q.getOrDefault("id", ""));
        if (g == null) return withData(codeMsg(0, "游戏不存在"), new JsonArray());
        JsonArray data = new JsonArray();
        data.add(pick(g, "id", "introduce", "pinglun"));
        return withData(codeMsg(1, "ok"), data);
    }

    private JsonObject lkkbRank() {
        return withData(codeMsg(1, "ok"), pickAll(byIds(list("games"), store.getAsJsonArray("rank")), "id", "name", "icon", "introduce", "imgs"));
    }

    private JsonObject youXiKuaiBao() {
        JsonObject y = store.getAsJsonObject("yxkb");
        JsonObject answer = withData(codeMsg(1, "ok"), y.get("data").deepCopy());
        answer.add("data2", y.get("data2").deepCopy());
        return answer;
    }

    /** Every quick-burst category, in id order. */
    private JsonObject yxkbSorts() {
        JsonObject y = store.getAsJsonObject("yxkb");
        List<JsonObject> all = objects(y.getAsJsonArray("data"));
        all.addAll(objects(y.getAsJsonArray("data2")));
        all.sort(Comparator.comparingInt(o -> o.get("id").getAsInt()));
        JsonObject answer = withData(codeMsg(1, "ok"), pickAll(all, "id", "name"));
        answer.add("data2", new JsonArray());
        return answer;
    }

    /** The games of category id: type "2" by hot score, otherwise in the category's sort order. */
    private JsonObject yxkbDetail(Map<String, String> q) {
        List<JsonObject> items = where(objects(store.getAsJsonObject("yxkb").getAsJsonArray("items")), "cat", q.getOrDefault("id", ""));
        items.sort(Comparator.comparingInt(o -> o.get("sort").getAsInt()));
        List<JsonObject> games = new ArrayList<>();
        for (JsonObject item : items) {
            JsonObject g = find(list("games"), "id", str(item, "gid"));
            if (g != null) games.add(g);
        }
        if ("2".equals(q.get("type"))) games.sort(Comparator.comparingInt((JsonObject o) -> o.get("hot").getAsInt()).reversed());
        JsonObject u = user(q, "uid");
        JsonArray data = new JsonArray();
        for (JsonObject g : games) {
            JsonObject o = pick(g, "id", "name", "type", "imgs");
            JsonArray imgs = g.getAsJsonArray("imgs");
            o.addProperty("rand_imgs", imgs.size() == 0 ? "" : imgs.get(random.nextInt(imgs.size())).getAsString());
            addFavorite(o, u, g.get("id").getAsInt());
            data.add(o);
        }
        return withData(codeMsg(1, "ok"), data);
    }

    // ---- helpers

    static JsonObject codeMsg(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject stringCodeMsg(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject notLoggedIn() {
        return codeMsg(0, "请先登录");
    }

    private static JsonObject withData(JsonObject answer, JsonElement data) {
        answer.add("data", data);
        return answer;
    }

    private static JsonObject uidData(JsonObject u) {
        JsonObject data = new JsonObject();
        data.addProperty("uid", str(u, "uid"));
        return data;
    }

    private static LocalDate today() {
        return LocalDate.now();
    }

    /** The user whose uid is the parameter key, or null when it is empty or unknown. */
    private JsonObject user(Map<String, String> q, String key) {
        String uid = q.getOrDefault(key, "");
        return uid.isEmpty() ? null : find(list("users"), "uid", uid);
    }

    private List<JsonObject> list(String key) {
        return objects(store.getAsJsonArray(key));
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject find(List<JsonObject> rows, String field, String value) {
        for (JsonObject o : rows) {
            if (str(o, field).equals(value)) return o;
        }
        return null;
    }

    private static List<JsonObject> where(List<JsonObject> rows, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) {
            if (str(o, field).equals(value)) out.add(o);
        }
        return out;
    }

    /** The rows with the given ids, in the order of the ids. */
    private static List<JsonObject> byIds(List<JsonObject> rows, JsonArray ids) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject o = find(rows, "id", id.getAsString());
            if (o != null) out.add(o);
        }
        return out;
    }

    private static JsonObject pick(JsonObject src, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            if (src.has(f)) o.add(f, src.get(f).deepCopy());
        }
        return o;
    }

    private static JsonArray pickAll(List<JsonObject> rows, String... fields) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) a.add(pick(o, fields));
        return a;
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean truthy(JsonElement e) {
        if (e == null || e.isJsonNull()) return false;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) return p.getAsDouble() != 0;
        return !p.getAsString().isEmpty();
    }

    private static int intParam(Map<String, String> q, String key, int fallback) {
        try {
            return Integer.parseInt(q.getOrDefault(key, ""));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
