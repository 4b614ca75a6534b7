package boleserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import static boleserver.Store.eq;
import static boleserver.Store.num;
import static boleserver.Store.obj;
import static boleserver.Store.put;
import static boleserver.Store.str;

/** 登录注册、身份与引导、主页资料、关注、基础数据、钱包与设置. */
final class UserApi {

    private UserApi() {
    }

    static void register(BoleServer s) {
        Store st = s.st;

        // ---------------------------------------------------------------- 登录
        BoleServer.Api getCode = r -> {
            String phone = r.str("userName", r.str("phone", r.str("username")));
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw new BoleServer.Fail(400, "请输入正确的手机号");
            }
            s.newCode(phone);
            r.msg = "验证码已发送";
            return null;
        };
        s.on("/bolecircle/get-code", getCode);
        s.on("/personal/phone/getCode", getCode);

        s.on("/bolecircle/signin-code", r -> {
            String phone = r.need("username");
            checkCode(s, phone, r.str("vode"));
            JsonObject u = st.userByPhone(phone);
            if (u == null) {
                u = st.register(phone);
            }
            // 第三方登录后绑定手机号: 把支付宝/微信账号记到这个用户上
            JsonElement ali = r.el("alipay");
            if (ali != null && ali.isJsonObject()) {
                JsonObject a = ali.getAsJsonObject();
                u.addProperty("zfbUserId", str(a, "userCode"));
                put(u, "zfb", obj("nickName", str(a, "nickName"), "avatar", str(a, "userAvatar")));
            }
            if (r.str("openId") != null) {
                u.addProperty("openId", r.str("openId"));
                u.addProperty("weChatName", r.str("nickName"));
                u.addProperty("headimgurl", r.str("headImgUrl"));
            }
            return login(r, u);
        });
        s.on("/bolecircle/signin-pwd", r -> {
            JsonObject u = st.userByPhone(r.need("username"));
            if (u == null || !eq(u, "password", r.str("password"))) {
                throw new BoleServer.Fail(400, "账号或密码错误");
            }
            return login(r, u);
        });
        s.on("/password/reset", r -> {
            String phone = r.need("userName");
            checkCode(s, phone, r.str("verifyCode"));
            JsonObject u = st.userByPhone(phone);
            if (u == null) {
                throw new BoleServer.Fail(400, "该手机号未注册");
            }
            u.addProperty("password", password(r));
            r.msg = "密码已重置";
            return null;
        });
        // 一键登录: 运营商 SDK 给的 token 形如 "onekey-<手机号>"
        s.on("/aliPay/sample/get-mobile", r -> {
            String t = r.str("token", r.str("accessToken", ""));
            String phone = t.startsWith("onekey-") ? t.substring(7) : null;
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw new BoleServer.Fail(400, "一键登录失败，请使用其他方式登录");
            }
            JsonObject u = st.userByPhone(phone);
            if (u == null) {
                u = st.register(phone);
            }
            JsonObject d = login(r, u);
            d.addProperty("mobile", phone);
            return d;
        });
        // 支付宝/微信: 授权码形如 "<任意>"; 已绑定的账号直接登录, 否则 1001 去绑定手机号
        s.on("/justauth/zfb/login", r -> {
            String code = r.need("code");
            JsonObject u = st.find("users", "zfbUserId", code);
            if (u == null) {
                r.top.addProperty("humanId", "");
                throw new ThirdParty(1001, "请绑定手机号", obj("userCode", code, "city", "西安市", "province", "陕西省",
                        "gender", "m", "nickName", "支付宝用户", "userAvatar", str(st.root, "defaultAvatar")));
            }
            return login(r, u);
        });
        s.on("/wechat/login", r -> {
            String code = r.need("code");
            JsonObject u = st.find("users", "openId", code);
            JsonObject d = u == null ? new JsonObject() : login(r, u);
            d.addProperty("openid", code);
            d.addProperty("openId", code);
            d.addProperty("nickname", "微信用户");
            d.addProperty("headimgurl", str(st.root, "defaultAvatar"));
            d.addProperty("bind", u == null ? 0 : 1);
            return d;
        });

        s.on("/bolecircle/validate-identity", r -> {
            JsonObject u = loginUser(r);
            return obj("role", num(u, "role"), "index", num(u, "index"), "choose", num(u, "choose"),
                    "boleId", str(u, "boleId"), "ifName", num(u, "ifName"));
        });
        s.on("/im/login", r -> {
            JsonObject u = loginUser(r);
            String suffix = "1".equals(r.str("type")) ? "_bole" : "_qiuzhi";
            return "sig-" + str(u, "humanId") + suffix + "-" + Math.abs(str(u, "token").hashCode());
        });
        s.on("/im/userinfo", r -> {
            JsonObject me = r.me();
            String other = r.need("receiver");
            if (other.contains("_")) {
                other = other.substring(0, other.indexOf('_'));
            }
            JsonObject o = st.user(other);
            if (o == null) {
                throw new BoleServer.Fail(400, "用户不存在");
            }
            JsonObject p = st.person(o, str(me, "humanId"));
            JsonObject cv = st.resumeOf(other);
            p.addProperty("resumeId", cv == null ? null : str(cv, "id"));
            p.addProperty("enterId", str(o, "enterId"));
            p.addProperty("postionName", str(p, "positionName"));
            p.addProperty("type", st.followType(str(me, "humanId"), other) == 0 ? 0 : 1);
            p.addProperty("exchangeWechat", 1);
            p.addProperty("exchangePhone", 1);
            p.addProperty("exchangeFind", 1);
            // 自己的微信号、手机号：对方索要时由聊天界面发出
            p.addProperty("wechat", str(me, "humanWechat"));
            p.addProperty("telephone", str(me, "userName"));
            return p;
        });
        s.on("/app-logout", r -> {
            JsonObject u = r.me();
            if ("1".equals(r.str("type"))) {
                // 注销: 不再验证身份 (Req.me), 手机号、微信、支付宝都找不到这个账号
                u.addProperty("userName", "deleted-" + str(u, "humanId"));
                u.addProperty("deleted", 1);
                u.remove("openId");
                u.remove("zfbUserId");
            }
            u.addProperty("token", "tk" + st.nextId());
            return null;
        });

        // ---------------------------------------------------------------- 身份与引导
        s.on("/bolecircle/choose-identity", r -> {
            JsonObject u = r.me();
            int role = r.num("role", 1);
            u.addProperty("role", role);
            if (role == 0 && !Store.isBole(u)) {
                u.addProperty("choose", 0);
                u.addProperty("index", 10);
            } else {
                u.addProperty("choose", 1);
            }
            return null;
        });
        s.on("/bolecircle/identity/switch", r -> {
            JsonObject u = r.me();
            int role = r.num("role", 1);
            if (role == 0 && !Store.isBole(u)) {
                throw new BoleServer.Fail(400, "您还不是伯乐，请先成为伯乐");
            }
            u.addProperty("role", role);
            // 引导进度按身份各算各的: 伯乐有擅长职位为 3, 求职者有求职意向 (职位、地点) 为 4, 否则是还要做的那一步
            JsonObject cv = st.resumeOf(str(u, "humanId"));
            u.addProperty("index", role == 0 ? boleIndex(u)
                    : cv == null || str(cv, "titleName") == null ? 2 : str(cv, "expectedLocation") == null ? 3 : 4);
            return null;
        });
        BoleServer.Api invite = r -> {
            JsonObject u = r.me();
            String code = r.need("inviteCode");
            JsonObject parent = st.find("users", "invitationCode", code);
            if (parent == null) {
                throw new BoleServer.Fail(400, "邀请码错误");
            }
            if (!Store.isBole(u)) {
                u.addProperty("boleId", String.valueOf(st.nextId()));
                u.addProperty("invitationCode", String.valueOf(100000 + s.random.nextInt(900000)));
                u.addProperty("parentBoleId", str(parent, "boleId"));
                u.addProperty("userRole", "伯乐");
                u.addProperty("boleGrade", 1);
                u.addProperty("boleTime", Store.now());
            }
            u.addProperty("role", 0);
            u.addProperty("choose", 1);
            // 新注册的从头像昵称填起, 头像昵称、性别生日还没填完的 (返回再输一次邀请码) 仍在自己那一步;
            // 已在用的 (求职者升为伯乐) 按伯乐自己的进度, 同 /identity/switch
            int cur = num(u, "index");
            u.addProperty("index", cur == 10 ? 0 : cur < 2 ? cur : boleIndex(u));
            return obj("boleId", str(u, "boleId"));
        };
        s.on("/bolecircle/bole/validate-inviteCode", invite);
        BoleServer.Api step = r -> {
            JsonObject u = r.me();
            if (r.str("avatar") != null) {
                u.addProperty("humanImage", r.str("avatar"));
            }
            if (r.str("name") != null) {
                u.addProperty("humanName", r.str("name"));
                u.addProperty("ifName", 1);
            }
            if (r.str("gender") != null) {
                u.addProperty("humanSex", r.num("gender", 0));
            }
            if (r.str("brage") != null) {
                u.addProperty("humanBirthday", r.str("brage"));
            }
            if (num(u, "role") == 0) {
                setPositions(r, u); // 伯乐的擅长职位; 求职者的求职意向职位只进简历 (syncResume)
            }
            Store.copy(r, u, "jobHuntingStatus", "expectedLocation", "expectedSalaryStart", "expectedSalaryEnd");
            syncResume(st, u, r);
            if (r.str("index") != null) {
                int cur = num(u, "index");
                u.addProperty("index", cur == 10 ? r.num("index", 0) : Math.max(cur, r.num("index", 0)));
            }
            return null;
        };
        s.on("/bolecircle/bole/setpchoose-industry", step);
        s.on("/bolecircle/candidate/setpchoose-jobIntention", step);
        BoleServer.Api onePage = r -> {
            step.call(r);
            JsonObject u = r.me();
            // 伯乐的引导到 3 为止 (同 InudstryActivity), 求职者的到 4
            u.addProperty("index", r.path.endsWith("/choose-industry") ? 3 : 4);
            u.addProperty("ifName", 1);
            u.addProperty("choose", 1);
            return null;
        };
        s.on("/bolecircle/bole/choose-industry", onePage);
        s.on("/bolecircle/candidate/choose-jobIntention", onePage);

        // ---------------------------------------------------------------- 基础数据
        s.on("/bolecircle/get/job-hunting-status", r -> st.arr("jobHuntingStatus"));
        s.on("/basic/list-basic", r -> {
            JsonElement e = st.root.getAsJsonObject("basics").get(r.str("basicId", "37"));
            return e == null ? new JsonArray() : e;
        });
        s.on("/basic/list-region-all", r -> st.arr("regions"));
        s.on("/basic/list-region", r -> Store.all(st.where("regions", g -> eq(g, "parentId", r.str("id", "0"))), g -> g));
        s.on("/basic/list-function", r -> {
            String name = r.str("functionName");
            String parent = r.str("functionId", "0");
            // 按名称搜索只给可选的职位 (没有下级的末级)
            List<JsonObject> l = name != null
                    ? st.where("functions", f -> Store.contains(str(f, "functionName"), name)
                    && st.find("functions", "parentId", str(f, "functionId")) == null)
                    : st.where("functions", f -> eq(f, "parentId", parent));
            return Store.all(l, f -> obj("functionId", str(f, "functionId"), "functionName", str(f, "functionName"),
                    "parentId", str(f, "parentId"), "showing", false, "isShowing", false));
        });
        s.on("/basic/list-industry", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject top : st.where("industries", f -> eq(f, "parentId", "0"))) {
                JsonObject o = obj("functionId", str(top, "functionId"), "functionName", str(top, "functionName"), "show", false);
                o.add("childList", Store.all(st.where("industries", f -> eq(f, "parentId", str(top, "functionId"))),
                        f -> obj("functionId", str(f, "functionId"), "functionName", str(f, "functionName"), "showing", false)));
                out.add(o);
            }
            return out;
        });
        s.on("/basic/list/avatar", r -> st.arr("avatars"));
        s.on("/basic/skill/list/banner", r -> Store.all(st.where("banners", b -> eq(b, "phoneType", r.str("phoneType", "3"))
                || str(b, "phoneType") == null), b -> b));
        s.on("/basic/skill/register-like-name", r -> {
            String q = r.str("enterName");
            JsonObject d = new JsonObject();
            d.add("rows", Store.all(st.where("companies", c -> Store.contains(str(c, "enterName"), q)),
                    c -> obj("enterName", str(c, "enterName"), "enterId", str(c, "enterId"))));
            return d;
        });
        s.on("/basic/skill/university-like-name", r -> {
            String q = r.str("shoolName");
            JsonObject d = new JsonObject();
            JsonArray rows = new JsonArray();
            for (JsonElement e : st.arr("schools")) {
                if (Store.contains(e.getAsString(), q)) {
                    rows.add(obj("shoolName", e.getAsString()));
                }
            }
            d.add("rows", rows);
            return d;
        });
        BoleServer.Api upload = r -> {
            JsonArray urls = new JsonArray();
            for (int i = 0; i < r.fileData.size(); i++) {
                urls.add(s.saveFile(r.fileNames.get(i)[1], r.fileData.get(i)));
            }
            if (urls.size() == 0) {
                throw new BoleServer.Fail(400, "没有收到文件");
            }
            return urls;
        };
        s.on("/file/batch-upload", upload);
        s.on("/setting/getVersionUpdatePath", r -> {
            JsonObject v = st.find("versions", "apkType", r.need("apkType"));
            if (v == null) {
                throw new BoleServer.Fail(400, "没有该类型的安装包");
            }
            return obj("version", str(v, "version"), "name", str(v, "name"), "path", str(v, "path"));
        });
        BoleServer.Api feedback = r -> {
            JsonObject u = r.meOrNull();
            st.add("feedbacks", obj("humanId", u == null ? null : str(u, "humanId"), "content",
                    r.str("mobileDescription", r.str("content")), "createTime", Store.now()));
            r.msg = "感谢您的反馈";
            return null;
        };
        s.on("/setting/feedback", feedback);
        s.on("/basic/feedback-v2", feedback);

        // ---------------------------------------------------------------- 我的/主页
        s.on("/UpdateName/getHumanUpdateNameCount", r -> eq(r.me(), "renamedMonth", Store.today().substring(0, 7)) ? 0 : 1);
        s.on("/personal/homepage/core/view", r -> core(st, r.me()));
        s.on("/bole/homepage/core/view", r -> core(st, r.me()));
        s.on("/personal/homepage/perfect-degree/view", r -> obj("perfect", st.perfect(str(r.me(), "humanId"))));
        s.on("/personal/homepage/home/view", r -> {
            JsonObject u = st.user(r.need("humanId"));
            if (u == null) {
                throw new BoleServer.Fail(400, "用户不存在");
            }
            String viewer = r.str("logeId");
            JsonObject v = st.user(viewer);
            if (v == null) {
                JsonObject b = st.userByBole(viewer);
                viewer = b == null ? viewer : str(b, "humanId");
            }
            return homeView(st, u, viewer);
        });
        s.on("/personal/homepage/basic/view", r -> {
            JsonObject u = r.me();
            return obj("humanId", str(u, "humanId"), "humanName", str(u, "humanName"), "humanSex", num(u, "humanSex"),
                    "humanResidence", str(u, "humanResidence"), "humanResidenceName", st.regionFull(str(u, "humanResidence")),
                    "humanDescription", str(u, "humanDescription"), "humanIdentity", str(u, "humanIdentity"),
                    "humanImage", str(u, "humanImage"), "type", String.valueOf(num(u, "role")));
        });
        s.on("/personal/homepage/basic/update", r -> {
            JsonObject u = r.me();
            renamed(u, r.str("humanName"));
            Store.copy(r, u, "humanResidence", "humanImage", "humanSex", "humanName", "humanIdentity", "humanDescription");
            syncResume(st, u, null);
            return null;
        });
        s.on("/bole/homepage/basic/get", r -> {
            JsonObject u = st.userByBole(r.str("boleId"));
            if (u == null) {
                u = r.me();
            }
            JsonObject d = obj("boleId", str(u, "boleId"), "boleImage", str(u, "humanImage"), "boleName", str(u, "humanName"),
                    "humanSex", num(u, "humanSex"), "humanBirthday", str(u, "humanBirthday"),
                    "humanResidence", num(u, "humanResidence"), "humanResidenceName", st.regionFull(str(u, "humanResidence")),
                    "humanPhone", str(u, "userName"), "humanEmail", str(u, "humanEmail"), "humanWechat", str(u, "humanWechat"),
                    "worklife", str(u, "worklife"), "humanIdentity", str(u, "humanIdentity"));
            for (String k : new String[]{"positionOne", "positionTwo", "positionThree"}) {
                d.addProperty(k, str(u, k));
                d.addProperty(k + "Name", st.functionName(str(u, k)));
            }
            return d;
        });
        s.on("/bole/homepage/basic/update", r -> {
            JsonObject u = st.userByBole(r.str("boleId"));
            if (u == null) {
                u = r.me();
            }
            if (r.str("boleImage") != null) {
                u.addProperty("humanImage", r.str("boleImage"));
            }
            if (r.str("boleName") != null) {
                renamed(u, r.str("boleName"));
                u.addProperty("humanName", r.str("boleName"));
            }
            Store.copy(r, u, "humanBirthday", "humanEmail", "humanIdentity", "humanResidence", "humanSex", "humanWechat", "worklife");
            setPositions(r, u);
            return null;
        });
        s.on("/bole/homepage/function/update", r -> {
            // 擅长行业 (GoodAtIndustryChoiceActivity) 也用 positionOne..Three 这几个键, 存到 industryOne..Three
            JsonObject u = st.userByBole(r.str("boleId"));
            JsonObject b = u == null ? r.me() : u;
            String[] to = {"industryOne", "industryTwo", "industryThree"};
            String[] from = {"positionOne", "positionTwo", "positionThree"};
            if (r.str("positionOne") != null) {
                for (int i = 0; i < 3; i++) {
                    put(b, to[i], r.str(from[i]));
                }
            }
            return null;
        });
        s.on("/bole/homepage/password/update", r -> {
            JsonObject u = r.me();
            checkCode(s, str(u, "userName"), r.str("verifyCode"));
            u.addProperty("password", password(r));
            return null;
        });
        s.on("/personal/phone/checkCode", r -> {
            JsonObject u = r.me();
            checkCode(s, r.str("userName", str(u, "userName")), r.str("verifyCode", r.str("code")));
            return null;
        });
        s.on("/personal/phone/update", r -> {
            JsonObject u = r.me();
            String phone = r.need("userName");
            checkCode(s, phone, r.str("verifyCode"));
            JsonObject other = st.userByPhone(phone);
            if (other != null && other != u) {
                throw new BoleServer.Fail(400, "该手机号已被注册");
            }
            u.addProperty("userName", phone);
            JsonObject cv = st.resumeOf(str(u, "humanId"));
            if (cv != null) {
                cv.addProperty("telephone", phone);
            }
            return login(r, u);
        });

        // ---------------------------------------------------------------- 关注
        s.on("/bolecircle/follow-user", r -> {
            JsonObject me = r.me("creatorHumanId");
            JsonObject to = st.user(r.need("followHumanId"));
            if (to == null) {
                throw new BoleServer.Fail(400, "用户不存在");
            }
            if (to == me) {
                throw new BoleServer.Fail(400, "不能关注自己");
            }
            boolean on = !"1".equals(r.str("type"));
            st.setFollow(str(me, "humanId"), str(to, "humanId"), on);
            r.msg = on ? "关注成功" : "已取消关注";
            return null;
        });
        s.on("/bolecircle/follow/listFollow", r -> follows(st, r, true));
        s.on("/bolecircle/follow/listFans", r -> follows(st, r, false));
        BoleServer.Api recBole = r -> people(st, r, true);
        BoleServer.Api recCand = r -> people(st, r, false);
        s.on("/bolecircle/recommend/getBole", recBole);
        s.on("/bolecircle/recommend/getCandidate", recCand);
        s.on("/bolecircle/region/set", r -> {
            JsonObject u = r.me();
            if (r.str("regionId") != null) {
                if (st.regionName(r.str("regionId")) == null) {
                    throw new BoleServer.Fail(400, "地区不存在");
                }
                u.addProperty("regionId", r.str("regionId"));
            }
            String id = str(u, "regionId") == null ? "610113" : str(u, "regionId");
            return obj("districtName", st.regionName(id), "lastId", id, "lastName", st.regionName(id));
        });
        s.on("/bolecircle/open-app-location", r -> {
            JsonObject u = r.me();
            u.addProperty("locationX", r.str("locationX", ""));
            u.addProperty("locationY", r.str("locationY", ""));
            return null;
        });

        // ---------------------------------------------------------------- 首页
        s.on("/personal/recruitment/home/headline", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : st.where("processes", p -> num(p, "status") == 16)) {
                JsonObject b = st.user(str(p, "boleHumanId"));
                JsonObject job = st.find("positions", "jobWanfedId", str(p, "jobWanfedId"));
                out.add("恭喜伯乐" + str(b, "humanName") + "成功推荐人才入职" + str(job, "jobPosition"));
            }
            for (JsonElement e : st.arr("headlines")) {
                out.add(e);
            }
            return out;
        });
        s.on("/bole/home-boleHead", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject u : st.where("users", Store::isBole)) {
                if (a.size() < 5) {
                    a.add(obj("humanId", str(u, "humanId"), "boleId", str(u, "boleId"), "boleImage", str(u, "humanImage")));
                }
            }
            return a;
        });
        s.on("/bolecircle/homepage/bole/job/huntingList", r -> Store.all(st.where("positions", p -> num(p, "jobAttribute") == 2),
                p -> obj("name", str(p, "jobPosition"), "commission", str(p, "commission"),
                        "appendCommission", str(p, "appendCommission"), "jobWanfedId", str(p, "jobWanfedId"))));
        s.on("/integralAndRegister/share", r -> {
            JsonObject u = r.me();
            if (num(u, "taskThree") == 0) {
                u.addProperty("taskThree", 1);
                u.addProperty("taskEleven", 1);
            }
            return null;
        });
        s.on("/bolecircle/auth/home", r -> {
            JsonObject u = r.me();
            int invited = st.where("users", x -> eq(x, "inviterId", str(u, "humanId"))).size();
            return obj("code", str(u, "invitationCode"), "personalAuth", num(u, "personalAuth"), "enterAuth", num(u, "enterAuth"),
                    "inviteCount", invited, "name", str(u, "humanName"), "enterName", str(u, "enterName"));
        });
        s.on("/bole/homepage/share-picture/view", r -> {
            r.me();
            return new BoleServer.Raw("data:image/png;base64,"
                    + Base64.getEncoder().encodeToString(png(r.str("content", "").hashCode())));
        });
        s.on("/bolecircle/getBoleInfo", r -> {
            JsonObject u = r.me();
            String id = str(u, "humanId");
            List<JsonObject> mine = st.where("processes", p -> eq(p, "boleHumanId", id));
            return obj("boleId", str(u, "boleId"), "recommendNum", mine.size(), "weekRecommendNum", JobApi.recs(st, id, Store.weekStart()),
                    "recommendSucceedNum", mine.stream().filter(p -> num(p, "status") == 16).count());
        });

        // ---------------------------------------------------------------- 钱包
        s.on("/bolecircel/wallet/view", r -> wallet(st, r.me()));
        s.on("/wechat/bolecircle/share/wallet/info", r -> wallet(st, r.me()));
        s.on("/wechat/bolecircle/share/wallet/list", r -> {
            JsonObject u = r.me();
            int type = r.num("type", 1);
            List<JsonObject> l = st.where("walletRecords", w -> eq(w, "humanId", str(u, "humanId"))
                    && (type == 1 || num(w, "type") == type));
            Store.newestFirst(l);
            return Store.page(r, l, w -> {
                JsonObject o = w.deepCopy();
                o.addProperty("money", str(w, "amount"));
                o.addProperty("walletId", str(u, "walletId"));
                return o;
            });
        });
        s.on("/wechat/bolecircle/share/wallet/Detail", r -> {
            JsonObject w = st.get("walletRecords", "detailedId", r.need("detailedId"), "记录");
            JsonObject d = w.deepCopy();
            d.addProperty("toAccountTime", str(w, "createTime"));
            d.addProperty("shareTime", str(w, "createTime"));
            d.addProperty("money", str(w, "amount"));
            // 分享链: 得到这笔钱的人, 再往上是他的上级伯乐 (间接推荐人)
            JsonArray chain = new JsonArray();
            JsonObject u = st.user(str(w, "humanId"));
            while (u != null && chain.size() < 5) {
                chain.add(obj("humanId", str(u, "humanId"), "boleId", str(u, "boleId"), "humanName", str(u, "humanName"),
                        "humanAvatar", str(u, "humanImage"), "role", num(u, "role")));
                u = st.userByBole(str(u, "parentBoleId"));
            }
            d.add("shareList", chain);
            return d;
        });
        s.on("/bolecircel/wallet/wechat/withdraw", r -> {
            JsonObject u = st.find("users", "walletId", r.need("walletId"));
            if (u == null) {
                u = r.me();
            }
            double money = r.num("money", 0);
            double bal = Store.dbl(u, "balance");
            if (money <= 0) {
                throw new BoleServer.Fail(400, "请输入提现金额");
            }
            if (money > bal) {
                throw new BoleServer.Fail(400, "余额不足");
            }
            boolean wx = r.num("type", 0) == 0;
            if (wx ? str(u, "openId") == null : u.get("zfb") == null || u.get("zfb").isJsonNull()) {
                throw new BoleServer.Fail(400, wx ? "请先绑定微信" : "请先绑定支付宝");
            }
            u.addProperty("balance", String.format("%.2f", bal - money));
            u.addProperty("withdrawTotal", String.format("%.2f", Store.dbl(u, "withdrawTotal") + money));
            st.add("walletRecords", obj("detailedId", String.valueOf(st.nextId()), "humanId", str(u, "humanId"), "type", 4,
                    // 金额不带符号 (明细行和详情自己加 "-"); applyAccount 1 微信, 0 支付宝 (ReActivity)
                    "typeName", "提现", "amount", String.format("%.2f", money), "applyAccount", wx ? 1 : 0,
                    "remark", wx ? "提现到微信" : "提现到支付宝", "createTime", Store.now()));
            r.msg = "提现申请已提交";
            return null;
        });
        s.on("/justauth/zfb/binding", r -> {
            JsonObject u = r.me();
            put(u, "zfb", obj("nickName", "支付宝用户", "avatar", str(st.root, "defaultAvatar"), "code", r.need("code")));
            return "绑定成功";
        });
        s.on("/justauth/zfb/unbinding", r -> {
            JsonObject u = r.me();
            u.add("zfb", com.google.gson.JsonNull.INSTANCE);
            return null;
        });
        s.on("/bolecircel/wallet/binding/wechat", r -> {
            JsonObject u = st.find("users", "walletId", r.need("walletId"));
            if (u == null) {
                u = r.me();
            }
            u.addProperty("openId", r.need("weChat"));
            u.addProperty("weChatName", r.str("weChatName"));
            u.addProperty("headimgurl", r.str("headimgurl"));
            return null;
        });
        s.on("/bolecircel/wallet/relieve/wechat", r -> {
            JsonObject u = st.find("users", "walletId", r.need("walletId"));
            if (u == null) {
                u = r.me();
            }
            u.remove("openId");
            u.remove("weChatName");
            u.remove("headimgurl");
            return null;
        });
    }

    /** 登录成功: 顶层 humanId + data {token, userName, humanId, humanImge, humanName, boleId}. */
    static JsonObject login(BoleServer.Req r, JsonObject u) {
        if (str(u, "token") == null) {
            u.addProperty("token", "tk" + str(u, "humanId"));
        }
        u.addProperty("loginTime", Store.now());
        r.top.addProperty("humanId", str(u, "humanId"));
        r.msg = "登录成功";
        return obj("token", str(u, "token"), "userName", str(u, "userName"), "humanId", str(u, "humanId"),
                "humanImge", str(u, "humanImage"), "humanImage", str(u, "humanImage"), "humanName", str(u, "humanName"),
                "boleId", str(u, "boleId"), "role", num(u, "role"));
    }

    /** 启动路由用的接口: 身份失效时 state 99 (欢迎页当作登录过期). */
    private static JsonObject loginUser(BoleServer.Req r) {
        try {
            return r.me();
        } catch (BoleServer.Fail f) {
            throw new BoleServer.Fail(99, f.getMessage());
        }
    }

    static void checkCode(BoleServer s, String phone, String code) {
        String want = s.codes.get(phone == null ? "" : phone);
        if (want == null) {
            throw new BoleServer.Fail(400, "请先获取验证码");
        }
        if (!want.equals(code)) {
            throw new BoleServer.Fail(400, "验证码错误");
        }
        s.codes.remove(phone);
    }

    private static String password(BoleServer.Req r) {
        String p = r.need("password");
        if (p.length() < 8 || p.length() > 20) {
            throw new BoleServer.Fail(400, "密码需为8-20位");
        }
        return p;
    }

    /** 第三方登录未绑定手机号: state 1001, data 为第三方资料. */
    static final class ThirdParty extends BoleServer.Fail {
        ThirdParty(int state, String msg, JsonObject data) {
            super(state, msg);
            this.data = data;
        }

        final JsonObject data;
    }

    /** 伯乐身份的引导进度: 有擅长职位为 3, 否则还要选职位 (2). */
    private static int boleIndex(JsonObject u) {
        return str(u, "positionOne") != null ? 3 : 2;
    }

    /** 改了姓名就记下月份: 每月可改 1 次 (EditPersonalActivity 的确认框), 各条改名的路都算. */
    static void renamed(JsonObject u, String name) {
        if (u != null && name != null && !eq(u, "humanName", name)) {
            u.addProperty("renamedMonth", Store.today().substring(0, 7));
        }
    }

    static void setPositions(BoleServer.Req r, JsonObject u) {
        if (r.str("positionOne") != null || r.str("positionTwo") != null || r.str("positionThree") != null) {
            for (String k : new String[]{"positionOne", "positionTwo", "positionThree"}) {
                put(u, k, r.str(k));
            }
        }
    }

    /** 引导里填的资料同时写进简历. */
    static void syncResume(Store st, JsonObject u, BoleServer.Req r) {
        JsonObject cv = st.resumeOf(str(u, "humanId"));
        if (cv == null) {
            return;
        }
        cv.addProperty("name", str(u, "humanName"));
        cv.addProperty("avatar", str(u, "humanImage"));
        cv.addProperty("gender", num(u, "humanSex"));
        if (str(u, "humanBirthday") != null) {
            cv.addProperty("age", str(u, "humanBirthday"));
        }
        if (r != null && num(u, "role") == 1) {
            if (r.str("positionOne") != null) {
                put(cv, "titleName", r.str("positionOne"));
                put(cv, "positionTwo", r.str("positionTwo"));
                put(cv, "positionThree", r.str("positionThree"));
            }
            Store.copy(r, cv, "jobHuntingStatus", "expectedLocation", "expectedSalaryStart", "expectedSalaryEnd");
        }
    }

    static JsonObject core(Store st, JsonObject u) {
        String id = str(u, "humanId");
        JsonObject cv = st.resumeOf(id);
        return obj("id", cv == null ? null : str(cv, "id"), "humanId", id, "perfect", st.perfect(id),
                "humanName", str(u, "humanName"), "humanImage", str(u, "humanImage"),
                "boleName", str(u, "humanName"), "boleImage", str(u, "humanImage"), "boleId", str(u, "boleId"),
                "boleGrade", num(u, "boleGrade"), "balance", str(u, "balance"), "integral", num(u, "integral"),
                "invitationCode", str(u, "invitationCode"),
                "followNumber", st.followCount(id), "fansNumber", st.fansCount(id),
                "interviewNubmer", st.where("processes", p -> eq(p, "seekerHumanId", id) && num(p, "status") >= 4
                        && num(p, "status") <= 8).size(),
                "findHelpNumber", st.where("finds", f -> eq(f, "seekerHumanId", id)).size());
    }

    static JsonObject homeView(Store st, JsonObject u, String viewer) {
        String id = str(u, "humanId");
        JsonObject cv = st.resumeOf(id);
        String rid = cv == null ? null : str(cv, "id");
        int praise = 0;
        for (JsonObject c : st.where("contents", c -> eq(c, "humanId", id))) {
            praise += st.praiseCount("c", str(c, "contentId"));
        }
        JsonObject f = MsgApi.findBetween(st, viewer, id);
        // find: 0 没有或已拒绝, 1 伯乐主动帮找待回应, 2 求职者申请帮找待回应, 3 已建立 (伯乐看求职者时 1 为已申请, 求职者看伯乐时 2 为已申请)
        int find = f == null || num(f, "findAccept") == 2 ? 0 : num(f, "findAccept") == 1 ? 3 : num(f, "findType");
        // findHelp 1：可以申请（主动）帮找；已申请、已建立由 find 表示，按钮随之置灰
        return obj("id", rid, "humanId", id, "boleId", str(u, "boleId"), "find", find, "findHelp", 1,
                "type", st.followType(viewer, id), "humanName", str(u, "humanName"), "humanImage", str(u, "humanImage"),
                "humanSex", num(u, "humanSex"), "humanResidence", str(u, "humanResidence"),
                "humanResidenceName", st.regionFull(str(u, "humanResidence")),
                "humanDescription", str(u, "humanDescription"), "humanIdentity", str(u, "humanIdentity"),
                "followNumber", st.followCount(id), "fansNumber", st.fansCount(id), "praiseCount", praise,
                "workExperience", ResumeApi.works(st, rid), "eduExperence", ResumeApi.edus(st, rid));
    }

    private static JsonObject follows(Store st, BoleServer.Req r, boolean following) {
        JsonObject me = r.me();
        String id = str(me, "humanId");
        String q = r.str("searchName");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject f : st.list("follows")) {
            String other = following ? (eq(f, "from", id) ? str(f, "to") : null) : (eq(f, "to", id) ? str(f, "from") : null);
            JsonObject u = st.user(other);
            if (u != null && Store.contains(str(u, "humanName"), q)) {
                l.add(u);
            }
        }
        if (q != null && r.str("size") == null) {
            r.body.addProperty("size", 1000);
        }
        return Store.page(r, l, u -> {
            JsonObject o = st.person(u, id);
            // 关注/粉丝列表的 followType: 0 未关注, 1 已关注, 2 互相关注
            o.addProperty("followType", st.followType(id, str(u, "humanId")));
            return o;
        });
    }

    private static JsonArray people(Store st, BoleServer.Req r, boolean boles) {
        JsonObject me = r.meOrNull();
        String id = me == null ? null : str(me, "humanId");
        int n = r.num("number", 10);
        JsonArray a = new JsonArray();
        for (JsonObject u : st.where("users", u -> (boles == Store.isBole(u)) && !eq(u, "humanId", id)
                && num(u, "choose") == 1)) {
            if (a.size() < n) {
                a.add(st.person(u, id));
            }
        }
        return a;
    }

    private static JsonObject wallet(Store st, JsonObject u) {
        String id = str(u, "humanId");
        double month = 0;
        double pay = 0;
        String ym = Store.today().substring(0, 7);
        for (JsonObject w : st.where("walletRecords", w -> eq(w, "humanId", id))) {
            double a = Store.dbl(w, "amount");
            if (num(w, "type") != 4) { // 4 提现 (支出)
                pay += a;
                if (String.valueOf(str(w, "createTime")).startsWith(ym)) {
                    month += a;
                }
            }
        }
        return obj("walletId", str(u, "walletId"), "balance", str(u, "balance"), "paySum", String.format("%.2f", pay),
                "clinchAmount", String.format("%.2f", pay), "monthMoney", String.format("%.2f", month),
                "withdrawTotal", str(u, "withdrawTotal") == null ? "0.00" : str(u, "withdrawTotal"),
                "weChatName", str(u, "weChatName"), "headimgurl", str(u, "headimgurl"),
                "state", num(u, "walletState"), "zfb", u.get("zfb"), // 钱包账户状态: 0 正常 (提现、支付宝管理都要求 0)
                "nickName", u.get("zfb") != null && u.get("zfb").isJsonObject() ? str(u.getAsJsonObject("zfb"), "nickName") : null,
                "avatar", u.get("zfb") != null && u.get("zfb").isJsonObject() ? str(u.getAsJsonObject("zfb"), "avatar") : null);
    }

    /** 版本记录里写的安装包 (url 是其中一条的 path): 一个写着名称与版本的 zip; 别的 url 为 null. */
    static byte[] apk(Store st, String url) {
        JsonObject v = st.find("versions", "path", url);
        if (v == null) {
            return null;
        }
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bo)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("assets/version.txt"));
            zip.write((str(v, "name") + " " + str(v, "version")).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bo.toByteArray();
    }

    /** 占位图片与分享海报: 一张按 seed 着色的 PNG. */
    static byte[] png(int seed) {
        BufferedImage img = new BufferedImage(360, 360, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x3c64f0 ^ (seed & 0x3f3f3f)));
        g.fillRect(0, 0, 360, 360);
        g.setColor(Color.WHITE);
        g.fillRect(80, 80, 200, 200);
        g.setColor(Color.BLACK);
        for (int i = 0; i < 100; i++) {
            if (((seed >> (i % 31)) & 1) == 1 ^ (i % 3 == 0)) {
                g.fillRect(90 + (i % 10) * 18, 90 + (i / 10) * 18, 18, 18);
            }
        }
        g.dispose();
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", bo);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bo.toByteArray();
    }
}
