/*
 * Shows one candidate's resume at the top of the screen and, below it, a paged list of positions
 * matched to that resume. initViewAndData fills the header from one of two intent extras: a list
 * record under "Bean" or an UpResume under "bean". That choice also fixes resumeType: 1 for an
 * uploaded resume, 2 for a post's resume. For type 1, onResume fetches the resume again and
 * repaints the header. initData loads the list and is driven by the refresh and load-more
 * callbacks, the four sort tabs and the area picker, which share the static page counter, sort,
 * addressId and ids. openOrc switches the resume's recommend authorization on the server and swaps
 * the open and close buttons to match.
 */
package com.beldara.circle.activity.homeModule;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.beldara.circle.R;
import com.beldara.circle.activity.chatModule.ChatActivity;
import com.beldara.circle.adapter.MainMyAdapter;
import com.beldara.circle.app.BoleCircleApp;
import com.beldara.circle.bean.responseBean.AllNewMoudel;
import com.beldara.circle.bean.responseBean.HomePositionRsp;
import com.beldara.circle.bean.responseBean.JobRes;
import com.beldara.circle.bean.responseBean.ResumeListRes;
import com.beldara.circle.bean.responseBean.UpResume;
import com.beldara.circle.bean.responseBean.UpResume_change;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.tuikit.modules.chat.base.ChatInfo;
import com.beldara.circle.utils.EducationLevel;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.utils.Utils;
import com.beldara.circle.view.AlertDialog;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.H5Nowebview;
import com.beldara.circle.view.H5Resume;
import com.beldara.circle.view.MyListView;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMConversationType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on inherited members that are not declared here, among them context, options, showDialog,
 * dismissDialog, Error, CheckWork, isFastClick and the three area option lists used by the picker.
 */
public class ResumeDetilsActivity extends BaseActivity {

    @BindView(R.id.avatar)
    CircleImageView avatar;


    @BindView(R.id.tv_save)
    public TextView rig_tv;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;

    ImageView jbxxbjjinruxingbie, sex;
    /**
     * These views are looked up with findViewById in initViewAndData rather than bound by
     * annotation, so they are null until that method has run; both header paths and the onResume
     * response handler write to them.
     */
    TextView phone, wanfedName, wanfedName2, wanfedName3;

    LinearLayout chakanjianli;

    @BindView(R.id.zonghepaixu)
    TextView zonghepaixu;
    @BindView(R.id.juli)
    TextView juli;

    @BindView(R.id.xinzi)
    TextView xinzi;
    @BindView(R.id.pingfen)
    TextView pingfen;

    /**
     * Holds the county id chosen in the area picker and is sent as workAddress. It stays null
     * until a county is picked, and org.json's put removes a key whose value is null, so loads
     * made before any pick carry no workAddress at all.
     */
    private String addressId;

    ResumeListRes.DataBean.RecordsBean hrDepartmentBean;//第一次进来的浏览个人主页的数据源
    /**
     * Set only when the "Bean" extra is absent; it is the UpResume passed under "bean" and
     * supplies the resume id for openOrc, the edit screen and the preview share text.
     */
    UpResume dataBeans;

    @BindView(R.id.type)
    ImageView type;

    @BindView(R.id.quanzhi_listView)
    MyListView quanzhi_listView;

    MainMyAdapter adapter;

    TextView newWorkSignName_tv;
    TextView hrdepartment_name;
    TextView diplomaName;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * This counter is static, so it is shared by every instance of this screen. It holds the last
     * page loaded: a refresh sends page 1 without advancing it, and a load-more asks for the page
     * after it and increments it only when that page is non-empty.
     */
    public static int CURPAGE_quanzhi = 1;
    /**
     * Backs the list adapter. A refresh clears and refills it, and a load-more appends to it.
     * Because the adapter is built over this same list instance, notifyDataSetChanged is enough to
     * show appended rows.
     */
    public ArrayList<JobRes.DataBean.RecordsBean> allRows = new ArrayList<>();


    boolean editarea = false;


    ArrayList<HomePositionRsp.DataBean.RowsBean> mDatas = new ArrayList<>();
    String ids = "";//简历id
    String sort = "1";//排序
    int resumeType = 2; //2代表帖子的简历 1代表上传的简历

