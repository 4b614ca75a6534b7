package boleserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static boleserver.Store.eq;
import static boleserver.Store.num;
import static boleserver.Store.obj;
import static boleserver.Store.str;

/** 职位、企业、排行、找伯乐/找人才、推荐流程 (put-delivery 到入职). */
final class JobApi {

    private JobApi() {
    }

    /** 流程状态 → 名称. */
    static String statusName(int s) {
        switch (s) {
            case 30: return "待求职者确认";
            case 31: return "求职者同意推荐";
            case 32: return "求职者拒绝推荐";
            case 1: return "待企业确认";
            case 2: return "企业邀请面试";
            case 3: return "待面试";
            case 4: return "拒绝面试";
            case 5: return "已到场";
            case 6: return "面试未通过";
            case 7: return "待入职";
            case 8: return "未到场";
            case 12: return "未入职";
            case 16: return "成功入职";
            default: return "推荐中";
        }
    }

    static void register(BoleServer s) {
        Store st = s.st;

        // ---------------------------------------------------------------- 职位列表
        BoleServer.Api seekerList = r -> jobs(st, r, null);
        s.on("/alipay/bolecircle/mp/comprehensive/position-list", seekerList);
        s.on("/alipay/app/mp/comprehensive/position-list", seekerList);
        s.on("/recruitment/position/list-V3", seekerList);
        s.on("/recruitment/seach-position-list", seekerList);
        s.on("/recruitment/homeindex/position-list", seekerList);
        s.on("/recruitment/enter-position-list", seekerList);
        s.on("/topic/list-recommendPosition", r -> {
            String me = FeedApi.viewer(r);
            return Store.page(r, FeedApi.visible(st, "contents", me, c -> num(c, "topicType") == 2), c -> {
                JsonObject o = FeedApi.record(st, c, me);
                o.addProperty("ifNotFind", MsgApi.findBetween(st, me, str(c, "humanId")) == null ? 0 : 1);
                return o;
            });
        });
        s.on("/recruitment/position-similar-list", r -> {
            JsonObject job = st.get("positions", "jobWanfedId", r.need("jobWanfedId"), "职位");
            return jobs(st, r, p -> !p.equals(job) && (eq(p, "functionId", str(job, "functionId"))
                    || eq(p, "enterId", str(job, "enterId")) || num(p, "jobAttribute") == num(job, "jobAttribute")));
        });
        s.on("/candidatefind/matching-position", r -> {
            r.me();
            String id = r.need("id");
            JsonObject cv = r.num("resumeType", 1) == 1 ? st.find("libResumes", "id", id) : st.find("resumes", "id", id);
            if (cv == null) {
                cv = st.find("resumes", "id", id);
            }
            if (cv == null) {
                throw new BoleServer.Fail(400, "简历不存在");
            }
            List<String> fs = new ArrayList<>();
            for (String k : new String[]{"titleName", "positionTwo", "positionThree"}) {
                if (str(cv, k) != null) {
                    fs.add(str(cv, k));
                    JsonObject f = st.find("functions", "functionId", str(cv, k));
                    fs.add(str(f, "parentId"));
                }
            }
            return jobs(st, r, p -> fs.isEmpty() || fs.contains(str(p, "functionId"))
                    || fs.contains(str(st.find("functions", "functionId", str(p, "functionId")), "parentId")));
        });
        s.on("/bole/boleRecommend/positionList", r -> {
            JsonObject b = st.userByBole(r.need("boleId"));
            String bh = str(b, "humanId");
            return jobs(st, r, p -> eq(p, "boleHumanId", bh) || !st.where("processes",
                    x -> eq(x, "boleHumanId", bh) && eq(x, "jobWanfedId", str(p, "jobWanfedId"))).isEmpty());
        });
        s.on("/ranking/details/position-list", r -> {
            JsonObject b = st.userByBole(r.str("boleId"));
            String bh = b == null ? r.str("humanId") : str(b, "humanId");
            List<JsonObject> l = st.where("positions", p -> !st.where("processes", x -> eq(x, "boleHumanId", bh)
                    && eq(x, "jobWanfedId", str(p, "jobWanfedId"))).isEmpty());
            return Store.page(r, l, p -> {
                JsonObject o = jobView(st, p, null);
                o.addProperty("positionName", str(p, "jobPosition"));
                o.addProperty("positionNumber", String.valueOf(st.where("processes", x -> eq(x, "boleHumanId", bh)
                        && eq(x, "jobWanfedId", str(p, "jobWanfedId"))).size()));
                return o;
            });
        });
        s.on("/alipay/bolecircle/mp/position-collect-list", r -> {
            JsonObject me = r.me();
            JsonArray c = Store.strs(me, "collects");
            return jobs(st, r, p -> Store.has(c, str(p, "jobWanfedId")));
        });

        // ---------------------------------------------------------------- 职位与企业
        BoleServer.Api detail = r -> {
            JsonObject job = st.get("positions", "jobWanfedId", r.need("jobWanfedId"), "职位");
            JsonObject me = r.meOrNull();
            return jobView(st, job, me == null ? null : str(me, "humanId"));
        };
        s.on("/wechart/recruitment/synthesize/position-view", detail);
        s.on("/recruitment/position-view", detail);
        s.on("/recruitment/position-view-v2", detail);
        BoleServer.Api labor = r -> {
            JsonObject job = st.get("positions", "jobWanfedId", r.need("jobWanfedId"), "职位");
            JsonObject me = r.meOrNull();
            if (me == null) {
                me = st.user(r.str("logOnHumanId"));
            }
            JsonObject v = jobView(st, job, me == null ? null : str(me, "humanId"));
            JsonObject p = st.find("processes", "boleHelpId", r.str("recommendId"));
            int processStatus = p == null ? 0 : num(p, "status");
            v.addProperty("status", p == null ? 0 : processStatus == 30 ? 2 : processStatus == 32 ? 4 : 3);
            v.addProperty("recommendId", r.str("recommendId"));
            return v;
        };
        s.on("/recruitment/labor/position-view", labor);
        s.on("/recruitment/laborPosition/view-v2", labor);
        s.on("/recruitment/enter-view", r -> {
            JsonObject c = st.get("companies", "enterId", r.need("enterId"), "企业");
            JsonObject o = c.deepCopy();
            JsonArray imgs = new JsonArray();
            for (JsonElement e : Store.strs(c, "images")) {
                imgs.add(obj("url", e.getAsString(), "id", String.valueOf(imgs.size() + 1)));
            }
            o.add("enterImagesJson", imgs);
            JsonArray labels = new JsonArray();
            for (JsonElement e : Store.strs(c, "labels")) {
                labels.add(obj("jobWelfare", e.getAsString(), "labelNumber", "1", "jobWeId", String.valueOf(labels.size() + 1)));
            }
            o.add("labelList", labels);
            o.addProperty("evaluateNumber", st.where("positions", p -> eq(p, "enterId", str(c, "enterId"))).size());
            return o;
        });
        s.on("/alipay/bolecircle/mp/comprehensive/recommend-bole", r -> {
            JsonObject me = r.me();
            JsonObject job = st.get("positions", "jobWanfedId", r.need("jobId"), "职位");
            List<JsonObject> boles = st.where("users", u -> Store.isBole(u) && !u.equals(me));
            if (boles.isEmpty()) {
                throw new BoleServer.Fail(400, "暂无可推荐的伯乐");
            }
            int i = boles.indexOf(st.user(str(job, "boleHumanId")));
            if ("1".equals(r.str("refresh"))) {
                int cur = num(me, "shownBole");
                i = (cur + 1) % boles.size();
            } else if (i < 0) {
                i = 0;
            }
            me.addProperty("shownBole", i);
            return boleInfo(st, boles.get(i), str(me, "humanId"));
        });
        s.on("/recruitment/position-collect", r -> {
            JsonObject me = r.me();
            String id = r.need("jobWanfedId");
            st.get("positions", "jobWanfedId", id, "职位");
            JsonArray c = Store.strs(me, "collects");
            boolean on = !Store.has(c, id);
            Store.toggle(c, id, on);
            r.msg = on ? "收藏成功" : "已取消收藏";
            return null;
        });
        s.on("/recruitment/agree/refuse", r -> {
            JsonObject p = st.get("processes", "boleHelpId", r.need("recommendId"), "推荐");
            JsonObject me = r.meOrNull();
            if (me != null && !eq(p, "seekerHumanId", str(me, "humanId"))) {
                throw new BoleServer.Fail(400, "无权操作");
            }
            if (num(p, "status") != 30) {
                throw new BoleServer.Fail(400, "该推荐已处理");
            }
            if (r.num("status", 1) == 1) {
                step(st, p, 31, "求职者同意了推荐");
                invite(st, p);
            } else {
                step(st, p, 32, "求职者拒绝了推荐");
            }
            return null;
        });

        // ---------------------------------------------------------------- 分享
        s.on("/recruitment/share/code", r -> obj("codeUrl", s.origin() + "/files/code_" + r.need("positionId") + ".png"));
        s.on("/bolecircle/share/mkImages", r -> {
            JsonObject job = st.get("positions", "jobWanfedId", r.need("positionId"), "职位");
            int i = r.num("curIndex", 0);
            JsonObject c = st.find("companies", "enterId", str(job, "enterId"));
            return obj("url", s.origin() + "/files/poster_" + str(job, "jobWanfedId") + "_" + i + ".png", "total", 3,
                    "reCount", 3, "curSize", i, "enterLogo", str(c, "enterLogo"));
        });
        s.on("/wechat/get/urllink", r -> obj("urlLink", "https://wxaurl.example/" + r.need("path").replace("/", "_")
                + "?" + r.str("query", "")));
        s.on("/wechat/bolecircle/share/save", r -> {
            st.add("shares", obj("parentHumanId", r.str("parentHumanId"), "targetId", r.need("targetId"),
                    "shareHumanId", r.need("shareHumanId"), "type", r.str("type", "1"), "createTime", Store.now()));
            return null;
        });
        s.on("/wechat/bolecircle/share/list", r -> {
            String target = r.need("targetId");
            JsonArray a = new JsonArray();
            JsonObject job = st.find("positions", "jobWanfedId", target);
            JsonObject c = job == null ? null : st.find("companies", "enterId", str(job, "enterId"));
            List<String> seen = new ArrayList<>();
            for (JsonObject sh : st.where("shares", x -> eq(x, "targetId", target))) {
                JsonObject u = st.user(str(sh, "shareHumanId"));
                if (u != null && !seen.contains(str(u, "humanId"))) {
                    seen.add(str(u, "humanId"));
                    JsonObject d = obj("humanId", str(u, "humanId"), "boleId", str(u, "boleId"), "humanName", str(u, "humanName"),
                            "humanAvatar", str(u, "humanImage"), "role", num(u, "role"), "recommend", 0,
                            "parentHumanId", str(sh, "parentHumanId"));
                    if (c != null) {
                        d.addProperty("enterId", str(c, "enterId"));
                        d.addProperty("enter", str(c, "enterName"));
                    }
                    d.addProperty("position", str(u, "humanIdentity"));
                    a.add(d);
                }
            }
            return a;
        });
        s.on("/wechat/bolecircle/share/position", r -> {
            JsonObject job = st.get("positions", "jobWanfedId", r.need("positionId"), "职位");
            JsonArray a = new JsonArray();
            a.add(obj("commission", str(job, "commission")));
            // 第二项：通过试用期后的追加佣金
            a.add(obj("commission", str(job, "appendCommission") == null ? "0" : str(job, "appendCommission")));
            return a;
        });
        s.on("/wechat/bolecircle/share/commission-query", r -> {
            JsonObject job = st.get("positions", "jobWanfedId", r.need("positionId"), "职位");
            // 职位的全部佣金 (入职 + 通过试用期): 间接推荐人平分其中 10%, 其余归直接伯乐
            double all = Store.dbl(job, "commission") + Store.dbl(job, "appendCommission");
            return obj("percentageOne", String.format("%.2f", all * 0.9), "percentageTwo", String.format("%.2f", all * 0.1));
        });

        // ---------------------------------------------------------------- 排行
        // sort 1 本周榜 (本周一起的推荐), 2 总榜
        s.on("/ranking/week-total", r -> {
            JsonObject me = r.meOrNull();
            String q = r.str("searchName", r.str("seachName"));
            String since = r.num("sort", 1) == 1 ? Store.weekStart() : null;
            List<JsonObject> boles = ranked(st, since);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : boles) {
                if (Store.contains(str(b, "humanName"), q)) {
                    l.add(b);
                }
            }
            return Store.page(r, l, b -> rankRow(st, b, me, boles.indexOf(b) + 1, since));
        });
        s.on("/ranking/total-ranking", r -> {
            JsonObject me = r.me();
            String since = r.num("sort", 1) == 1 ? Store.weekStart() : null;
            List<JsonObject> boles = ranked(st, since);
            return rankRow(st, me, me, boles.indexOf(me) + 1, since);
        });
        s.on("/ranking/thumbs-up", r -> {
            JsonObject me = r.me();
            JsonObject b = st.userByBole(r.need("boleId"));
            if (b == null) {
                throw new BoleServer.Fail(400, "伯乐不存在");
            }
            boolean on = !st.praised("bole", str(b, "boleId"), str(me, "humanId"));
            st.setPraise("bole", str(b, "boleId"), str(me, "humanId"), on);
            r.msg = on ? "点赞成功" : "已取消点赞";
            return rankRow(st, b, me, 0, null);
        });
        s.on("/ranking/bolebasic/information", r -> {
            JsonObject b = st.userByBole(r.need("boleId"));
            if (b == null) {
                throw new BoleServer.Fail(400, "伯乐不存在");
            }
            String bh = str(b, "humanId");
            List<JsonObject> mine = st.where("processes", p -> eq(p, "boleHumanId", bh));
            long ok = mine.stream().filter(p -> num(p, "status") == 16).count();
            JsonObject d = obj("boleId", str(b, "boleId"), "humanId", bh, "recommendNumber", String.valueOf(mine.size()),
                    "raning", String.valueOf(ranked(st, null).indexOf(b) + 1),
                    "successRate", mine.isEmpty() ? 0f : (float) ok / mine.size());
            // 擅长行业 (function/update 存的)
            String[] from = {"industryOne", "industryTwo", "industryThree"};
            String[] to = {"positionOne", "positionTwo", "positionThree"};
            for (int i = 0; i < 3; i++) {
                d.addProperty(to[i], num(b, from[i]));
                d.addProperty(to[i] + "Name", st.functionName(str(b, from[i])));
            }
            return d;
        });

