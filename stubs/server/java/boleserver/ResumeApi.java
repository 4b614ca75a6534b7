package boleserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static boleserver.Store.eq;
import static boleserver.Store.num;
import static boleserver.Store.obj;
import static boleserver.Store.str;

/** 我的简历 (各部分) 与伯乐的简历库. */
final class ResumeApi {

    private ResumeApi() {
    }

    /** 简历的各部分: 集合名 → 字段. */
    private static final String[][] PARTS = {
            {"workexperience", "works", "companyName", "jobTitle", "department", "jobDescription", "startTime", "endTime"},
            {"eduexperience", "edus", "institutionName", "eduLevel", "educationField", "startTime", "endTime"},
            {"certificateexperience", "certs", "certificate", "obtainTime"},
            {"projectkexperience", "projects", "projectName", "companyName", "jobTitle", "projectRole", "projectDescription",
                    "startTime", "endTime"},
    };

    static void register(BoleServer s) {
        Store st = s.st;

        s.on("/personalresume/view", r -> resumeView(st, myResume(st, r)));
        s.on("/personalresume/information/view", r -> {
            JsonObject cv = myResume(st, r);
            JsonObject u = st.user(str(cv, "humanId"));
            return obj("id", str(cv, "id"), "name", str(cv, "name"), "avatar", str(cv, "avatar"),
                    "worklife", str(cv, "worklife") == null ? "2020-01-01" : str(cv, "worklife"),
                    "age", str(cv, "age") == null ? "2000-01-01" : str(cv, "age"), "telephone", str(cv, "telephone"),
                    "email", str(cv, "email"), "eduId", str(cv, "eduId"), "eduName", st.eduName(str(cv, "eduId")),
                    "wechat", str(cv, "wechat") == null ? str(u, "humanWechat") : str(cv, "wechat"),
                    "gender", num(cv, "gender"));
        });
        s.on("/personalresume/information/save", r -> {
            JsonObject cv = myResume(st, r);
            Store.copy(r, cv, "avatar", "age", "email", "name", "wechat", "worklife", "gender", "eduId");
            JsonObject u = st.user(str(cv, "humanId"));
            UserApi.renamed(u, str(cv, "name"));
            if (u != null) {
                u.addProperty("humanName", str(cv, "name"));
                u.addProperty("humanImage", str(cv, "avatar"));
                u.addProperty("humanSex", num(cv, "gender"));
                u.addProperty("humanBirthday", str(cv, "age"));
                u.addProperty("humanEmail", str(cv, "email"));
                u.addProperty("humanWechat", str(cv, "wechat"));
            }
            return obj("id", str(cv, "id"));
        });
        s.on("/personalresume/jobintention/view", r -> resumeView(st, myResume(st, r)));
        s.on("/personalresume/jobintention/save", r -> {
            JsonObject cv = myResume(st, r);
            if (r.str("titleName") == null) {
                throw new BoleServer.Fail(400, "请选择期望职位");
            }
            for (String k : new String[]{"jobHuntingStatus", "titleName", "positionTwo", "positionThree", "expectedLocation",
                    "expectedSalaryStart", "expectedSalaryEnd"}) {
                Store.put(cv, k, r.str(k));
            }
            return resumeView(st, cv);
        });
        s.on("/personalresume/personalprofile/save", r -> {
            JsonObject cv = myResume(st, r);
            cv.addProperty("selfEvaluation", r.need("profileDescription"));
            return null;
        });
        for (String[] part : PARTS) {
            String coll = part[1];
            s.on("/personalresume/" + part[0] + "/view", r -> st.get(coll, "id", r.need("id"), "记录"));
            s.on("/personalresume/" + part[0] + "/save", r -> {
                JsonObject cv = st.find("resumes", "id", r.str("id"));
                if (cv == null) {
                    cv = myResume(st, r);
                }
                JsonObject o = obj("id", String.valueOf(st.nextId()), "resumeId", str(cv, "id"));
                fill(r, o, part);
                return st.add(coll, o);
            });
            s.on("/personalresume/" + part[0] + "/update", r -> {
                JsonObject o = st.get(coll, "id", r.need("id"), "记录");
                fill(r, o, part);
                return o;
            });
            s.on("/personalresume/" + part[0] + "/delete", r -> {
                st.remove(coll, st.get(coll, "id", r.need("id"), "记录"));
                return null;
            });
        }
        s.on("/personalresume/attachment/get", r -> {
            JsonObject cv = myResume(st, r);
            if (str(cv, "cv") == null) {
                return obj("cv", null); // 没有附件简历: data.cv 为空 (我的页读 data.cv)
            }
            return obj("cv", str(cv, "cv"), "cvSize", str(cv, "cvSize"), "name", str(cv, "cvName"),
                    "updateTime", str(cv, "cvTime"));
        });
        s.on("/personalresume/attachment/delete", r -> {
            JsonObject cv = myResume(st, r);
            for (String k : new String[]{"cv", "cvName", "cvSize", "cvTime"}) {
                cv.remove(k);
            }
            return null;
        });
        s.on("/personalresume/attachment/upload", r -> {
            JsonObject cv = myResume(st, r);
            cv.addProperty("cv", r.need("cv"));
            cv.addProperty("cvName", r.str("cvName"));
            cv.addProperty("cvSize", r.str("cvSize"));
            cv.addProperty("cvTime", Store.now());
            return null;
        });

        // ---------------------------------------------------------------- 简历库 (伯乐)
        s.on("/file/getResumeStructure", r -> {
            String id = String.valueOf(st.nextId());
            JsonObject blank = obj("name", null, "gender", null, "age", null, "telephone", null, "email", null,
                    "resumeLibraryEdu", new JsonArray(), "resumeLibraryWork", new JsonArray(),
                    "resumeLibraryProject", new JsonArray(), "titleName", null, "expectedSalary", null,
                    "expectedLocation", null, "eduId", null, "worklife", null, "chiSkills", null,
                    "selfEvaluation", null, "cvSource", "在线填写");
            return obj("code", 0, "msg", "ok", "resume_id", id, "data", blank);
        });
        s.on("/file/upload-resume", r -> {
            JsonObject u = r.me();
            if (r.fileData.isEmpty()) {
                throw new BoleServer.Fail(400, "没有收到文件");
            }
            String name = r.fileNames.get(0)[1];
            byte[] data = r.fileData.get(0);
            String url = s.saveFile(name, data);
            String id = String.valueOf(st.nextId());
            JsonObject parsed = parse(st, name, new String(data, StandardCharsets.UTF_8));
            parsed.addProperty("cvSource", url);
            st.add("uploads", obj("id", id, "humanId", str(u, "humanId"), "cv_path", url));
            return obj("code", 0, "msg", "解析成功", "resume_id", id, "cv_path", url, "data", parsed);
        });
        s.on("/bolecircle/resumes/list", r -> {
            JsonObject me = r.me();
            List<JsonObject> l = library(st, me, r.str("searchName"));
            if (r.num("sort", 2) == 1) { // 1 本周 (本周一起加入或更新的), 2 全部
                l.removeIf(o -> String.valueOf(str(o, "updateTime")).compareTo(Store.weekStart()) < 0);
            }
            return Store.page(r, l, o -> o);
        });
        s.on("/bolecircle/resumes/laborList", r -> {
            JsonObject me = r.me();
            String job = r.str("jobId");
            List<JsonObject> l = library(st, me, r.str("searchName"));
            for (JsonObject o : l) {
                String id = str(o, "id");
                o.addProperty("ifNot", st.where("processes", p -> eq(p, "jobWanfedId", job)
                        && (eq(p, "resumeId", id) || eq(p, "seekerHumanId", str(o, "humanId")) && str(o, "humanId") != null))
                        .isEmpty() ? 0 : 1);
                o.addProperty("type", num(o, "findId") == 0 ? 2 : 1);
                // 上传的简历没有用户：推荐时 humanId 送简历 id (/process/labor/put-delivery 按简历处理)
                if (str(o, "humanId") == null) {
                    o.addProperty("humanId", id);
                }
                o.addProperty("find", num(o, "findId") == 0 ? 1 : 3);
            }
            return Store.page(r, l, o -> o);
        });
        s.on("/resumeLibrary/delResume", r -> {
            JsonObject me = r.me();
            JsonObject lr = st.get("libResumes", "id", r.need("id"), "简历");
            if (!eq(lr, "ownerHumanId", str(me, "humanId"))) {
                throw new BoleServer.Fail(400, "只能删除自己上传的简历");
            }
            st.remove("libResumes", lr);
            r.msg = "删除成功";
            return null;
        });
        s.on("/resumeLibrary/view-resume-v2", r -> libView(st, st.get("libResumes", "id", r.need("resumeId"), "简历")));
        s.on("/resumeLibrary/update/Resume-v2", r -> {
            JsonObject me = r.me();
            JsonObject lr = st.get("libResumes", "id", r.need("id"), "简历");
            if (!eq(lr, "ownerHumanId", str(me, "humanId"))) {
                throw new BoleServer.Fail(400, "只能修改自己上传的简历");
            }
            fillLib(r, lr);
            r.msg = "保存成功";
            return null;
        });
        s.on("/resumeLibrary/addAnaliysisResume", r -> {
            JsonObject lr = addLib(st, r);
            r.msg = "简历已保存到简历库";
            return obj("id", str(lr, "id"));
        });
        s.on("/resumeLibrary/addAnaliysisResumeAndFastRecommend", r -> {
            JsonObject lr = addLib(st, r);
            JsonObject job = st.get("positions", "jobWanfedId", r.need("jobWanfedId"), "职位");
            JobApi.deliver(st, r.me(), job, str(lr, "id"), 1, null);
            r.msg = "推荐成功";
            return obj("workIndustry", str(job, "functionId"), "workIndustryName", st.functionName(str(job, "functionId")),
                    "jobAttribute", str(job, "jobAttribute"), "workArdess", num(job, "workArdess"),
                    "workArdessName", st.regionFull(str(job, "workArdess")), "workFunction", str(job, "functionId"),
                    "workFunctionName", st.functionName(str(job, "functionId")));
        });
        s.on("/candidatefind/change-recommend", r -> {
            String id = r.need("id");
            String rec = r.str("recommend", "0");
            if (r.num("resumeType", 1) == 2) {
                JsonObject f = st.get("finds", "findId", id, "帮找记录");
                JsonObject cv = st.resumeOf(str(f, "seekerHumanId"));
                cv.addProperty("recommend", rec);
            } else {
                st.get("libResumes", "id", id, "简历").addProperty("recommend", rec);
            }
            return null;
        });
    }

