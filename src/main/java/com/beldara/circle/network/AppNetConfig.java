/*
 * Holds every backend endpoint the app calls as string constants, each made by appending a fixed
 * path to HOST. Fields of an interface are implicitly public, static and final, so callers read
 * them as AppNetConfig.X or inherit them by implementing the interface. Because isOnline is a
 * constant boolean, HOST and every concatenation built from it are compile-time constants that
 * javac inlines into each class that reads them, so switching servers means recompiling those
 * classes too, not just this one.
 */
package com.beldara.circle.network;

/**
 * 存放所有app接口
 */
public interface AppNetConfig {
     /**
      * Selects HOST's address: true picks the https address and false picks the plain http one.
      * Only HOST reads this flag.
      */
     boolean isOnline = true;                   //线上版 ：输入 isOnline = true;   测试服：输入 isOnline = false;   ps:线上版最后的更新打包时候记得改回为true
     String HOST = isOnline ? "https://test-new.backend.example" : "http://test.backend.example";
     /**
      * Unlike HOST, this and workIp are fixed literals that isOnline does not affect. No constant
      * below concatenates either one, so aiming the endpoints at them means changing HOST itself.
      */
     String devIp = "http://192.168.0.87:8801";  //测试手机或者模拟器 最新的接口Ip
     String workIp = "https://test-new.backend.example";//上班电脑模拟器访问后台的 ip


         /**
          * regionset, getBole and logout sit outside any group heading. Of the three, only
          * logout's path is not under "/bolecircle/".
          */
         String regionset = HOST+"/bolecircle/region/set";
         String getBole = HOST+"/bolecircle/recommend/getBole";
         String logout = HOST+"/app-logout";
         /*登录相关*/
             String SIGNIN_PWD = HOST+"/bolecircle/signin-pwd";              //密码登录
             String SIGNIN_CODE = HOST+"/bolecircle/signin-code";            //验证码登录
             String GET_CODE = HOST+"/bolecircle/get-code";                  //验证码
             String JOB_HUNTING_STATUS = HOST+"/bolecircle/get/job-hunting-status";                  //弹窗相关
             String SETPCHOOSE_JOBINTENTION = HOST+"/bolecircle/candidate/setpchoose-jobIntention";
             String SETPCHOOSE_INDUSTRY = HOST+"/bolecircle/bole/setpchoose-industry";
             String CHOOSE_IDENTITY = HOST+"/bolecircle/choose-identity";   //关闭弹窗
         /*网络更替*/
             String PERSONALV2 = HOST+"/process/job-seeker-personalv2";  //简历投递记录 求职者个人主页信息（新版）
             String LIST_FANS = HOST+"/bolecircle/follow/listFans";  //粉丝列表
             String FOLLOW_LISTFOLLOW = HOST+"/bolecircle/follow/listFollow";    //关注用户列表
         /*互动问答*/
             String PROGRESS_VIEW = HOST+"/process/job/seeker/progress-view";   //进度模块
             String PUT_DELIVERY = HOST+"/process/labor/put-delivery";          //更新进度状态
            /*招聘者的求职动态*/
            String POSITIONLIST = HOST + "/bole/boleRecommend/positionList"; //新的的波乐列表
            /**
             * This and RECOMMENDBOLEINFO share "/alipay/bolecircle/mp/comprehensive/", while
             * POSITIONLIST just above uses "/bole/boleRecommend/", so the three have no common
             * base path.
             */
            String POSITIONSIMILARS = HOST+"/alipay/bolecircle/mp/comprehensive/position-list";
            String RECOMMENDBOLEINFO=HOST+"/alipay/bolecircle/mp/comprehensive/recommend-bole";  //推广人信息

             /*登录注册*/
             String REGISTER = HOST+"/integralAndRegister/register";        //注册
             String ZFB_LOGIN = HOST+"/justauth/zfb/login";          //支付宝登录接口
             String ZFB_BINDING = HOST+"/justauth/zfb/binding";       //绑定支付宝
             String ZFB_UNBINDING = HOST+"/justauth/zfb/unbinding";     //取消绑定支付宝
             String BATCH_UPLOAD = HOST+"/file/batch-upload";//批量上传文件url

