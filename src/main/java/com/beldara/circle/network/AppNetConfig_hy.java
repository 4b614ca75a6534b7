/*
 * Central table of server endpoint URLs for the network layer, kept as constants on an interface,
 * so every field is implicitly public, static and final. Most endpoints are HOST followed by a
 * path that starts with a slash, so HOST must stay without a trailing slash. Each value is a
 * compile-time constant that the compiler copies into the classes reading it, so an edited HOST or
 * path takes effect only once those callers are rebuilt. Two flag fields sit beside the URLs, and
 * URLFile alone uses its own base address.
 */
package com.beldara.circle.network;

public interface AppNetConfig_hy {

    /**
     * Uses https while devIp uses plain http; no other constant in this interface is built from
     * devIp, so changing the target server means editing this value.
     */
    String HOST = "https://test-new.example";
    /**
     * A host with an explicit port and plain http scheme; it is not referenced by any other
     * constant here.
     */
    String devIp = "http://192.168.0.87:8801";
    /**
     * Holds the same value as HOST and follows it whenever HOST is edited.
     */
    String workIp = HOST;



    //是否测试(是否请求正式地址)
    boolean isOnline = true;

    //是否供到App
    int urls = 2;


    /**
     * Does not use HOST, so it stays on its own address when HOST changes. It ends in resumeId=
     * with no value, so callers must append the resume id.
     */
    String URLFile="http://www.resumes.example/anresumes/resumes.html?judge=C4CA4238A0B923820DCC509A6F75849B&resumeId=";

    /**
     * The three /file endpoints; upload and batchupload carry the same note but are distinct
     * paths, so choose by path, not by the comment.
     */
    String getResumeStructure = HOST + "/file/getResumeStructure";// 简历文件解析
    String upload = HOST + "/file/upload";// 上传
    String batchupload = HOST + "/file/batch-upload";// 上传

    String uploadresume = HOST + "/file/upload-resume";// 附件简历上传

    String getRecommend = HOST+"/topic/getRecommend";
    String getVersionUpdatePath = HOST + "/setting/getVersionUpdatePath";// 版本更新

    /**
     * The resume sections below (certificates, job intention, basic information, projects,
     * education, work) follow one pattern, /personalresume/<section>/ plus view, save, update or
     * delete. Not every section has all four, and personalprofile has only save.
     */
    String certificateexperienceview=HOST+"/personalresume/certificateexperience/view";//证书经历 查看
    String  certificateexperienceupdate=HOST+"/personalresume/certificateexperience/update";//证书经历更新
    String  certificateexperiencedelete=HOST+"/personalresume/certificateexperience/delete";//证书经历删除
    String certificateexperiencesave=HOST+"/personalresume/certificateexperience/save";//证书经历保存
    String jobintentionview=HOST+"/personalresume/jobintention/view";//工作意向 根据Id查看简历
    String jobintention=HOST+"/personalresume/jobintention/save";//工作意向 保存
    String personalresumeinformationsave=HOST+"/personalresume/information/save";//基本信息保存
    String personalresumeinformation=HOST+"/personalresume/information/view";//基本信息查看
    String personalresume=HOST+"/personalresume/view";//简历查看
    /**
     * The server path segment is spelled projectkexperience and the constant names copy it, so
     * keep the spelling exactly when editing or searching.
     */
    String projectkexperienceview= HOST +"/personalresume/projectkexperience/view";//项目经历查看
    String projectkexperiencesave= HOST +"/personalresume/projectkexperience/save";// 项目经历保存
    String projectkexperienceupdate= HOST +"/personalresume/projectkexperience/update";//项目经历更新
    String projectkexperiencedelete= HOST +"/personalresume/projectkexperience/delete";// 项目经历删除
    String eduexperienceview= HOST + "/personalresume/eduexperience/view";//教育经历  根据Id查看简历
    String eduexperienceupsave= HOST + "/personalresume/eduexperience/save";//教育经历 保存
    String eduexperienceupdelete= HOST + "/personalresume/eduexperience/delete";//教育经历 删除
    String eduexperienceupdate= HOST + "/personalresume/eduexperience/update";//教育经历 更新
    String workexperienceview= HOST +"/personalresume/workexperience/view";//工作经历 根据Id查看简历
    String  workexperiencesave = HOST +"/personalresume/workexperience/save";// 工作经历 保存
    String  workexperienceupdate = HOST +"/personalresume/workexperience/update";//工作经历 更新
    String  workexperiencedelete = HOST +"/personalresume/workexperience/delete";//工作经历 删除
    String personalprofile = HOST +"/personalresume/personalprofile/save";//个人简介 保存
    /**
     * Sits with the resume group but lives under /personal/recruitment/home rather than
     * /personalresume.
     */
    String headline= HOST+"/personal/recruitment/home/headline";

