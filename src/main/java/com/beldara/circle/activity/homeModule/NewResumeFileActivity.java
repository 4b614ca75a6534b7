/*
 * Shows one resume on a single screen and lets the user edit its sections, then save it, update it
 * or recommend it. onCreate picks a mode from the launching intent: a parsed uploaded file whose
 * model arrives as JSON, an existing resume fetched from the server by id, or a blank template
 * that opens straight into the personal-info editor; a "data" bundle instead turns the screen into
 * a past-experience view. The field `up` holds the one shared model: initda renders it, the editor
 * screens hand their results back through shared preferences, and onResume and onActivityResult
 * read those keys back into `up` and redraw. The submit click checks the model field by field
 * before posting its inner data as JSON to one of three endpoints, and clear() blanks the hand-off
 * keys so a later screen does not pick up stale data.
 */
package com.beldara.circle.activity.homeModule;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.beldara.circle.R;
import com.beldara.circle.activity.loginModule.LoginBoleQActivity;
import com.beldara.circle.activity.myRecommendationModule.MyRecommendationActivity;
import com.beldara.circle.adapter.NewEducationAdapter;
import com.beldara.circle.adapter.NewHandsOnBackAdapter;
import com.beldara.circle.adapter.NewProjectExperienceAdapter;
import com.beldara.circle.bean.responseBean.AllNewMoudel;
import com.beldara.circle.bean.responseBean.TuijianMoudel;
import com.beldara.circle.bean.responseBean.UpResume;
import com.beldara.circle.bean.responseBean.UpResume_change;
import com.beldara.circle.commom.XutilsBaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.network.StringCallBack;
import com.beldara.circle.utils.EducationLevel;
import com.beldara.circle.utils.GsonUtil;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.Utils;
import com.beldara.circle.utils.YanZheng;
import com.beldara.circle.view.AlertDialog;
import com.beldara.circle.view.CustomDatePicker;
import com.beldara.circle.view.ExpandLayout;
import com.beldara.circle.view.H5Nowebview;
import com.beldara.circle.view.MyListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.xuexiang.xui.adapter.FragmentAdapter;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_new_resume_file)
public class NewResumeFileActivity extends XutilsBaseActivity {
    /**
     * getMeRe picks the mode: empty means an uploaded file, non-empty means no file. Within the
     * no-file modes RRESUME_ID separates updating an existing resume from creating one, and type,
     * read from preferences, separates saving from recommending.
     */
    String name, personFunction = "", type = "", image = "", resumeName = "", resumeFile = "", getMeRe = "", RRESUME_ID = "";
    private CustomDatePicker datePicker;
    /**
     * Of these, only button3, button4 and button5 are looked up; each opens the list editor for
     * its section.
     */
    private LinearLayout button, button1, button2, button3, button4, button5, button6, button9;
    private LinearLayout buttonview;
    private ImageView buttonview1, buttonview2, buttonview3, buttonview4, buttonview5, buttonview6, buttonview9;
    ImageView renzheng;
    /**
     * Sections 1, 2, 3, 4, 5 and 9 are looked up and expanded in initExpandView; 1, 2 and 9 also
     * get a 400 ms animation.
     */
    public ExpandLayout mExpandLayout1, mExpandLayout2, mExpandLayout3, mExpandLayout4, mExpandLayout5, mExpandLayout6, mExpandLayout9;
    FragmentAdapter fragmentAdapter;
    /**
     * Filled once by showData with the current time as "yyyy-MM-dd HH:mm:ss" and shown as the
     * upload time.
     */
    private String time;
    /**
     * Holds the file extension passed as the "ty" extra; it only picks the attachment icon.
     */
    private String path = "";
    Dialog bottomDialog;
    private String date;
    ArrayList<String> list = new ArrayList<>();
    @ViewInject(R.id.title_biaotis)
    TextView titleBiaoti;
    @ViewInject(R.id.toolbar)
    private Toolbar toolbar;
    @ViewInject(R.id.name)
    TextView names;

    /**
     * 职业技能
     */
    @ViewInject(R.id.chiSkills)
    TextView chiSkills;
    /**
     * 手机
     */
    @ViewInject(R.id.grjlcsshoujiicon)
    TextView grjlcsshoujiicon;
    /**
     * 邮箱
     */
    @ViewInject(R.id.grjlcsyouxiangicon)
    TextView grjlcsyouxiangicon;
    /**
     * 求职期望工作
     */
    @ViewInject(R.id.shouyeqzqiwang)
    TextView shouyeqzqiwang;
    /**
     * 求职期望地点、薪资
     */
    @ViewInject(R.id.shouyeqzdwqyx)
    TextView shouyeqzdwqyx;
    /**
     * 自我介绍
     */
    @ViewInject(R.id.selfEvaluation)
    TextView selfEvaluation;
    /**
     * 性别图标
     */
    @ViewInject(R.id.sex)
    ImageView sex;

    /**
     * 性别、经验、年龄、学历
     */
    @ViewInject(R.id.detils)
    TextView detils;
    /**
     * 上传时间
     */
    @ViewInject(R.id.time)
    TextView times;
    /**
     * 文件类型图标
     */
    @ViewInject(R.id.boleImage)
    ImageView boleImage;
    /**
     * 文件大小
     */
    @ViewInject(R.id.boleAccept)
    TextView boleAccept;
    /**
     * 上传文件名称
     */
    @ViewInject(R.id.boleName)
    TextView boleName;
    /**
     * 附件预览按钮
     */
    @ViewInject(R.id.layout)
    LinearLayout llFile;
    /**
     * 编辑个人信息按钮
     */
    @ViewInject(R.id.edit_man)
    LinearLayout llInformation;
    /**
     * The resume header row; it is hidden in the past-experience mode and in both modes that have
     * no file.
     */
    @ViewInject(R.id.jianli_rel)
    LinearLayout llResume;
    @ViewInject(R.id.ll_job_intention)
    LinearLayout ll_job_intention;

