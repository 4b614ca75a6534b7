package boleserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static boleserver.Store.eq;
import static boleserver.Store.num;
import static boleserver.Store.obj;
import static boleserver.Store.str;

/** 消息与通知、常用语、帮找、积分签到、伯乐团队与邀请. */
final class MsgApi {

    private MsgApi() {
    }

    static void register(BoleServer s) {
        Store st = s.st;

        // ---------------------------------------------------------------- 互动消息
        s.on("/messageNotice/list", r -> {
            String me = str(r.me(), "humanId");
            int a = r.num("adviceType", -1);
            List<JsonObject> l = st.where("notices", n -> eq(n, "to", me) && inAdvice(num(n, "type"), a, false));
            Store.newestFirst(l);
            return Store.page(r, l, n -> noticeView(st, n));
        });
        s.on("/messageNotice/circle/message", r -> {
            String me = str(r.me(), "humanId");
            int a = r.num("adviceType", 0);
            List<JsonObject> l = st.where("notices", n -> eq(n, "to", me) && inAdvice(num(n, "type"), a, true));
            Store.newestFirst(l);
            return Store.page(r, l, n -> noticeView(st, n));
        });
        s.on("/messageNotice/all-read", r -> {
            String me = str(r.me(), "humanId");
            for (JsonObject n : st.where("notices", n -> eq(n, "to", me))) {
                n.addProperty("status", 1);
            }
            return null;
        });
        s.on("/messageNotice/sysMsg-pushRead", r -> {
            String me = str(r.me(), "humanId");
            for (JsonObject n : st.where("sysNotices", n -> eq(n, "to", me))) {
                n.addProperty("read", 1);
            }
            return null;
        });
        s.on("/messageNotice/unread-criclemessage", r -> {
            String me = str(r.me(), "humanId");
            List<JsonObject> l = st.where("notices", n -> eq(n, "to", me) && num(n, "status") == 0);
            return obj("focusCount", l.stream().filter(n -> inAdvice(num(n, "type"), 0, false)).count(),
                    "commentCount", l.stream().filter(n -> inAdvice(num(n, "type"), 1, false)).count(),
                    "praiseCount", l.stream().filter(n -> inAdvice(num(n, "type"), 2, false)).count());
        });
        BoleServer.Api unread = r -> {
            JsonObject u = r.me();
            String me = str(u, "humanId");
            boolean bole = r.path.endsWith("bole");
            return obj("count", st.where("notices", n -> eq(n, "to", me) && num(n, "status") == 0).size(),
                    "findCount", st.where("finds", f -> num(f, "findAccept") == 0 && (bole ? eq(f, "boleHumanId", me)
                            && num(f, "findType") == 2 : eq(f, "seekerHumanId", me) && num(f, "findType") == 1)).size(),
                    "adviceCount", st.where("sysNotices", n -> eq(n, "to", me) && num(n, "read") == 0).size(),
                    "recomCount", st.where("processes", p -> bole ? eq(p, "boleHumanId", me) && num(p, "status") == 2
                            : eq(p, "seekerHumanId", me) && num(p, "status") == 30).size(),
                    "phoneName", str(u, "userName"));
        };
        s.on("/messageNotice/unread-number-personal", unread);
        s.on("/messageNotice/unread-number-bole", unread);
        s.on("/system/notice/list", r -> {
            String me = str(r.me(), "humanId");
            List<JsonObject> l = st.where("sysNotices", n -> eq(n, "to", me) || str(n, "to") == null);
            Store.newestFirst(l);
            return Store.page(r, l, n -> {
                JsonObject o = n.deepCopy();
                if (str(n, "url") == null) {
                    o.addProperty("url", r.s.origin() + BoleServer.NOTICE_PAGE + "?id=" + str(n, "id"));
                    o.addProperty("urlTitle", str(n, "title"));
                }
                return o;
            });
        });

        // ---------------------------------------------------------------- 常用语
        s.on("/phrase-book/list", r -> {
            String me = str(r.me(), "humanId");
            return Store.all(st.where("phrases", p -> eq(p, "humanId", me)), p -> p);
        });
        s.on("/phrase-book/save", r -> {
            String me = str(r.me(), "humanId");
            if (st.where("phrases", p -> eq(p, "humanId", me)).size() >= 10) {
                throw new BoleServer.Fail(400, "最多添加10条常用语");
            }
            st.add("phrases", obj("id", st.nextId(), "humanId", me, "content", r.need("content")));
            return null;
        });
        s.on("/phrase-book/edit", r -> {
            JsonObject p = st.get("phrases", "id", r.need("id"), "常用语");
            p.addProperty("content", r.need("content"));
            return null;
        });
        s.on("/phrase-book/delete", r -> {
            st.remove("phrases", st.get("phrases", "id", r.need("id"), "常用语"));
            return null;
        });

        // ---------------------------------------------------------------- 帮找
        s.on("/candidatefind/find-personal", r -> {
            JsonObject me = r.me();
            String bid = r.need("boleId");
            JsonObject bole = st.userByBole(bid);
            if (bole == null) {
                bole = st.user(bid);
            }
            if (bole == null || !Store.isBole(bole)) {
                throw new BoleServer.Fail(400, "伯乐不存在");
            }
            if (bole == me) {
                throw new BoleServer.Fail(400, "不能向自己申请帮找");
            }
            String mid = str(me, "humanId");
            JsonObject f = findBetween(st, mid, str(bole, "humanId"));
            existing(f, 2);
            if (st.perfect(mid) < 50) {
                throw new BoleServer.Fail(10, "简历完整度不足50%，请先完善简历");
            }
            st.add("finds", obj("findId", String.valueOf(st.nextId()), "boleHumanId", str(bole, "humanId"), "seekerHumanId", mid,
                    "findType", 2, "findAccept", 0, "jobId", r.str("jobId"), "createTime", Store.now(), "updateTime", Store.now()));
            sysNotice(st, str(bole, "humanId"), str(me, "humanName") + "申请您帮他找工作");
            r.msg = "申请成功";
            return null;
        });
        s.on("/candidatefind/find-bole", r -> {
            JsonObject me = r.me();
            if (!Store.isBole(me)) {
                throw new BoleServer.Fail(400, "成为伯乐后才能主动帮找");
            }
            JsonObject cv = st.find("resumes", "id", r.need("id"));
            JsonObject seeker = cv == null ? st.user(r.str("id")) : st.user(str(cv, "humanId"));
            if (seeker == null) {
                throw new BoleServer.Fail(400, "人才不存在");
            }
            if (seeker == me) {
                throw new BoleServer.Fail(400, "不能帮找自己");
            }
            String mid = str(me, "humanId");
            JsonObject f = findBetween(st, mid, str(seeker, "humanId"));
            existing(f, 1);
            if (num(me, "integral") < 10) {
                throw new BoleServer.Fail(10, "积分不足，每次主动帮找需要10积分");
            }
            me.addProperty("integral", num(me, "integral") - 10);
            st.add("finds", obj("findId", String.valueOf(st.nextId()), "boleHumanId", mid, "seekerHumanId", str(seeker, "humanId"),
                    "findType", 1, "findAccept", 0, "createTime", Store.now(), "updateTime", Store.now()));
            sysNotice(st, str(seeker, "humanId"), "伯乐" + str(me, "humanName") + "想帮您找工作");
            r.msg = "已发送帮找邀请";
            return null;
        });
        s.on("/candidatefind/find-bole-list", r -> {
            String me = str(r.me(), "humanId");
            int type = r.num("findType", 2);
            String status = r.str("status");
            List<JsonObject> l = st.where("finds", f -> eq(f, "boleHumanId", me) && num(f, "findType") == type
                    && (status == null || eq(f, "findAccept", status)));
            Store.newestFirst(l);
            return Store.page(r, l, f -> {
                JsonObject u = st.user(str(f, "seekerHumanId"));
                JsonObject o = st.person(u, me);
                JsonObject v = ResumeApi.resumeView(st, st.resumeOf(str(u, "humanId")));
                o.addProperty("titleName", str(v, "titleFunName"));
                o.addProperty("positionTwoName", str(v, "positionTwoName"));
                o.addProperty("positionThreeName", str(v, "positionThreeName"));
                o.addProperty("findAccept", num(f, "findAccept"));
                o.addProperty("findId", str(f, "findId"));
                o.addProperty("updateTime", str(f, "updateTime"));
                return o;
            });
        });
        s.on("/candidatefind/find-personal-list", r -> {
            String me = str(r.me(), "humanId");
            int type = r.num("findType", 1);
            String status = r.str("status");
            List<JsonObject> l = st.where("finds", f -> eq(f, "seekerHumanId", me) && num(f, "findType") == type
                    && (status == null || eq(f, "findAccept", status)));
            Store.newestFirst(l);
            return Store.page(r, l, f -> {
                JsonObject b = st.user(str(f, "boleHumanId"));
                JsonObject o = JobApi.boleInfo(st, b, me);
                o.addProperty("findAccept", num(f, "findAccept"));
                o.addProperty("findId", str(f, "findId"));
                o.addProperty("updateTime", str(f, "updateTime"));
                return o;
            });
        });
        s.on("/candidatefind/find-change-accept", r -> {
            JsonObject f = st.get("finds", "findId", r.need("findId"), "帮找记录");
            if (num(f, "findAccept") == 1) {
                throw new BoleServer.Fail(400, "已经接受过了");
            }
            f.addProperty("findAccept", r.num("findAccept", 1));
            f.addProperty("updateTime", Store.now());
            String to = num(f, "findType") == 1 ? str(f, "boleHumanId") : str(f, "seekerHumanId");
            sysNotice(st, to, "对方已接受您的帮找，快去沟通吧");
            r.msg = "已接受";
            return null;
        });

        // ---------------------------------------------------------------- 邀请记录
        BoleServer.Api invites = r -> {
            String me = str(r.me(), "humanId");
            boolean seekersOnly = r.path.startsWith("/personal-job");
            Map<String, JsonArray> byDay = new LinkedHashMap<>();
            // /personal-job/ 是我邀请的求职者, /personal/ 是我邀请的伯乐
            List<JsonObject> l = st.where("users", u -> eq(u, "inviterId", me) && seekersOnly != Store.isBole(u));
            Store.newestFirst(l);
            for (JsonObject u : l) {
                String day = String.valueOf(str(u, "createTime")).substring(0, 10);
                byDay.computeIfAbsent(day, k -> new JsonArray()).add(obj("name", str(u, "humanName"),
                        "phone", str(u, "userName"), "avatar", str(u, "humanImage"), "humanId", str(u, "humanId")));
            }
            JsonArray a = new JsonArray();
            for (Map.Entry<String, JsonArray> e : byDay.entrySet()) {
                JsonObject o = obj("time", e.getKey());
                o.add("list", e.getValue());
                a.add(o);
            }
            return a;
        };
        s.on("/personal/invite-signup-record", invites);
        s.on("/personal-job/invite-signup-record", invites);

        // ---------------------------------------------------------------- 积分与签到
        s.on("/integralAndRegister/home", r -> {
            JsonObject u = r.me();
            String id = str(u, "humanId");
            if (num(u, "taskOne") == 0 && !st.where("users", x -> eq(x, "inviterId", id)).isEmpty()) {
                u.addProperty("taskOne", 1);
            }
            return obj("integral", num(u, "integral"), "register", Store.today().equals(str(u, "lastRegister")) ? 0 : 1,
                    "registerDays", num(u, "registerDays"), "taskDay", num(u, "taskDay"), "taskOne", num(u, "taskOne"),
                    "taskTwo", num(u, "taskTwo"), "taskThree", num(u, "taskThree"), "taskFour", num(u, "taskFour"),
                    "taskFive", num(u, "taskFive"), "taskEleven", num(u, "taskEleven"),
                    "recommendNumber", st.where("processes", p -> eq(p, "boleHumanId", id)).size());
        });
        s.on("/integralAndRegister/register", r -> {
            JsonObject u = r.me();
            if (Store.today().equals(str(u, "lastRegister"))) {
                throw new BoleServer.Fail(400, "今天已经签到过了");
            }
            String yesterday = Store.day(System.currentTimeMillis() - 86400000L);
            int days = yesterday.equals(str(u, "lastRegister")) ? num(u, "registerDays") % 7 + 1 : 1;
            u.addProperty("registerDays", days);
            u.addProperty("lastRegister", Store.today());
            u.addProperty("integral", num(u, "integral") + days * 5);
            if (days == 7 && num(u, "taskDay") != 1) {
                u.addProperty("taskDay", 1);
            }
            r.msg = "签到成功，积分+" + days * 5;
            return null;
        });
        s.on("/integralAndRegister/receiveAwards", r -> {
            JsonObject u = r.me();
            String key;
            switch (r.num("type", 0)) {
                case 6: key = "taskDay"; break;
                case 1: key = "taskOne"; break;
                case 2: key = "taskTwo"; break;
                case 3: key = "taskThree"; break;
                case 11: key = "taskEleven"; break;
                case 4: key = "taskFour"; break;
                case 5: key = "taskFive"; break;
                default: throw new BoleServer.Fail(400, "任务不存在");
            }
            if (num(u, key) != 1) {
                throw new BoleServer.Fail(400, num(u, key) == 0 ? "任务还未完成" : "奖励已领取");
            }
            u.addProperty(key, 2);
            u.addProperty("integral", num(u, "integral") + 20);
            r.msg = "领取成功，积分+20";
            return null;
        });

        // ---------------------------------------------------------------- 查看手机号 (伯乐花积分)
        s.on("/integralAndRegister/look-pay-phone", r -> {
            JsonObject b = r.me("boleHumanId");
            JsonObject u = st.user(r.need("resumeHumanId"));
            return Store.has(Store.strs(b, "paidPhones"), str(u, "humanId")) ? obj("phoneName", str(u, "userName")) : null;
        });
        s.on("/integralAndRegister/bole-pay-phone", r -> {
            JsonObject b = r.me("boleHumanId");
            JsonObject u = st.user(r.need("resumeHumanId"));
            if (u == null) {
                throw new BoleServer.Fail(400, "人才不存在");
            }
            if (!Store.has(Store.strs(b, "paidPhones"), str(u, "humanId"))) {
                if (num(b, "integral") < 10) {
                    throw new BoleServer.Fail(10, "积分不足，查看手机号需要10积分");
                }
                b.addProperty("integral", num(b, "integral") - 10);
                Store.strs(b, "paidPhones").add(str(u, "humanId"));
            }
            return obj("phoneName", str(u, "userName"));
        });

        // ---------------------------------------------------------------- 成为伯乐
        s.on("/bolecircle/auth/auth", r -> {
            JsonObject u = r.me();
            u.addProperty("personalAuth", 1);
            return null;
        });
        s.on("/bolecircle/auth/become-bole", r -> {
            JsonObject u = r.me();
            String id = str(u, "humanId");
            if (Store.isBole(u)) {
                throw new BoleServer.Fail(400, "您已经是伯乐了");
            }
            if (st.where("users", x -> eq(x, "inviterId", id)).size() < 10 && num(u, "personalAuth") == 0
                    && num(u, "enterAuth") == 0) {
                throw new BoleServer.Fail(400, "请先完成升级任务");
            }
            u.addProperty("boleId", String.valueOf(st.nextId()));
            u.addProperty("invitationCode", String.valueOf(100000 + s.random.nextInt(900000)));
            u.addProperty("userRole", "伯乐");
            u.addProperty("boleGrade", 1);
            return obj("boleId", str(u, "boleId"));
        });

        // ---------------------------------------------------------------- 团队
        s.on("/team/home-basic", r -> {
            JsonObject u = r.me();
            List<JsonObject> team = team(st, u, 1);
            List<JsonObject> orders = orders(st, u, null);
            double pay = 0;
            for (JsonObject o : orders) {
                pay += Store.dbl(st.find("positions", "jobWanfedId", str(o, "jobWanfedId")), "commission");
            }
            return obj("boleId", str(u, "boleId"), "invitationCode", str(u, "invitationCode"),
                    "userRole", str(u, "userRole") == null ? "伯乐" : str(u, "userRole"), "boleName", str(u, "humanName"),
                    "boleImage", str(u, "humanImage"), "boleGrade", num(u, "boleGrade"),
                    "allSubBole", String.valueOf(team.size()), "allOderNumber", String.valueOf(orders.size()),
                    "clinchAmount", String.format("%.2f", pay));
        });
        s.on("/team/mybolebasic", r -> {
            JsonObject u = r.me();
            List<JsonObject> all = team(st, u, 1);
            return obj("todayChildBole", String.valueOf(team(st, u, 4).size()),
                    "yesterDayChildBole", String.valueOf(team(st, u, 5).size()),
                    "twoChildBole", String.valueOf(team(st, u, 6).size()),
                    "afterTwoChildBole", String.valueOf(team(st, u, 7).size()),
                    "allChildBole", String.valueOf(team(st, u, 2).size()), "allSubBole", String.valueOf(team(st, u, 3).size()),
                    "allPartnerBole", String.valueOf(all.stream().filter(x -> !"伯乐".equals(str(x, "userRole"))
                            && Store.isBole(x)).count()));
        });
        s.on("/team/childteam/modify", r -> {
            JsonObject u = r.me();
            String q = r.str("seachName");
            List<JsonObject> l = team(st, u, r.num("type", 1));
            l.removeIf(x -> !Store.contains(str(x, "humanName"), q));
            return Store.page(r, l, x -> member(st, x));
        });
        s.on("/team/lowerteam/modify", r -> {
            JsonObject b = st.userByBole(r.need("boleId"));
            if (b == null) {
                throw new BoleServer.Fail(400, "伯乐不存在");
            }
            String q = r.str("seachName");
            List<JsonObject> l = team(st, b, 2);
            l.removeIf(x -> !Store.contains(str(x, "humanName"), q));
            return Store.page(r, l, x -> member(st, x));
        });
        s.on("/team/boleteam/datails", r -> {
            JsonObject b = st.userByBole(r.need("boleId"));
            if (b == null) {
                throw new BoleServer.Fail(400, "伯乐不存在");
            }
            return member(st, b);
        });
        s.on("/team/invitateam", r -> {
            JsonObject me = r.me();
            JsonObject u = st.user(r.need("userId"));
            if (u == null) {
                throw new BoleServer.Fail(400, "用户不存在");
            }
            if (Store.isBole(u)) {
                throw new BoleServer.Fail(400, "对方已经是伯乐");
            }
            sysNotice(st, str(u, "humanId"), str(me, "humanName") + "邀请您成为伯乐，邀请码：" + str(me, "invitationCode"));
            r.msg = "邀请已发送";
            return null;
        });
        s.on("/team/recommendteam", r -> {
            JsonObject me = r.me();
            JsonObject b = st.userByBole(r.need("teamBoleId"));
            if (b == null) {
                throw new BoleServer.Fail(400, "伯乐不存在");
            }
            if (!eq(b, "parentBoleId", str(me, "boleId"))) {
                throw new BoleServer.Fail(400, "只能推荐自己团队的伯乐");
            }
            String role = "伯乐".equals(str(b, "userRole")) || str(b, "userRole") == null ? "合伙人" : "高级合伙人";
            b.addProperty("userRole", role);
            b.addProperty("boleGrade", num(b, "boleGrade") + 1);
            sysNotice(st, str(b, "humanId"), "恭喜您被推荐成为" + role);
            r.msg = "推荐成功";
            return null;
        });
        s.on("/team/orderteam/list", r -> {
            JsonObject u = r.me();
            return Store.page(r, orders(st, u, r.str("monthType")), p -> {
                JsonObject b = st.user(str(p, "boleHumanId"));
                return obj("boleImage", str(b, "humanImage"), "boleName", str(b, "humanName"),
                        "createTime", joined(b), "entryTime", str(p, "updateTime"),
                        "totalPay", Store.dbl(st.find("positions", "jobWanfedId", str(p, "jobWanfedId")), "commission"),
                        "userRole", str(b, "userRole"));
            });
        });
        s.on("/team/orderteam/sum", r -> {
            JsonObject u = r.me();
            List<JsonObject> l = orders(st, u, r.str("monthType"));
            double pay = 0;
            for (JsonObject p : l) {
                pay += Store.dbl(st.find("positions", "jobWanfedId", str(p, "jobWanfedId")), "commission");
            }
            return obj("inductionNum", String.valueOf(l.size()), "totalPay", pay, "forecastAmount", pay * 0.1);
        });
    }