    static JsonObject myResume(Store st, BoleServer.Req r) {
        JsonObject u = r.meOrNull();
        JsonObject cv = u == null ? null : st.resumeOf(str(u, "humanId"));
        if (cv == null) {
            cv = st.find("resumes", "id", r.str("id"));
        }
        if (cv == null) {
            throw u == null ? new BoleServer.Fail(30001, "登录已过期，请重新登录") : new BoleServer.Fail(400, "简历不存在");
        }
        return cv;
    }

    private static void fill(BoleServer.Req r, JsonObject o, String[] part) {
        for (int i = 2; i < part.length; i++) {
            Store.copy(r, o, part[i]);
        }
        if (o.has("eduLevel")) {
            o.addProperty("eduLevelName", r.s.st.basicName(str(o, "eduLevel")));
        }
    }

    static JsonArray works(Store st, String rid) {
        return Store.all(st.where("works", w -> eq(w, "resumeId", rid)), w -> w);
    }

    static JsonArray edus(Store st, String rid) {
        return Store.all(st.where("edus", w -> eq(w, "resumeId", rid)), w -> {
            JsonObject o = w.deepCopy();
            o.addProperty("eduLevelName", st.basicName(str(w, "eduLevel")));
            return o;
        });
    }

    static JsonObject resumeView(Store st, JsonObject cv) {
        JsonObject o = cv.deepCopy();
        String rid = str(cv, "id");
        o.addProperty("age", Store.ageOf(str(cv, "age")));
        o.addProperty("worklife", Store.yearsOf(str(cv, "worklife")));
        o.addProperty("eduName", st.eduName(str(cv, "eduId")));
        o.addProperty("titleFunName", st.functionName(str(cv, "titleName")));
        o.addProperty("titleNameName", st.functionName(str(cv, "titleName")));
        o.addProperty("positionTwoName", st.functionName(str(cv, "positionTwo")));
        o.addProperty("positionThreeName", st.functionName(str(cv, "positionThree")));
        o.addProperty("expectedSalaryStartName", st.basicName(str(cv, "expectedSalaryStart")));
        o.addProperty("expectedSalaryEndName", st.basicName(str(cv, "expectedSalaryEnd")));
        o.addProperty("expectedLocationName", st.regionFull(str(cv, "expectedLocation")));
        o.addProperty("jobHuntingStatus", num(cv, "jobHuntingStatus"));
        o.addProperty("perfect", st.perfect(str(cv, "humanId")));
        o.add("workExperience", works(st, rid));
        o.add("eduExperence", edus(st, rid));
        o.add("projectExperience", Store.all(st.where("projects", w -> eq(w, "resumeId", rid)), w -> w));
        o.add("certificate", Store.all(st.where("certs", w -> eq(w, "resumeId", rid)), w -> w));
        return o;
    }