    /**
     * Work-experience list, bound to NewHandsOnBackAdapter by initda and again by onResume when
     * the work editor returns data.
     */
    @ViewInject(R.id.handsonback)
    MyListView handsonback;
    /**
     * Education list, bound to NewEducationAdapter in the same two places.
     */
    @ViewInject(R.id.jiaoyujingliList)
    MyListView jiaoyujingliList;
    /**
     * Project-experience list, bound to NewProjectExperienceAdapter in the same two places.
     */
    @ViewInject(R.id.xiangmuitemListView)
    MyListView xiangmuitemListView;
    @ViewInject(R.id.ll_project_experience)
    LinearLayout ll_project_experience;
    @ViewInject(R.id.ll_vocational_skills)
    LinearLayout ll_vocational_skills;
    @ViewInject(R.id.ll_self_evaluation)
    LinearLayout ll_self_evaluation;
    @ViewInject(R.id.viewPager)
    private ViewPager mViewPager;
    @ViewInject(R.id.newWorkSignName_tv)
    TextView newWorkSignName_tv;
    /**
     * The submit label: set to "保存" (save) when updating by id, and to "立即推荐" (recommend now) when
     * type is "TuiJian".
     */
    @ViewInject(R.id.history)
    TextView history;

    PopupWindow popupWindow;