    // ---------------------------------------------------------------- 帮助方法

    static JsonObject sysNotice(Store st, String to, String text) {
        return st.add("sysNotices", obj("id", String.valueOf(st.nextId()), "to", to, "type", 0, "title", text,
                "createUser", "伯乐圈", "createTime", Store.now(), "read", 0));
    }

    /** a 与 b 之间最新的帮找记录 (不分谁是伯乐; 被拒绝后可以再发起, 后发起的在后面). */
    static JsonObject findBetween(Store st, String a, String b) {
        if (a == null || b == null) {
            return null;
        }
        JsonObject last = null;
        for (JsonObject f : st.list("finds")) {
            if (eq(f, "boleHumanId", a) && eq(f, "seekerHumanId", b) || eq(f, "boleHumanId", b) && eq(f, "seekerHumanId", a)) {
                last = f;
            }
        }
        return last;
    }

    /** 已有帮找时的回复: 1 已建立, 2 对方已发起, 3 已发送过. myType 1 伯乐主动 / 2 求职者申请. */
    private static void existing(JsonObject f, int myType) {
        if (f == null || num(f, "findAccept") == 2) {
            return;
        }
        if (num(f, "findAccept") == 1) {
            throw new BoleServer.Fail(1, "你们已经建立帮找关系");
        }
        if (num(f, "findType") != myType) {
            throw new BoleServer.Fail(2, "对方已向你发起帮找，请去帮找记录查看");
        }
        throw new BoleServer.Fail(3, "已发送过，请等待对方同意");
    }

