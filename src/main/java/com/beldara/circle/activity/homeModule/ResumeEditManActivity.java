/*
 * Shows the personal-information part of a résumé for editing and writes the result back as JSON.
 * The résumé arrives as a serialized UpResume in the "bean" intent extra. initViewAndData copies
 * its inner bean into the row views, connects each row to an editor, and starts an async request
 * that fills the education list. Name, email and phone are edited in EditPersonalActivity and come
 * back through onActivityResult. Gender uses a bottom dialog, while age, work years and education
 * use wheel dialogs that are handed the target TextView. Saving validates the texts, copies them
 * into the bean and writes the whole résumé through the inherited editor.
 */
package com.beldara.circle.activity.homeModule;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.activity.myModule.EditPersonalActivity;
import com.beldara.circle.bean.responseBean.SalaryListRes;
import com.beldara.circle.bean.responseBean.UpResume;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.EducationLevel;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.ItemView;
import com.beldara.circle.view.WheelListDialog;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class ResumeEditManActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.title_lin)
    RelativeLayout titleLin;
    @BindView(R.id.name)
    ItemView name;
    @BindView(R.id.sex)
    ItemView sex;
    @BindView(R.id.telephone)
    ItemView telephone;
    @BindView(R.id.email)
    ItemView email;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.jobTitle)
    TextView jobTitle;
    @BindView(R.id.jobTitle_lin)
    LinearLayout jobTitleLin;
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.age_lin)
    LinearLayout ageLin;
    /**
     * Education names from the server response, kept in response order; filled by initDataXueLi
     * and shown by the education picker.
     */
    private ArrayList<String> jbxxbjbenkelist = new ArrayList<>();
    /**
     * Age choices "16" to "55", rebuilt each time the age picker opens.
     */
    private ArrayList<String> ageList = new ArrayList<>();
    /**
     * Work-year choices "0年" to "59年"; releaseDynamics strips the trailing 年 again when saving.
     */
    private ArrayList<String> workList = new ArrayList<>();
    @BindView(R.id.worklife)
    TextView worklife;
    @BindView(R.id.worklife_lin)
    LinearLayout worklifeLin;
    /**
     * Whole résumé taken from the intent; this outer object, not dataBean alone, is what gets
     * serialized on save.
     */
    private UpResume dataBeans;
    /**
     * Inner personal-data bean, read through dataBeans.getData().getData(); the view texts are
     * copied into it on save.
     */
    private UpResume.DataBeanX.DataBean dataBean;
    /**
     * Holds the last education-list response whose state was 0.
     */
    private SalaryListRes salaryListRess;

    @Override
    public int getLayoutId() {
        return R.layout.activity_resumen_editman;
    }

    @Override
    protected void initViewAndData() {
        // The cast expects an UpResume under "bean"; if the extra is absent, the next line fails
        // on null.
        dataBeans= (UpResume) getIntent().getSerializableExtra("bean");
        dataBean = dataBeans.getData().getData();
        tvSave.setTextColor(getResources().getColor(R.color.mainColor));
        tvSave.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("个人信息");
        name.setMidText(dataBean.getName());
        // A work life of 0 shows as empty; otherwise it shows the count with a 年 suffix, so 3
        // becomes "3年".
        worklife.setText(dataBean.getWorklife() == 0 ? "" : dataBean.getWorklife() + "年");
        // When the telephone is non-empty, this replaces the text set above and always shows the
        // count, so 0 becomes "0年".
        if (StringUtils.isNotEmpty(dataBean.getTelephone()))
            worklife.setText(dataBean.getWorklife() + "年");
        telephone.setMidText(dataBean.getTelephone());
        email.setMidText(dataBean.getEmail());
        // The stored education id becomes its display name here, and EducationLevel.xueLiId turns
        // it back into an id on save.
        jobTitle.setText(EducationLevel.EducationLevel(dataBean.getEduId()));
        // Age 0 shows as empty, so the save check treats it as not yet chosen.
        age.setText(dataBean.getAge() != 0 ? dataBean.getAge() + "" : "");
        // Gender 0 is shown as 男 (male); any other value is shown as 女 (female).
        sex.setMidText(dataBean.getGender() == 0 ? "男" : "女");
        // Starts loading the education list now, so it can be filled before the picker is opened.
        initDataXueLi();
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request codes 1, 2 and 3 tie each editor launch to the row that onActivityResult
                // updates; the type extra (1, 2 or 16) is passed on to EditPersonalActivity
                // unchanged.
                startActivityForResult(new Intent(context, EditPersonalActivity.class).putExtra("data", name.getMidText()).putExtra("type", 1), 1);
            }
        });
        email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(context, EditPersonalActivity.class).putExtra("data", email.getMidText()).putExtra("type", 2), 2);
            }
        });
        telephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(context, EditPersonalActivity.class).putExtra("data", telephone.getMidText()).putExtra("type", 16), 3);
            }
        });
        sex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSexDialog();
            }
        });
        age.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initAge();
            }
        });
        worklifeLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDataWork();
            }
        });
        jobTitleLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker with whatever the list holds at this moment, which stays empty
                // until the request started in initDataXueLi succeeds.
                showChoiceDialog(jobTitle, jbxxbjbenkelist, 2);
            }
        });
    }

    /**
     * Validates the rows, copies their texts into dataBean and saves. Checks run in a fixed order:
     * name, age, education, work life, phone. The first one that fails shows a toast and returns
     * without saving, and texts containing the placeholders 请输入 or 请选择 count as empty.
     */
    private void releaseDynamics() {
        String nameText = name.getMidText();
        if (nameText.contains("请输入") || com.blankj.utilcode.util.StringUtils.isEmpty(nameText)) {
            ToastOnUi.bottomToast("请输入姓名");
            return;
        }
        if (age.getText().toString().contains("请选择") || age.getText().toString().isEmpty()) {
            ToastOnUi.bottomToast("请选择年龄");
            return;
        }
        if (jobTitle.getText().toString().contains("请选择") || jobTitle.getText().toString().isEmpty()) {
            ToastOnUi.bottomToast("请选择最高学历");
            return;
        }
        if(worklife.getText().toString().contains("请选择") || worklife.getText().toString().isEmpty()){
            ToastOnUi.bottomToast("请选择工作年限");
            return;
        }
        // For the phone, any text containing the single character 请 is treated as the placeholder.
        if(telephone.getMidText().contains("请") || telephone.getMidText().isEmpty()){
            ToastOnUi.bottomToast("请输入手机号码");
            return;
        }
        // Only the exact text 男 maps to 0; any other text, including 女, gives 1.
        int gender = !sex.getMidText().equals("男") ? 1 : 0;
        dataBean.setName(name.getMidText());
        dataBean.setTelephone(telephone.getMidText());
        // Email is optional, and its placeholder text is stored as an empty string.
        dataBean.setEmail(email.getMidText().contains("请输入") ? "" : email.getMidText());
        // The age text must be a plain integer such as "30" here, otherwise parseInt throws.
        dataBean.setAge(Integer.parseInt(age.getText().toString()));
        // Drops the last character, the 年 suffix: "5年" has length 2, so substring(0, 1) gives "5",
        // which is stored as 5.
        dataBean.setWorklife(Integer.parseInt(worklife.getText().toString().substring(0,worklife.getText().length()-1)));
        // The 0 branch is not reached, because an empty education text has already returned above;
        // xueLiId must return a numeric string.
        dataBean.setEduId(!jobTitle.getText().toString().isEmpty() ? Integer.parseInt(EducationLevel.xueLiId(jobTitle.getText().toString())) : 0);
        dataBean.setGender(gender);
        // Serializes the outer dataBeans, the object dataBean was read from, under the key
        // "dataBean"; commit runs before finish closes the screen.
        editor.putString("dataBean",new Gson().toJson(dataBeans));
        editor.commit();
        finish();
    }



    /**
     * Handles the clicks bound by annotation. Back closes the screen only when isFastClick()
     * returns true, and save runs releaseDynamics. Clicks on name and sex reach the default branch
     * and do nothing in this method.
     */
    @OnClick({R.id.iv_back, R.id.tv_save, R.id.name, R.id.sex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (isFastClick()) {
                    removeCurrentActivity();
                }
                break;
            case R.id.tv_save:
                releaseDynamics();
                break;
            default:
                break;

        }

    }

    /**
     * Bottom sheet for gender that reuses a two-option layout, relabelling its two option views 男
     * and 女. Picking one writes it to the sex row and dismisses the sheet; cancel, back or a touch
     * outside dismisses it without a change.
     */
    private void showSexDialog() {
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_gallery_camera,
                null);
        dialog.setContentView(contentView);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvCamera = contentView.findViewById(R.id.tv_camera);
        TextView tvGallery = contentView.findViewById(R.id.tv_gallery);
        tvCamera.setText("男");
        tvGallery.setText("女");
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex.setMidText("男");
                dialog.dismiss();
            }
        });
        tvGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex.setMidText("女");
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Stretches the content to the full screen width in pixels before the window is pinned to
        // the bottom.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * Only RESULT_OK replies update a row; request codes 1, 2 and 3 read the "name", "email" and
     * "telephone" extras respectively. A cancelled edit leaves its row unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    name.setMidText(data.getStringExtra("name"));
                    break;
                case 2:
                    email.setMidText(data.getStringExtra("email"));
                    break;
                case 3:
                    telephone.setMidText(data.getStringExtra("telephone"));
                    break;
                default:
            }
        }
    }

    /**
     * Posts {"basicId":"2"} to the list endpoint. On state 0, each item's basic name is appended
     * to jbxxbjbenkelist and the response is kept. Any other state goes to the inherited Error
     * handler with the server's code and message.
     */
    private void initDataXueLi() {
        // Cleared first because the response only appends, so a repeated call would otherwise
        // duplicate entries.
        jbxxbjbenkelist.clear();
        JSONObject positionObject = new JSONObject();
        try {
            positionObject.put("basicId", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("请求学历列表", "https://test-new.jobs.example/basic/list-basic", positionObject.toString(), new GsonObjectCallback<SalaryListRes>() {
            @Override
            public void onUi(SalaryListRes res) {
                if (res.getState() == 0) {
                    for (int i = 0; i < res.getData().size(); i++) {
                        jbxxbjbenkelist.add(res.getData().get(i).getBasicName());
                    }
                    salaryListRess = res;
                } else {
                    Error(res.getState(), res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }

    /**
     * Wheel dialog titled 选择学历 that is handed the target TextView; this listener only dismisses on
     * either button and never touches tv itself.
     */
    private void showChoiceDialog(final TextView tv, ArrayList<String> list, final int type) {
        final WheelListDialog dialog = new WheelListDialog(context, list, type, tv, "选择学历");
        dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btCancel:
                        dialog.dismiss();
                        break;
                    case R.id.btOk:
                        dialog.dismiss();
                        break;
                }
            }
        });
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    //初始化年龄
    private void initAge() {
        // Builds ages 16 to 55 inclusive (the loop stops before 56), 40 entries, then opens the
        // age wheel on the age TextView.
        ageList.clear();
        for (int i = 16; i < 56; i++) {
            ageList.add(i + "");
        }
        showChoiceDialogAge(age, ageList, 2);
    }

    /**
     * Same dialog setup as showChoiceDialog, titled 选择年龄 and fed the age list.
     */
    private void showChoiceDialogAge(final TextView tv, ArrayList<String> list, final int type) {
        final WheelListDialog dialog = new WheelListDialog(context, list, type, tv, "选择年龄");
        dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btCancel:
                        dialog.dismiss();
                        break;
                    case R.id.btOk:
                        dialog.dismiss();
                        break;
                }
            }
        });
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }


    //工作年限
    private void initDataWork(){
        // Builds 60 entries, 0年 through 59年; the suffix matches what releaseDynamics strips when
        // parsing.
        workList.clear();
        for (int i = 0; i < 60; i++) {
            workList.add(i + "年");
        }
        showChoiceDialogworklife(worklife, workList, 2);
    }

    /**
     * Same wheel setup again, titled 选择工作年限 and targeting the worklife TextView.
     */
    private void showChoiceDialogworklife(final TextView tv, ArrayList<String> list, final int type) {
        final WheelListDialog dialog = new WheelListDialog(context, list, type, tv, "选择工作年限");
        dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btCancel:
                        dialog.dismiss();
                        break;
                    case R.id.btOk:
                        dialog.dismiss();
                        break;
                }
            }
        });
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }
}