        // ---------------------------------------------------------------- 找伯乐
        BoleServer.Api boleList = r -> {
            JsonObject me = r.meOrNull();
            String myId = me == null ? null : str(me, "humanId");
            String q = r.str("searchName");
            List<String> ind = ids(r, "industryId", "industryIdOne", "industryIdTwo");
            List<JsonObject> l = st.where("users", u -> Store.isBole(u) && !eq(u, "humanId", myId)
                    && Store.contains(str(u, "humanName"), q) && inIndustries(st, u, ind));
            if (r.str("orderType") != null) {
                Comparator<JsonObject> c = Comparator.comparingInt(u -> st.where("processes",
                        p -> eq(p, "boleHumanId", str(u, "humanId"))).size());
                l.sort("DESC".equals(r.str("orderType")) ? c.reversed() : c);
            }
            return Store.page(r, l, u -> boleInfo(st, u, myId));
        };
        s.on("/bolecircle/recommend/listBole", boleList);
        s.on("/bolecircle/recommend/listBole-v2", boleList);
        s.on("/bolecircle/recommend/listBole-v2-qz", boleList);
        s.on("/bolecircle/recommend/exclusive-BoleList-v2", r -> {
            JsonObject me = r.me();
            String myId = str(me, "humanId");
            String q = r.str("searchName");
            List<String> ind = ids(r, "industryId", "industryIdOne", "industryIdTwo");
            List<JsonObject> fs = st.where("finds", f -> eq(f, "seekerHumanId", myId) && num(f, "findAccept") == 1
                    && Store.contains(str(st.user(str(f, "boleHumanId")), "humanName"), q)
                    && inIndustries(st, st.user(str(f, "boleHumanId")), ind));
            // count: 这位伯乐为我做的推荐数; orderType 按它升序/降序
            java.util.function.ToIntFunction<JsonObject> count = f -> st.where("processes", p -> eq(p, "seekerHumanId", myId)
                    && eq(p, "boleHumanId", str(f, "boleHumanId"))).size();
            if (r.str("orderType") != null) {
                Comparator<JsonObject> c = Comparator.comparingInt(count);
                fs.sort("DESC".equals(r.str("orderType")) ? c.reversed() : c);
            }
            return Store.page(r, fs, f -> {
                JsonObject o = boleInfo(st, st.user(str(f, "boleHumanId")), myId);
                o.addProperty("findId", str(f, "findId"));
                o.addProperty("findAccept", num(f, "findAccept"));
                o.addProperty("findType", str(f, "findType"));
                o.addProperty("count", count.applyAsInt(f));
                return o;
            });
        });
        s.on("/bole/exclusiveBole-details", r -> {
            JsonObject me = r.me();
            JsonObject b = st.userByBole(r.need("boleId"));
            if (b == null) {
                throw new BoleServer.Fail(400, "伯乐不存在");
            }
            JsonObject o = boleInfo(st, b, str(me, "humanId"));
            JsonObject f = MsgApi.findBetween(st, str(me, "humanId"), str(b, "humanId"));
            o.addProperty("boleHumanId", str(b, "humanId"));
            o.addProperty("findId", f == null ? null : str(f, "findId"));
            o.addProperty("findAccept", f == null ? 0 : num(f, "findAccept"));
            return o;
        });