    /** 消息分类. circle=false: -1 全部, 0 关注, 1 评论, 2 点赞; circle=true: 0 全部, 1 关注, 2 评论, 3 点赞. */
    private static boolean inAdvice(int type, int a, boolean circle) {
        int k = circle ? a - 1 : a;
        switch (k) {
            case 0: return type == 0;
            case 1: return type >= 5 && type != 7;
            case 2: return type >= 1 && type <= 4;
            default: return true;
        }
    }

    private static JsonObject noticeView(Store st, JsonObject n) {
        JsonObject o = n.deepCopy();
        JsonObject u = st.user(str(n, "from"));
        o.addProperty("humanId", str(n, "from"));
        o.addProperty("humanName", str(u, "humanName"));
        o.addProperty("humanAvatar", str(u, "humanImage"));
        o.addProperty("otherCount", "0");
        o.add("imgList", new JsonArray());
        if (!o.has("replyFirstId")) {
            JsonObject mn = n.has("messageNotice") && n.get("messageNotice").isJsonObject()
                    ? n.getAsJsonObject("messageNotice") : null;
            o.addProperty("replyFirstId", mn == null ? null : str(mn, "id"));
            o.addProperty("replySecondId", mn == null ? null : str(mn, "id"));
        }
        return o;
    }