             /*首页*/
            String ACCEPT_OR_REFUSE = HOST+"/process/interview-accept"; //面试接受或者取消
            String REFUSE = HOST+"/recruitment/agree/refuse";          //拒绝面试邀请
            String POSITION = HOST+"/recruitment/synthesize/position"; //获取职位信息
            String LABORPOSITION = HOST+"/recruitment/laborPosition/view-v2";  //获取急招职位信息
            String COLLECTION = HOST+"/recruitment/position-collect";  //收藏职位
            /**
             * Versioned paths carry the suffix inside the literal, in mixed case ("-v2" here,
             * "list-V2" under the message group). Moving to a new version means editing the string
             * itself.
             */
            String LISTBOLE_V2 = HOST + "/bolecircle/recommend/listBole-v2";
            String BOLE_BOLE_LIST = HOST + "/bole/bole-list";                                       //查询可以查看的所有波乐
            String DETAILS = HOST + "/bole/exclusiveBole-details";

             /*Tab第一栏-单人介绍*/
             String ADVANCEDSEARCH = HOST + "/bolecircle/recommend/advancedSearch";  //搜索栏目
             String HOME_BOLEHEAD = HOST + "/bole/home-boleHead";  //买家介绍页
             String LABORLISTCANDIDATE = HOST + "/bolecircle/recommend/LaborListCandidate-multiple";  //买家介绍底部信息

             /*Tab第二栏-多人介绍*/
             String EXCLUSIVE_BOLELIST = HOST + "/bolecircle/recommend/exclusive-BoleList-v2";  //波乐圈波乐  整合了安的波乐
             /*Tab第三栏-求职者中心*/
             String PERSONAL_LIST = HOST + "/candidatefind/find-personal-list";  //所有人才列表
             String FIND_PERSONAL = HOST + "/candidatefind/find-personal";  //人才详情
             String QUERYTOPICBYTYPE = HOST + "/topic/queryTopicByType";  //根据类型查询话题
             String TOPICTIMEANDPIC = HOST + "/topic/topicTimeAndPic";  //话题发布时间和图片
             String DELETEREPLYCOMMENT = HOST + "/topic/content/comments/deleteReplyComment";  //删除自己的话题评论回复内容
             String HOTSEARCHTOP = HOST + "/topic/hotSearchTop";  //话题-搜索栏
             /**
              * TYPELIST and REPORTLIST resolve under "/system/base/", whereas REPORT_LIST in the
              * report group points at "/chatreport/report-list". The two names differ only by an
              * underscore.
              */
             String TYPELIST = HOST + "/system/base/typelist";  //举报类型
             String REPORTLIST = HOST + "/system/base/report-list";  //举报列表

         /*协会列表*/
            String GETBOLEINFO = HOST + "/bolecircle/getBoleInfo";//查询企业下的协会详情
            String MKIMAGES = HOST + "/bolecircle/share/mkImages";//分享图片
            String UPDATENAME = HOST + "/UpdateName/getHumanUpdateNameCount";  //查询改名次数
            String CODE = HOST + "/recruitment/share/code";  // 小程序二维码

         /*波主邀请*/
            String LABORLIST = HOST + "/bolecircle/resumes/laborList"; //简历详情

         /*消息通知*/
             String PROCESS_LIST = HOST + "/process/list-V2";
             String PROCESS_INTERVIEW = HOST + "/process/interview-view";
             String PROCESS_BASIC_VIEW = HOST + "/process/basic-view";
             String MESSAGENOTICE_LIST = HOST + "/messageNotice/list";  //获取聊天消息通知列表
             String SYSTEM_NOTICE = HOST + "/system/notice/list";  //获取系统通知列表
             String RECRUITMENT_PROCESS_LIST = HOST + "/process/job-position";  //招聘者的求职动态
             String CIRCLE_MESSAGE = HOST + "/messageNotice/circle/message";  //查询和你相关的消息
             String UNREAD_CRICLEMESSAGE = HOST + "/messageNotice/unread-criclemessage";  //查询未读消息的个数
             String LABOR_BASIC_VIEW = HOST + "/process/labor/basic-view";  //求职者的个人信息