        // ---------------------------------------------------------------- 找人才
        BoleServer.Api candidates = r -> {
            JsonObject me = r.me();
            String myId = str(me, "humanId");
            String q = r.str("searchName");
            List<String> pos = ids(r, "positionOne", "positionTwo", "positionThree");
            List<String> edu = ids(r, "eduId");
            String loc = r.str("expectedLocation");
            String gender = r.str("gender");
            // age 是筛选页年龄格子的序号 (同速招速聘); workLife 是勾选的经验档 1-2年 … 10年以上 (1-6), 勾几档就符合其中一档
            int age = r.num("age", 0);
            List<String> exp = ids(r, "workLife");
            List<JsonObject> l = st.where("users", u -> num(u, "role") == 1 && !Store.isBole(u) && !eq(u, "humanId", myId)
                    && num(u, "choose") == 1 && Store.contains(str(u, "humanName"), q));
            l.removeIf(u -> {
                JsonObject cv = st.resumeOf(str(u, "humanId"));
                if (cv == null) {
                    return true;
                }
                if (!pos.isEmpty() && !pos.contains(str(cv, "titleName")) && !pos.contains(str(cv, "positionTwo"))
                        && !pos.contains(str(cv, "positionThree"))) {
                    return true;
                }
                if (!edu.isEmpty() && !edu.contains(str(cv, "eduId"))) {
                    return true;
                }
                if (loc != null && !loc.equals(str(cv, "expectedLocation"))) {
                    return true;
                }
                if (!matches(st, u, age, 0, null, null) || !exp.isEmpty() && exp.stream().noneMatch(e -> between(
                        Store.yearsOf(str(cv, "worklife")), Integer.parseInt(e), new int[]{0, 1, 2, 4, 6, 8, 10}, new int[]{999, 2, 4, 6, 8, 10, 999}))) {
                    return true;
                }
                return gender != null && !"2".equals(gender) && !gender.equals(str(cv, "gender"));
            });
            return Store.page(r, l, u -> candidate(st, u, myId, r.str("jobId")));
        };
        s.on("/bolecircle/recommend/listCandidate-multiple", candidates);
        s.on("/bolecircle/recommend/LaborListCandidate-multiple", candidates);
        s.on("/bolecircle/recommend/advancedSearch", r -> {
            JsonObject me = r.me();
            String myId = str(me, "humanId");
            String q = r.str("searchName");
            List<String> fs = ids(r, "functionOneId", "functionTwoId", "functionThreeId");
            String addr = r.str("addressCode");
            String sex = r.str("sex");
            // age 与 workExp (或 workLife) 是筛选页格子的序号, 0 为不限; industryId 是职位类型 (职能 id)
            int age = r.num("age", 0);
            int exp = r.num("workExp", r.num("workLife", 0));
            String school = r.str("graduatedSchool");
            String type = "0".equals(r.str("industryId")) ? null : r.str("industryId");
            List<JsonObject> l = st.where("users", u -> !eq(u, "humanId", myId) && num(u, "choose") == 1
                    && Store.contains(str(u, "humanName"), q)
                    && (fs.isEmpty() || st.positions(u).stream().anyMatch(fs::contains))
                    && (addr == null || addr.equals(str(u, "humanResidence")) || addr.equals(str(u, "regionId")))
                    && (sex == null || "-1".equals(sex) || sex.equals(str(u, "humanSex"))) // -1: 性别不限
                    && matches(st, u, age, exp, school, type));
            return Store.page(r, l, u -> {
                JsonObject o = st.person(u, myId);
                o.addProperty("recommend", str(o, "boleRecomNum"));
                o.addProperty("workExp", str(o, "worklife"));
                return o;
            });
        });