    /** 团队成员: 1 全部, 2 直属, 3 间接, 4 今天, 5 昨天, 6 近两天, 7 近三天 (加入时间). */
    private static List<JsonObject> team(Store st, JsonObject u, int type) {
        String bid = str(u, "boleId");
        String hid = str(u, "humanId");
        List<JsonObject> direct = st.where("users", x -> bid != null && eq(x, "parentBoleId", bid)
                || !Store.isBole(x) && eq(x, "inviterId", hid));
        List<JsonObject> indirect = new ArrayList<>();
        for (JsonObject d : direct) {
            String db = str(d, "boleId");
            if (db != null) {
                indirect.addAll(st.where("users", x -> eq(x, "parentBoleId", db)));
            }
        }
        if (type == 2) {
            return direct;
        }
        if (type == 3) {
            return indirect;
        }
        List<JsonObject> all = new ArrayList<>(direct);
        all.addAll(indirect);
        if (type >= 4 && type <= 7) {
            int days = type == 4 ? 0 : type == 5 ? 1 : type == 6 ? 2 : 3;
            long now = System.currentTimeMillis();
            List<String> ok = new ArrayList<>();
            for (int i = type == 5 ? 1 : 0; i <= days; i++) {
                ok.add(Store.day(now - i * 86400000L));
            }
            all.removeIf(x -> !ok.contains(String.valueOf(joined(x)).substring(0, 10)));
        }
        return all;
    }