    /**
     * The three section headers are hidden, but each still gets a click handler that opens its
     * list editor. Each handler reads `up` only when clicked, so `up` must be set by then or the
     * click throws.
     */
    private void initView() {
        grjlcsjyjl = findViewById(R.id.grjlcsjyjl);
        buju_grjlcsjyjl = findViewById(R.id.buju_grjlcsjyjl);
        grjlcsgzjl = findViewById(R.id.grjlcsgzjl);
        grjlcsxmjy = findViewById(R.id.grjlcsxmjy);
        grjlcsjyjl.setVisibility(View.GONE);
        grjlcsgzjl.setVisibility(View.GONE);
        grjlcsxmjy.setVisibility(View.GONE);
        grjlcsxmjy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "po" 9999 is passed with the current project list; the editor's changes come
                // back through the "ProjectExperience" preference key, which onResume reads.
                startActivity(new Intent(context, NewProjectExperienceActivity.class).putExtra("po", 9999).putExtra("bean", (Serializable) up.getData().getData().getResumeLibraryProject()));
            }
        });
        grjlcsgzjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for work history: the editor's result returns under "ResumeWork".
                startActivity(new Intent(context, NewHandsOnBackgroundActivity.class).putExtra("po", 9999).putExtra("bean", (Serializable) up.getData().getData().getResumeLibraryWork()));
            }
        });
        grjlcsjyjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for education: the editor's result returns under "Education".
                startActivity(new Intent(context, NewEducationExperience.class).putExtra("po", 9999).putExtra("bean", (Serializable) up.getData().getData().getResumeLibraryEdu()));
            }
        });
    }

    RelativeLayout grjlcsgzjl, grjlcsxmjy, grjlcsjyjl, grjlcsshimingbg1;
    LinearLayout buju_grjlcsjyjl, buju_grjlwsbg4bg3, buju_grjlwsbg3;
    ImageView blfxweixin, blfxpengyouquan, blfxduanxin;
    Button blfxquxiao;
    /**
     * `up` is the full response wrapper that every editor receives as "bean". `uup` is its inner
     * resume record, refreshed from `up` at the start of every initda call.
     */
    UpResume up;
    UpResume.DataBeanX.DataBean uup;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // White status bar with dark icons, with content kept clear of the system bars.
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).init();
        // A "data" bundle means past-experience mode. That branch loads nothing: showData,
        // initView and initExpandView are skipped and `up` stays null, which is why onResume
        // checks `up` for null.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            fromHomePage = bundle.getString("来自个人主页的过往经历");
            // Sections are hidden only when the extra equals this exact marker string; any other
            // value leaves the layout as inflated and still empty.
            if (StringUtils.equals("来自个人主页的过往经历", fromHomePage)) {
                titleBiaoti.setText("过往经历");
                llResume.setVisibility(View.GONE);
                llFile.setVisibility(View.GONE);
                llInformation.setVisibility(View.GONE);
                ll_self_evaluation.setVisibility(View.GONE);
                ll_project_experience.setVisibility(View.GONE);
                ll_vocational_skills.setVisibility(View.GONE);
                ll_job_intention.setVisibility(View.GONE);
            }
        } else {
            titleBiaoti.setText("简历信息");
            // showData must run before the upload-time text below is set, or `time` would still be
            // null and print as "null".
            showData();
            initView();
            // These views must be looked up before initExpandView, which attaches listeners to
            // button3, button4 and button5.
            buttonview = findViewById(R.id.buttonview);
            buttonview1 = findViewById(R.id.buttonview1);
            buttonview2 = findViewById(R.id.buttonview2);
            buttonview9 = findViewById(R.id.buttonview9);
            button3 = findViewById(R.id.button3);
            buttonview3 = findViewById(R.id.buttonview3);
            button4 = findViewById(R.id.button4);
            buttonview4 = findViewById(R.id.buttonview4);
            button5 = findViewById(R.id.button5);
            buttonview5 = findViewById(R.id.buttonview5);
            initExpandView();
            times.setText(time + "  上传");
            resumeName = getIntent().getStringExtra("resumeName");
            getMeRe = getIntent().getStringExtra("getMeRe");
            resumeFile = getIntent().getStringExtra("resumePath");
            String size = getIntent().getStringExtra("size");
            path = getIntent().getStringExtra("ty");
            RRESUME_ID = getIntent().getStringExtra("RRESUME_ID");
            // True when getMeRe is null or empty, which is the uploaded-file mode: the file name,
            // size and type icon are shown.
            if (!StringUtils.isNotEmpty(getMeRe)) {
                boleAccept.setText(size);
                boleName.setText(resumeName);
                // The icon follows the extension: "pdf", "doc" and "docx" get their own icons, and
                // anything else, including a missing extra, keeps the launcher icon.
                // StringUtils.equals treats null as unequal, so a null path does not throw.
                int rRes = R.mipmap.ic_launcher;
                if (StringUtils.equals(path, "pdf")) {
                    rRes = R.mipmap.pdf;
                } else if (StringUtils.equals(path, "doc")) {
                    rRes = R.mipmap.doc;
                } else if (StringUtils.equals(path, "docx")) {
                    rRes = R.mipmap.docx;
                }
                boleImage.setBackgroundResource(rRes);
                // The parsed resume arrives as JSON in the "UpResume" extra. Gson returns null for
                // a null string, so this mode needs that extra, or initda fails on `up`.
                up = new Gson().fromJson(getIntent().getStringExtra("UpResume"), UpResume.class);
                initda();
            } else {
                // With no uploaded file, the header and attachment-preview rows have nothing to
                // show.
                findViewById(R.id.jianli_rel).setVisibility(View.GONE);
                findViewById(R.id.layout).setVisibility(View.GONE);
                // Update mode: the resume is fetched by id and the submit label becomes "保存"
                // (save).
                if (StringUtils.isNotEmpty(RRESUME_ID)) {
                    history.setText("保存");
                    // The loading dialog opened here is closed by both onUi and onFailed.
                    showDialog("");
                    JSONObject object = new JSONObject();
                    try {
                        object.put("resumeId", RRESUME_ID);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    OkHttp3Utils.getInstance();
                    // Posts {"resumeId": id} and parses the reply as UpResume_change, whose layout
                    // differs from UpResume.
                    OkHttp3Utils.doPostJson("查看简历详情", "https://test-new.app-backend.example/resumeLibrary/view-resume-v2", object.toString(), new GsonObjectCallback<UpResume_change>() {
                        @Override
                        public void onUi(UpResume_change o) {
                            dismissDialog();
                            // State 0 means success; any other state goes to the base class's
                            // Error handler with the state and message.
                            if (o.getState() == 0) {
                                // A skeleton UpResume with the nested data.data levels in place,
                                // so that the inner record can be swapped in below without a null
                                // wrapper.
                                String ht = "{\n" +
                                        "\t\"msg\": \"\",\n" +
                                        "\t\"state\": 0,\n" +
                                        "\t\"isNot \": \"\",\n" +
                                        "\t\" humanId\": \"\",\n" +
                                        "\t\"nameAuthent\": \"\",\n" +
                                        "\t\"enterCondition\": null,\n" +
                                        "\t\"isPrimaryAccount\": \"\",\n" +
                                        "\t\"isRelated\": null,\n" +
                                        "\t\"data\": {\n" +
                                        "\t\t\"msg\": \"\",\n" +
                                        "\t\t\"code\": 0,\n" +
                                        "\t\t\"data\": {\n" +
                                        "\t\t\t\"age\": 20,\n" +
                                        "\t\t\t\"chiSkills\": \"\",\n" +
                                        "\t\t\t\"cvSource\": \"\",\n" +
                                        "\t\t\t\"degree\": 0,\n" +
                                        "\t\t\t\"email\": \"\",\n" +
                                        "\t\t\t\"expectedLocation\": \"\",\n" +
                                        "\t\t\t\"expectedPosition\": \"\",\n" +
                                        "\t\t\t\"expectedSalaryMax\": 0,\n" +
                                        "\t\t\t\"expectedSalaryMin\": 0,\n" +
                                        "\t\t\t\"mobile\": \"\",\n" +
                                        "\t\t\t\"name\": \"\",\n" +
                                        "\t\t\t\"projectExperience\": [{\n" +
                                        "\t\t\t\t\"companyName\": \"\",\n" +
                                        "\t\t\t\t\"jobTitle\": \"\",\n" +
                                        "\t\t\t\t\"projectDescription\": \"\",\n" +
                                        "\t\t\t\t\"projectExperienceEndTime\": \"\",\n" +
                                        "\t\t\t\t\"projectExperienceStartTime\": \"\",\n" +
                                        "\t\t\t\t\"projectName\": \"\"\n" +
                                        "\t\t\t}],\n" +
                                        "\t\t\t\"resumeEducationExperience\": [{\n" +
                                        "\t\t\t\t\"educationExperienceEndTime\": \"\",\n" +
                                        "\t\t\t\t\"educationExperienceStartTime\": \"\",\n" +
                                        "\t\t\t\t\"educationField\": \"\",\n" +
                                        "\t\t\t\t\"education_level\": 0,\n" +
                                        "\t\t\t\t\"institutionName\": \"\"\n" +
                                        "\t\t\t}],\n" +
                                        "\t\t\t\"resumeWorkExperience\": [{\n" +
                                        "\t\t\t\t\"companyName\": \"\",\n" +
                                        "\t\t\t\t\"jobDescription\": \"\",\n" +
                                        "\t\t\t\t\"jobTitle\": \"\",\n" +
                                        "\t\t\t\t\"workExperienceEndTime\": \"\",\n" +
                                        "\t\t\t\t\"workExperienceStartTime\": \"\"\n" +
                                        "\t\t\t}],\n" +
                                        "\t\t\t\"selfEvaluation\": \"\",\n" +
                                        "\t\t\t\"sex\": 0,\n" +
                                        "\t\t\t\"startWorkTime\": \"\"\n" +
                                        "\t\t}\n" +
                                        "\t}\n" +
                                        "}";
                                up = new Gson().fromJson(ht, UpResume.class);
                                // Utils.modelA2B converts the server's record into UpResume's
                                // inner DataBean type. It then replaces the skeleton's inner data,
                                // so only the outer levels come from the template.
                                uup = Utils.modelA2B(o.getData(), UpResume.DataBeanX.DataBean.class);
                                up.getData().setData(uup);
                                initda();
                            } else {
                                Error(o.getState() + "", o.getMsg());
                            }

                        }

                        @Override
                        public void onFailed(Call call, IOException e) {
                            dismissDialog();
                        }
                    });
                } else {
                    // New-resume mode without a file: the same skeleton serves as a blank model.
                    String ht = "{\n" +
                            "\t\"msg\": \"\",\n" +
                            "\t\"state\": 0,\n" +
                            "\t\"isNot \": \"\",\n" +
                            "\t\" humanId\": \"\",\n" +
                            "\t\"nameAuthent\": \"\",\n" +
                            "\t\"enterCondition\": null,\n" +
                            "\t\"isPrimaryAccount\": \"\",\n" +
                            "\t\"isRelated\": null,\n" +
                            "\t\"data\": {\n" +
                            "\t\t\"msg\": \"\",\n" +
                            "\t\t\"code\": 0,\n" +
                            "\t\t\"data\": {\n" +
                            "\t\t\t\"age\": 20,\n" +
                            "\t\t\t\"chiSkills\": \"\",\n" +
                            "\t\t\t\"cvSource\": \"\",\n" +
                            "\t\t\t\"degree\": 0,\n" +
                            "\t\t\t\"email\": \"\",\n" +
                            "\t\t\t\"expectedLocation\": \"\",\n" +
                            "\t\t\t\"expectedPosition\": \"\",\n" +
                            "\t\t\t\"expectedSalaryMax\": 0,\n" +
                            "\t\t\t\"expectedSalaryMin\": 0,\n" +
                            "\t\t\t\"mobile\": \"\",\n" +
                            "\t\t\t\"name\": \"\",\n" +
                            "\t\t\t\"projectExperience\": [{\n" +
                            "\t\t\t\t\"companyName\": \"\",\n" +
                            "\t\t\t\t\"jobTitle\": \"\",\n" +
                            "\t\t\t\t\"projectDescription\": \"\",\n" +
                            "\t\t\t\t\"projectExperienceEndTime\": \"\",\n" +
                            "\t\t\t\t\"projectExperienceStartTime\": \"\",\n" +
                            "\t\t\t\t\"projectName\": \"\"\n" +
                            "\t\t\t}],\n" +
                            "\t\t\t\"resumeEducationExperience\": [{\n" +
                            "\t\t\t\t\"educationExperienceEndTime\": \"\",\n" +
                            "\t\t\t\t\"educationExperienceStartTime\": \"\",\n" +
                            "\t\t\t\t\"educationField\": \"\",\n" +
                            "\t\t\t\t\"education_level\": 0,\n" +
                            "\t\t\t\t\"institutionName\": \"\"\n" +
                            "\t\t\t}],\n" +
                            "\t\t\t\"resumeWorkExperience\": [{\n" +
                            "\t\t\t\t\"companyName\": \"\",\n" +
                            "\t\t\t\t\"jobDescription\": \"\",\n" +
                            "\t\t\t\t\"jobTitle\": \"\",\n" +
                            "\t\t\t\t\"workExperienceEndTime\": \"\",\n" +
                            "\t\t\t\t\"workExperienceStartTime\": \"\"\n" +
                            "\t\t\t}],\n" +
                            "\t\t\t\"selfEvaluation\": \"\",\n" +
                            "\t\t\t\"sex\": 0,\n" +
                            "\t\t\t\"startWorkTime\": \"\"\n" +
                            "\t\t}\n" +
                            "\t}\n" +
                            "}";
                    up = new Gson().fromJson(ht, UpResume.class);
                    // The wrapper's resume id comes from getMeRe. On save this becomes the record
                    // id, and cv_path is set to "resume".
                    up.getData().setResume_id(getMeRe);
                    up.getData().getData().setEduId(7);
                    up.getData().setCv_path("resume");
                    // Opens the personal-info editor at once with request code 1; its result comes
                    // back through onActivityResult. initda still runs so the blank template is
                    // drawn underneath.
                    startActivityForResult(new Intent(context, ResumeEditManActivity.class).putExtra("bean", up), 1);
                    initda();
                }
            }
            // Defaults to "Main" only when the key is absent. In the submit handler only "Main"
            // selects the save branch, and every other value, including the empty string that
            // clear() writes, falls through to the recommend branch.
            type = userSettings.getString("FileUpsActivity", "Main");
            if (StringUtils.equals(type, "TuiJian")) {
                history.setText("立即推荐");
            }
        }
    }

    private String fromHomePage;

    /**
     * Draws every resume view from `up`. It needs up.getData().getData() to be non-null, and it is
     * called again after each replacement of `up`.
     */
    public void initda() {
        uup = up.getData().getData();
        Log.e("resume", GsonUtil.parseBeanToJson(uup));
        String gender;
        // Gender 1 means female, and any other value, including the template's 0, means male; the
        // icon is hidden right after either way.
        if (uup.getGender() == 1) {
            gender = "女";
            sex.setImageResource(R.mipmap.girl);
        } else {
            gender = "男";
            sex.setImageResource(R.mipmap.man);
        }
        sex.setVisibility(View.GONE);
        // The placeholder keeps the name non-empty, so substring(0, 1) cannot fail; for example,
        // "张三" puts "张" in the avatar circle.
        String name = StringUtils.isEmpty(uup.getName()) ? "请填写姓名" : uup.getName();
        newWorkSignName_tv.setText(name.substring(0, 1));
        chiSkills.setText(StringUtils.isEmpty(uup.getChiSkills()) ? "" : uup.getChiSkills());
        // Each optional line is hidden when its text ended up empty, so blank fields leave no gap.
        if (StringUtils.isEmpty(chiSkills.getText().toString())) {
            chiSkills.setVisibility(View.GONE);
        } else {
            chiSkills.setVisibility(View.VISIBLE);
        }
        shouyeqzqiwang.setText(StringUtils.isEmpty(uup.getTitleNameId()) ? "" : uup.getTitleNameId());
        if (StringUtils.isEmpty(shouyeqzqiwang.getText().toString())) {
            shouyeqzqiwang.setVisibility(View.GONE);
        } else {
            shouyeqzqiwang.setVisibility(View.VISIBLE);
        }
        // Shows nothing when the salary is empty, whatever the location. For example, salary
        // "5000" with an empty location id gives "5000 |  西安市", with the extra leading space.
        shouyeqzdwqyx.setText(StringUtils.isEmpty(uup.getExpectedSalary()) ? "" : (uup.getExpectedSalary() + " | " + (StringUtils.isEmpty(uup.getExpectedLocationId()) ? " 西安市" : (uup.getExpectedLocationId() + ""))));
        if (StringUtils.isEmpty(shouyeqzdwqyx.getText().toString())) {
            shouyeqzdwqyx.setVisibility(View.GONE);
        } else {
            shouyeqzdwqyx.setVisibility(View.VISIBLE);
        }
        // A missing phone or email shows "暂无" (none) instead of a blank.
        grjlcsshoujiicon.setText(StringUtils.isEmpty(uup.getTelephone()) ? "暂无" : uup.getTelephone());
        grjlcsyouxiangicon.setText(StringUtils.isEmpty(uup.getEmail()) ? "暂无" : uup.getEmail());
        selfEvaluation.setText(StringUtils.isEmpty(uup.getSelfEvaluation()) ? "" : uup.getSelfEvaluation());
        names.setText(name);
        // For example, gender 0, 3 years' work and age 25 gives "男 | 3年经验 | 25岁 | " followed by
        // the text EducationLevel returns for eduId.
        detils.setText(gender + " | " + uup.getWorklife() + "年经验 | " + uup.getAge() + "岁 | " + EducationLevel.EducationLevel(uup.getEduId()));
        // Adapters are set only for non-empty lists, so a null or empty list keeps whatever
        // adapter the view already had.
        if (uup.getResumeLibraryEdu() != null && uup.getResumeLibraryEdu().size() != 0) {
            jiaoyujingliList.setAdapter(new NewEducationAdapter(context, uup.getResumeLibraryEdu(), this));
        }
        if (uup.getResumeLibraryWork() != null && uup.getResumeLibraryWork().size() != 0) {
            handsonback.setAdapter(new NewHandsOnBackAdapter(context, uup.getResumeLibraryWork(), this));
        }
        if (uup.getResumeLibraryProject() != null && uup.getResumeLibraryProject().size() != 0) {
            xiangmuitemListView.setAdapter(new NewProjectExperienceAdapter(context, uup.getResumeLibraryProject(), this));
        }
    }

    @SuppressLint("SetTextI18n")
    private void showData() {
        // The Locale.CHINA formatter fixes the digits and layout of the timestamp shown as upload
        // time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        time = sdf.format(new Date());
        // Keeps the part before the space, that is, the yyyy-MM-dd portion.
        date = time.split(" ")[0];
        System.out.println(time.toString());
    }

    @Override
    protected void onResume() {
        // Runs on first start and after every editor returns. Each list editor leaves its list as
        // a JSON array in preferences, and it is copied into `up` here.
        super.onResume();
        String education = userSettings.getString("Education", "");
        Log.e("Education", education);
        // Skipped when the key is blank, as clear() leaves it, or when `up` is null, as in
        // past-experience mode.
        if (StringUtils.isNotEmpty(education) && up != null) {
            {
                // The TypeToken keeps the element type, so Gson builds typed beans rather than
                // maps.
                Type type = new TypeToken<List<UpResume.DataBeanX.DataBean.ResumeLibraryEduBean>>() {
                }.getType();
                List<UpResume.DataBeanX.DataBean.ResumeLibraryEduBean> dataBeanList = new Gson().fromJson(education, type);
                // The model is updated before the size check, so an empty "[]" also empties the
                // list that is later submitted, while the view is hidden.
                up.getData().getData().setResumeLibraryEdu(dataBeanList);
                if (dataBeanList.size() != 0) {
                    NewEducationAdapter adapter = new NewEducationAdapter(context, dataBeanList, this);
                    jiaoyujingliList.setVisibility(View.VISIBLE);
                    jiaoyujingliList.setAdapter(adapter);
                } else {
                    jiaoyujingliList.setVisibility(View.GONE);
                }
            }
        }
        // Work-experience hand-off: same steps as education, under the "ResumeWork" key.
        String ResumeWork = userSettings.getString("ResumeWork", "");
        Log.e("ResumeWork", ResumeWork);
        if (StringUtils.isNotEmpty(ResumeWork) && up != null) {
            {
                Type type = new TypeToken<List<UpResume.DataBeanX.DataBean.ResumeLibraryWorkBean>>() {
                }.getType();
                List<UpResume.DataBeanX.DataBean.ResumeLibraryWorkBean> dataBeanList = new Gson().fromJson(ResumeWork, type);
                up.getData().getData().setResumeLibraryWork(dataBeanList);
                if (dataBeanList.size() != 0) {
                    handsonback.setVisibility(View.VISIBLE);
                    handsonback.setAdapter(new NewHandsOnBackAdapter(context, dataBeanList, this));
                } else {
                    handsonback.setVisibility(View.GONE);
                }
            }
        }
        // Project-experience hand-off: same steps, under the "ProjectExperience" key.
        String ProjectExperience = userSettings.getString("ProjectExperience", "");
        Log.e("ProjectExperience", ProjectExperience);
        if (StringUtils.isNotEmpty(ProjectExperience) && up != null) {
            {
                Type type = new TypeToken<List<UpResume.DataBeanX.DataBean.ResumeLibraryProjectBean>>() {
                }.getType();
                List<UpResume.DataBeanX.DataBean.ResumeLibraryProjectBean> dataBeanList = new Gson().fromJson(ProjectExperience, type);
                up.getData().getData().setResumeLibraryProject(dataBeanList);
                if (dataBeanList.size() != 0) {
                    xiangmuitemListView.setVisibility(View.VISIBLE);
                    xiangmuitemListView.setAdapter(new NewProjectExperienceAdapter(context, dataBeanList, this));
                } else {
                    xiangmuitemListView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 修改跳转
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every editor opened by this screen uses request code 1 and leaves the whole updated
        // UpResume as JSON under "dataBean". resultCode is not checked, so any return with a
        // non-empty key replaces `up`.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            {
                String dataBean = userSettings.getString("dataBean", "");
                Log.e("dataBean", dataBean);
                if (StringUtils.isNotEmpty(dataBean)) {
                    // `up` is replaced as a whole, so the next initda redraws every section from
                    // the editor's copy.
                    up = new Gson().fromJson(dataBean, UpResume.class);
                    initda();
                }
            }
        }
    }

    /**
     * xUtils routes clicks on these ids here. Most edit buttons pass the current `up` as "bean"
     * with request code 1 so onActivityResult picks up the result.
     */
    @Event({R.id.tousu, R.id.button1, R.id.button2, R.id.button9, R.id.edit_man, R.id.layout, R.id.back})
    private void onClick(View v) {//有多个控件时，就在花括号里面加
        switch (v.getId()) {
            case R.id.back:
                // The hand-off keys are blanked before leaving so the next resume screen does not
                // read this one's data.
                clear();
                finish();
                break;
            case R.id.edit_man://编辑个人信息
                startActivityForResult(new Intent(context, ResumeEditManActivity.class).putExtra("bean", up), 1);
                break;
            case R.id.button1://求职意向
                startActivityForResult(new Intent(context, ResumeEditIntentionActivity.class).putExtra("bean", up), 1);
                break;
            case R.id.button2://自我简介
                // One shared text editor serves both the self-evaluation and the skills sections;
                // the "type" extra picks the field it edits.
                startActivityForResult(new Intent(context, NewResumeAllEditActivity.class).putExtra("type", "selfEvaluation").putExtra("bean", up), 1);
                break;
            case R.id.button9://职业技能
                startActivityForResult(new Intent(context, NewResumeAllEditActivity.class).putExtra("type", "chiSkills").putExtra("bean", up), 1);
                break;
            case R.id.layout://查看附件
                 // The preview page gets the wrapper's cv_path appended as the path query
                 // parameter.
                 startActivity(new Intent(context, H5Nowebview.class).putExtra("title", "附件预览").putExtra("url", "http://www.app-backend.example/file/file.html?path=" + up.getData().getCv_path()));
                break;
            // Submit: the checks run in order and stop at the first failure. Each failure shows a
            // dialog whose button opens the editor that owns the field: the personal-info editor
            // for name, age, education and phone, and the intention editor for position, salary
            // and city.
            case R.id.tousu://立即推荐
                if (StringUtils.isEmpty(up.getData().getData().getName())) {
                    new AlertDialog(context).builder().setTitle("提示").setMsg("请填写正确的求职者姓名").setPositiveButton("去填写", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivityForResult(new Intent(context, ResumeEditManActivity.class).putExtra("bean", up), 1);
                        }
                    }).show();
                } else if (StringUtils.equals(names.getText().toString(), "暂无")) {
                    new AlertDialog(context).builder().setTitle("提示").setMsg("请填写正确的求职者姓名").setPositiveButton("去填写", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivityForResult(new Intent(context, ResumeEditManActivity.class).putExtra("bean", up), 1);
                        }
                    }).show();
                } else if (up.getData().getData().getAge() == 0 || up.getData().getData().getAge() < 16 || up.getData().getData().getAge() > 55) {
                    new AlertDialog(context).builder().setTitle("提示").setMsg("请填写正确的求职者年龄").setPositiveButton("去修改", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivityForResult(new Intent(context, ResumeEditManActivity.class).putExtra("bean", up), 1);
                        }
                    }).show();
                } else if (StringUtils.equals(EducationLevel.EducationLevel(up.getData().getData().getEduId()), "暂无")) {
                    new AlertDialog(context).builder().setTitle("提示").setMsg("请填写正确的求职者学历").setPositiveButton("去填写", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivityForResult(new Intent(context, ResumeEditManActivity.class).putExtra("bean", up), 1);
                        }
                    }).show();
                } else if (StringUtils.isEmpty(up.getData().getData().getTelephone()) | !YanZheng.isMobileNO(up.getData().getData().getTelephone())) {
                    new AlertDialog(context).builder().setTitle("提示").setMsg("请填写正确的手机号码").setPositiveButton("去填写", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivityForResult(new Intent(context, ResumeEditManActivity.class).putExtra("bean", up), 1);
                        }
                    }).show();
                } else if (StringUtils.isEmpty(up.getData().getData().getTitleNameId())) {
                    new AlertDialog(context).builder().setTitle("提示").setMsg("期望职位未选择").setPositiveButton("去添加", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivityForResult(new Intent(context, ResumeEditIntentionActivity.class).putExtra("bean", up), 1);
                        }
                    }).show();
                } else if (StringUtils.isEmpty("" + up.getData().getData().getExpectedSalary())) {
                    new AlertDialog(context).builder().setTitle("提示").setMsg("期望薪资未选择").setPositiveButton("去添加", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivityForResult(new Intent(context, ResumeEditIntentionActivity.class).putExtra("bean", up), 1);
                        }
                    }).show();
                } else {
                    // When the shown location name is "西安市", a fixed location code is written into
                    // expectedLocation before the check below, which looks only at that code
                    // field.
                    if (StringUtils.equals(up.getData().getData().getExpectedLocationId(), "西安市")) {
                        up.getData().getData().setExpectedLocation("610100");
                    }
                    if (StringUtils.isEmpty(up.getData().getData().getExpectedLocation())) {
                        new AlertDialog(context).builder().setTitle("提示").setMsg("期望工作城市未选择").setPositiveButton("去添加", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivityForResult(new Intent(context, ResumeEditIntentionActivity.class).putExtra("bean", up), 1);
                            }
                        }).show();
                    } else if (StringUtils.isNotEmpty(RRESUME_ID)) {
                        //修改
                        new AlertDialog(context).builder().setTitle("是否确定修改").setMsg("修改后简历将实时更新\n您可以在简历库中查看已上传修改的简历").setPositiveButton("确认修改", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Update path: the loading dialog is opened first, and both onUi
                                // and onFailed close it.
                                showDialog("");
                                // The id from the launching intent becomes the record id, and
                                // humanId comes from the stored preference.
                                up.getData().getData().setId(RRESUME_ID);
                                up.getData().getData().setHumanId(PreferenceUtils.getString(context, "humanid", ""));
                                up.getData().getData().setExpectedSalary(up.getData().getData().getExpectedSalary());
                                // Only the inner resume record is serialized and sent, not the
                                // wrapper.
                                String json = new Gson().toJson(up.getData().getData());
                                OkHttp3Utils.getInstance();
                                OkHttp3Utils.doPostJson("修改简历", "https://test-new.app-backend.example/resumeLibrary/update/Resume-v2", json, new StringCallBack() {
                                    @Override
                                    public void onUi(String o) {
                                        dismissDialog();
                                        AllNewMoudel allNewMoudel = new Gson().fromJson(o, AllNewMoudel.class);
                                        // On state 0, "ref" is set to "REF" for the resume
                                        // library, the hand-off keys are cleared and the screen
                                        // closes.
                                        if (allNewMoudel.getState() == 0) {
                                            PreferenceUtils.putString(context, "ref", "REF");//上传成功条状更新简历库
                                            clear();
                                            finish();
                                        } else if (StringUtils.equals("" + allNewMoudel.getState(), "30001")) {
                                            ToastOnUi.bottomToast("身份认证过期,请登录");
                                            startActivity(new Intent(context, LoginBoleQActivity.class));
                                            finish();
                                        } else {
                                            new AlertDialog(context).builder().setTitle("提示").setMsg(allNewMoudel.getMsg()).setPositiveButton("去修改", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                }
                                            }).show();
                                        }
                                    }

                                    @Override
                                    public void onFailed(Call call, IOException e) {
                                        dismissDialog();
                                    }
                                });
                            }
                        }).setNegativeButton("取消保存", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
                    } else if (StringUtils.equals(type, "Main")) {//上传简历
                        // Save path, used only when type is "Main": the wrapper's resume id
                        // becomes the record id, and the reply is handled the same way as an
                        // update.
                        new AlertDialog(context).builder().setTitle("是否确定保存").setMsg("您可以在简历库中查看已上传保存的简历").setPositiveButton("确认保存", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showDialog("");
                                up.getData().getData().setId(up.getData().getResume_id());
                                up.getData().getData().setHumanId(PreferenceUtils.getString(context, "humanid", ""));
                                up.getData().getData().setExpectedSalary(up.getData().getData().getExpectedSalary());
                                String json = new Gson().toJson(up.getData().getData());
                                OkHttp3Utils.getInstance();
                                OkHttp3Utils.doPostJson("上传简历", "https://test-new.app-backend.example/resumeLibrary/addAnaliysisResume", json, new StringCallBack() {
                                    @Override
                                    public void onUi(String o) {
                                        dismissDialog();
                                        AllNewMoudel allNewMoudel = new Gson().fromJson(o, AllNewMoudel.class);
                                        if (allNewMoudel.getState() == 0) {
                                            PreferenceUtils.putString(context, "ref", "REF");//上传成功条状更新简历库
                                            clear();
                                            finish();
                                        } else if (StringUtils.equals("" + allNewMoudel.getState(), "30001")) {
                                            ToastOnUi.bottomToast("身份认证过期,请登录");
                                            startActivity(new Intent(context, LoginBoleQActivity.class));
                                            finish();
                                        } else {
                                            new AlertDialog(context).builder().setTitle("提示").setMsg(allNewMoudel.getMsg()).setPositiveButton("去修改", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                }
                                            }).show();
                                        }
                                    }

                                    @Override
                                    public void onFailed(Call call, IOException e) {
                                        dismissDialog();
                                    }
                                });
                            }
                        }).setNegativeButton("取消保存", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
                    } else {//立即推荐
                        new AlertDialog(context).builder().setTitle("是否确定推荐").setMsg("推荐成功后简历将自动保存\n您可以在简历库中查看已推荐的简历").setPositiveButton("确认推荐", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Recommend path: besides id and humanId, it sends boleId from
                                // preferences and jobWanfedId from the settings preferences. No
                                // loading dialog is opened here, so onFailed has nothing to close.
                                up.getData().getData().setId(up.getData().getResume_id());
                                up.getData().getData().setHumanId(PreferenceUtils.getString(context, "humanid", ""));
                                up.getData().getData().setBoleId(PreferenceUtils.getString(context, "boleId", ""));
                                up.getData().getData().setJobWanfedId(userSettings.getString("jobWanfedId", ""));
                                up.getData().getData().setExpectedSalary(up.getData().getData().getExpectedSalary());
                                String json = new Gson().toJson(up.getData().getData());
                                OkHttp3Utils.getInstance();
                                OkHttp3Utils.doPostJson("确认推荐", "https://test-new.app-backend.example/resumeLibrary/addAnaliysisResumeAndFastRecommend", json, new StringCallBack() {
                                    @Override
                                    public void onUi(String o) {
                                        TuijianMoudel tuijianMoudel = new Gson().fromJson(o, TuijianMoudel.class);
                                        if (tuijianMoudel.getState() == 0) {
                                            // On success the hand-off keys are cleared before the
                                            // result dialog appears.
                                            clear();
                                            View view = LayoutInflater.from(context).inflate(R.layout.helpme_success_window_tohelpnew, null);
                                            // This local dialog shadows the field of the same
                                            // name. Because it cannot be cancelled, the user must
                                            // pick one of its four buttons.
                                            final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
                                            bottomDialog.setContentView(view);
                                            view.findViewById(R.id.to).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Shows a "please continue recommending" toast and
                                                    // closes the screen.
                                                    ToastOnUi.bottomToast("请继续推荐");
                                                    finish();
                                                    bottomDialog.dismiss();
                                                }
                                            });
                                            view.findViewById(R.id.tonext).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Opens MyRecommendationActivity with FLAG 0, then
                                                    // closes this screen.
                                                    bottomDialog.dismiss();
                                                    Bundle bundle = new Bundle();
                                                    bundle.putInt("FLAG", 0);
                                                    goToActivity(MyRecommendationActivity.class, bundle);
                                                    finish();
                                                }
                                            });
                                            view.findViewById(R.id.toJob).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Only closes the dialog and leaves this screen
                                                    // open.
                                                    bottomDialog.dismiss();
                                                }
                                            });
                                            view.findViewById(R.id.chenggong_quexiao).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Closes both the dialog and this screen.
                                                    bottomDialog.dismiss();
                                                    finish();
                                                }
                                            });
                                            bottomDialog.setCancelable(false);
                                            bottomDialog.getWindow().setGravity(Gravity.CENTER);
                                            bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                                            bottomDialog.show();
                                        } else if (StringUtils.equals("" + tuijianMoudel.getState(), "30001")) {
                                            ToastOnUi.bottomToast("身份认证过期,请登录");
                                            startActivity(new Intent(context, LoginBoleQActivity.class));
                                            finish();
                                        } else {
                                            new AlertDialog(context).builder().setTitle("提示").setMsg(tuijianMoudel.getMsg()).setPositiveButton("去修改", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                }
                                            }).show();
                                        }
                                    }

                                    @Override
                                    public void onFailed(Call call, IOException e) {
                                    }
                                });
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity; the hand-off keys are still blanked
        // afterwards.
        super.onBackPressed();
        clear();
        finish();
    }

    /**
     * Blanks the hand-off keys rather than removing them, so later reads get "" and not their
     * defaults. The onResume and onActivityResult checks treat "" as no data. commit() writes
     * synchronously, so the next screen reads the cleared values.
     */
    public void clear() {
        editor.putString("Education", "");
        editor.putString("dataBean", "");
        editor.putString("ResumeWork", "");
        editor.putString("ProjectExperience", "");
        editor.putString("FileUpsActivity", "");
        PreferenceUtils.putString(context, "MY_WORK_NAME", "");
        editor.commit();
    }

    /**
     * Expand初始化
     */
    public void initExpandView() {
        // Sections 1, 2 and 9 start expanded with a 400 ms animation.
        mExpandLayout1 = findViewById(R.id.expandLayout1);
        mExpandLayout1.initExpand(true);
        mExpandLayout1.setAnimationDuration(400);

        mExpandLayout2 = findViewById(R.id.expandLayout2);
        mExpandLayout2.initExpand(true);
        mExpandLayout2.setAnimationDuration(400);

        mExpandLayout9 = findViewById(R.id.expandLayout9);
        mExpandLayout9.initExpand(true);
        mExpandLayout9.setAnimationDuration(400);

        // Sections 3, 4 and 5 start expanded with the default animation length, and their header
        // buttons open the education, work and project list editors.
        mExpandLayout3 = findViewById(R.id.expandLayout3);
        mExpandLayout3.initExpand(true);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is read from `up` when clicked, so the editor always receives the
                // latest list, including one that onResume replaced.
                startActivity(new Intent(context, NewEducationExperience.class).putExtra("po", 9999).putExtra("bean", (Serializable) up.getData().getData().getResumeLibraryEdu()));
            }
        });

        mExpandLayout4 = findViewById(R.id.expandLayout4);
        mExpandLayout4.initExpand(true);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, NewHandsOnBackgroundActivity.class).putExtra("po", 9999).putExtra("bean", (Serializable) up.getData().getData().getResumeLibraryWork()));
            }
        });

        mExpandLayout5 = findViewById(R.id.expandLayout5);
        mExpandLayout5.initExpand(true);
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, NewProjectExperienceActivity.class).putExtra("po", 9999).putExtra("bean", (Serializable) up.getData().getData().getResumeLibraryProject()));
            }
        });
    }
}