          /*波乐排行新增内容*/
             String URLLINK = HOST + "/wechat/get/urllink";//邀请码链接,拿值
             String CONTENT_PUBLISH = HOST + "/topic/content/publish";  //波乐圈-动态话题内容发布


             /**
              * These seven share "/boleCircle/circle/recommend/" with a capital C, unlike the
              * lower-case "/bolecircle/" used elsewhere. Nothing here normalises case, so copy the
              * exact spelling when adding a sibling endpoint.
              */
             String RECOMMEND_TOPHOTSPOT = HOST + "/boleCircle/circle/recommend/topHotSpot";
             String RECOMMEND_HOTQUESTIONS = HOST + "/boleCircle/circle/recommend/hotQuestions";
             String RECOMMEND_RECOMMENDLIST = HOST + "/boleCircle/circle/recommend/recommendList";
             String RECOMMEND_RECOMMENDEDTOPICS = HOST + "/boleCircle/circle/recommend/recommendedTopics";//推荐话题
             String RECOMMEND_HOTVIDEOTAB = HOST + "/boleCircle/circle/recommend/hotVideoTab";
             /**
              * "hotSpot-v2" is a separate path from RECOMMEND_TOPHOTSPOT's "topHotSpot", and each
              * constant keeps its own.
              */
             String RECOMMEND_HOTSPOT = HOST + "/boleCircle/circle/recommend/hotSpot-v2";
             String RECOMMEND_MATEONLINE = HOST + "/boleCircle/circle/recommend/mateOnline";

             /*登录配置*/
             String LIST_REGION=HOST + "/basic/list-region";//省份
             String LIST_INDUSTRY=HOST + "/basic/list-industry";//行业
             String FUNCTION=HOST + "/basic/list-function";//职能
             String LIST_RECOMMEND=HOST + "/topic/list-recommend";//推荐列表

        /*我的信息*/
             String COMMISSION=HOST + "/wechat/bolecircle/share/commission-query";//查询总的佣金
             String SAVE=HOST + "/wechat/bolecircle/share/save";//发布表单
             String WALLET_INFO=HOST + "/wechat/bolecircle/share/wallet/info";//用户钱包
             String WALLET_WALLET=HOST + "/wechat/bolecircle/share/wallet/Detail";//钱包信息
             String WALLET_DETAIL=HOST + "/wechat/bolecircle/share/wallet/list";//用户钱包流水列表
             String SHARE_LIST=HOST + "/wechat/bolecircle/share/list";//分享职位状态
             String HOME_VIEW=HOST + "/personal/homepage/home/view";//个人首页
             String ENTERBASICSETSETCOMPANYADDRESS=HOST + "/enterprise/basic/edit/enter-address";//企业详情下面的地址地图,顺带改变地址
             String BASIC_VIEW=HOST + "/personal/homepage/basic/view"; //基本信息查看
             String SHARE_POSITION=HOST + "/wechat/bolecircle/share/position";//分享申请
             String POSITION_LIST=HOST + "/ranking/details/position-list";//查询企业下的协会所有分享的职位
             String PHONE_UPDATE=HOST + "/personal/phone/update"; //微信和支付宝现手机号绑定换绑
             String BASIC_UPDATE=HOST + "/personal/homepage/basic/update";//更新用户
             String INFORMATION=HOST + "/ranking/bolebasic/information";//查询企业下的协会个人信息


        /*功能*/
             String TYPE_LIST=HOST + "/question/type/list";//问题分类获取选择分类列表
             String PUBLISH=HOST + "/question/publish";// 发布提问
             String LIST_QUESTION=HOST + "/bolecircle/user/list/question";//我的提问列表
             String LIST_QUESTION_ANSWER=HOST + "/bolecircle/user/list/question-answer";//我的回答列表
             String TOPIC_CONTENT=HOST + "/bolecircle/user/list/topic-content";//我的动态列表
             String VIDEO_LIST=HOST + "/topic/content/video/list";//我的短视频列表