    /** 加入团队的时间: 凭邀请码成为伯乐的时间, 没有时 (种子成员, 受邀会员) 是注册时间. */
    private static String joined(JsonObject x) {
        return str(x, "boleTime") != null ? str(x, "boleTime") : str(x, "createTime");
    }

    private static JsonObject member(Store st, JsonObject x) {
        List<JsonObject> sub = team(st, x, 2);
        List<JsonObject> ord = orders(st, x, null);
        String month = Store.today().substring(0, 7);
        String lastMonth = java.time.YearMonth.parse(month).minusMonths(1).toString();
        return obj("boleId", str(x, "boleId"), "userId", str(x, "humanId"), "humanId", str(x, "humanId"),
                "humanName", str(x, "humanName"), "humanImage", str(x, "humanImage"), "boleName", str(x, "humanName"),
                "boleImage", str(x, "humanImage"), "userRole", Store.isBole(x) ? (str(x, "userRole") == null ? "伯乐"
                        : str(x, "userRole")) : "会员", "isNotBole", Store.isBole(x) ? 0 : 1,
                "createTime", joined(x), "allChildBole", sub.size(), "orderBole", ord.size(),
                "thisMonthPredict", pay(st, orders(st, x, month)) * 0.1,
                "lastMonthSettlemet", pay(st, orders(st, x, lastMonth)), "allSettlemet", pay(st, ord),
                "humanPhone", str(x, "userName"), "humanWechat", str(x, "humanWechat"));
    }

    /** 成单的佣金合计 (本月预估取其 10%, 同 orderteam/sum). */
    private static double pay(Store st, List<JsonObject> orders) {
        double pay = 0;
        for (JsonObject p : orders) {
            pay += Store.dbl(st.find("positions", "jobWanfedId", str(p, "jobWanfedId")), "commission");
        }
        return pay;
    }

    /** 成单 (成功入职) 的流程: 自己与团队伯乐推荐的, 可按月. */
    private static List<JsonObject> orders(Store st, JsonObject u, String month) {
        List<String> ids = new ArrayList<>();
        ids.add(str(u, "humanId"));
        for (JsonObject x : team(st, u, 1)) {
            ids.add(str(x, "humanId"));
        }
        String ym = month == null || month.length() < 7 ? null : month.substring(0, 7);
        return st.where("processes", p -> num(p, "status") == 16 && ids.contains(str(p, "boleHumanId"))
                && (ym == null || String.valueOf(str(p, "updateTime")).startsWith(ym)));
    }
}