    /** 伯乐的简历库: 自己上传的简历 (findId 0) + 已接受帮找的求职者. */
    static List<JsonObject> library(Store st, JsonObject me, String q) {
        String id = str(me, "humanId");
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> libs = st.where("libResumes", l -> eq(l, "ownerHumanId", id));
        Store.newestFirst(libs);
        for (JsonObject l : libs) {
            if (Store.contains(str(l, "name"), q) || hit(q, str(l, "titleNameId"), st.functionName(str(l, "positionTwo")),
                    st.functionName(str(l, "positionThree")))) {
                out.add(obj("id", str(l, "id"), "findId", 0, "humanId", null, "name", str(l, "name"),
                        "avatar", str(st.root, "defaultAvatar"), "age", num(l, "age"), "eduName", st.eduName(str(l, "eduId")),
                        "worklife", num(l, "worklife"), "titleName", str(l, "titleNameId"),
                        "positionTwoName", st.functionName(str(l, "positionTwo")),
                        "positionThreeName", st.functionName(str(l, "positionThree")),
                        "recommend", str(l, "recommend"), "type", 2, "telephone", str(l, "telephone"),
                        "resumeType", 1, "updateTime", str(l, "createTime")));
            }
        }
        for (JsonObject f : st.where("finds", f -> eq(f, "boleHumanId", id) && num(f, "findAccept") == 1)) {
            JsonObject u = st.user(str(f, "seekerHumanId"));
            JsonObject cv = st.resumeOf(str(f, "seekerHumanId"));
            if (u != null && cv != null && (Store.contains(str(u, "humanName"), q) || hit(q, st.functionName(str(cv, "titleName")),
                    st.functionName(str(cv, "positionTwo")), st.functionName(str(cv, "positionThree"))))) {
                JsonObject v = resumeView(st, cv);
                out.add(obj("id", str(cv, "id"), "findId", str(f, "findId"), "humanId", str(u, "humanId"),
                        "name", str(u, "humanName"), "avatar", str(u, "humanImage"), "age", num(v, "age"),
                        "eduName", str(v, "eduName"), "worklife", num(v, "worklife"), "titleName", str(v, "titleFunName"),
                        "positionTwoName", str(v, "positionTwoName"), "positionThreeName", str(v, "positionThreeName"),
                        "recommend", str(cv, "recommend") == null ? "1" : str(cv, "recommend"), "type", 1,
                        "telephone", str(cv, "telephone"), "resumeType", 2, "updateTime", str(f, "updateTime")));
            }
        }
        return out;
    }

