/*
 * Registers request handlers on the server for topics, feed posts, questions and answers,
 * comments, likes, search, circle hot spots and reports, all working on JSON collections held in
 * the shared Store. Each handler reads its parameters from the request, reads or changes Store
 * records in place, and returns a JSON object or array, or null with a message set on the request.
 * Shared helpers keep every listing consistent: items the viewer hid and non-author items whose
 * viewOpen is "-1" are dropped, lists are ordered newest first, and posts, questions and answers
 * are each turned into one feed-entry shape, chosen by which id field the record holds. Question,
 * answer and comment text is stored with "%" and "+" escaped, so URL-decoding it for search or
 * display gives back the typed text.
 */
package boleserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static boleserver.Store.eq;
import static boleserver.Store.num;
import static boleserver.Store.obj;
import static boleserver.Store.str;

/** 话题、动态 (图文/视频/职位卡/简历卡)、问答、评论、搜索、圈子热点. */
final class FeedApi {

    private FeedApi() {
    }

    static void register(BoleServer s) {
        Store st = s.st;

        // ---------------------------------------------------------------- 话题
        s.on("/topic/getRecommend", r -> {
            String me = viewer(r);
            List<JsonObject> l = st.list("topics");
            l.sort(Comparator.comparingInt((JsonObject t) -> contentCount(st, t)).reversed());
            JsonArray a = new JsonArray();
            for (JsonObject t : l) {
                if (a.size() < r.num("number", 6)) {
                    a.add(topic(st, t, me));
                }
            }
            return a;
        });
        s.on("/topic/list-follow", r -> {
            String me = str(r.me(), "humanId");
            return Store.page(r, st.where("topics", t -> Store.has(Store.strs(t, "followers"), me)), t -> topic(st, t, me));
        });
        s.on("/topic/list-recommend", r -> {
            String me = viewer(r);
            String q = r.str("name");
            return Store.page(r, st.where("topics", t -> Store.contains(str(t, "topicName"), q)), t -> topic(st, t, me));
        });
        s.on("/topic/details", r -> {
            JsonObject t = st.get("topics", "topicId", r.need("id"), "话题");
            t.addProperty("readNumber", num(t, "readNumber") + 1);
            return topic(st, t, viewer(r));
        });
        s.on("/topic/follow", r -> {
            String me = str(r.me(), "humanId");
            JsonObject t = st.get("topics", "topicId", r.need("topicId"), "话题");
            boolean on = !"1".equals(r.str("type"));
            Store.toggle(Store.strs(t, "followers"), me, on);
            r.msg = on ? "关注成功" : "已取消关注";
            return null;
        });
        s.on("/topic/list-content", r -> {
            String me = viewer(r);
            String id = r.str("id");
            List<JsonObject> l = visible(st, "contents", me, c -> id == null
                    ? Store.strs(c, "topicIds").size() > 0 : Store.has(Store.strs(c, "topicIds"), id));
            if (r.num("type", 0) == 1) {
                l.sort(Comparator.comparingInt((JsonObject c) -> st.praiseCount("c", str(c, "contentId"))).reversed());
            }
            return Store.page(r, l, c -> record(st, c, me));
        });
        s.on("/topic/topicTimeAndPic", r -> {
            JsonObject t = st.list("topics").get(0);
            JsonObject o = topic(st, t, viewer(r));
            long left = 86400 - (System.currentTimeMillis() / 1000 + 8 * 3600) % 86400; // 到东八区的零点
            o.addProperty("timeRemaining", left);
            o.addProperty("endTime", Store.today() + " 23:59:59");
            JsonArray imgs = new JsonArray();
            for (JsonObject x : st.list("topics")) {
                if (x != t && imgs.size() < 4) {
                    imgs.add(str(x, "topicImg"));
                }
            }
            o.add("otherTopicImg", imgs);
            return o;
        });
        s.on("/topic/hotSearchTop", r -> {
            String me = viewer(r);
            List<JsonObject> l = st.list("topics");
            l.sort(Comparator.comparingInt((JsonObject t) -> num(t, "readNumber")).reversed());
            return Store.page(r, l, t -> {
                JsonObject o = topic(st, t, me);
                o.addProperty("degreeHeat", num(t, "readNumber") + contentCount(st, t) * 10);
                return o;
            });
        });
        s.on("/topic/queryTopicByType", r -> {
            String me = viewer(r);
            List<JsonObject> l = st.list("topics");
            if (r.num("topicQueryType", 0) == 1) {
                l.sort(Comparator.comparingInt((JsonObject t) -> Store.strs(t, "followers").size()).reversed());
            } else {
                l.sort(Comparator.comparingInt((JsonObject t) -> num(t, "readNumber")).reversed());
            }
            return Store.all(l, t -> topic(st, t, me));
        });

        // ---------------------------------------------------------------- 动态流
        s.on("/bolecircle/tab/recommend-home", r -> {
            String me = viewer(r);
            String q = r.str("searchName");
            return Store.page(r, feed(st, me, x -> q == null || Store.contains(text(x), q)), x -> record(st, x, me));
        });
        s.on("/bolecircle/tab/follow", r -> {
            String me = str(r.me(), "humanId");
            return Store.page(r, feed(st, me, x -> st.follows(me, str(x, "humanId")) || followsTopicOf(st, me, x)),
                    x -> record(st, x, me));
        });
        s.on("/boleCircle/circle/recommend/recommendList", r -> {
            String me = viewer(r);
            String g = r.str("groupType");
            return Store.page(r, visible(st, "contents", me, c -> g == null || eq(c, "groupType", g)), c -> record(st, c, me));
        });
        s.on("/bolecircle/user/list/topic-content", r -> {
            String me = r.str("myHumanId", viewer(r));
            String who = r.need("humanId");
            return Store.page(r, visible(st, "contents", me, c -> eq(c, "humanId", who)), c -> record(st, c, me));
        });
        s.on("/bolecircle/user/list/question", r -> {
            String me = r.str("myHumanId", viewer(r));
            String who = r.need("humanId");
            return Store.page(r, visible(st, "questions", me, c -> eq(c, "humanId", who)), c -> record(st, c, me));
        });
        s.on("/bolecircle/user/list/question-answer", r -> {
            String me = r.str("myHumanId", viewer(r));
            String who = r.need("humanId");
            return Store.page(r, visible(st, "answers", me, c -> eq(c, "humanId", who)), c -> record(st, c, me));
        });
        s.on("/bolecircle/homepage/content/topicAndQuestion", r -> {
            String me = viewer(r);
            String who = r.str("humanId");
            return Store.page(r, feed(st, me, x -> eq(x, "humanId", who)), x -> record(st, x, me));
        });

        // ---------------------------------------------------------------- 动态
        s.on("/topic/content/publish", r -> {
            JsonObject u = r.me();
            String text = r.str("dynamicContent", r.str("content"));
            String video = s.stored(r.str("videoUrl"));
            JsonArray imgs = new JsonArray();
            JsonElement ie = r.el("images");
            if (ie != null && ie.isJsonArray()) {
                for (JsonElement e : ie.getAsJsonArray()) {
                    imgs.add(e.isJsonObject() ? str(e.getAsJsonObject(), "imgPath") : e.getAsString());
                }
            }
            if (text == null && video == null && imgs.size() == 0 && r.str("positionId") == null && r.str("resumeId") == null) {
                throw new BoleServer.Fail(400, "请输入内容");
            }
            int type = r.num("type", 0);
            JsonArray topics = new JsonArray();
            if (type == 0 || type == 1 || type == 4) {
                for (String t : r.str("topicId", "").split(",")) {
                    if (!t.isEmpty() && st.find("topics", "topicId", t) != null) {
                        topics.add(t);
                    }
                }
            }
            JsonObject c = obj("contentId", String.valueOf(st.nextId()), "humanId", str(u, "humanId"), "content", text,
                    "topicType", type == 2 ? 2 : type == 3 ? 3 : 0, "positionId", r.str("positionId"),
                    "resumeHumanId", type == 3 ? str(st.find("resumes", "id", r.str("resumeId")), "humanId") : null,
                    "viewAnonymous", r.str("viewAnonymous", "1"), "viewOpen", r.str("viewOpen", "0"),
                    "videoUrl", video, "videoThumbnailUrl", s.stored(r.str("videoThumbnailUrl")), "groupType", r.str("groupType"),
                    "readCount", 0, "playCount", 0, "createTime", Store.now());
            c.add("topicIds", topics);
            c.add("images", imgs);
            st.add("contents", c);
            if (num(u, "taskFour") == 0) {
                u.addProperty("taskFour", 1);
            }
            r.msg = "发布成功";
            return obj("contentId", str(c, "contentId"));
        });
        s.on("/topic/content/details", r -> {
            JsonObject c = st.get("contents", "contentId", r.need("contentId"), "动态");
            JsonObject o = record(st, c, viewer(r));
            JsonArray imgs = new JsonArray();
            for (JsonElement e : Store.strs(c, "images")) {
                imgs.add(e.getAsString());
            }
            o.add("imageList", imgs);
            return o;
        });
        s.on("/topic/content/read", r -> {
            JsonObject c = st.get("contents", "contentId", r.need("contentId"), "动态");
            c.addProperty("readCount", num(c, "readCount") + 1);
            c.addProperty("playCount", num(c, "playCount") + 1);
            return null;
        });
        s.on("/topic/content/delete", r -> {
            JsonObject u = r.me();
            String id = r.need("contentId");
            JsonObject c = st.find("contents", "contentId", id);
            String coll = "contents";
            if (c == null) {
                c = st.find("answers", "answerId", id);
                coll = "answers";
            }
            if (c == null) {
                throw new BoleServer.Fail(400, "动态不存在");
            }
            if (!eq(c, "humanId", str(u, "humanId"))) {
                throw new BoleServer.Fail(400, "只能删除自己的内容");
            }
            st.remove(coll, c);
            r.msg = "删除成功";
            return null;
        });
        s.on("/topic/content/hide", r -> {
            String me = r.str("myHumanId", r.str("humanId"));
            if (st.user(me) == null) {
                throw new BoleServer.Fail(30001, "登录已过期，请重新登录");
            }
            String id = r.need("contentId");
            JsonObject c = st.find("contents", "contentId", id);
            if (c == null) {
                c = st.find("questions", "questionId", id);
            }
            if (c == null) {
                c = st.find("answers", "answerId", id);
            }
            if (c == null) {
                throw new BoleServer.Fail(400, "内容不存在");
            }
            Store.toggle(Store.strs(c, "hiddenBy"), me, true);
            r.msg = "将减少此类内容的推荐";
            return null;
        });
        s.on("/topic/content/praise-publish", r -> praise(st, r, "c", "contents", "contentId", r.need("contentId")));
        s.on("/question/answer/praise", r -> praise(st, r, "a", "answers", "answerId", r.need("answerId")));
        s.on("/topic/content/video/list", r -> {
            String me = viewer(r);
            String person = "1".equals(r.str("isAuto")) ? null : r.str("personHumanId");
            String g = r.str("groupType");
            String topic = r.str("topicId");
            String first = r.str("contentId");
            List<JsonObject> l = visible(st, "contents", me, c -> str(c, "videoUrl") != null
                    && (person == null || eq(c, "humanId", person)) && (g == null || "0".equals(g) || "-1".equals(g) || eq(c, "groupType", g))
                    && (topic == null || "0".equals(topic) || Store.has(Store.strs(c, "topicIds"), topic)
                    || eq(c, "contentId", first)));
            JsonObject head = st.find("contents", "contentId", first);
            if (head != null && l.remove(head)) {
                l.add(0, head);
            }
            JsonArray a = new JsonArray();
            for (JsonObject c : l) {
                JsonObject o = record(st, c, me);
                // Tiktok2Adapter: 0 未关注 (+ 关注), 1 已关注, 2 自己
                o.addProperty("follow", me != null && me.equals(str(c, "humanId")) ? 2 : st.follows(me, str(c, "humanId")) ? 1 : 0);
                a.add(o);
            }
            return a;
        });

        // ---------------------------------------------------------------- 评论
        s.on("/topic/content/comment", r -> comment(st, r, "c", r.need("contentId"), r.str("replyId"), null));
        s.on("/question/answer/comment", r -> comment(st, r, "a", r.need("answerId"), r.str("replyId"), null));
        s.on("/topic/content/comment-comment", r -> {
            JsonObject parent = st.get("comments", "commentId", r.need("replyId"), "评论");
            return comment(st, r, "c", str(parent, "targetId"), str(parent, "commentId"), r.str("replyReplyId"));
        });
        s.on("/question/answer/comment-comments", r -> {
            JsonObject parent = st.get("comments", "commentId", r.need("replyId"), "评论");
            return comment(st, r, "a", str(parent, "targetId"), str(parent, "commentId"), r.str("replyReplyId"));
        });
        s.on("/topic/content/details/comments", r -> comments(st, r, "c", r.need("contentId"), null));
        s.on("/question/answer/details-comments", r -> comments(st, r, "a", r.need("id"), null));
        s.on("/topic/content/details/comment-comments", r -> comments(st, r, null, null, r.need("id")));
        s.on("/question/answer/list-comments", r -> comments(st, r, null, null, r.need("id")));
        BoleServer.Api praiseComment = r -> {
            String me = str(r.me(), "humanId");
            JsonObject c = st.get("comments", "commentId", r.need("commentId"), "评论");
            boolean on = !"1".equals(r.str("type"));
            st.setPraise("m", str(c, "commentId"), me, on);
            if (on) {
                st.notice(str(c, "humanId"), eq(c, "kind", "c") ? 2 : 4, me, "赞了你的评论",
                        obj("id", str(c, "targetId"), "content", str(c, "content")));
            }
            return null;
        };
        s.on("/topic/content/praise-comment", praiseComment);
        s.on("/question/answer/praise-comment", praiseComment);
        s.on("/topic/content/comments/deleteReplyComment", r -> {
            String me = str(r.me(), "humanId");
            JsonObject c = st.get("comments", "commentId", r.need("commentId"), "评论");
            if (!eq(c, "humanId", me)) {
                throw new BoleServer.Fail(400, "只能删除自己的评论");
            }
            for (JsonObject x : st.where("comments", x -> eq(x, "replyId", str(c, "commentId")))) {
                st.remove("comments", x);
            }
            st.remove("comments", c);
            r.msg = "删除成功";
            return null;
        });

        // ---------------------------------------------------------------- 问答
        s.on("/question/type/list", r -> Store.all(st.list("questionTypes"), t -> t));
        s.on("/question/list", r -> {
            String me = viewer(r);
            String q = r.str("searchName");
            String type = r.str("questionType");
            Predicate<JsonObject> p = x -> Store.contains(decoded(str(x, "questionName")), q);
            List<JsonObject> l;
            if ("11".equals(type)) {
                l = visible(st, "questions", me, p);
                l.sort(Comparator.comparingInt((JsonObject x) -> answers(st, x).size()).reversed());
            } else if ("13".equals(type) || "14".equals(type)) {
                boolean bole = "13".equals(type);
                l = visible(st, "questions", me, x -> p.test(x) && Store.isBole(st.user(str(x, "humanId"))) == bole);
            } else {
                l = visible(st, "questions", me, x -> p.test(x) && (type == null || "0".equals(type) || "12".equals(type)
                        || Store.has(Store.strs(x, "types"), type)));
            }
            return Store.page(r, l, x -> record(st, x, me));
        });
        s.on("/question/publish", r -> {
            JsonObject u = r.me();
            String name = r.str("questionName", r.str("question"));
            if (name == null) {
                throw new BoleServer.Fail(400, "请输入问题");
            }
            name = escaped(name);
            JsonObject q = obj("questionId", String.valueOf(st.nextId()), "humanId", str(u, "humanId"), "questionName", name,
                    "questionDesc", r.str("questionDesc", r.str("desc")), "viewType", r.num("viewType", 0),
                    "readCount", 0, "createTime", Store.now());
            JsonArray types = stringList(r.el(r.el("questionTypes") != null ? "questionTypes" : "questionType"));
            for (String k : new String[]{"questionFirstType", "questionSecondType"}) {
                if (r.str(k) != null) {
                    types.add(r.str(k));
                }
            }
            q.add("types", types);
            q.add("images", stringList(r.el("images")));
            st.add("questions", q);
            r.msg = "提问成功";
            return obj("questionId", str(q, "questionId"));
        });
        s.on("/question/read", r -> {
            JsonObject q = st.get("questions", "questionId", r.need("questionId"), "问题");
            q.addProperty("readCount", num(q, "readCount") + 1);
            return null;
        });
        s.on("/question/details", r -> record(st, st.get("questions", "questionId", r.need("questionId"), "问题"), viewer(r)));
        s.on("/question/delete", r -> {
            JsonObject q = st.get("questions", "questionId", r.need("questionId"), "问题");
            JsonObject u = r.meOrNull();
            if (u != null && !eq(q, "humanId", str(u, "humanId"))) {
                throw new BoleServer.Fail(400, "只能删除自己的提问");
            }
            for (JsonObject a : answers(st, q)) {
                st.remove("answers", a);
            }
            st.remove("questions", q);
            r.msg = "删除成功";
            return null;
        });
        s.on("/question/answer", r -> {
            JsonObject u = r.me();
            JsonObject q = st.get("questions", "questionId", r.need("questionId"), "问题");
            String text = r.str("answerContent");
            if (text == null || text.trim().length() < 2) {
                throw new BoleServer.Fail(400, "回答内容太短");
            }
            text = escaped(text);
            JsonObject a = obj("answerId", String.valueOf(st.nextId()), "questionId", str(q, "questionId"),
                    "humanId", str(u, "humanId"), "answerContent", text, "readCount", 0, "createTime", Store.now());
            a.add("images", stringList(r.el("images")));
            st.add("answers", a);
            st.notice(str(q, "humanId"), 7, str(u, "humanId"), text,
                    obj("id", str(q, "questionId"), "content", str(q, "questionName")));
            if (num(u, "taskFive") == 0) {
                u.addProperty("taskFive", 1);
            }
            r.msg = "回答成功";
            return obj("answerId", str(a, "answerId"));
        });
        s.on("/question/answer/list", r -> {
            String me = viewer(r);
            JsonObject q = st.get("questions", "questionId", r.need("questionId"), "问题");
            List<JsonObject> l = answers(st, q);
            l.removeIf(a -> me != null && Store.has(Store.strs(a, "hiddenBy"), me));
            if (r.num("sort", 0) == 1) {
                Store.newestFirst(l);
            } else {
                l.sort(Comparator.comparingInt((JsonObject a) -> st.praiseCount("a", str(a, "answerId"))).reversed());
            }
            return Store.page(r, l, a -> record(st, a, me));
        });
        s.on("/question/answer/details", r -> {
            JsonObject a = st.get("answers", "answerId", r.need("id"), "回答");
            return record(st, a, viewer(r));
        });
        s.on("/question/answer/read", r -> {
            JsonObject a = st.get("answers", "answerId", r.need("answerId"), "回答");
            a.addProperty("readCount", num(a, "readCount") + 1);
            return null;
        });
        s.on("/question/answer/delete", r -> {
            String id = r.str("answerId", r.str("contentId"));
            JsonObject a = st.get("answers", "answerId", id, "回答");
            JsonObject u = r.meOrNull();
            if (u != null && !eq(a, "humanId", str(u, "humanId"))) {
                throw new BoleServer.Fail(400, "只能删除自己的回答");
            }
            st.remove("answers", a);
            r.msg = "删除成功";
            return null;
        });

        // ---------------------------------------------------------------- 圈子
        s.on("/boleCircle/circle/recommend/topHotSpot", r -> {
            List<JsonObject> l = st.list("articles");
            Store.newestFirst(l);
            JsonArray a = new JsonArray();
            for (JsonObject x : l) {
                if (a.size() < 5) {
                    a.add(obj("contentId", str(x, "id"), "type", num(x, "type"), "content", str(x, "contentTitle"),
                            "humanId", str(x, "humanId"), "createTime", str(x, "createTime"), "updateTime", str(x, "createTime")));
                }
            }
            JsonObject d = obj("latestCount", st.where("articles", x -> String.valueOf(str(x, "createTime"))
                    .startsWith(Store.today())).size() + l.size());
            d.add("topHotSpotVos", a);
            return d;
        });
        s.on("/boleCircle/circle/recommend/hotQuestions", r -> {
            String me = viewer(r);
            List<JsonObject> l = visible(st, "questions", me, x -> true);
            l.sort(Comparator.comparingInt((JsonObject x) -> num(x, "readCount")).reversed());
            return Store.all(l.subList(0, Math.min(5, l.size())), x -> record(st, x, me));
        });
        s.on("/boleCircle/circle/recommend/hotVideoTab", r -> {
            String me = viewer(r);
            String g = r.str("groupType");
            String self = me;
            // groupType 4 是“关注”页签: 我关注的人发的视频
            List<JsonObject> l = visible(st, "contents", me, c -> str(c, "videoUrl") != null
                    && ("4".equals(g) ? st.follows(self, str(c, "humanId"))
                    : g == null || "0".equals(g) || eq(c, "groupType", g)));
            l.sort(Comparator.comparingInt((JsonObject c) -> st.praiseCount("c", str(c, "contentId"))).reversed());
            return Store.page(r, l, c -> {
                JsonObject o = record(st, c, self);
                o.addProperty("isPraise", num(o, "praise"));
                return o;
            });
        });
        s.on("/boleCircle/circle/recommend/hotSpot-v2", r -> {
            int t = r.num("type", 1);
            List<JsonObject> l = st.where("articles", x -> t == 1 || num(x, "type") == t);
            if (t == 2) {
                Store.newestFirst(l);
            } else {
                l.sort(Comparator.comparingInt((JsonObject x) -> num(x, "playCount")).reversed());
            }
            return Store.page(r, l, x -> x);
        });
        s.on("/boleCircle/circle/recommend/mateOnline", r -> {
            JsonObject me = r.me("logeId");
            List<JsonObject> l = st.where("users", u -> u != me && num(u, "choose") == 1);
            if (l.isEmpty()) {
                throw new BoleServer.Fail(400, "暂时没有匹配到在线的人");
            }
            JsonObject u = l.get(s.random.nextInt(l.size()));
            return UserApi.homeView(st, u, str(me, "humanId"));
        });

        // ---------------------------------------------------------------- 搜索
        s.on("/bolecircle/search/list", r -> {
            String me = viewer(r);
            String q = r.need("searchName");
            JsonObject d = new JsonObject();
            d.add("userList", Store.all(st.where("users", u -> Store.contains(str(u, "humanName"), q) && !eq(u, "humanId", me)
                    && num(u, "choose") == 1), u -> st.person(u, me)));
            d.add("topicList", Store.all(st.where("topics", t -> Store.contains(str(t, "topicName"), q)), t -> topic(st, t, me)));
            d.add("questionList", Store.all(visible(st, "questions", me, x -> Store.contains(decoded(str(x, "questionName")), q)),
                    x -> record(st, x, me)));
            d.add("contentList", Store.all(visible(st, "contents", me, x -> Store.contains(decoded(str(x, "content")), q)),
                    x -> record(st, x, me)));
            d.add("positionList", Store.all(st.where("positions", p -> Store.contains(str(p, "jobPosition"), q)),
                    p -> JobApi.jobView(st, p, me)));
            return d;
        });
        s.on("/bolecircle/search/list-connection", r -> {
            String me = str(r.me(), "humanId");
            String q = r.str("searchName");
            int rel = r.num("relation", 0);
            String region = r.str("region");
            List<String> ind = JobApi.ids(r, "industry");
            List<JsonObject> l = st.where("users", u -> !eq(u, "humanId", me) && num(u, "choose") == 1
                    && Store.contains(str(u, "humanName"), q)
                    && (rel == 0 || (rel == 1) == st.follows(me, str(u, "humanId")))
                    && (region == null || region.equals(str(u, "humanResidence")))
                    && (ind.isEmpty() || st.positions(u).stream().anyMatch(p -> ind.stream().anyMatch(i -> JobApi.under(st, p, i)))));
            return Store.page(r, l, u -> st.person(u, me));
        });
        s.on("/bolecircle/search/list-connection-type", r -> {
            JsonObject meU = r.me();
            String me = str(meU, "humanId");
            int t = r.num("type", 1);
            List<JsonObject> l = st.where("users", u -> u != meU && num(u, "choose") == 1 && related(st, meU, u, t));
            return Store.page(r, l, u -> st.person(u, me));
        });
        s.on("/bolecircle/search/list-connection-location", r -> {
            JsonObject meU = r.me();
            String me = str(meU, "humanId");
            double x = Double.parseDouble(r.str("locationX", "0"));
            double y = Double.parseDouble(r.str("locationY", "0"));
            List<JsonObject> l = st.where("users", u -> u != meU && str(u, "locationX") != null
                    && !str(u, "locationX").isEmpty());
            l.sort(Comparator.comparingDouble(u -> dist(x, y, u)));
            return Store.page(r, l, u -> {
                JsonObject o = st.person(u, me);
                o.addProperty("distance", String.format("%.2f", dist(x, y, u)));
                return o;
            });
        });

        // ---------------------------------------------------------------- 举报
        s.on("/system/base/typelist", r -> Store.all(st.where("reportTypes", t -> eq(t, "type", r.str("type", "0"))
                || str(t, "type") == null), t -> obj("id", str(t, "id"), "name", str(t, "name"))));
        s.on("/system/base/report-list", r -> {
            JsonObject u = r.meOrNull();
            JsonObject rep = r.body.deepCopy();
            String who = u == null ? null : str(u, "humanId");
            JsonObject vo = null;
            for (String k : new String[]{"positionComplaintVO", "reportTopicContentSaveVO", "processComplaintsSaveVO",
                    "reportChatContentSaveVO"}) {
                JsonElement e = rep.get(k);
                vo = e != null && e.isJsonObject() ? e.getAsJsonObject() : vo;
                if (e != null && e.isJsonObject() && who == null) {
                    who = str(e.getAsJsonObject(), "humanId");
                }
            }
            if (st.user(who) == null) {
                throw new BoleServer.Fail(30001, "登录已过期，请重新登录");
            }
            rep.addProperty("reportId", String.valueOf(st.nextId()));
            rep.addProperty("createTime", Store.now());
            st.add("reports", rep);
            st.add("sysNotices", obj("id", String.valueOf(st.nextId()), "to", who, "type", 1, "title", "举报已受理",
                    "createUser", "伯乐圈", "createTime", Store.now(), "report", obj("reportTime", Store.now(),
                            "reportUser", reported(st, num(rep, "complaintType"), vo),
                            "reportContent", str(st.find("reportTypes", "id", str(vo, "type")), "name"),
                            "reportFeedback", "我们会尽快核实处理")));
            r.msg = "举报成功";
            return null;
        });
        s.on("/report/report-topic", r -> {
            JsonObject u = r.me();
            st.add("reports", obj("reportId", String.valueOf(st.nextId()), "humanId", str(u, "humanId"),
                    "topicContentId", r.need("topicContentId"), "type", r.str("type"), "reportType", r.str("reportType"),
                    "createTime", Store.now()));
            r.msg = "举报成功";
            return null;
        });
        // In this stub the upload-credential call always returns the fixed word "local" for key,
        // secret, token and bucket, with only the object name varying, where a real security token
        // service issues fresh temporary credentials.
        s.on("/file/getSts", r -> obj("accessKeyId", "local", "accessKeySecret", "local", "securityToken", "local",
                "bucketName", "local", "objectName", "video/" + st.nextId()));
    }