         /*聊天模块*/
             String IM_APPLY=HOST + "/im/apply";//对聊天应答
             String IM_USER_INFO=HOST + "/im/userinfo";//获取自己的联系人信息
             String FILL_WECHAT=HOST + "/im/save/fill-wechat";//聊天功能用户填写微信
             String IM_LOGIN=HOST + "/im/login";
             String IM_USERINFO=HOST + "/im/userinfo";//信息

        /*联系微信*/
             String FUNCTION_UPDATE = HOST + "/bole/homepage/function/update"; //更新用户功能选项
             String FUNBASICGETBASIC = HOST + "/industry/function/list/basic";  //获取该账号的所属可选职能

             /**
              * ONEKEYLOGIN uses "/aliPay/" with a capital P, while COLLECT_LIST at the end uses
              * "/alipay/".
              */
             String ONEKEYLOGIN = HOST + "/aliPay/sample/get-mobile";//新增支付宝一键登录
             String GET_STS=HOST + "/file/getSts";//获取用户对象储存权限

        /*简历*/
            String LIST_BASIC=HOST + "/basic/list-basic";//省份以及职能
            /**
             * The constant's name suggests the job-seeker personal page, but its path is the
             * career-progress one. PERSONALV2 further up holds "/process/job-seeker-personalv2".
             */
            String JOB_SEEKER_PERSONALV2=HOST + "/process/career/progress";//职业2.0
            String PERSONALRESUME=HOST + "/personalresume/attachment/upload";//上传附件简历
            String DELPERSONALRESUME=HOST + "/personalresume/attachment/delete";//删除附件简历
            String GETPERSONALRESUME=HOST + "/personalresume/attachment/get";//获取附件简历

             /**
              * REGION_ALL, LIST_REGION and LIST_BASIC are three distinct "/basic/" paths that all
              * return region data.
              */
             String REGION_ALL= HOST + "/basic/list-region-all";//省份
             String LIST_AVATAR= HOST + "/basic/list/avatar";//头像
             //话术
             String LIKE_NAME = HOST + "/basic/skill/register-like-name";
         /*注册匹配高校名称*/
         String LIKE_NAME_SCHOOL = HOST + "/basic/skill/university-like-name";

             /*保存话术*/
         String PHRASE_BOOK_SAVE = HOST + "/phrase-book/save"; //保存
         /**
          * The four phrase-book endpoints share "/phrase-book/" and differ only in their trailing
          * action segment.
          */
         String PHRASE_BOOK = HOST + "/phrase-book/list"; //列表
         String PHRASE_BOOK_EDIT = HOST + "/phrase-book/edit"; //编辑
         String PHRASE_BOOK_DELETE = HOST + "/phrase-book/delete"; //删除

             /*举报*/

         String REPORT_CHAT = HOST + "/chatreport/report-chat"; //举报聊天
         String REPORT_LIST = HOST + "/chatreport/report-list"; //列表

        /**
         * TOPIC_CONTENT_DELETE belongs to the "/topic/content/" family with CONTENT_PUBLISH,
         * VIDEO_LIST and the ".../comments/deleteReplyComment" path of DELETEREPLYCOMMENT.
         */
        String TOPIC_CONTENT_DELETE = HOST + "/topic/content/delete"; //删除动态
         /*意见反馈*/

         String SETTING_FEEDBACK = HOST + "/setting/feedback"; //提交反馈

        /**
         * Like logout's "/app-logout", this is a top-level path with no module prefix, so it
         * resolves directly under HOST.
         */
        String LOGIN_TIME = HOST + "/login-time"; //上传登录次数

        //招聘者端功能
            String COLLECT_LIST = HOST + "/alipay/bolecircle/mp/position-collect-list";//收藏职位列表
}