    /** 搜索框的提示是“姓名或职位”: 求职意向的职位之一含有 q 也算找到. */
    private static boolean hit(String q, String... positions) {
        for (String p : positions) {
            if (p != null && Store.contains(p, q)) {
                return true;
            }
        }
        return false;
    }

    private static final String[] LIB_KEYS = {"name", "gender", "age", "telephone", "email", "eduId", "worklife", "cvSource",
            "titleName", "titleNameId", "positionTwo", "positionThree", "expectedSalary", "expectedSalaryId",
            "expectedLocation", "expectedLocationId", "recommend", "selfEvaluation", "chiSkills",
            "resumeLibraryEdu", "resumeLibraryWork", "resumeLibraryProject"};

    private static void fillLib(BoleServer.Req r, JsonObject lr) {
        Store.copy(r, lr, LIB_KEYS);
    }

    private static JsonObject addLib(Store st, BoleServer.Req r) {
        JsonObject me = r.me();
        if (r.str("name") == null) {
            throw new BoleServer.Fail(400, "请填写姓名");
        }
        String id = r.str("id", String.valueOf(st.nextId()));
        JsonObject lr = st.find("libResumes", "id", id);
        if (lr == null) {
            lr = st.add("libResumes", obj("id", id, "ownerHumanId", str(me, "humanId"), "createTime", Store.now()));
        }
        fillLib(r, lr);
        return lr;
    }