        // ---------------------------------------------------------------- 推荐流程 (伯乐)
        s.on("/process/put-delivery", r -> {
            JsonObject me = r.me();
            JsonObject job = st.get("positions", "jobWanfedId", r.need("jobWanfedId"), "职位");
            int type = r.num("resumeType", 1);
            deliver(st, me, job, r.need("id"), type, null);
            r.msg = "推荐成功";
            return new JsonObject();
        });
        s.on("/process/labor/put-delivery", r -> {
            JsonObject bole = st.userByBole(r.str("boleId"));
            if (bole == null) {
                bole = r.me();
            }
            JsonObject job = st.get("positions", "jobWanfedId", r.need("positionId"), "职位");
            String cand = r.need("humanId");
            JsonObject cv = st.resumeOf(cand);
            if (cv != null) {
                deliver(st, bole, job, str(cv, "id"), 2, null);
            } else {
                deliver(st, bole, job, cand, 1, null);
            }
            r.msg = "推荐成功";
            return null;
        });
        s.on("/process/list-V2", r -> {
            JsonObject me = r.me();
            int t = r.num("processType", 0);
            List<JsonObject> l = st.where("processes", p -> eq(p, "boleHumanId", str(me, "humanId"))
                    && inGroup(num(p, "status"), t, true));
            Store.newestFirst(l);
            return Store.page(r, l, p -> processRow(st, p));
        });
        BoleServer.Api basic = r -> {
            JsonObject p = st.get("processes", "boleHelpId", r.need("boleHelpId"), "推荐");
            JsonObject o = processDetail(st, p);
            if (!r.path.contains("/labor/")) { // 伯乐的流程页按 newsInvite 选行, 没有行类型的一步 (求职者确认) 不给
                o.getAsJsonArray("newListView").asList().removeIf(e -> str(e.getAsJsonObject(), "newsInvite") == null);
            }
            return o;
        };
        s.on("/process/basic-view", basic);
        s.on("/process/labor/basic-view", basic);
        s.on("/process/interview-view", r -> {
            String nid = r.need("newsId");
            for (JsonObject p : st.list("processes")) {
                for (JsonElement e : Store.strs(p, "news")) {
                    if (eq(e.getAsJsonObject(), "newsId", nid)) {
                        return e;
                    }
                }
            }
            throw new BoleServer.Fail(400, "面试邀请不存在");
        });
        s.on("/process/interview-accept", r -> {
            String nid = r.need("newsId");
            for (JsonObject p : st.list("processes")) {
                for (JsonElement e : Store.strs(p, "news")) {
                    JsonObject n = e.getAsJsonObject();
                    if (eq(n, "newsId", nid)) {
                        if (num(p, "status") != 2) {
                            throw new BoleServer.Fail(400, "该邀请已处理");
                        }
                        boolean ok = r.num("newsAudition", 0) == 0;
                        n.addProperty("newsAudition", ok ? "0" : "1");
                        n.addProperty("newsDescribe", r.str("newsDescribe"));
                        n.addProperty("boleNewsDescribe", ok ? "已接受面试邀请，请按时参加面试" : "已拒绝面试邀请");
                        p.addProperty("status", ok ? 3 : 4);
                        p.addProperty("updateTime", Store.now());
                        return null;
                    }
                }
            }
            throw new BoleServer.Fail(400, "面试邀请不存在");
        });
        s.on("/process/job-position", r -> {
            JsonObject me = r.me();
            String id = str(me, "humanId");
            JsonArray a = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject p : st.where("processes", p -> eq(p, "boleHumanId", id) || eq(p, "seekerHumanId", id))) {
                if (!seen.contains(str(p, "jobWanfedId"))) {
                    seen.add(str(p, "jobWanfedId"));
                    JsonObject job = st.find("positions", "jobWanfedId", str(p, "jobWanfedId"));
                    a.add(obj("jobName", str(job, "jobPosition"), "jobWanfedId", str(p, "jobWanfedId")));
                }
            }
            return a;
        });
        s.on("/recruitment/quick-seach-resume", r -> quick(st, r, true));
        s.on("/recruitment/quick-seach-all", r -> quick(st, r, false));

        // ---------------------------------------------------------------- 求职进展 (求职者)
        s.on("/process/career/progress", r -> {
            JsonObject me = r.me();
            int t = r.num("type", 0);
            String job = r.str("jobWanfedId");
            List<JsonObject> l = st.where("processes", p -> eq(p, "seekerHumanId", str(me, "humanId"))
                    && inGroup(num(p, "status"), t, false) && (job == null || eq(p, "jobWanfedId", job)));
            Store.newestFirst(l);
            return Store.page(r, l, p -> seekerRow(st, p));
        });
        BoleServer.Api seekerView = r -> {
            String id = r.str("recommendId", r.str("boleHelpId"));
            JsonObject p = st.get("processes", "boleHelpId", id, "记录");
            return seekerDetail(st, p);
        };
        s.on("/process/job/seeker/progress-view", seekerView);
        s.on("/process/job-seeker-personal-view", seekerView);

        // ---------------------------------------------------------------- PC 扫码
        s.on("/web/scanning/info/", r -> {
            JsonObject me = r.me();
            String qr = r.path.substring("/web/scanning/info/".length());
            String t = "pc" + st.nextId();
            st.add("scans", obj("token", t, "qr", qr, "humanId", str(me, "humanId"), "used", false));
            return obj("token", t);
        });
        s.on("/web/scanning/use/", r -> {
            String t = r.path.substring("/web/scanning/use/".length());
            JsonObject sc = st.get("scans", "token", t, "二维码");
            if (sc.get("used").getAsBoolean()) {
                throw new BoleServer.Fail(400, "二维码已失效");
            }
            sc.addProperty("used", true);
            r.msg = "电脑端已登录，请在电脑上继续操作";
            return null;
        });
    }

    // ---------------------------------------------------------------- 帮助方法

    private static String parentOf(Store st, String fid) {
        return str(st.find("functions", "functionId", fid), "parentId");
    }

    /** 伯乐擅长的行业 (industryOne..Three) 里有 ind 中的一个, 或在它之下; ind 为空时都算. */
    private static boolean inIndustries(Store st, JsonObject u, List<String> ind) {
        for (String k : new String[]{"industryOne", "industryTwo", "industryThree"}) {
            String id = str(u, k);
            if (id != null && (ind.contains(id) || ind.contains(str(st.find("industries", "functionId", id), "parentId")))) {
                return true;
            }
        }
        return ind.isEmpty();
    }

    /** 职能 fid 是 id 本身或在它之下. */
    static boolean under(Store st, String fid, String id) {
        return fid != null && (fid.equals(id) || id.equals(parentOf(st, fid)) || id.equals(parentOf(st, parentOf(st, fid))));
    }

    /** 选了第 i 档 (0 不限) 时 v 在 [lo[i], hi[i]] 里. */
    private static boolean between(int v, int i, int[] lo, int[] hi) {
        return i <= 0 || i >= lo.length || v >= lo[i] && v <= hi[i];
    }

    /** 速招速聘的筛选: 年龄档 (16-20岁 … 40岁以上), 工作年限档 (应届生 … 10年以上), 毕业学校, 职位类型. */
    private static boolean matches(Store st, JsonObject u, int age, int exp, String school, String type) {
        JsonObject cv = st.resumeOf(str(u, "humanId"));
        return between(Store.ageOf(str(cv, "age")), age, new int[]{0, 16, 21, 26, 31, 36, 41},
                new int[]{999, 20, 25, 30, 35, 40, 999})
                && between(Store.yearsOf(str(cv, "worklife")), exp, new int[]{0, 0, 0, 1, 3, 5, 10},
                new int[]{999, 0, 1, 3, 5, 10, 999})
                && (school == null || !st.where("edus", e -> eq(e, "resumeId", str(cv, "id"))
                && Store.contains(str(e, "institutionName"), school)).isEmpty())
                && (type == null || st.positions(u).stream().anyMatch(p -> under(st, p, type)));
    }

    /** 请求里的若干个 id (单值或数组). */
    static List<String> ids(BoleServer.Req r, String... keys) {
        List<String> out = new ArrayList<>();
        for (String k : keys) {
            JsonElement e = r.el(k);
            if (e == null || e.isJsonNull()) {
                continue;
            }
            if (e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) {
                    if (x.isJsonPrimitive()) {
                        out.add(x.getAsString());
                    } else if (x.isJsonObject()) {
                        out.add(str(x.getAsJsonObject(), "functionId"));
                    }
                }
            } else if (e.isJsonPrimitive() && e.getAsString().startsWith("[") && e.getAsString().endsWith("]")) {
                // Android 的 JSONObject.put(key, List) 把列表写成字符串 "[102, 103]"
                for (String x : e.getAsString().substring(1, e.getAsString().length() - 1).split(",")) {
                    if (!x.trim().isEmpty()) {
                        out.add(x.trim().replace("\"", ""));
                    }
                }
            } else if (e.isJsonPrimitive() && !e.getAsString().isEmpty() && !"0".equals(e.getAsString())) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    /** 职位列表: 关键词、地区、类型、行业、排序与分页. */
    static JsonObject jobs(Store st, BoleServer.Req r, java.util.function.Predicate<JsonObject> extra) {
        JsonObject me = r.meOrNull();
        String myId = me == null ? null : str(me, "humanId");
        String q = r.str("searchName", r.str("seacheName"));
        String area = r.str("workAddress", r.str("workArdess"));
        String enter = r.str("enterId");
        int jt = r.num("jobType", -1);
        boolean bolePath = r.path.contains("list-V3") || r.path.contains("seach-position-list");
        List<String> ind = ids(r, "industry", "industryStr", "boleFunction");
        List<JsonObject> l = st.where("positions", p -> {
            if (extra != null && !extra.test(p)) {
                return false;
            }
            if (q != null && !Store.contains(str(p, "jobPosition"), q)
                    && !Store.contains(str(st.find("companies", "enterId", str(p, "enterId")), "enterName"), q)) {
                return false;
            }
            if (enter != null && !eq(p, "enterId", enter)) {
                return false;
            }
            if (area != null && !"0".equals(area) && !eq(p, "workArdess", area)
                    && !area.equals(str(st.find("regions", "regionId", str(p, "workArdess")), "parentId"))) {
                return false;
            }
            if (jt >= 0 && r.str("jobType") != null) {
                if (bolePath ? num(p, "jobAttribute") != jt : jt > 0 && (jt == 4 ? num(p, "jobType") != 2
                        : num(p, "jobAttribute") != jt - 1)) {
                    return false;
                }
            }
            if (!screening(st, r, p)) {
                return false;
            }
            return ind.isEmpty() || ind.contains(str(p, "functionId")) || ind.contains(parentOf(st, str(p, "functionId")))
                    || ind.contains(str(p, "industryId"));
        });
        // 两端相同: 1 综合 (推荐) 2 佣金 3 薪资 4 时间 (最新), 求职者另有 5 附近 (按 latitude/longitude 的距离)
        int sort = r.num("sort", 1);
        double lat = Store.dbl(r.body, "latitude");
        double lng = Store.dbl(r.body, "longitude");
        if (sort == 2) {
            l.sort(Comparator.comparingDouble((JsonObject p) -> Store.dbl(p, "commission")).reversed());
        } else if (sort == 3) {
            l.sort(Comparator.comparingInt((JsonObject p) -> num(p, "fullPayEnd")).reversed());
        } else if (sort == 4) {
            l.sort(Comparator.comparing((JsonObject p) -> String.valueOf(str(p, "updateTime"))).reversed());
        } else if (sort == 5 && lat > 0 && lng > 0) {
            l.sort(Comparator.comparingDouble((JsonObject p) -> Math.hypot(Store.dbl(p, "workArdessY") - lat,
                    (Store.dbl(p, "workArdessX") - lng) * Math.cos(Math.toRadians(lat)))));
        }
        return Store.page(r, l, p -> jobView(st, p, myId));
    }

    /** 筛选页的条件: diploma 学历 id, pay 薪资档 (1 4K以下 … 6 12K以上), nature 企业性质 (11+序号), scale 规模 (25+序号). */
    private static boolean screening(Store st, BoleServer.Req r, JsonObject p) {
        String diploma = r.str("diploma");
        if (diploma != null && !eq(p, "education", diploma)) {
            return false;
        }
        int pay = r.num("pay", 0);
        if (pay > 0) {
            double lo = kilo(st.basicName(str(p, "fullPayStart")));
            double hi = kilo(st.basicName(str(p, "fullPayEnd")));
            double[] from = {0, 0, 4, 6, 8, 10, 12};
            double to = pay == 6 ? 1e9 : from[Math.min(pay, 5) + 1];
            if (hi < from[Math.min(pay, 6)] || lo >= to) {
                return false;
            }
        }
        JsonObject c = st.find("companies", "enterId", str(p, "enterId"));
        int nature = r.num("nature", 0);
        if (nature > 11) {
            String[] words = {"外资", "合资", "国", "民营", "外企", "股份"};
            if (nature - 12 >= words.length || !Store.contains(str(c, "enterNature"), words[nature - 12])) {
                return false;
            }
        }
        int scale = r.num("scale", 0);
        if (scale > 25) {
            String n = String.valueOf(str(c, "enterNumber")).replaceAll("^(\\d+).*", "$1");
            int low = n.matches("\\d+") ? Integer.parseInt(n) : 0;
            int bucket = low < 100 ? 26 : low < 500 ? 27 : low < 1000 ? 28 : low < 5000 ? 29 : low < 10000 ? 30 : 31;
            if (bucket != scale) {
                return false;
            }
        }
        return true;
    }

    private static double kilo(String name) {
        try {
            return name == null ? 0 : Double.parseDouble(name.replaceAll("[^0-9.]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 职位: 列表、详情、劳务派遣详情各 bean 读的字段全给. */
    static JsonObject jobView(Store st, JsonObject p, String viewer) {
        JsonObject c = st.find("companies", "enterId", str(p, "enterId"));
        JsonObject o = p.deepCopy();
        o.remove("news");
        String start = st.basicName(str(p, "fullPayStart"));
        String end = st.basicName(str(p, "fullPayEnd"));
        String area = st.regionFull(str(p, "workArdess"));
        String edu = st.eduName(str(p, "education"));
        Store.put(o, "workArdessName", area);
        Store.put(o, "regionName", area);
        Store.put(o, "fullPayStartName", start);
        Store.put(o, "fullPayEndName", end);
        Store.put(o, "salaryStartName", start);
        Store.put(o, "salaryEndName", end);
        Store.put(o, "educationJobName", edu);
        Store.put(o, "educationName", edu);
        Store.put(o, "workExpName", str(p, "workJobLifeName"));
        Store.put(o, "jobId", str(p, "jobWanfedId"));
        Store.put(o, "jobName", str(p, "jobPosition"));
        Store.put(o, "addressName", str(p, "workArdessDe"));
        Store.put(o, "addressX", str(p, "workArdessX"));
        Store.put(o, "addressY", str(p, "workArdessY"));
        Store.put(o, "jobAddress", str(p, "workArdessDe"));
        o.addProperty("numberJobFish", st.where("processes", x -> eq(x, "jobWanfedId", str(p, "jobWanfedId"))).size());
        o.addProperty("collectType", viewer != null && Store.has(Store.strs(st.user(viewer), "collects"),
                str(p, "jobWanfedId")) ? 2 : 1);
        JsonArray wel = new JsonArray();
        for (JsonElement e : Store.strs(p, "welfare")) {
            wel.add(obj("id", String.valueOf(wel.size() + 1), "name", e.getAsString(), "parentId", 0));
        }
        o.add("welfareBasicVOList", wel);
        o.add("welfareList", wel);
        JsonArray sk = new JsonArray();
        for (JsonElement e : Store.strs(p, "skills")) {
            sk.add(obj("skillId", String.valueOf(sk.size() + 1), "name", e.getAsString(), "grade", "1"));
        }
        o.add("skillBasicVOList", sk);
        o.remove("welfare");
        o.remove("skills");
        if (c != null) {
            for (String k : new String[]{"enterId", "enterName", "enterLogo", "enterDescride", "compSincerity", "enterGrade"}) {
                Store.put(o, k, str(c, k));
            }
            Store.put(o, "enterNatureName", str(c, "enterNature"));
            Store.put(o, "enterNumberName", str(c, "enterNumber"));
            Store.put(o, "enterIndustryName", str(c, "enterIndustry"));
            o.addProperty("enterAuth", num(c, "enterAuth"));
            Store.put(o, "enterHrHumanId", str(c, "hrHumanId"));
            Store.put(o, "enterHrName", str(c, "hrName"));
            Store.put(o, "enterHrPosition", str(c, "hrPosition"));
            Store.put(o, "enterHrImage", str(c, "hrImage"));
            Store.put(o, "hrImage", str(c, "hrImage"));
            Store.put(o, "enterHrPhone", str(c, "hrPhone"));
            Store.put(o, "hrLoginTime", str(st.user(str(c, "hrHumanId")), "loginTime"));
        }
        JsonObject b = st.user(str(p, "boleHumanId"));
        if (b == null) {
            List<JsonObject> boles = st.where("users", Store::isBole);
            b = boles.isEmpty() ? null : boles.get(0);
        }
        if (b != null) {
            o.add("boleInfo", boleInfo(st, b, viewer));
        }
        return o;
    }

    static JsonObject boleInfo(Store st, JsonObject b, String viewer) {
        JsonObject o = st.person(b, viewer);
        String bh = str(b, "humanId");
        o.addProperty("recommendNumber", st.where("processes", p -> eq(p, "boleHumanId", bh)).size());
        JsonObject f = MsgApi.findBetween(st, viewer, bh);
        // 0 没有帮找关系 (可申请/可添加), 2 已申请待接受, 3 已建立
        o.addProperty("find", f == null || num(f, "findAccept") == 2 ? 0 : num(f, "findAccept") == 1 ? 3 : 2);
        o.addProperty("boleHumanId", bh);
        o.addProperty("jobId", (String) null);
        return o;
    }

    private static JsonObject candidate(Store st, JsonObject u, String viewer, String jobId) {
        JsonObject o = st.person(u, viewer);
        String id = str(u, "humanId");
        JsonObject cv = st.resumeOf(id);
        String rid = str(cv, "id");
        o.addProperty("id", rid);
        JsonObject f = MsgApi.findBetween(st, viewer, id);
        // 人才行: 0 可主动帮找, 1 已向他发起, 2 他已向我申请 (仍可帮找), 3 已建立帮找关系
        o.addProperty("find", f == null || num(f, "findAccept") == 2 ? 0 : num(f, "findAccept") == 1 ? 3
                : num(f, "findType") == 1 ? 1 : 2);
        List<JsonObject> w = st.where("works", x -> eq(x, "resumeId", rid));
        if (!w.isEmpty()) {
            JsonObject x = w.get(0);
            Store.put(o, "lastEnter", obj("name", str(x, "companyName"), "position", str(x, "jobTitle"),
                    "startTime", str(x, "startTime"), "endTime", str(x, "endTime")));
        }
        List<JsonObject> e = st.where("edus", x -> eq(x, "resumeId", rid));
        if (!e.isEmpty()) {
            JsonObject x = e.get(0);
            Store.put(o, "lastEdu", obj("name", str(x, "institutionName"), "major", str(x, "educationField"),
                    "eduName", st.basicName(str(x, "eduLevel"))));
        }
        if (jobId != null) {
            o.addProperty("ifNot", st.where("processes", p -> eq(p, "jobWanfedId", jobId) && eq(p, "seekerHumanId", id))
                    .isEmpty() ? 0 : 1);
        }
        return o;
    }

    /** 伯乐 bh 的推荐数; since ("yyyy-MM-dd") 不为 null 时只数那天起的. */
    static int recs(Store st, String bh, String since) {
        return st.where("processes", p -> eq(p, "boleHumanId", bh)
                && (since == null || String.valueOf(str(p, "createTime")).compareTo(since) >= 0)).size();
    }

    private static List<JsonObject> ranked(Store st, String since) {
        List<JsonObject> boles = st.where("users", Store::isBole);
        boles.sort(Comparator.comparingInt((JsonObject u) -> recs(st, str(u, "humanId"), since)).reversed());
        return boles;
    }

    private static JsonObject rankRow(Store st, JsonObject b, JsonObject viewer, int rank, String since) {
        String bh = str(b, "humanId");
        String vid = viewer == null ? null : str(viewer, "humanId");
        return obj("boleHumanId", bh, "humanId", bh, "boleId", str(b, "boleId"), "boleName", str(b, "humanName"),
                "boleImage", str(b, "humanImage"), "boleGrade", String.valueOf(num(b, "boleGrade")),
                "boleRecomNum", String.valueOf(recs(st, bh, since)),
                "boleFabulous", st.praiseCount("bole", str(b, "boleId")),
                "isNotFabu", vid != null && st.praised("bole", str(b, "boleId"), vid) ? "1" : "0",
                "raning", rank);
    }

    // ---------------------------------------------------------------- 流程

    /** 伯乐 me 把简历 (resumeType 1 简历库 / 2 平台用户简历) 推荐到职位. */
    static JsonObject deliver(Store st, JsonObject me, JsonObject job, String resumeId, int resumeType, String note) {
        if (!Store.isBole(me)) {
            throw new BoleServer.Fail(400, "只有伯乐可以推荐");
        }
        JsonObject cv = st.find("resumes", "id", resumeId);
        JsonObject lib = st.find("libResumes", "id", resumeId);
        if (cv == null && lib == null) {
            throw new BoleServer.Fail(400, "简历不存在");
        }
        if (cv != null) {
            resumeType = 2;
        }
        String seeker = cv == null ? null : str(cv, "humanId");
        String jid = str(job, "jobWanfedId");
        if (!st.where("processes", p -> eq(p, "jobWanfedId", jid) && eq(p, "resumeId", resumeId)
                && num(p, "status") != 32 && num(p, "status") != 8).isEmpty()) {
            throw new BoleServer.Fail(400, "该人才已推荐过此职位");
        }
        JsonObject p = obj("boleHelpId", String.valueOf(st.nextId()), "boleHumanId", str(me, "humanId"),
                "boleId", str(me, "boleId"), "jobWanfedId", jid, "jobType", num(job, "jobType"),
                "resumeType", resumeType, "resumeId", resumeId, "seekerHumanId", seeker, "status", 0,
                "createTime", Store.now(), "updateTime", Store.now());
        p.add("news", new JsonArray());
        st.add("processes", p);
        step(st, p, seeker != null ? 30 : 1, note != null ? note : "伯乐已推荐，等待" + (seeker != null ? "求职者" : "企业") + "确认");
        if (seeker != null) {
            MsgApi.sysNotice(st, seeker, "伯乐" + str(me, "humanName") + "向您推荐了职位 " + str(job, "jobPosition")
                    + "，请在求职进展中确认");
        } else {
            invite(st, p);
        }
        JsonObject u = st.user(str(me, "humanId"));
        if (num(u, "taskTwo") == 0) {
            u.addProperty("taskTwo", 1);
        }
        return p;
    }

    /** 流程前进一步, 记一条进度. */
    static void step(Store st, JsonObject p, int status, String text) {
        p.addProperty("status", status);
        p.addProperty("updateTime", Store.now());
        Store.strs(p, "news").add(obj("newsId", String.valueOf(st.nextId()), "processStatus", status,
                "processName", statusName(status), "currProcessType", status, "boleNewsDescribe", text,
                "newsDescribe", text, "createTime", Store.now(), "typeTime", Store.now(), "inviteType", "1",
                "newsInvite", newsInvite(status), "newsAudition", null));
    }

    /** 进度行的 newsInvite (TechnologicalProcessAdapter 按它选行): 0 已推荐 (伯乐推荐, 1 与 30), 2 面试邀请, 4 拒绝面试,
     *  5 已到场, 6 面试未通过, 7 面试成功, 11 已入职, 12 未入职; 求职者确认 (31/32) 没有行类型 (null), 只在劳务流程页的时间线上. */
    static String newsInvite(int status) {
        switch (status) {
            case 2: case 4: case 5: case 6: case 7: case 12:
                return String.valueOf(status);
            case 16:
                return "11";
            case 1: case 30:
                return "0";
            default:
                return null;
        }
    }

    /** 企业 (由服务器代替) 确认简历并发出面试邀请. */
    static void invite(Store st, JsonObject p) {
        JsonObject job = st.find("positions", "jobWanfedId", str(p, "jobWanfedId"));
        JsonObject c = st.find("companies", "enterId", str(job, "enterId"));
        int video = num(job, "jobAttribute") == 2 ? 2 : 1;
        step(st, p, 2, "企业邀请面试");
        JsonArray news = Store.strs(p, "news");
        JsonObject n = news.get(news.size() - 1).getAsJsonObject();
        n.addProperty("inviteType", String.valueOf(video));
        n.addProperty("newsInvite", "2");
        n.addProperty("auTime", Store.day(System.currentTimeMillis() + 86400000L) + " 14:00"); // 邀请的第二天下午
        n.addProperty("typeTime", str(n, "auTime"));
        n.addProperty("auPeople", str(c, "hrName"));
        n.addProperty("auPhone", str(c, "hrPhone"));
        n.addProperty("workArdessDe", str(job, "workArdessDe"));
        n.addProperty("auAddress", str(job, "workArdessDe"));
        n.addProperty("auAddressX", str(job, "workArdessX"));
        n.addProperty("auAddressY", str(job, "workArdessY"));
        n.addProperty("auDescribe", video == 2 ? "视频面试，请保持网络畅通" : "请携带简历准时到达");
    }

    /** 标签页的分组: 伯乐 list-V2 的 processType 与求职者 progress 的 type. */
    static boolean inGroup(int status, int t, boolean bole) {
        if (bole) {
            switch (t) {
                case 0: return true;
                case 1: return status == 1 || status == 30 || status == 31;
                case 2: return status == 2 || status == 3 || status == 5;
                // 已通过 (全部 7; 已到场 4, 待入职 5, 试岗期 22, 通过试岗 15, 成功入职 17) 与已结束 (全部 14; 简历不合适 8,
                // 拒绝面试 9, 未到场 10, 面试未通过 11, 未入职 12, 未通过试岗 16, 未通过试用 18, 已离职 19) 的筛选码按列表行的状态名
                case 7: return status == 5 || status == 23 || status == 7 || status == 24 || status == 11 || status == 14
                        || status == 21 || status == 16 || status == 22;
                case 4: return status == 5 || status == 23;
                case 5: return status == 7 || status == 24;
                case 22: return status == 11;
                case 15: return status == 14 || status == 21;
                case 17: return status == 16 || status == 22;
                case 14: return status == 1 || status == 4 || status == 25 || status == 6 || status == 8 || status == 9
                        || status == 12 || status == 13 || status == 15 || status == 17 || status == 19 || status == 20 || status == 32;
                case 8: return status == 1;
                case 9: return status == 4 || status == 25;
                case 10: return status == 8;
                case 11: return status == 6;
                case 16: return status == 15;
                case 18: return status == 17;
                case 19: return status == 13 || status == 19 || status == 20;
                default: return status == t;
            }
        }
        switch (t) {
            case 0: return status >= 30 && status <= 32 || status == 1;
            case 1: return status >= 2 && status <= 8 && status != 7;
            case 2: return status == 7 || status == 12 || status == 16;
            case 4: return status == 2;
            case 5: return status == 3;
            case 6: return status == 5;
            case 7: return status == 8;
            case 8: return status == 4;
            case 10: return status == 7;
            case 3: return status >= 15 && status <= 18;
            default: return status == t;
        }
    }

    private static JsonObject candidateOf(Store st, JsonObject p) {
        JsonObject cv = st.find("resumes", "id", str(p, "resumeId"));
        if (cv != null) {
            JsonObject u = st.user(str(cv, "humanId"));
            JsonObject v = ResumeApi.resumeView(st, cv);
            return obj("name", str(u, "humanName"), "image", str(u, "humanImage"), "gender", num(u, "humanSex"),
                    "age", num(v, "age"), "eduName", str(v, "eduName"), "worklife", num(v, "worklife"),
                    "phone", str(cv, "telephone"), "humanId", str(u, "humanId"), "cv", str(cv, "cv"));
        }
        JsonObject l = st.find("libResumes", "id", str(p, "resumeId"));
        return obj("name", str(l, "name"), "image", str(st.root, "defaultAvatar"), "gender", num(l, "gender"),
                "age", num(l, "age"), "eduName", st.eduName(str(l, "eduId")), "worklife", num(l, "worklife"),
                "phone", str(l, "telephone"), "humanId", null, "cv", str(l, "cvSource"));
    }

    static JsonObject processRow(Store st, JsonObject p) {
        JsonObject job = st.find("positions", "jobWanfedId", str(p, "jobWanfedId"));
        JsonObject v = jobView(st, job, null);
        JsonObject o = candidateOf(st, p);
        o.addProperty("boleHelpId", str(p, "boleHelpId"));
        o.addProperty("id", num(p, "resumeId")); // 流程页按它预览简历库的简历
        o.addProperty("resumeType", num(p, "resumeType"));
        o.addProperty("jobType", num(p, "jobType"));
        o.addProperty("status", num(p, "status"));
        o.addProperty("statusName", statusName(num(p, "status")));
        o.addProperty("enterName", str(v, "enterName"));
        o.addProperty("titleName", str(v, "jobPosition"));
        o.addProperty("jobWanfedId", str(p, "jobWanfedId"));
        o.addProperty("fullPayStartName", str(v, "fullPayStartName"));
        o.addProperty("fullPayEndName", str(v, "fullPayEndName"));
        o.addProperty("jobAttribute", num(v, "jobAttribute"));
        o.addProperty("updateTime", str(p, "updateTime"));
        o.addProperty("createTime", str(p, "createTime"));
        return o;
    }

    private static JsonObject processDetail(Store st, JsonObject p) {
        JsonObject o = processRow(st, p);
        JsonObject job = st.find("positions", "jobWanfedId", str(p, "jobWanfedId"));
        JsonObject c = st.find("companies", "enterId", str(job, "enterId"));
        o.addProperty("commission", Store.dbl(job, "commission"));
        o.addProperty("appendCommission", num(job, "appendCommission"));
        o.addProperty("enterHrPhone", str(c, "hrPhone"));
        o.addProperty("enterHrHumanId", str(c, "hrHumanId"));
        o.addProperty("serverDate", Store.now());
        o.addProperty("timingTime", num(p, "status") == 2 ? replyBy(p) : null);
        o.add("newListView", Store.strs(p, "news").deepCopy());
        o.addProperty("backType", str(job, "backType"));
        return o;
    }

    /** 面试邀请的答复期限: 最近一次邀请发出后 48 小时 (邀请行写着超过 48 小时未操作视为拒绝). */
    private static String replyBy(JsonObject p) {
        String sent = null;
        for (JsonElement e : Store.strs(p, "news")) {
            if (num(e.getAsJsonObject(), "processStatus") == 2) {
                sent = str(e.getAsJsonObject(), "createTime");
            }
        }
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA);
        f.setTimeZone(Store.ZONE);
        try {
            return sent == null ? null : Store.format("yyyy-MM-dd HH:mm:ss", f.parse(sent).getTime() + 48 * 3600000L);
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    private static JsonObject seekerRow(Store st, JsonObject p) {
        JsonObject job = st.find("positions", "jobWanfedId", str(p, "jobWanfedId"));
        JsonObject v = jobView(st, job, null);
        JsonObject b = st.user(str(p, "boleHumanId"));
        return obj("status", num(p, "status"), "statusName", statusName(num(p, "status")),
                "type", num(job, "jobAttribute") == 1 ? 2 : 1,
                "recommendId", inGroup(num(p, "status"), 0, false) ? str(p, "boleHelpId") : null, // 只给推荐记录页签的行
                "boleHumanId", str(p, "boleHumanId"), "boleHelpId", str(p, "boleHelpId"), "boleId", str(p, "boleId"),
                "boleImage", str(b, "humanImage"), "boleName", str(b, "humanName"),
                "boleRecomNum", st.where("processes", x -> eq(x, "boleHumanId", str(p, "boleHumanId"))).size(),
                "enterName", str(v, "enterName"), "jobPosition", str(v, "jobPosition"), "jobWanfedId", str(p, "jobWanfedId"),
                "jobType", num(p, "jobType"), "fullPayStartName", str(v, "fullPayStartName"),
                "fullPayEndName", str(v, "fullPayEndName"), "updateTime", str(p, "updateTime"),
                "workArdessName", str(v, "workArdessName"), "educationJobName", str(v, "educationJobName"),
                "workJobLifeName", str(v, "workJobLifeName"));
    }

    private static JsonObject seekerDetail(Store st, JsonObject p) {
        JsonObject o = seekerRow(st, p);
        JsonObject job = st.find("positions", "jobWanfedId", str(p, "jobWanfedId"));
        JsonObject c = st.find("companies", "enterId", str(job, "enterId"));
        JsonObject b = st.user(str(p, "boleHumanId"));
        JsonArray news = Store.strs(p, "news");
        JsonObject last = news.size() == 0 ? new JsonObject() : news.get(news.size() - 1).getAsJsonObject();
        o.addProperty("humanIdentity", str(b, "humanIdentity"));
        o.addProperty("bolePhone", str(b, "userName"));
        o.addProperty("enterHumanId", str(c, "hrHumanId"));
        Store.put(o, "processList", obj("status", num(p, "status"), "processStatus", num(p, "status"),
                "statusName", statusName(num(p, "status")), "statusRemark", str(last, "boleNewsDescribe"),
                "processName", str(last, "processName"), "boleNewsDescribe", str(last, "boleNewsDescribe"),
                "interviewTime", str(last, "auTime")));
        // 没有邀请行 (如直接入职的记录) 时给企业的联系人与工作地点
        JsonObject inv = obj("inviteType", num(job, "jobAttribute") == 2 ? 2 : 1, "auPeople", str(c, "hrName"),
                "auPhone", str(c, "hrPhone"), "workArdessDe", str(job, "workArdessDe"), "auAddress", str(job, "workArdessDe"),
                "auAddressX", str(job, "workArdessX"), "auAddressY", str(job, "workArdessY"));
        for (JsonElement e : news) {
            if (e.getAsJsonObject().has("auTime")) {
                inv = e.getAsJsonObject();
            }
        }
        if (inv != null) {
            Store.put(o, "basicViewVO", obj("newsId", str(inv, "newsId"), "inviteType", num(inv, "inviteType"),
                    "auPeople", str(inv, "auPeople"), "auPhone", str(inv, "auPhone"), "auTime", str(inv, "auTime"),
                    "workArdessDe", str(inv, "workArdessDe"), "auAddress", str(inv, "auAddress"),
                    "auAddressX", str(inv, "auAddressX"), "auAddressY", str(inv, "auAddressY"),
                    "auDescribe", str(inv, "auDescribe")));
        }
        o.add("newListView", news.deepCopy());
        return o;
    }

    /** 快速推荐: 伯乐简历库 (匹配的或全部) 里的简历. */
    private static JsonObject quick(Store st, BoleServer.Req r, boolean matching) {
        JsonObject me = r.me();
        String wid = r.str("wanfedId", r.str("jobWanfedId"));
        JsonObject job = st.find("positions", "jobWanfedId", wid);
        List<JsonObject> l = ResumeApi.library(st, me, r.str("searchName"));
        if (matching && job != null) {
            String f = str(job, "functionId");
            String parent = parentOf(st, f);
            l.removeIf(x -> {
                String id = str(x, "id");
                JsonObject cv = num(x, "findId") == 0 ? st.find("libResumes", "id", id) : st.find("resumes", "id", id);
                for (String k : new String[]{"titleName", "positionTwo", "positionThree"}) {
                    String v = str(cv, k);
                    if (v != null && (v.equals(f) || v.equals(parent) || parentOf(st, v) != null && parentOf(st, v).equals(parent))) {
                        return false;
                    }
                }
                return true;
            });
        }
        return Store.page(r, l, x -> {
            JsonObject o = x.deepCopy();
            String id = str(x, "id");
            o.addProperty("image", str(x, "avatar"));
            o.addProperty("positionOneName", str(x, "titleName"));
            o.addProperty("ifNot", st.where("processes", p -> eq(p, "jobWanfedId", wid) && eq(p, "resumeId", id)).isEmpty() ? 0 : 1);
            return o;
        });
    }
}
