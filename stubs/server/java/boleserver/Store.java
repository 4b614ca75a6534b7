package boleserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.Function;
import java.util.function.Predicate;

/** 内存中的全部数据 (启动时从 data.json 读入) 与通用的查询、分页、视图. */
final class Store {

    final BoleServer s;
    final JsonObject root;
    private long seq;

    Store(BoleServer s) {
        this.s = s;
        try (InputStream in = BoleServer.class.getResourceAsStream("/boleserver/data.json")) {
            if (in == null) {
                throw new IllegalStateException("boleserver/data.json is not on the class path");
            }
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{origin}", s.origin());
            root = JsonParser.parseString(text).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        seq = root.has("nextId") ? root.get("nextId").getAsLong() : 900000;
    }

    long nextId() {
        return ++seq;
    }

    /** 时间都按东八区写: 应用的 TimeUtils 把服务器的时间当作 GMT+8 解析. */
    static final TimeZone ZONE = TimeZone.getTimeZone("GMT+8");

    static String format(String pattern, long millis) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.CHINA);
        f.setTimeZone(ZONE);
        return f.format(new Date(millis));
    }

    static String now() {
        return format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
    }

    static String today() {
        return day(System.currentTimeMillis());
    }

    static String day(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    /** 本周一的日期 ("yyyy-MM-dd"), 周从周一算起. */
    static String weekStart() {
        int back = (java.util.Calendar.getInstance(ZONE, Locale.CHINA).get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7;
        return day(System.currentTimeMillis() - back * 86400000L);
    }

    // ---------------------------------------------------------------- 集合

    JsonArray arr(String name) {
        JsonElement e = root.get(name);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            root.add(name, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(name)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    List<JsonObject> where(String name, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(name)) {
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    JsonObject find(String name, String key, String val) {
        if (val == null) {
            return null;
        }
        for (JsonElement e : arr(name)) {
            JsonObject o = e.getAsJsonObject();
            if (val.equals(str(o, key))) {
                return o;
            }
        }
        return null;
    }

    JsonObject get(String name, String key, String val, String what) {
        JsonObject o = find(name, key, val);
        if (o == null) {
            throw new BoleServer.Fail(400, what + "不存在");
        }
        return o;
    }

    JsonObject add(String name, JsonObject o) {
        arr(name).add(o);
        return o;
    }

    void remove(String name, JsonObject o) {
        arr(name).remove(o);
    }

    // ---------------------------------------------------------------- 字段

    static String str(JsonObject o, String key) {
        if (o == null) {
            return null;
        }
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key) {
        String v = str(o, key);
        if (v == null || v.isEmpty()) {
            return 0;
        }
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double dbl(JsonObject o, String key) {
        String v = str(o, key);
        try {
            return v == null ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean eq(JsonObject o, String key, String val) {
        return val != null && val.equals(str(o, key));
    }

    static JsonArray strs(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            o.add(key, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    static boolean has(JsonArray a, String v) {
        for (JsonElement e : a) {
            if (!e.isJsonNull() && e.getAsString().equals(v)) {
                return true;
            }
        }
        return false;
    }

    static void toggle(JsonArray a, String v, boolean on) {
        if (on && !has(a, v)) {
            a.add(v);
        } else if (!on) {
            for (int i = a.size() - 1; i >= 0; i--) {
                if (a.get(i).getAsString().equals(v)) {
                    a.remove(i);
                }
            }
        }
    }

    static boolean contains(String hay, String needle) {
        return needle == null || (hay != null && hay.toLowerCase().contains(needle.toLowerCase()));
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            put(o, (String) kv[i], kv[i + 1]);
        }
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) {
            o.add(k, JsonNull.INSTANCE);
        } else if (v instanceof JsonElement) {
            o.add(k, (JsonElement) v);
        } else if (v instanceof Number) {
            o.add(k, new JsonPrimitive((Number) v));
        } else if (v instanceof Boolean) {
            o.add(k, new JsonPrimitive((Boolean) v));
        } else {
            o.addProperty(k, v.toString());
        }
    }

    /** 从请求里拷贝给出的键 (有值的才拷). */
    static void copy(BoleServer.Req r, JsonObject to, String... keys) {
        for (String k : keys) {
            JsonElement e = r.el(k);
            if (e != null && !e.isJsonNull()) {
                to.add(k, e.deepCopy());
            }
        }
    }

    // ---------------------------------------------------------------- 分页

    /** {records, rows, total, size, current, pages}: current 从 1 起, size 缺省 10. */
    static JsonObject page(BoleServer.Req r, List<JsonObject> items, Function<JsonObject, JsonObject> view) {
        int size = Math.max(1, r.num("size", 10));
        int current = Math.max(1, r.num("current", 1));
        JsonArray recs = new JsonArray();
        for (int i = (current - 1) * size; i < items.size() && i < current * size; i++) {
            recs.add(view.apply(items.get(i)));
        }
        JsonObject p = new JsonObject();
        p.add("records", recs);
        p.add("rows", recs);
        p.addProperty("total", items.size());
        p.addProperty("size", size);
        p.addProperty("current", current);
        p.addProperty("page", current);
        p.addProperty("pages", (items.size() + size - 1) / size);
        return p;
    }

    static JsonArray all(List<JsonObject> items, Function<JsonObject, JsonObject> view) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) {
            a.add(view.apply(o));
        }
        return a;
    }

    static void newestFirst(List<JsonObject> items) {
        items.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, "createTime"))).reversed());
    }

    // ---------------------------------------------------------------- 用户

    JsonObject user(String humanId) {
        return find("users", "humanId", humanId);
    }

    JsonObject userByToken(String token) {
        return find("users", "token", token);
    }

    JsonObject userByPhone(String phone) {
        return find("users", "userName", phone);
    }

    JsonObject userByBole(String boleId) {
        return find("users", "boleId", boleId);
    }

    JsonObject resumeOf(String humanId) {
        return find("resumes", "humanId", humanId);
    }

    /** 这个人的三个职位 id: 伯乐是擅长职位 (用户上的 positionOne..Three), 求职者是求职意向 (简历的 titleName, positionTwo, positionThree). */
    List<String> positions(JsonObject u) {
        boolean bole = isBole(u);
        JsonObject o = bole ? u : resumeOf(str(u, "humanId"));
        return Arrays.asList(str(o, bole ? "positionOne" : "titleName"), str(o, "positionTwo"), str(o, "positionThree"));
    }

    static boolean isBole(JsonObject u) {
        return str(u, "boleId") != null;
    }

    /** 新手机号注册成求职者, 还未选择身份 (choose 0). */
    JsonObject register(String phone) {
        String id = String.valueOf(nextId());
        JsonObject u = obj("humanId", id, "userName", phone, "token", "tk" + id,
                "role", 1, "choose", 0, "index", 0, "ifName", 0, "humanName", "用户" + phone.substring(Math.max(0, phone.length() - 4)),
                "humanImage", str(root, "defaultAvatar"), "humanSex", 0, "integral", 0, "balance", "0.00",
                "walletId", "w" + id, "createTime", now());
        add("users", u);
        JsonObject cv = obj("id", String.valueOf(nextId()), "humanId", id, "name", str(u, "humanName"),
                "avatar", str(u, "humanImage"), "telephone", phone, "gender", 0);
        add("resumes", cv);
        return u;
    }

    // ---------------------------------------------------------------- 关注/点赞

    boolean follows(String from, String to) {
        for (JsonObject f : list("follows")) {
            if (eq(f, "from", from) && eq(f, "to", to)) {
                return true;
            }
        }
        return false;
    }

    void setFollow(String from, String to, boolean on) {
        JsonArray a = arr("follows");
        for (int i = a.size() - 1; i >= 0; i--) {
            JsonObject f = a.get(i).getAsJsonObject();
            if (eq(f, "from", from) && eq(f, "to", to)) {
                if (on) {
                    return;
                }
                a.remove(i);
            }
        }
        if (on) {
            a.add(obj("from", from, "to", to, "createTime", now()));
            notice(to, 0, from, "关注了你", null);
        }
    }

    int followCount(String humanId) {
        return where("follows", f -> eq(f, "from", humanId)).size();
    }

    int fansCount(String humanId) {
        return where("follows", f -> eq(f, "to", humanId)).size();
    }

    /** 列表里的 follow: 0 已关注, 1 未关注. */
    int followFlag(String viewer, String humanId) {
        return viewer != null && follows(viewer, humanId) ? 0 : 1;
    }

    /** 主页的 type: 0 未关注, 1 已关注, 2 互相关注. */
    int followType(String viewer, String humanId) {
        if (viewer == null || !follows(viewer, humanId)) {
            return 0;
        }
        return follows(humanId, viewer) ? 2 : 1;
    }

    boolean praised(String kind, String id, String humanId) {
        return has(strs(root, "praises"), kind + ":" + id + ":" + humanId);
    }

    void setPraise(String kind, String id, String humanId, boolean on) {
        toggle(strs(root, "praises"), kind + ":" + id + ":" + humanId, on);
    }

    int praiseCount(String kind, String id) {
        int n = 0;
        String p = kind + ":" + id + ":";
        for (JsonElement e : strs(root, "praises")) {
            if (e.getAsString().startsWith(p)) {
                n++;
            }
        }
        return n;
    }

    /** 给 to 发一条互动消息 (type 见 MsgListAdapter: 0 关注, 1 赞动态, 3 赞回答, 5/6 评论动态, 7 回答问题, 9/10 评论回答);
     *  messageNotice 是被互动的对象 {id, content, topicId}. */
    JsonObject notice(String to, int type, String from, String content, JsonObject messageNotice) {
        JsonObject n = obj("id", String.valueOf(nextId()), "to", to, "from", from, "type", type, "status", 0,
                "content", content, "createTime", now(), "messageNotice", messageNotice);
        if (to != null && !to.equals(from)) {
            add("notices", n);
        }
        return n;
    }

    // ---------------------------------------------------------------- 名称

    String regionName(String id) {
        JsonObject r = find("regions", "regionId", id);
        return r == null ? null : str(r, "regionName");
    }

    /** 区县 id 的完整名称, 如 "西安市-雁塔区". */
    String regionFull(String id) {
        JsonObject r = find("regions", "regionId", id);
        if (r == null) {
            return null;
        }
        JsonObject p = find("regions", "regionId", str(r, "parentId"));
        return p == null || "0".equals(str(p, "parentId")) && p == r ? str(r, "regionName")
                : str(p, "regionName") + "-" + str(r, "regionName");
    }

    String functionName(String id) {
        JsonObject f = find("functions", "functionId", id);
        if (f == null) {
            f = find("industries", "functionId", id);
        }
        return f == null ? null : str(f, "functionName");
    }

    String basicName(String id) {
        if (id == null) {
            return null;
        }
        for (String k : root.getAsJsonObject("basics").keySet()) {
            for (JsonElement e : root.getAsJsonObject("basics").getAsJsonArray(k)) {
                if (id.equals(str(e.getAsJsonObject(), "basicId"))) {
                    return str(e.getAsJsonObject(), "basicName");
                }
            }
        }
        return null;
    }

    String eduName(String eduId) {
        return basicName(eduId);
    }

    /** 人的名片: 各种列表 bean 读的字段都给 (伯乐/求职者两套名字). */
    JsonObject person(JsonObject u, String viewer) {
        String id = str(u, "humanId");
        JsonObject cv = resumeOf(id);
        String name = str(u, "humanName");
        String img = str(u, "humanImage");
        List<String> ps = positions(u);
        String pos = functionName(ps.get(0));
        int recs = where("processes", p -> eq(p, "boleHumanId", id)).size();
        JsonObject o = obj("humanId", id, "humanName", name, "humanAvatar", img, "humanImage", img,
                "boleName", name, "boleAvatar", img, "boleImage", img, "userName", name, "userAvatar", img,
                "name", name, "avatar", img, "image", img, "boleId", str(u, "boleId"),
                "positionName", pos == null ? str(u, "humanIdentity") : pos, "bolePosition", str(u, "humanIdentity"),
                "humanIdentity", str(u, "humanIdentity"),
                "positionOne", pos, "positionTwo", functionName(ps.get(1)), "positionThree", functionName(ps.get(2)),
                "positionOneName", pos, "positionTwoName", functionName(ps.get(1)), "positionThreeName", functionName(ps.get(2)),
                "recommendNumber", isBole(u) ? recs : null, "boleRecomNum", recs, "successNumber",
                where("processes", p -> eq(p, "boleHumanId", id) && num(p, "status") == 16).size(),
                "followNumber", followCount(id), "fansNumber", fansCount(id), "fans", fansCount(id),
                "follow", followFlag(viewer, id), "isFollow", followFlag(viewer, id), "followType", followFlag(viewer, id),
                "type", num(u, "role") == 1 ? 1 : 0, "currRole", num(u, "role"), "boleGrade", num(u, "boleGrade"),
                "gender", num(u, "humanSex"), "sex", num(u, "humanSex"), "updateTime", str(u, "createTime"),
                "createTime", str(u, "createTime"));
        if (cv != null) {
            o.addProperty("resumeId", str(cv, "id"));
            o.addProperty("age", ageOf(str(cv, "age")));
            o.addProperty("showAge", ageOf(str(cv, "age")) + "岁");
            o.addProperty("worklife", yearsOf(str(cv, "worklife")));
            o.addProperty("showWorklife", yearsOf(str(cv, "worklife")) + "年");
            o.addProperty("eduName", eduName(str(cv, "eduId")));
            o.addProperty("education", eduName(str(cv, "eduId")));
            o.addProperty("titleName", functionName(str(cv, "titleName")));
        }
        return o;
    }

    /** "yyyy-MM-dd" 的出生日期 → 岁数; 已是数字则原样. */
    static int ageOf(String birth) {
        if (birth == null || birth.isEmpty()) {
            return 0;
        }
        if (!birth.contains("-")) {
            try {
                return Integer.parseInt(birth);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        try {
            int y = Integer.parseInt(birth.substring(0, 4));
            return Math.max(0, Integer.parseInt(today().substring(0, 4)) - y);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static int yearsOf(String since) {
        return ageOf(since);
    }

    /** 资料完整度 (0-100). */
    int perfect(String humanId) {
        JsonObject cv = resumeOf(humanId);
        if (cv == null) {
            return 0;
        }
        int n = 0;
        String[] keys = {"name", "avatar", "gender", "age", "worklife", "eduId", "telephone", "titleName",
                "expectedLocation", "expectedSalaryStart", "selfEvaluation"};
        for (String k : keys) {
            if (str(cv, k) != null) {
                n += 6;
            }
        }
        String rid = str(cv, "id");
        if (!where("works", w -> eq(w, "resumeId", rid)).isEmpty()) {
            n += 12;
        }
        if (!where("edus", w -> eq(w, "resumeId", rid)).isEmpty()) {
            n += 12;
        }
        if (!where("certs", w -> eq(w, "resumeId", rid)).isEmpty()) {
            n += 4;
        }
        return Math.min(100, n + 6);
    }
}
