/*
 * Edits one profile text field, chosen by the integer "type" extra, and hands the edited value
 * back to the caller as an activity result. initViewAndData reads the starting text from the
 * "data" extra. The type then picks the title, the character limit Max and any input restriction,
 * and only after that is the length filter built from Max. A text watcher strips spaces, updates
 * the counter and, for types 4 and 12, posts fuzzy name searches whose replies fill mRecyclerView
 * with tappable suggestions. onViewClicked checks the text per type on save; type 11 posts the
 * text to the server instead of returning it, and type 1 may ask for confirmation first.
 */
package com.beldara.circle.activity.myModule;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.adapter.EditAdapter;
import com.beldara.circle.adapter.SchoolAdapter;
import com.beldara.circle.bean.responseBean.EducationRes;
import com.beldara.circle.bean.responseBean.LikeNameRes;
import com.beldara.circle.bean.responseBean.SchoolNameRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.FormatValidationUtils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.AlertDialog;
import com.beldara.circle.view.ContainsEmojiEditText;

import java.io.IOException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class EditPersonalActivity extends BaseActivity {

    /**
     * Each id below must exist in activity_edit_personaldetails, because the binding class looks
     * them up as required views when the activity binds.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.id_save)
    ImageView idSave;
    @BindView(R.id.edit_content)
    ContainsEmojiEditText editContent;
    @BindView(R.id.start_text)
    TextView startText;
    @BindView(R.id.end_text)
    TextView endText;
    @BindView(R.id.length)
    LinearLayout length;
    @BindView(R.id.rl_name)
    RelativeLayout relativeLayoutName;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Selects both the setup branch in initViewAndData and the check branch on save. Values 1 to
     * 16 are handled; any other value keeps Max at 15, sets no title, and makes save do nothing.
     */
    private int type = 1;//编辑项类型
    /**
     * Must hold its final value before the LengthFilter is built at the end of initViewAndData.
     * Changing it later would update neither the filter nor the "/Max" label.
     */
    private int Max = 15;//最大字符
    /**
     * Starting text from the caller. A value containing the hint prefix is treated as an empty
     * field and shown as the hint instead of as text.
     */
    String data;
    /**
     * True only for type 1 when the starting value was the hint, so a first name is returned
     * without the change confirmation.
     */
    private boolean isResume;
    /**
     * Original value, set only when data was real text. It is compared with the edited name on
     * save to decide whether the confirmation dialog is needed.
     */
    private String mName;
    /**
     * Sent as humanId with every suggestion search; it is an empty string when the preference is
     * absent.
     */
    private String humanid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_personaldetails;
    }

    @Override
    protected void initViewAndData() {
        humanid = PreferenceUtils.getString(context, "humanid", "");
        type = getIntent().getIntExtra("type", 1);
        data = getIntent().getStringExtra("data");
        // data must be non-null here: contains is called on it directly, so the activity needs the
        // "data" extra when it is launched.
        if (data.contains("请输入")) {
            editContent.setHint(data);
        } else {
            editContent.setText(data);
            editContent.setSelection(data.length());
            // The watcher is attached further down, so the setText above does not update the
            // counter, and it is set by hand here. Filters are also installed later, so a
            // prefilled value longer than Max is kept whole; the limit applies only to later
            // edits.
            startText.setText(editContent.getText().length() + "");
            mName = data;
        }
        switch (type) {
            case 1:
                tvTitle.setText("姓名");
                Max = 6;
                // The name banner relativeLayoutName is hidden for a first entry and shown when an
                // existing name is being changed; iv_close can hide it as well.
                if (data.contains("请输入")) {
                    relativeLayoutName.setVisibility(View.GONE);
                    isResume = true;
                } else {
                    relativeLayoutName.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                tvTitle.setText("邮箱");
                Max = 32;
                // The counter row is hidden for email, but the 32 character filter still applies.
                length.setVisibility(View.GONE);
                editContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case 3:
                tvTitle.setText("微信号");
                Max = 20;
                // Only characters in this set can be typed into the field.
                editContent.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ`¬!\"£$%^*()~=#{}[];':,./?/*-_+&#060;&#062;&#064;&#038;"));
                break;
            case 4:
                tvTitle.setText("公司名称");
                Max = 50;
                break;
            case 5:
                tvTitle.setText("工作职位");
                Max = 15;
                break;
            case 6:
                tvTitle.setText("所属部门");
                Max = 10;
                break;
            case 7:
                tvTitle.setText("工作内容");
                Max = 1500;
                // Long text types (7, 10, 11) get a ten line box.
                editContent.setLines(10);
                break;
            case 8:
                tvTitle.setText("项目名称");
                Max = 50;
                break;
            case 9:
                tvTitle.setText("担任职位");
                Max = 10;
                break;
            case 10:
                tvTitle.setText("项目描述");
                Max = 1500;
                editContent.setLines(10);
                break;
            case 11:
                tvTitle.setText("个人简介");
                Max = 150;
                editContent.setLines(10);
                break;
            case 12:
                tvTitle.setText("学校名称");
                Max = 20;
                break;
            case 13:
                tvTitle.setText("专业名称");
                Max = 15;
                break;
            case 14:
                tvTitle.setText("资格证书");
                Max = 50;
                break;
            case 15:
                tvTitle.setText("展示身份");
                Max = 50;
                break;
            case 16:
                tvTitle.setText("手机号码");
                // Digits only, and the limit of 11 caps the length of the number.
                editContent.setInputType(InputType.TYPE_CLASS_NUMBER);
                Max = 11;
                break;
        }
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any space that is typed or pasted is removed at once. The cursor is the length
                // of the text up to the end of the change, with spaces dropped. For example,
                // typing a space after "ab" gives start 2 and count 1, so "ab " becomes 2 and the
                // cursor stays after "b". setText re-enters this watcher, but the new text holds
                // no space, so the branch does not repeat.
                if (s.toString().contains(" ")) {
                    // split drops the spaces and any trailing empty pieces; joining the rest gives
                    // the text without spaces.
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    int cursor = s.subSequence(0, start + count).toString().replace(" ", "").length();
                    editContent.setText(str1);
                    // Math.min keeps the cursor inside the text if the length filter shortened
                    // what was set.
                    editContent.setSelection(Math.min(cursor, editContent.getText().length()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every change, including the setText calls in onTextChanged and
                // in the suggestion clicks, so the counter always follows the field.
                startText.setText(s.length() + "");
                // Company and school names start a search on every change, including each
                // keystroke. Only a reply for the text still in the field replaces the
                // suggestion adapter.
                if (type == 4) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    companyName(editContent.getText().toString());
                } else if (type == 12) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    schoolName(editContent.getText().toString());
                }

            }
        });
        // Built after the switch so that it uses the per-type Max. setFilters replaces any filters
        // set on the view before.
        InputFilter filter = new InputFilter.LengthFilter(Max) {
        };
        editContent.setFilters(new InputFilter[]{filter});
        // The limit label pairs with startText, for example "12" and "/50" for a company name.
        endText.setText("/" + Max);
        showInputMethod(editContent);
    }

    /**
     * Posts the text as "shoolName" together with humanId. When the reply still matches the field,
     * its rows replace the suggestion adapter. Tapping a row writes the name into the field, which
     * fires afterTextChanged and starts a new search, and then hides the list. The list stays
     * hidden until the next edit, even though that search's reply still swaps the adapter.
     */
    private void schoolName(String str) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("shoolName", str);
            jsonObject.put("humanId", humanid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("模糊搜索匹配高校名称", "https://test.api-host.example/basic/skill/university-like-name", jsonObject.toString(), new GsonObjectCallback<SchoolNameRes>() {

            @Override
            public void onUi(SchoolNameRes res) {
                if (!str.equals(editContent.getText().toString())) {
                    return;
                }
                if (res.getState() == 0) {
                    // rows is captured by the click listener, so a position indexes into the list
                    // of this reply.
                    List<SchoolNameRes.DataBean.RowsBean> rows = res.getData().getRows();
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    mRecyclerView.setLayoutManager(linearLayoutManager);
                    SchoolAdapter pageAdapter = new SchoolAdapter(context, rows, new SchoolAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(int position) {
                            String shoolName = rows.get(position).getShoolName();
                            editContent.setText(shoolName);
                            startText.setText(shoolName.length() + "");
                            editContent.setSelection(shoolName.length());
                            mRecyclerView.setVisibility(View.GONE);
                        }
                    });
                    mRecyclerView.setAdapter(pageAdapter);
                } else {
                    // On a non-zero state the server message goes to Error, and the previous
                    // suggestions stay in place.
                    Error(res.getState(), res.getMsg());
                }
            }

            // A network failure is ignored; the list keeps its last adapter.
            @Override
            public void onFailed(Call call, IOException e) {

            }

        });
    }

    /**
     * Same flow as schoolName, but it sends "enterName", reads LikeNameRes rows and fills an
     * EditAdapter.
     */
    private void companyName(String str) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("enterName", str);
            jsonObject.put("humanId", humanid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("模糊搜索匹配企业名称", "https://test.api-host.example/basic/skill/register-like-name", jsonObject.toString(), new GsonObjectCallback<LikeNameRes>() {

            @Override
            public void onUi(LikeNameRes res) {
                if (!str.equals(editContent.getText().toString())) {
                    return;
                }
                if (res.getState() == 0) {
                    List<LikeNameRes.DataBean.RowsBean> rows = res.getData().getRows();
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    mRecyclerView.setLayoutManager(linearLayoutManager);
                    EditAdapter pageAdapter = new EditAdapter(context, rows, new EditAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(int position) {
                            // Writing the chosen name triggers a new search for that exact text,
                            // so the reply to it is not dropped by the check above.
                            String enterName = rows.get(position).getEnterName();
                            editContent.setText(enterName);
                            startText.setText(enterName.length() + "");
                            editContent.setSelection(enterName.length());
                            mRecyclerView.setVisibility(View.GONE);
                        }
                    });
                    mRecyclerView.setAdapter(pageAdapter);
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
     * Back leaves through removeCurrentActivity without setting a result. Save checks the text per
     * type and, when it passes, puts it under a type-specific key and finishes with RESULT_OK.
     * Close only hides the name banner.
     */
    @OnClick({R.id.iv_back, R.id.id_save, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                removeCurrentActivity();
                break;
            case R.id.id_save:
                // The intent is created before the switch because the dialog listener of type 1
                // fills it later.
                Intent intent = new Intent();
                // Final so that the confirmation listener can capture it.
                final String data2 = editContent.getText().toString();
                switch (type) {
                    case 1:
                        if (TextUtils.isEmpty(data2)) {
                            ToastOnUi.bottomToast("请输入正确的姓名");
                            return;
                        }
                        if (isResume) {
                            intent.putExtra("name", data2);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            // This branch is reached only when data held real text, so mName was
                            // set in initViewAndData. An unchanged name returns at once without a
                            // dialog.
                            if (mName.equals(data2)) {
                                intent.putExtra("name", data2);
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                // Only the positive button returns the name. The negative one just
                                // closes the dialog and leaves the editor open.
                                new AlertDialog(context).builder().setTitle("确认修改").setMsg("本月可修改1次姓名，确认修改？").setPositiveButton("确定", new View.OnClickListener() {

                                    @Override
                                    public void onClick(View view) {
                                        intent.putExtra("name", data2);
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }
                                }).setNegativeButton("再想想", new View.OnClickListener() {

                                    @Override
                                    public void onClick(View view) {

                                    }
                                }).show();
                            }
                        }
                        break;
                    case 2:
                        if (!TextUtils.isEmpty(data2)) {
                            // Non-empty text must match p in full and be at most 31 characters
                            // after trimming. An empty field is accepted and returns an empty
                            // email, which lets the user clear it.
                            if (isEmail(data2) && data2.trim().length() <= 31) {
                                intent.putExtra("email", data2);
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                ToastOnUi.bottomToast("请输入正确的邮箱");
                                return;
                            }
                        } else {
                            intent.putExtra("email", data2);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                        break;
                    case 3:
                        // WeChat ID has no check, so an empty value is returned too.
                        intent.putExtra("wechat", data2);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                    case 4:
                        if (TextUtils.isEmpty(data2)) {
                            ToastOnUi.bottomToast("请输入正确的公司名称");
                            return;
                        }
                        intent.putExtra("name", data2);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                    case 5:
                        if (TextUtils.isEmpty(data2)) {
                            ToastOnUi.bottomToast("请输入正确的工作职位");
                            return;
                        }
                        intent.putExtra("name", data2);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                    case 6:
                        if (TextUtils.isEmpty(data2)) {
                            ToastOnUi.bottomToast("请输入正确的职位名称");
                            return;
                        }
                        intent.putExtra("name", data2);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                    case 7:
                        if (TextUtils.isEmpty(data2)) {
                            ToastOnUi.bottomToast("请输入正确的工作内容");
                            return;
                        }
                        intent.putExtra("name", data2);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                    case 8:
                        if (TextUtils.isEmpty(data2)) {
                            ToastOnUi.bottomToast("请输入正确的项目名称");
                            return;
                        }
                        intent.putExtra("name", data2);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                    case 9:
                        if (TextUtils.isEmpty(data2)) {
                            ToastOnUi.bottomToast("请输入正确的担任职位名称");
                            return;
                        }
                        intent.putExtra("name", data2);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                    case 10:
                        if (TextUtils.isEmpty(data2)) {
                            ToastOnUi.bottomToast("请输入正确的项目描述");
                            return;
                        }
                        intent.putExtra("name", data2);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                    case 11:
                        if (TextUtils.isEmpty(data2)) {
                            ToastOnUi.bottomToast("请输入正确的个人简介");
                            return;
                        }
                        // Unlike the other types, this one saves straight to the server, using the
                        // stored MY_RESUME_ID, and finishes without setting a result. It finishes
                        // only on state 0. On a network failure just the progress dialog closes
                        // and the editor stays open.
                        showDialog("");
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("id", PreferenceUtils.getString(context, "MY_RESUME_ID", ""));
                            jsonObject.put("profileDescription", data2);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        OkHttp3Utils.getInstance().doPostJson("保存简历中个人简介信息", "https://test.api-host.example/personalresume/personalprofile/save", jsonObject.toString(), new GsonObjectCallback<EducationRes>() {

                            @Override
                            public void onUi(EducationRes res) {
                                dismissDialog();
                                if (res.getState() == 0) {
                                    ToastOnUi.bottomToast("保存成功");
                                    finish();
                                } else {
                                    Error(res.getState(), res.getMsg());
                                }
                            }

                            @Override
                            public void onFailed(Call call, IOException e) {
                                dismissDialog();
                            }

                        });
                        break;
                    case 12:
                        if (TextUtils.isEmpty(data2)) {
                            ToastOnUi.bottomToast("请输入正确的学校名称");
                            return;
                        }
                        intent.putExtra("name", data2);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                    case 13:
                        if (TextUtils.isEmpty(data2)) {
                            ToastOnUi.bottomToast("请输入正确的专业名称");
                            return;
                        }
                        intent.putExtra("name", data2);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                    case 14:
                        if (TextUtils.isEmpty(data2)) {
                            ToastOnUi.bottomToast("请输入正确的资格证书名称");
                            return;
                        }
                        intent.putExtra("name", data2);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                    case 15:
                        // Also rejects any text containing this character, which is the first
                        // character of the hint prefix.
                        if (TextUtils.isEmpty(data2) || data2.contains("请")) {
                            ToastOnUi.bottomToast("请输入正确的展示身份信息");
                            return;
                        }
                        intent.putExtra("humanIdentity", data2);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                    case 16:
                        if (TextUtils.isEmpty(data2)) {
                            ToastOnUi.bottomToast("请输入正确的手机号码");
                            return;
                        }
                        // Empty text is caught first so the user gets the message asking for a
                        // number rather than the format error.
                        if (!FormatValidationUtils.isMobileNO(data2)) {
                            ToastOnUi.bottomToast(this, "手机号格式错误");
                            return;
                        }
                        intent.putExtra("telephone", data2);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                }
                break;
            case R.id.iv_close:
                relativeLayoutName.setVisibility(View.GONE);
                break;
        }
    }

    public static Pattern p = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");

    //验证邮箱
    public static boolean isEmail(String email) {
        // Null or empty text returns false before any matching.
        if (email == null || "".equals(email)) {
            return false;
        }
        Matcher matcher = p.matcher(email);
        return matcher.matches();
    }
}