    static JsonObject libView(Store st, JsonObject lr) {
        JsonObject o = lr.deepCopy();
        for (String k : new String[]{"gender", "age", "eduId", "worklife", "expectedSalaryId"}) {
            o.addProperty(k, num(lr, k));
        }
        for (String k : new String[]{"resumeLibraryEdu", "resumeLibraryWork", "resumeLibraryProject"}) {
            JsonElement e = lr.get(k);
            if (e == null || !e.isJsonArray()) {
                o.add(k, new JsonArray());
            }
        }
        return o;
    }

    /** 上传简历的 "解析": 文本文件按 "键:值" 行读, 其余只取文件名作姓名. */
    private static JsonObject parse(Store st, String fileName, String text) {
        JsonObject d = obj("name", fileName.replaceAll("\\.[A-Za-z]+$", ""), "resumeLibraryEdu", new JsonArray(),
                "resumeLibraryWork", new JsonArray(), "resumeLibraryProject", new JsonArray());
        for (String line : text.split("\n")) {
            String[] kv = line.split("[:：]", 2);
            if (kv.length == 2 && kv[0].trim().length() < 12) {
                String k = kv[0].trim();
                String v = kv[1].trim();
                switch (k) {
                    case "姓名": d.addProperty("name", v); break;
                    case "电话": case "手机": d.addProperty("telephone", v); break;
                    case "邮箱": d.addProperty("email", v); break;
                    case "年龄": putDigits(d, "age", v); break;
                    case "性别": d.addProperty("gender", v.contains("女") ? 1 : 0); break;
                    case "工作年限": putDigits(d, "worklife", v); break;
                    case "自我评价": d.addProperty("selfEvaluation", v); break;
                    default: break;
                }
            }
        }
        return d;
    }

    private static void putDigits(JsonObject d, String key, String v) {
        String n = v.replaceAll("\\D", "");
        if (!n.isEmpty()) {
            d.addProperty(key, Integer.parseInt(n.length() > 3 ? n.substring(0, 3) : n));
        }
    }
}