    @BindView(R.id.title_biaoti)
    public TextView title_biaoti;

    @Override
    public void setNavigationOrStatusBar() {
        // Colours the status bar with mainColor and fits the content to the system windows so the
        // layout starts below the bar.
        ImmersionBar.with(this).statusBarColor(R.color.mainColor).fitsSystemWindows(true).init();
    }

    /**
     * Header data for an uploaded resume: taken from dataBeans at setup and replaced on every
     * onResume fetch when resumeType is 1.
     */
    UpResume.DataBeanX.DataBean dataBean;

    @Override
    protected void onResume() {
        super.onResume();
        // Only uploaded resumes (type 1) are fetched again, so changes made on the edit screen
        // opened from tv_save appear when the user returns; post resumes keep the header drawn
        // from the intent extra.
        if (resumeType == 1) {
            showDialog("");
            JSONObject jsonObject = new JSONObject();
            try {
                // ids was set in initViewAndData from whichever extra was passed, so it names the
                // same resume the list requests use.
                jsonObject.put("resumeId", ids);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            OkHttp3Utils.getInstance().doPostJson("查看简历详情",
                    "https://test-new.service.example/resumeLibrary/view-resume-v2", jsonObject.toString(),
                    new GsonObjectCallback<UpResume_change>() {

                        @Override
                        public void onUi(UpResume_change response) {
                            dismissDialog();
                            if (response.getState() == 0) {
                                // The response is converted into the same bean type the UpResume
                                // path uses, so the header code below matches that path. Replacing
                                // the field also changes the number the call button dials, because
                                // its listener reads dataBean when tapped.
                                dataBean = Utils.modelA2B(response.getData(), UpResume.DataBeanX.DataBean.class);
                                String age = "";
                                if (StringUtils.isNotEmpty("" + dataBean.getAge())) {
                                    age = dataBean.getAge() + "岁";
                                }
                                String workYear = "";
                                // A work life of 0 is shown as "within one year" rather than "0年";
                                // any other value N becomes " | N年".
                                if (dataBean.getWorklife() == 0) {
                                    workYear = " | 1年内经验";
                                } else {
                                    workYear = " | " + dataBean.getWorklife() + "年";
                                }
                                // The name must be non-empty: substring(0, 1) throws on an empty
                                // string. Its first character fills the initial badge shown when
                                // there is no avatar.
                                newWorkSignName_tv.setText(dataBean.getName().substring(0, 1));
                                String eduName = "";
                                if (StringUtils.isNotEmpty("" + dataBean.getEduId())) {
                                    eduName = " | " + EducationLevel.EducationLevel(dataBean.getEduId());
                                }
                                // For example, age 25, an education level that maps to 本科 and work
                                // life 3 give "25岁 | 本科 | 3年".
                                diplomaName.setText(age + eduName + workYear);
                                hrdepartment_name.setText(dataBean.getName());
                                if (StringUtils.isNotEmpty(dataBean.getTitleNameId())) {
                                    wanfedName.setText(dataBean.getTitleNameId());
                                } else {
                                    wanfedName.setVisibility(View.GONE);
                                }
                                // This detail response fills only the first intention label, so
                                // the second and third are always hidden on this path.
                                wanfedName2.setVisibility(View.GONE);
                                wanfedName3.setVisibility(View.GONE);
                                // An empty phone shows the no-contact text with no separator;
                                // otherwise the number is prefixed with " | " to continue the
                                // line.
                                phone.setText(StringUtils.isEmpty(dataBean.getTelephone()) ? "暂无联系方式" : " | " + dataBean.getTelephone());
                                // The open button offers to authorize (its dialog calls openOrc
                                // with "1"), so it is shown while recommend is "0" and the close
                                // button is shown otherwise.
                                if (StringUtils.equals("0", dataBean.getRecommend())) {//0为没授权
                                    findViewById(R.id.open).setVisibility(View.VISIBLE);
                                    findViewById(R.id.close).setVisibility(View.GONE);
                                    Log.e(" getRecommend", "没授权");
                                } else {
                                    Log.e(" getRecommend", "授权了");
                                    findViewById(R.id.open).setVisibility(View.GONE);
                                    findViewById(R.id.close).setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Any non-zero state goes to the inherited Error handler with the
                                // server message, and the header keeps what it showed before.
                                Error(response.getState(), response.getMsg());
                            }
                        }

                        @Override
                        public void onFailed(Call call, IOException e) {
                            // On a network failure only the progress dialog is closed; the header
                            // stays as drawn earlier.
                            dismissDialog();
                        }
                    });
        }
        // The page counter is reset only when the list is reloaded here, which happens when
        // editarea is set.
        if (editarea) {
            CURPAGE_quanzhi = 1;
            // Shows the saved work-area name, or the default written here when no name has been
            // saved.
            tvAddress.setText(PreferenceUtils.getString(context, "MY_WORKAREA_NAME", "西安市"));
            initData(1, true, sort, true);
        }


    }

    @Override
    protected void initViewAndData() {
        // Resets the shared recommendNowType on the application object to 0 each time this screen
        // is set up.
        BoleCircleApp.getInstance().recommendNowType=0;
        title_biaoti.setText("简历");
        rig_tv.setTextColor(Color.WHITE);
        rig_tv.setVisibility(View.VISIBLE);
        newWorkSignName_tv = findViewById(R.id.newWorkSignName_tv);
        chakanjianli = findViewById(R.id.chakanjianli);
        hrdepartment_name = findViewById(R.id.hrdepartment_name);
        wanfedName = findViewById(R.id.wanfedName);
        wanfedName2 = findViewById(R.id.wanfedName2);
        wanfedName3 = findViewById(R.id.wanfedName3);
        diplomaName = findViewById(R.id.diplomaName);
        phone = findViewById(R.id.phone);
        sex = findViewById(R.id.sex);

        initJsonData();
        regionAll();

        // Exactly one of two extras is expected: "Bean" (a list record) is tried first, and when
        // it is missing the code falls through to "bean" and dereferences it without a null check.
        hrDepartmentBean = (ResumeListRes.DataBean.RecordsBean) getIntent().getSerializableExtra("Bean");
        if (hrDepartmentBean != null) {
            // A findId of 0 marks an uploaded resume (type 1), whose action icon dials the phone.
            // Any other findId marks a post's resume (type 2), whose icon opens a chat.
            if (hrDepartmentBean.getFindId() == 0) {
                resumeType = 1;
                rig_tv.setText("修改简历");
                type.setImageResource(R.mipmap.jldadianhuaicon);
                type.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//拨打人才电话
                        // The telephone is read from hrDepartmentBean at tap time.
                        goContactCustomerService(hrDepartmentBean.getTelephone());
                    }
                });
            } else {
                resumeType = 2;
                rig_tv.setText("个人主页");
                type.setImageResource(R.mipmap.jlsixinicon);
                type.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChatInfo chatInfo = new ChatInfo();
                        chatInfo.setType(TIMConversationType.C2C);
                        // The chat peer id is the candidate's humanId with "_qiuzhi" appended,
                        // e.g. humanId 42 gives "42_qiuzhi".
                        chatInfo.setId(hrDepartmentBean.getHumanId() + "_qiuzhi");
                        chatInfo.setChatName(hrDepartmentBean.getName());
                        chatInfo.setmType("来自HomePageActivity,取消设置置顶");
                        Intent intent1 = new Intent(BoleCircleApp.getInstance(), ChatActivity.class);
                        intent1.putExtra("chatInfo", chatInfo);
                        // The chat screen is started from the application context rather than this
                        // activity, which Android allows only with FLAG_ACTIVITY_NEW_TASK.
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BoleCircleApp.getInstance().startActivity(intent1);
                    }
                });

                // The avatar replaces the initial badge only when a URL is present; otherwise the
                // badge set below stays visible.
                if (StringUtils.isNotEmpty(hrDepartmentBean.getAvatar())) {
                    avatar.setVisibility(View.VISIBLE);
                    newWorkSignName_tv.setVisibility(View.GONE);
                    Glide.with(context).load(hrDepartmentBean.getAvatar()).apply(options).into(avatar);
                }
            }
            // Stored as a string because it goes into the JSON of every list request and into
            // onResume's resumeId.
            ids = "" + hrDepartmentBean.getId();

            String age = "";
            if (StringUtils.isNotEmpty("" + hrDepartmentBean.getAge())) {
                age = hrDepartmentBean.getAge() + "岁";
            }
            String workYear = "";


            Log.d("ggg", "workYear = " + hrDepartmentBean.getWorklife());
            if (hrDepartmentBean.getWorklife() == 0) {
                workYear = " | 1年内经验";
            } else {
                workYear = " | " + hrDepartmentBean.getWorklife() + "年";
            }
            String eduName = "";
            // List records carry the education name as text, so no EducationLevel lookup is needed
            // here, unlike the UpResume path; an empty name leaves eduName empty and drops that
            // segment.
            if (StringUtils.isEmpty(hrDepartmentBean.getEduName())) {
            } else {
                eduName = " | " + hrDepartmentBean.getEduName();
            }
            newWorkSignName_tv.setText(hrDepartmentBean.getName().substring(0, 1));
            diplomaName.setText(age + eduName + workYear);
            hrdepartment_name.setText(hrDepartmentBean.getName());

            // Each of the three intention labels is hidden when its text is empty, so only the
            // present ones show.
            if (StringUtils.isNotEmpty(hrDepartmentBean.getTitleName())) {
                wanfedName.setText(hrDepartmentBean.getTitleName());
            } else {
                wanfedName.setVisibility(View.GONE);
            }

            if (StringUtils.isNotEmpty(hrDepartmentBean.getPositionTwoName())) {
                wanfedName2.setText(hrDepartmentBean.getPositionTwoName());
            } else {
                wanfedName2.setVisibility(View.GONE);
            }


            if (StringUtils.isNotEmpty(hrDepartmentBean.getPositionThreeName())) {
                wanfedName3.setText(hrDepartmentBean.getPositionThreeName());
            } else {
                wanfedName3.setVisibility(View.GONE);
            }


            phone.setText(StringUtils.isEmpty(hrDepartmentBean.getTelephone()) ? "暂无联系方式" : " | " + hrDepartmentBean.getTelephone());
            // The recommend value is concatenated with "" before comparing, so a non-string value
            // from the list record is compared as text against "0".
            if (StringUtils.equals("0", hrDepartmentBean.getRecommend() + "")) {//0为没授权
                findViewById(R.id.open).setVisibility(View.VISIBLE);
                findViewById(R.id.close).setVisibility(View.GONE);
                Log.e(" getRecommend", "没授权");
            } else {
                Log.e(" getRecommend", "授权了");
                findViewById(R.id.open).setVisibility(View.GONE);
                findViewById(R.id.close).setVisibility(View.VISIBLE);
            }
        } else {
            // Without a list record the resume is always treated as uploaded (type 1), and
            // dataBean plus ids come from the UpResume payload.
            dataBeans = (UpResume) getIntent().getSerializableExtra("bean");
            dataBean = dataBeans.getData().getData();
            ids = dataBeans.getData().getResume_id();
            resumeType = 1;
            type.setImageResource(R.mipmap.jldadianhuaicon);
            rig_tv.setText("修改简历");
            type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//拨打人才电话
                    // Reads dataBean at tap time, so after onResume replaces it the call goes to
                    // the refreshed number.
                    goContactCustomerService(dataBean.getTelephone());
                }
            });
            String age = "";
            if (StringUtils.isNotEmpty("" + dataBean.getAge())) {
                age = dataBean.getAge() + "岁";
            }
            String workYear = "";
            if (dataBean.getWorklife() == 0) {
                workYear = " | 1年内经验";
            } else {
                workYear = " | " + dataBean.getWorklife() + "年";
            }
            newWorkSignName_tv.setText(dataBean.getName().substring(0, 1));
            String eduName = "";
            // The numeric education id is turned into a display name by EducationLevel, unlike the
            // list-record path, which receives the name directly.
            if (StringUtils.isNotEmpty("" + dataBean.getEduId())) {
                eduName = " | " + EducationLevel.EducationLevel(dataBean.getEduId());
            }
            diplomaName.setText(age + eduName + workYear);
            hrdepartment_name.setText(dataBean.getName());
            if (StringUtils.isNotEmpty(dataBean.getTitleNameId())) {
                wanfedName.setText(dataBean.getTitleNameId());
            } else {
                wanfedName.setVisibility(View.GONE);
            }
            wanfedName2.setVisibility(View.GONE);
            wanfedName3.setVisibility(View.GONE);
            phone.setText(StringUtils.isEmpty(dataBean.getTelephone()) ? "暂无联系方式" : " | " + dataBean.getTelephone());
            if (StringUtils.equals("0", dataBean.getRecommend())) {//0为没授权
                findViewById(R.id.open).setVisibility(View.VISIBLE);
                findViewById(R.id.close).setVisibility(View.GONE);
                Log.e(" getRecommend", "没授权");
            } else {
                Log.e(" getRecommend", "授权了");
                findViewById(R.id.open).setVisibility(View.GONE);
                findViewById(R.id.close).setVisibility(View.VISIBLE);
            }

        }


        // 刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When CheckWork returns false the refresh is closed as failed and no request is
                // sent.
                if (!CheckWork()) {
                    ResumeDetilsActivity.this.refreshLayout.finishRefresh(false);
                    return;
                }
                // A refresh always restarts at page 1 and keeps the current sort and area.
                CURPAGE_quanzhi = 1;
                initData(CURPAGE_quanzhi, true, sort, false);
            }
        });
        // 加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!CheckWork()) {
                    ResumeDetilsActivity.this.refreshLayout.finishLoadMore(false);
                    return;
                }
                // Asks for the page after the last one loaded without advancing the counter. For
                // example, with pages 1–3 loaded this requests 4, and the counter only becomes 4
                // if page 4 comes back non-empty.
                initData(CURPAGE_quanzhi + 1, false, sort, false);
            }
        });
        // autoRefresh fires the refresh listener above, so the first page is loaded through the
        // same CheckWork and initData path as a manual pull.
        refreshLayout.autoRefresh();

    }


    /**
     * Sends state as the recommend value ("1" to authorize, "0" to withdraw) for this resume and
     * updates the buttons on success. The resume argument is not placed in the request.
     */
    public void openOrc(String resume, String state) {
        showDialog("");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("recommend", state);
            jsonObject.put("resumeType", resumeType);

            // The id depends on the source. A post resume (type 2) sends the record's findId, an
            // uploaded list record sends its own id, and an UpResume payload sends its resume_id.
            if (hrDepartmentBean != null) {
                if (resumeType == 2) {
                    jsonObject.put("id", hrDepartmentBean.getFindId());
                } else {
                    jsonObject.put("id", hrDepartmentBean.getId());
                }
            } else {
                jsonObject.put("id", dataBeans.getData().getResume_id());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("开启关闭授权",
                "https://test-new.service.example/candidatefind/change-recommend", jsonObject.toString(),
                new GsonObjectCallback<AllNewMoudel>() {
                    @Override
                    public void onUi(AllNewMoudel response) {
                        dismissDialog();
                        if (response.getState() == 0) {
                            // Records that the authorization changed and its new value in
                            // preferences, where other screens can read them.
                            PreferenceUtils.putBoolean(context, "changestate", true);
                            // State "1" means authorization was opened, so the close button
                            // becomes the visible one; any other state restores the open button.
                            if (StringUtils.equals(state, "1")) {//0为没授权
                                PreferenceUtils.putInt(context, "state", 1);
                                ToastOnUi.bottomToast("成功开启");
                                findViewById(R.id.open).setVisibility(View.GONE);
                                findViewById(R.id.close).setVisibility(View.VISIBLE);
                                Log.e(" getRecommend", "授权了");
                            } else {
                                Log.e(" getRecommend", "没授权");
                                PreferenceUtils.putInt(context, "state", 0);
                                ToastOnUi.bottomToast("关闭成功");
                                findViewById(R.id.open).setVisibility(View.VISIBLE);
                                findViewById(R.id.close).setVisibility(View.GONE);
                            }
                        } else {
                            Error(response.getState(), response.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        // On a network failure the buttons are left unchanged.
                        dismissDialog();
                    }
                });


    }

    /**
     * Handles the header actions, the four sort tabs, the area selector and the authorization
     * buttons.
     */
    @OnClick({R.id.yulan_lin, R.id.zonghepaixu, R.id.juli, R.id.pingfen, R.id.xinzi, R.id.lin_Address, R.id.tv_save, R.id.open, R.id.close, R.id.tv_back})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_save:
                // For an uploaded resume the right-hand button opens the edit screen; for a post
                // resume it opens the candidate's home page.
                if (resumeType == 1) {
                    Intent intent = new Intent(context, NewResumeFileActivity.class);
                    if (dataBeans == null) {
                        // The resume id comes from the list record when no UpResume was passed,
                        // otherwise from the UpResume payload.
                        intent.putExtra("RRESUME_ID", "" + hrDepartmentBean.getId());
                    } else {
                        intent.putExtra("RRESUME_ID", "" + dataBeans.getData().getData().getId());
                    }
                    intent.putExtra("getMeRe", "change");
                    startActivity(intent);
                } else {
                    ToHomePageActivity(hrDepartmentBean.getHumanId());
                }
                break;
            case R.id.yulan_lin://里面判断过了 1代表是自己上传的简历
                // A post resume is previewed by humanId in H5Resume; an uploaded resume is
                // previewed by resume id in H5Nowebview, with a share title and text built from
                // name, intention and age.
                if (hrDepartmentBean != null) {
                    if (resumeType == 2) {
                        context.startActivity(new Intent(context, H5Resume.class).putExtra("title", "简历预览").
                                putExtra("humanId", hrDepartmentBean.getHumanId()).
                                putExtra("url", "http://www.service.example/boleResumues/resumes.html?judge=1&humanId=" + hrDepartmentBean.getHumanId() + "&urls=2"));
                    } else {
                        String shareTitle = hrDepartmentBean.getName() + "的简历";
                        String shareTxt = "求职意向:" + hrDepartmentBean.getTitleName() + " " + hrDepartmentBean.getAge() + "岁";
                        context.startActivity(new Intent(context, H5Nowebview.class).putExtra("title", "简历预览").putExtra("shareTxt", shareTxt)
                                .putExtra("shareTitle", shareTitle).putExtra("Id", "" + hrDepartmentBean.getId()).putExtra("TYPE", "SHARE")
                                .putExtra("url", "http://www.service.example/boleResumues/resumes.html?judge=C4CA4238A0B923820DCC509A6F75849B&resumeId=" + hrDepartmentBean.getId() + "&urls=2"));
                    }
                } else {
                    // hrDepartmentBean is null here only when the UpResume extra was used, and
                    // initViewAndData then set resumeType to 1, so the H5Nowebview branch below is
                    // the one taken.
                    if (resumeType == 2) {
                        context.startActivity(new Intent(context, H5Resume.class).putExtra("title", "简历预览").
                                putExtra("humanId", hrDepartmentBean.getHumanId()).
                                putExtra("url", "http://www.service.example/boleResumues/resumes.html?judge=1&humanId=" + hrDepartmentBean.getHumanId() + "&urls=2"));
                    } else {
                        String shareTitle = dataBeans.getData().getData().getName() + "的简历";
                        String shareTxt = "求职意向:" + dataBeans.getData().getData().getTitleName() + " " + dataBeans.getData().getData().getAge() + "岁";
                        context.startActivity(new Intent(context, H5Nowebview.class).putExtra("title", "简历预览").putExtra("shareTxt", shareTxt)
                                .putExtra("shareTitle", shareTitle).putExtra("Id", "" + dataBean.getId()).putExtra("TYPE", "SHARE")
                                .putExtra("url", "http://www.service.example/boleResumues/resumes.html?judge=C4CA4238A0B923820DCC509A6F75849B&resumeId=" + dataBean.getId() + "&urls=2"));

                    }
                }

                break;
            case R.id.lin_Address:
                // The picker opens only when isFastClick() returns true for this tap.
                if (isFastClick()) {
                    showPickerView();
                }
                break;
            case R.id.zonghepaixu://1
                // Each sort tab restarts at page 1, shows the progress dialog, highlights itself
                // in mainColor, greys the other three and reloads the list with its sort code.
                CURPAGE_quanzhi = 1;
                showDialog("");
                zonghepaixu.setTextColor(getResources().getColor(R.color.mainColor));
                juli.setTextColor(getResources().getColor(R.color.color666666));
                xinzi.setTextColor(getResources().getColor(R.color.color666666));
                pingfen.setTextColor(getResources().getColor(R.color.color666666));
                sort = "1";
                initData(CURPAGE_quanzhi, true, sort, false);
                break;
            case R.id.juli://2
                CURPAGE_quanzhi = 1;
                showDialog("");
                zonghepaixu.setTextColor(getResources().getColor(R.color.color666666));
                juli.setTextColor(getResources().getColor(R.color.mainColor));
                xinzi.setTextColor(getResources().getColor(R.color.color666666));
                pingfen.setTextColor(getResources().getColor(R.color.color666666));
                sort = "2";
                initData(CURPAGE_quanzhi, true, sort, false);
                break;
            case R.id.xinzi://3
                CURPAGE_quanzhi = 1;
                showDialog("");
                zonghepaixu.setTextColor(getResources().getColor(R.color.color666666));
                juli.setTextColor(getResources().getColor(R.color.color666666));
                xinzi.setTextColor(getResources().getColor(R.color.mainColor));
                pingfen.setTextColor(getResources().getColor(R.color.color666666));
                sort = "3";
                initData(CURPAGE_quanzhi, true, sort, false);
                break;
            case R.id.pingfen://4
                CURPAGE_quanzhi = 1;
                showDialog("");
                zonghepaixu.setTextColor(getResources().getColor(R.color.color666666));
                juli.setTextColor(getResources().getColor(R.color.color666666));
                xinzi.setTextColor(getResources().getColor(R.color.color666666));
                pingfen.setTextColor(getResources().getColor(R.color.mainColor));
                sort = "4";
                initData(CURPAGE_quanzhi, true, sort, false);
                break;
            // The button that withdraws authorization is wired as the dialog's negative button and
            // calls openOrc with state "0"; the positive button only dismisses.
            case R.id.close:
                //关闭授权
                new AlertDialog(context).builder().setTitle("是否关闭授权").setMsg("关闭简历授权后,您将不能享受平台自动为您赚取佣金的服务,确定要关闭吗?").setNegativeButton("继续关闭", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openOrc("1", "0");
                    }
                }).setPositiveButton("我再看看", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
                break;
            case R.id.open:
                // Confirming calls openOrc with state "1"; the other button only dismisses.
                new AlertDialog(context).builder().setTitle("是否确认授权").setMsg("授权后您可随时在简历库中关闭授权").
                        setPositiveButton("立即授权", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openOrc("1", "1");
                            }
                        }).setNegativeButton("我再看看", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
                break;
            case R.id.tv_back:
                finish();
                break;

        }
    }

    /**
     * Loads one page of matched positions for this resume. isRefresh chooses between replacing the
     * list and appending to it, and the response handler also closes the matching refresh or
     * load-more animation.
     */
    public void initData(int currentNumber, boolean isRefresh, String sort, boolean editarea) {
        Log.e("curPage", CURPAGE_quanzhi + "");
        Log.e("sort", sort);
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Each call creates its own Timer, and the task cancels it as soon as it starts,
                // so the Timer's thread does not outlive this one request.
                timer.cancel();
                JSONObject jsonObject_C = new JSONObject();
                try {
                    jsonObject_C.put("workAddress", addressId);//工作地点地址
                    // The page number and the page size of 10 go as strings, while resumeType goes
                    // as a number.
                    jsonObject_C.put("current", String.valueOf(currentNumber));
                    jsonObject_C.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
                    jsonObject_C.put("sort", sort);//1综合排序 2距离 3薪资 4评分
                    jsonObject_C.put("id", ids);
                    jsonObject_C.put("size", "10");
                    jsonObject_C.put("resumeType", resumeType);//1代表是上传的简历

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                OkHttp3Utils.getInstance().doPostJson("上传的简历列表",
                        "https://test-new.service.example/candidatefind/matching-position",
                        jsonObject_C.toString(), new GsonObjectCallback<JobRes>() {
                            @Override
                            public void onUi(final JobRes response) {
                                dismissDialog();
                                if (response.getState() == 0) {
                                    List<JobRes.DataBean.RecordsBean> list = response.getData().getRecords();
                                    // A refresh swaps the rows and builds a new adapter, so the
                                    // new list starts from the top.
                                    if (isRefresh) {
                                        allRows.clear();
                                        allRows.addAll(list);
                                        adapter = new MainMyAdapter(context, allRows, "TUIJJIAN");
                                        try {
                                            // The adapter gets the resume id and type back from
                                            // the request JSON as strings, so they match exactly
                                            // what was sent for this page.
                                            adapter.setId(jsonObject_C.get("id").toString());
                                            adapter.setResumeType(jsonObject_C.get("resumeType").toString());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        quanzhi_listView.setAdapter(adapter);
                                        refreshLayout.finishRefresh(true);
                                    } else {
                                        // An empty page ends paging. The counter is not advanced,
                                        // so it still names the last page that had rows.
                                        if (list.size() == 0) {
                                            //证明没有数据
                                            ResumeDetilsActivity.this.refreshLayout.finishLoadMoreWithNoMoreData();
                                        } else {
                                            // The counter moves to the page just received, so the
                                            // next load-more asks for the one after it.
                                            CURPAGE_quanzhi++;
                                            allRows.addAll(list);
                                        }

                                        // The adapter exists only after a successful refresh;
                                        // without one the appended rows wait in allRows, and the
                                        // load-more animation is not closed here.
                                        if (adapter != null) {
                                            adapter.notifyDataSetChanged();
                                            ResumeDetilsActivity.this.refreshLayout.finishLoadMore(true);
                                        }
                                    }
                                } else {
                                    // A non-zero state closes whichever animation this call
                                    // started as failed, then shows the server message.
                                    if (isRefresh) {
                                        ResumeDetilsActivity.this.refreshLayout.finishRefresh(false);
                                    } else {
                                        ResumeDetilsActivity.this.refreshLayout.finishLoadMore(false);
                                    }
                                    Error(response.getState(), response.getMsg());
                                }
                            }

                            @Override
                            public void onFailed(Call call, IOException e) {
                                // A network failure closes the matching animation as failed and
                                // leaves the rows unchanged.
                                dismissDialog();
                                if (isRefresh) {
                                    ResumeDetilsActivity.this.refreshLayout.finishRefresh(false);
                                } else {
                                    ResumeDetilsActivity.this.refreshLayout.finishLoadMore(false);
                                }
                            }
                        });
            }
        };
        // A new Timer is created for every call and cancelled when its task runs.
        timer.schedule(task, 100);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_bole_history_fbbb;
    }

    /**
     * Opens a three-level province, city and county picker that starts at the first province, the
     * first city and the fourth county entry. On confirm it shows the county and joins the three
     * names with two spaces for queryAssignmentID.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String opt1tx = options1Items.get(options1).getPickerViewText();
                String opt2tx = options2Items.get(options1).get(option2);
                String opt3tx = options3Items.get(options1).get(option2).get(options3);
                String tx = opt1tx + "  " + opt2tx + "  " + opt3tx;
                // Only the county name is shown in the address field, although all three levels
                // are used to find its id.
                tvAddress.setText(options3Items.get(options1).get(option2).get(options3));
                queryAssignmentID(tx);
            }
        })

                .setTitleText("区域选择")
                .setDividerColor(UIUtils.getColor(R.color.colorDCDDDF))
                .setSubmitColor(UIUtils.getColor(R.color.mainColor))
                .setCancelColor(UIUtils.getColor(R.color.mainColor))
                .setTitleColor(UIUtils.getColor(R.color.color333333))
                .setTextColorCenter(UIUtils.getColor(R.color.color333333))
                .setContentTextSize(18)
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setSelectOptions(0, 0, 3)
                .build();
        // The three lists are indexed by the picked province, city and county positions, matching
        // the lookups in the select listener.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Turns the picked names back into ids, each level narrowing the next, and keeps only the
     * county id as addressId before reloading page 1 with the current sort.
     */
    private void queryAssignmentID(String string) {
        // The limit of -1 keeps empty trailing parts, so "A  B  C" becomes ["A","B","C"]. No name
        // may itself contain two spaces, or the parts would shift.
        String[] str = string.split("  ", -1);
        int provinceId = returnProvince(str[0]);
        int cityId = returnCity(str[1], provinceId);
        int countyId = returnCounty(str[2], cityId);
        addressId = countyId + "";
        CURPAGE_quanzhi = 1;
        initData(CURPAGE_quanzhi, true, sort, true);
    }
}