    //再制简历
    String updateResumev2 = HOST + "/resumeLibrary/update/Resume-v2";

    String updateResume = HOST + "/resumeLibrary/updateResume";
    /**
     * Targets view-resume-v2 even though the constant name has no version suffix.
     */
    String viewresume = HOST + "/resumeLibrary/view-resume-v2"; //查看简历
    String recommend_home = HOST + "/bolecircle/tab/recommend-home";
    /**
     * The add endpoints come in pairs: addResume and addAnaliysisResume each have an
     * AndFastRecommend twin with the same prefix.
     */
    String addResume = HOST + "/resumeLibrary/addResume";
    String addResumeAndFastRecommend = HOST + "/resumeLibrary/addResumeAndFastRecommend";
    String addAnaliysisResume = HOST + "/resumeLibrary/addAnaliysisResume";
    String addAnaliysisResumeAndFastRecommend = HOST + "/resumeLibrary/addAnaliysisResumeAndFastRecommend";

    String recommend = HOST + "/bolecircle/tab/recommend";
    String tabfollow = HOST + "/bolecircle/tab/follow";
    String bolecirclesearch = HOST + "/bolecircle/search/list";
    String location = HOST + "/bolecircle/open-app-location";
    String locationlist = HOST + "/bolecircle/search/list-connection-location";
    String connection = HOST + "/bolecircle/search/list-connection";
    String resumeslist = HOST + "/bolecircle/resumes/list";
    String validate = HOST + "/bolecircle/validate-identity";
    String teamhomebasic = HOST + "/team/home-basic";
    String followuser = HOST + "/bolecircle/follow-user";
    String mybolebasic = HOST + "/team/mybolebasic";
    String recommendteam = HOST + "/team/recommendteam";
    String recommendPosition = HOST + "/topic/list-recommendPosition";
    String listrecommend = HOST + "/topic/list-recommend";
    String listfollow = HOST + "/topic/list-follow";
    String resumeLibrary = HOST + "/bolecircle/resumeLibrary/list";
    String resumeLibraryfind = HOST + "/candidatefind/find-list";
    /**
     * Despite the name, this points at resumeLibrary/delResume, not at any /bolecircle recommend
     * path.
     */
    String recommend_delete = HOST + "/resumeLibrary/delResume";
    String findbole = HOST + "/candidatefind/find-bole";
    String findpersonal = HOST + "/candidatefind/find-personal";
    String candidatefindbole = HOST + "/candidatefind/find-bole-list";
    String candidatefindpersonal = HOST + "/candidatefind/find-personal-list";
    String candidatefindchange = HOST + "/candidatefind/find-change-accept";
    String treasury = HOST + "/candidatefind/matching-position";
    String changestate = HOST + "/candidatefind/change-recommend";
    String enterposition = HOST + "/recruitment/enter-position-list";
    String enterview = HOST + "/recruitment/enter-view";
    String invitateam = HOST + "/team/invitateam";
    String connectiontype = HOST + "/bolecircle/search/list-connection-type";
    /**
     * Unlike its neighbours, this path sits under /alipay/bolecircle/mp, while
     * searchpositionlist_bl below uses the /recruitment search path.
     */
    String searchpositionlist = HOST + "/alipay/bolecircle/mp/comprehensive/position-list";
    String searchpositionlist_bl = HOST + "/recruitment/seach-position-list";
    String signuprecord = HOST + "/personal-job/invite-signup-record";//我的人脉记录
    String boleteamdatails = HOST + "/team/boleteam/datails";
    String inviteCode = HOST + "/bolecircle/bole/validate-inviteCode";
    String chooseindustry = HOST + "/bolecircle/bole/choose-industry";
    String choosejobIntention = HOST + "/bolecircle/candidate/choose-jobIntention";
    String auth = HOST + "/bolecircle/auth/auth";
    String authhome = HOST + "/bolecircle/auth/home";
    String becomebole = HOST + "/bolecircle/auth/become-bole";
    /**
     * Same value as becomebole on the line above; editing one does not change the other.
     */
    String becomeboles = HOST + "/bolecircle/auth/become-bole";
    /**
     * One of the few paths placed directly under HOST with a single segment and no module prefix.
     */
    String updatetime = HOST + "/login-time";
    String wechatlogin = HOST + "/wechat/login";
    String perfect = HOST + "/personal/homepage/perfect-degree/view";
    String picture = HOST + "/bole/homepage/share-picture/view";
    String homepageview = HOST + "/personal/homepage/core/view";
    String processdelivery = HOST + "/process/put-delivery";
    /**
     * Same value as inviteCode further up; the two constants must be edited together to stay
     * equal.
     */
    String become_bole = HOST + "/bolecircle/bole/validate-inviteCode";
    String persondelivery = HOST + "/process/person-delivery";
    String seeker = HOST + "/process/job-seeker-personal";
    String contentdelete = HOST + "/topic/content/delete";
    String topiclist = HOST + "/topic/list-content";
    String myfollow = HOST + "/topic/my-follow";
    String hide = HOST + "/topic/content/hide";
    String reporttopic = HOST + "/report/report-topic";
    String follow = HOST + "/topic/follow";
    String answerdelete = HOST + "/question/answer/delete";
    String questionread = HOST + "/question/read";
    String answerread = HOST + "/question/answer/read";
    String topicread = HOST + "/topic/content/read";
    String proving = HOST + "/topic/content/prohibit/proving";
    String answercomment = HOST + "/question/answer/comment";
    String allread = HOST + "/messageNotice/all-read";
    String topiccontentdetails = HOST + "/topic/content/details";
    String detailscomments = HOST + "/topic/content/details/comments";
    String commentComments = HOST + "/topic/content/details/comment-comments";
    String praisepublish = HOST + "/topic/content/praise-publish";
    String praisecomments = HOST + "/topic/content/praise-comment";
    String contentcomment = HOST + "/topic/content/comment";
    String contentcommentcomment = HOST + "/topic/content/comment-comment";
    String seekerpersonal = HOST + "/process/job-seeker-personal-view";
    String quickseachall = HOST + "/recruitment/quick-seach-all";
    /**
     * Ends with a slash, as scanningUse does, so callers append a path segment rather than a query
     * string.
     */
    String scanning = HOST + "/web/scanning/info/";
    String scanningUse = HOST + "/web/scanning/use/";
    String messageNoticelist = HOST + "/messageNotice/list";
    String feedback = HOST + "/basic/feedback-v2";
    String positionsimilar = HOST + "/recruitment/position-similar-list";
    String homeindex = HOST + "/recruitment/homeindex/position-list";
    String record = HOST + "/personal/invite-signup-record";
    String password = HOST + "/bole/homepage/password/update";
    String boleupdate = HOST + "/bole/homepage/basic/update";
    String answerlists = HOST + "/question/answer/list";
    String answerpraise = HOST + "/question/answer/praise";
    /**
     * Same value as answerpraise on the line above.
     */
    String answerpraises = HOST + "/question/answer/praise";
    String praise = HOST + "/question/answer/praise-comment";
    String messageNoticepersonal = HOST + "/messageNotice/unread-number-personal";
    String messageNoticebole = HOST + "/messageNotice/unread-number-bole";
    /**
     * These wallet paths share the prefix /bolecircel/, which the server sees as a different path
     * from /bolecircle/ used elsewhere, so keep it exactly as written when regrouping.
     */
    String wallet = HOST + "/bolecircel/wallet/view";
    String withdraw = HOST + "/bolecircel/wallet/wechat/withdraw";
    String privately = HOST + "/integralAndRegister/privately";
    String share = HOST + "/integralAndRegister/share";
    String binding = HOST + "/bolecircel/wallet/binding/wechat";
    String relieve = HOST + "/bolecircel/wallet/relieve/wechat";
    String reset = HOST + "/password/reset";
    String banner = HOST + "/basic/skill/list/banner";
    String question = HOST + "/question/list";
    String rankingweektotal = HOST + "/ranking/total-ranking";
    String rankingweek = HOST + "/ranking/week-total";
    String rankingthumbs = HOST + "/ranking/thumbs-up";
    String answerdetailsdetails = HOST + "/question/answer/details-comments";
    String answerdetails = HOST + "/question/answer/details";
    String answercomments = HOST + "/question/answer/comment-comments";
    String topicdetails = HOST + "/topic/details";
    String listanswercomments = HOST + "/question/answer/list-comments";
    String orderteamsumlist = HOST + "/team/orderteam/list";
    String orderteamsum = HOST + "/team/orderteam/sum";
    String childteammodify = HOST + "/team/childteam/modify";
    String lowerteam = HOST + "/team/lowerteam/modify";
    String questiondetails = HOST + "/question/details";
    String questiondelete = HOST + "/question/delete";
    /**
     * Same value as answerlists, defined earlier in the interface.
     */
    String answerlist = HOST + "/question/answer/list";
    String getBole = HOST + "/bolecircle/recommend/getBole";
    String getCandidate = HOST + "/bolecircle/recommend/getCandidate";
    String quickseachresume = HOST + "/recruitment/quick-seach-resume";
    String positionlist = HOST + "/recruitment/position-list";
    /**
     * The path ends in listBole-v2-qz, which the constant name does not show.
     */
    String recommendlistBole_V2 = HOST + "/bolecircle/recommend/listBole-v2-qz";
    String LISTCANDIDATE_MULTIPLE = HOST + "/bolecircle/recommend/listCandidate-multiple";
    String recommendlistBole = HOST + "/bolecircle/recommend/listBole";
    String listCandidate = HOST + "/bolecircle/recommend/listCandidate";
    /**
     * Despite the _v2 suffix, this targets list-V3 under /recruitment/position/.
     */
    String positionlist_v2 = HOST + "/recruitment/position/list-V3";
    String positionview = HOST + "/recruitment/position-view";
    String positionview_v2 = HOST + "/recruitment/position-view-v2";
    /**
     * Lives under /wechart/recruitment/synthesize, outside the /recruitment prefix used by
     * positionview and positionview_v2.
     */
    String positionview_v3 = HOST + "/wechart/recruitment/synthesize/position-view";
    String questionReply = HOST + "/question/answer";
    String question_type = HOST + "/question/type/list";
    String huntingList = HOST + "/bolecircle/homepage/bole/job/huntingList";
    String topicAndQuestion = HOST + "/bolecircle/homepage/content/topicAndQuestion";
    String receiveAwards = HOST + "/integralAndRegister/receiveAwards";
    String lookpayphone = HOST + "/integralAndRegister/look-pay-phone";
    String bolepayphone = HOST + "/integralAndRegister/bole-pay-phone";
    String homepageget = HOST + "/bole/homepage/basic/get";
    String homepageviewcore = HOST + "/bole/homepage/core/view";
    String integralAndRegisterhome = HOST + "/integralAndRegister/home";
    String integralAndRegisterregister = HOST + "/integralAndRegister/register";

    /**
     * The name looks like a group root, but the path is help-find; home and register have their
     * own constants above.
     */
    String integralAndRegister = HOST + "/integralAndRegister/help-find";
    String update = HOST + "/personal/phone/update";
    String checkCodes = HOST + "/personal/phone/checkCode";
    String SIGNIN_CODE =  HOST + "/bolecircle/signin-code";  // 验证码验证


    //推送用户已读
    String PUSHREAD = HOST + "/messageNotice/sysMsg-pushRead";

}