    // ---------------------------------------------------------------- 帮助方法

    static String viewer(BoleServer.Req r) {
        JsonObject u = r.meOrNull();
        return u == null ? null : str(u, "humanId");
    }

    private static JsonArray stringList(JsonElement e) {
        JsonArray a = new JsonArray();
        if (e == null || e.isJsonNull()) {
            return a;
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(x.isJsonObject() ? x.getAsJsonObject().entrySet().iterator().next().getValue().getAsString()
                        : x.getAsString());
            }
        } else {
            for (String v : e.getAsString().split(",")) {
                if (!v.isEmpty()) {
                    a.add(v);
                }
            }
        }
        return a;
    }

    private static int contentCount(Store st, JsonObject t) {
        return st.where("contents", c -> Store.has(Store.strs(c, "topicIds"), str(t, "topicId"))).size();
    }

    static JsonObject topic(Store st, JsonObject t, String me) {
        int followers = Store.strs(t, "followers").size();
        return obj("topicId", str(t, "topicId"), "topicName", str(t, "topicName"), "topicImg", str(t, "topicImg"),
                "topicLogo", str(t, "topicImg"), "followNumber", followers, "contentNumber", contentCount(st, t),
                "readNumber", num(t, "readNumber"), "readCount", num(t, "readNumber"),
                "follow", me != null && Store.has(Store.strs(t, "followers"), me) ? 0 : 1);
    }

    /** 可见的条目: 未被我隐藏, 私密的只给作者. */
    static List<JsonObject> visible(Store st, String coll, String me, Predicate<JsonObject> p) {
        List<JsonObject> l = st.where(coll, x -> p.test(x) && (me == null || !Store.has(Store.strs(x, "hiddenBy"), me))
                && (!"-1".equals(str(x, "viewOpen")) || eq(x, "humanId", me)));
        Store.newestFirst(l);
        return l;
    }

    /** 动态、提问、回答合在一起的信息流. */
    private static List<JsonObject> feed(Store st, String me, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        l.addAll(visible(st, "contents", me, p));
        l.addAll(visible(st, "questions", me, p));
        l.addAll(visible(st, "answers", me, p));
        Store.newestFirst(l);
        return l;
    }

    private static boolean followsTopicOf(Store st, String me, JsonObject x) {
        for (JsonElement t : Store.strs(x, "topicIds")) {
            JsonObject topic = st.find("topics", "topicId", t.getAsString());
            if (topic != null && Store.has(Store.strs(topic, "followers"), me)) {
                return true;
            }
        }
        return false;
    }

    /** 被举报的对象: 0 职位, 1 动态/问题/回答 (topicType 0/1/2), 2 推荐流程的职位, 4 聊天对象. */
    private static String reported(Store st, int type, JsonObject vo) {
        String id = str(vo, type == 1 ? "topicContentId" : "complaintsId");
        if (type == 0 || type == 2) {
            String job = type == 2 ? str(st.find("processes", "boleHelpId", id), "jobWanfedId") : id;
            return str(st.find("positions", "jobWanfedId", job), "jobPosition");
        }
        if (type == 1) {
            int t = num(vo, "topicType");
            String v = String.valueOf(t == 1 ? str(st.find("questions", "questionId", id), "questionName")
                    : t == 2 ? str(st.find("answers", "answerId", id), "answerContent")
                    : str(st.find("contents", "contentId", id), "content"));
            return decoded(v);
        }
        return str(st.user(str(vo, "complaintHumanId")), "humanName");
    }

    private static String text(JsonObject x) {
        return decoded(str(x, "content") + " " + str(x, "questionName") + " " + str(x, "answerContent"));
    }

    /** 问题、回答和评论存的样子: 读它们的界面都先 URL 解码, 转义后解码仍是原文 ("C++" 不变成 "C  "). */
    private static String escaped(String t) {
        return t.replace("%", "%25").replace("+", "%2B");
    }

    /** 界面上看到的文字: 界面都把存的文字 URL 解码后显示 (App 发的动态 "+" 是空格, 评论和回答存时已转义). */
    private static String decoded(String t) {
        return t == null ? null : URLDecoder.decode(t.replaceAll("%(?![0-9a-fA-F]{2})", "%25"), StandardCharsets.UTF_8);
    }

    static List<JsonObject> answers(Store st, JsonObject q) {
        return st.where("answers", a -> eq(a, "questionId", str(q, "questionId")));
    }

    private static int commentCount(Store st, String kind, String id) {
        return st.where("comments", c -> eq(c, "kind", kind) && eq(c, "targetId", id)).size();
    }

    /** 信息流的一条 (RecommendListRes / RecommendBean 的 record). */
    static JsonObject record(Store st, JsonObject x, String me) {
        JsonObject o;
        String author = str(x, "humanId");
        JsonObject u = st.user(author);
        if (x.has("contentId")) {
            String id = str(x, "contentId");
            o = obj("type", 0, "topicType", num(x, "topicType"), "contentId", id, "content", str(x, "content"),
                    "videoUrl", str(x, "videoUrl"), "playUrl", str(x, "videoUrl"), "videoThumbnailUrl", str(x, "videoThumbnailUrl"),
                    "praise", me != null && st.praised("c", id, me) ? 1 : 0, "praiseCount", st.praiseCount("c", id),
                    "commentCount", commentCount(st, "c", id), "readCount", num(x, "readCount"),
                    "playCount", num(x, "playCount"), "groupType", str(x, "groupType"), "viewOpen", str(x, "viewOpen"));
            JsonArray imgs = new JsonArray();
            for (JsonElement e : Store.strs(x, "images")) {
                imgs.add(obj("imgPath", e.getAsString()));
            }
            o.add("images", imgs);
            JsonArray topics = new JsonArray();
            for (JsonElement e : Store.strs(x, "topicIds")) {
                JsonObject t = st.find("topics", "topicId", e.getAsString());
                if (t != null) {
                    topics.add(obj("topicId", str(t, "topicId"), "topicName", str(t, "topicName")));
                }
            }
            o.add("topics", topics);
            o.addProperty("topicId", topics.size() > 0 ? str(topics.get(0).getAsJsonObject(), "topicId") : null);
            JsonArray cs = new JsonArray();
            for (JsonObject c : st.where("comments", c -> eq(c, "kind", "c") && eq(c, "targetId", id) && str(c, "replyId") == null)) {
                if (cs.size() < 2) {
                    String n = str(st.user(str(c, "humanId")), "humanName");
                    cs.add(obj("humanName", n, "human_name", n, "commentContent", str(c, "content"),
                            "comment_content", str(c, "content")));
                }
            }
            o.add("comments", cs);
            JsonObject job = st.find("positions", "jobWanfedId", str(x, "positionId"));
            if (job != null) {
                JsonObject v = JobApi.jobView(st, job, me);
                Store.put(o, "position", obj("positionId", str(job, "jobWanfedId"), "positionName", str(job, "jobPosition"),
                        "salaryStart", str(v, "fullPayStartName"), "salaryEnd", str(v, "fullPayEndName"),
                        "enterName", str(v, "enterName"), "regionName", str(v, "workArdessName"),
                        "worklife", str(v, "workJobLifeName"), "eduName", str(v, "educationJobName")));
            }
            JsonObject cv = st.resumeOf(str(x, "resumeHumanId"));
            if (cv != null) {
                JsonObject v = ResumeApi.resumeView(st, cv);
                Store.put(o, "resume", obj("name", str(v, "name"), "showAge", num(v, "age"), "eduName", str(v, "eduName"),
                        "showWorklife", num(v, "worklife"), "positionOne", str(v, "titleFunName"),
                        "positionTwo", str(v, "positionTwoName"), "positionThree", str(v, "positionThreeName"),
                        "humanId", str(cv, "humanId")));
            }
        } else if (x.has("answerId")) {
            String id = str(x, "answerId");
            JsonObject q = st.find("questions", "questionId", str(x, "questionId"));
            o = obj("type", 2, "answerId", id, "answerContent", str(x, "answerContent"), "questionId", str(x, "questionId"),
                    "questionName", str(q, "questionName"), "praise", me != null && st.praised("a", id, me) ? 1 : 0,
                    "praiseCount", st.praiseCount("a", id), "commentCount", commentCount(st, "a", id),
                    "readCount", num(x, "readCount"), "answerReadCount", num(x, "readCount"),
                    "answerCount", q == null ? 0 : answers(st, q).size(), "contentId", id);
            JsonArray imgs = new JsonArray();
            for (JsonElement e : Store.strs(x, "images")) {
                imgs.add(obj("imgPath", e.getAsString()));
            }
            o.add("images", imgs);
        } else {
            String id = str(x, "questionId");
            List<JsonObject> as = answers(st, x);
            Store.newestFirst(as);
            JsonArray types = Store.strs(x, "types");
            String t1 = types.size() > 0 ? str(st.find("questionTypes", "questionId", types.get(0).getAsString()), "questionName") : null;
            String t2 = types.size() > 1 ? str(st.find("questionTypes", "questionId", types.get(1).getAsString()), "questionName") : null;
            o = obj("type", 1, "questionId", id, "questionName", str(x, "questionName"), "questionDesc", str(x, "questionDesc"),
                    "questionTypeName", t1, "questionFirstTypeName", t1, "questionSecondTypeName", t2,
                    "answerCount", as.size(), "readCount", num(x, "readCount"),
                    "answerContent", as.isEmpty() ? null : str(as.get(0), "answerContent"),
                    "answerId", as.isEmpty() ? null : str(as.get(0), "answerId"), "contentId", id,
                    "praise", 0, "praiseCount", 0, "commentCount", as.size());
            JsonArray imgs = new JsonArray();
            for (JsonElement e : Store.strs(x, "images")) {
                imgs.add(obj("imgPath", e.getAsString()));
            }
            o.add("images", imgs);
            JsonArray qt = new JsonArray();
            for (JsonElement e : types) {
                qt.add(obj("qtName", str(st.find("questionTypes", "questionId", e.getAsString()), "questionName"),
                        "questionId", e.getAsString()));
            }
            o.add("questionsTypes", qt);
        }
        boolean anon = "0".equals(str(x, "viewAnonymous")) || num(x, "viewType") == 1;
        o.addProperty("humanId", author);
        o.addProperty("humanName", anon ? "匿名用户" : str(u, "humanName"));
        o.addProperty("humanAvatar", anon ? str(st.root, "defaultAvatar") : str(u, "humanImage"));
        o.addProperty("viewType", anon ? 1 : 0);
        o.addProperty("createTime", str(x, "createTime"));
        o.addProperty("boleId", str(u, "boleId"));
        o.addProperty("recommendNumber", Store.isBole(u) ? String.valueOf(st.where("processes",
                p -> eq(p, "boleHumanId", author)).size()) : null);
        o.addProperty("follow", st.followFlag(me, author));
        o.addProperty("fans", st.fansCount(author));
        return o;
    }

    private static JsonObject praise(Store st, BoleServer.Req r, String kind, String coll, String key, String id) {
        String me = str(r.me(), "humanId");
        JsonObject x = st.get(coll, key, id, "内容");
        boolean on = !"1".equals(r.str("type"));
        st.setPraise(kind, id, me, on);
        if (on) {
            st.notice(str(x, "humanId"), kind.equals("c") ? 1 : 3, me, "赞了你的" + (kind.equals("c") ? "动态" : "回答"),
                    obj("id", id, "content", kind.equals("c") ? str(x, "content") : str(x, "answerContent"),
                            "topicId", Store.strs(x, "topicIds").size() > 0 ? Store.strs(x, "topicIds").get(0).getAsString() : null));
        }
        r.msg = on ? "点赞成功" : "已取消点赞";
        return null;
    }

    private static Object comment(Store st, BoleServer.Req r, String kind, String target, String replyId, String replyReplyId) {
        String me = str(r.me(), "humanId");
        String text = r.str("commentContent");
        if (text == null || text.trim().isEmpty()) {
            throw new BoleServer.Fail(400, "请输入评论内容");
        }
        text = escaped(text);
        JsonObject x = kind.equals("c") ? st.get("contents", "contentId", target, "动态")
                : st.get("answers", "answerId", target, "回答");
        JsonObject parent = replyId == null ? null : st.get("comments", "commentId", replyId, "评论");
        JsonObject c = obj("commentId", String.valueOf(st.nextId()), "kind", kind, "targetId", target, "humanId", me,
                "content", text, "replyId", parent == null ? null : str(parent, "replyId") != null ? str(parent, "replyId")
                        : str(parent, "commentId"),
                "replyReplyId", replyReplyId != null ? replyReplyId : parent == null ? null : str(parent, "commentId"),
                "createTime", Store.now());
        st.add("comments", c);
        String to = parent == null ? str(x, "humanId") : str(parent, "humanId");
        int type = kind.equals("c") ? (parent == null ? 5 : 6) : (parent == null ? 9 : 10);
        JsonObject n = st.notice(to, type, me, text, obj("id", target,
                "content", kind.equals("c") ? str(x, "content") : str(x, "answerContent")));
        n.addProperty("replyFirstId", str(c, "commentId"));
        n.addProperty("replySecondId", target);
        r.msg = "评论成功";
        return null;
    }

    private static JsonObject comments(Store st, BoleServer.Req r, String kind, String target, String thread) {
        String me = viewer(r);
        List<JsonObject> l = thread == null
                ? st.where("comments", c -> eq(c, "kind", kind) && eq(c, "targetId", target) && str(c, "replyId") == null)
                : st.where("comments", c -> eq(c, "replyId", thread));
        if (thread == null) {
            Store.newestFirst(l);
        }
        return Store.page(r, l, c -> commentView(st, c, me));
    }

    static JsonObject commentView(Store st, JsonObject c, String me) {
        String id = str(c, "commentId");
        JsonObject u = st.user(str(c, "humanId"));
        List<JsonObject> replies = st.where("comments", x -> eq(x, "replyId", id));
        JsonObject o = obj("commentId", id, "id", id, "humanId", str(c, "humanId"), "humanName", str(u, "humanName"),
                "humanAvatar", str(u, "humanImage"), "content", str(c, "content"), "commentContent", str(c, "content"),
                "createTime", str(c, "createTime"), "praise", me != null && st.praised("m", id, me) ? 1 : 0,
                "praiseCount", st.praiseCount("m", id), "replyCount", replies.size(), "contentId", str(c, "targetId"),
                "answerId", str(c, "targetId"));
        JsonObject to = st.find("comments", "commentId", str(c, "replyReplyId"));
        if (to != null && !eq(to, "commentId", str(c, "replyId"))) {
            o.addProperty("replyHumanName", str(st.user(str(to, "humanId")), "humanName"));
            o.addProperty("replyHumanId", str(to, "humanId"));
        }
        if (!replies.isEmpty()) {
            JsonObject first = replies.get(0);
            Store.put(o, "replyComment", obj("humanName", str(st.user(str(first, "humanId")), "humanName"),
                    "content", str(first, "content")));
        }
        return o;
    }

    /** 人脉分类: 1 综合, 2 同行 (同职能), 3 校友 (同学校), 4 同事 (同公司). */
    private static boolean related(Store st, JsonObject me, JsonObject u, int t) {
        if (t == 1) {
            return true;
        }
        if (t == 2) {
            String mine = st.positions(me).get(0);
            String theirs = st.positions(u).get(0);
            return mine != null && (mine.equals(theirs) || eq(st.find("functions", "functionId", theirs), "parentId",
                    str(st.find("functions", "functionId", mine), "parentId")));
        }
        String coll = t == 3 ? "edus" : "works";
        String key = t == 3 ? "institutionName" : "companyName";
        JsonObject a = st.resumeOf(str(me, "humanId"));
        JsonObject b = st.resumeOf(str(u, "humanId"));
        if (a == null || b == null) {
            return false;
        }
        for (JsonObject x : st.where(coll, w -> eq(w, "resumeId", str(a, "id")))) {
            for (JsonObject y : st.where(coll, w -> eq(w, "resumeId", str(b, "id")))) {
                if (eq(x, key, str(y, key))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static double dist(double lat, double lng, JsonObject u) {
        double la = Store.dbl(u, "locationX");
        double lo = Store.dbl(u, "locationY");
        double dx = (la - lat) * 111.0;
        double dy = (lo - lng) * 111.0 * Math.cos(Math.toRadians(lat));
        return Math.sqrt(dx * dx + dy * dy);
    }
}
