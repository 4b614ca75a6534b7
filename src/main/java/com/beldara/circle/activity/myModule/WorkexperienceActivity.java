/*
 * Screen for adding, editing or deleting one work-experience entry of a resume. The "ID" intent
 * extra picks the mode. Without it the screen starts blank and saving posts a new entry under the
 * resume id kept in preferences. With it the entry is fetched to prefill the fields, a delete row
 * is shown, and saving posts an update. Text rows are edited in EditPersonalActivity through
 * request codes that onActivityResult maps back to the same rows, dates come from two month-only
 * pickers, and addOrsave checks the required fields in a fixed order before anything is sent.
 */
package com.beldara.circle.activity.myModule;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.PersonalresumeinformationRes;
import com.beldara.circle.bean.responseBean.WorkexperienceRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.AlertDialog;
import com.beldara.circle.view.CustomDatePicker;
import com.beldara.circle.view.ItemView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkexperienceActivity extends BaseActivity {

	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_save)
	TextView tvSave;
	@BindView(R.id.title_lin)
	RelativeLayout titleLin;
	@BindView(R.id.companyName)
	ItemView companyName;
	@BindView(R.id.jobTitle)
	ItemView jobTitle;
	@BindView(R.id.topText)
	TextView topText;
	@BindView(R.id.startTime)
	TextView startTime;
	@BindView(R.id.endTime)
	TextView endTime;
	@BindView(R.id.item_time)
	LinearLayout itemTime;
	@BindView(R.id.department)
	ItemView department;
	@BindView(R.id.jobDescription)
	ItemView jobDescription;
	@BindView(R.id.scrollView)
	ScrollView scrollView;
	/**
	 * Start-date picker; its result is trimmed to year and month and written to startTime.
	 */
	private CustomDatePicker datePicker;
	/**
	 * End-date picker, set up like datePicker plus setZhijin(true); its result is written to
	 * endTime.
	 */
	private CustomDatePicker workdatePicker;
	@BindView(R.id.reviewResume_Lin)
	LinearLayout reviewResume_Lin;
	/**
	 * Id of the entry being edited, read from the "ID" extra. Empty or null means a new entry, and
	 * it decides both whether the delete row is shown and whether tv_save adds or updates.
	 */
	private String ID;

	@Override
	public int getLayoutId() {
		return R.layout.activity_workexperience;
	}

	@Override
	protected void initViewAndData() {
		ID = getIntent().getStringExtra("ID");
		// Upper bound for both pickers is the current moment, so no date after now can be picked;
		// the lower bound is the fixed "1952-12-01 00:00".
		SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
		String now = sdf1.format(new Date());
		datePicker = new CustomDatePicker(this, "开始时间", new CustomDatePicker.ResultHandler() {
			@Override
			public void handle(String time) { // 回调接口，获得选中的时间
				// Keeps the first seven characters, the year and month, so a pick handed back as
				// "2016-01-01 00:00" is shown as "2016-01". The colour change marks the field as
				// filled.
				startTime.setText(time.substring(0, 7));
				startTime.setTextColor(getResources().getColor(R.color.color333333));
			}
		}, "1952-12-01 00:00", now);
		datePicker.showDay(false);
		datePicker.setMonIsLoop(true);
		datePicker.setYearIsLoop(false);

		workdatePicker = new CustomDatePicker(this, "结束时间", new CustomDatePicker.ResultHandler() {
			@Override
			public void handle(String time) { // 回调接口，获得选中的时间
				// A value longer than seven characters is cut to year and month like the start
				// date; one of seven characters or fewer is shown unchanged.
				if (time.length() > 7) {
					endTime.setText(time.substring(0, 7));
				} else {
					endTime.setText(time);
				}

				endTime.setTextColor(getResources().getColor(R.color.color333333));
			}
		}, "1952-12-01 00:00", now);
		workdatePicker.showDay(false);
		workdatePicker.setZhijin(true);
		workdatePicker.setMonIsLoop(true);
		workdatePicker.setYearIsLoop(false);

		tvSave.setTextColor(getResources().getColor(R.color.mainColor));
		tvSave.setVisibility(View.VISIBLE);
		tvTitle.setVisibility(View.VISIBLE);
		tvTitle.setText("工作经历");
		// In add mode there is nothing to delete, so the delete row is hidden and no load request
		// is made.
		if (StringUtils.isEmpty(ID)){
			reviewResume_Lin.setVisibility(View.GONE);
		}else {
			reviewResume_Lin.setVisibility(View.VISIBLE);
			//查询简历-基础信息
			showDialog("");
			// The view request carries only the entry id; a JSONException is just printed and the
			// body is sent anyway.
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("id", ID);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			OkHttp3Utils.getInstance().doPostJson("查看简历中工作经历基础信息",
					"https://test-new.resume-platform.example/personalresume/workexperience/view",
					jsonObject.toString(),
					new GsonObjectCallback<WorkexperienceRes>() {
						@Override
						public void onUi(WorkexperienceRes workexperienceRes) {
							dismissDialog();
							// State 0 is success; any other state is passed to Error with the
							// server's code and message.
							if (workexperienceRes.getState() == 0) {
								if (ObjectUtils.isNotEmpty(workexperienceRes.getData())){
									// Each row is overwritten only when the server value is
									// non-empty, so a missing value leaves whatever text the view
									// already holds.
									if (!StringUtils.isEmpty(workexperienceRes.getData().getCompanyName())){
										companyName.setMidText(workexperienceRes.getData().getCompanyName());
									}
									if (!StringUtils.isEmpty(workexperienceRes.getData().getDepartment())){
										department.setMidText(workexperienceRes.getData().getDepartment());
									}
									if (!StringUtils.isEmpty(workexperienceRes.getData().getEndTime())){
										endTime.setText(workexperienceRes.getData().getEndTime());
									}
									if (!StringUtils.isEmpty(workexperienceRes.getData().getStartTime())){
										startTime.setText(workexperienceRes.getData().getStartTime());
									}
									if (!StringUtils.isEmpty(workexperienceRes.getData().getJobDescription())){
										jobDescription.setMidText(workexperienceRes.getData().getJobDescription());
									}
									if (!StringUtils.isEmpty(workexperienceRes.getData().getJobTitle())){
										jobTitle.setMidText(workexperienceRes.getData().getJobTitle());
									}
									// Both dates are recoloured whenever data arrives, even if one
									// of them kept its earlier text.
									startTime.setTextColor(getResources().getColor(R.color.color333333));
									endTime.setTextColor(getResources().getColor(R.color.color333333));
								}

							} else {
								Error(workexperienceRes.getState(), workexperienceRes.getMsg());
							}

						}

						// A network failure only closes the progress dialog; no message is shown
						// and the fields keep their current text.
						@Override
						public void onFailed(Call call, IOException e) {
							dismissDialog();
						}
					});
		}
		// Each editable row opens EditPersonalActivity with its current text as "data" and a
		// "type" code (4 to 7). The request codes, 1 to 4 for company, job title, department and
		// description, must match the cases in onActivityResult, or the returned text lands in the
		// wrong row.
		companyName.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivityForResult(new Intent(context, EditPersonalActivity.class).putExtra("data", companyName.getMidText()).putExtra("type", 4), 1);
			}
		});
		jobTitle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivityForResult(new Intent(context, EditPersonalActivity.class).putExtra("data", jobTitle.getMidText()).putExtra("type", 5), 2);
			}
		});
		department.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivityForResult(new Intent(context, EditPersonalActivity.class).putExtra("data", department.getMidText()).putExtra("type", 6), 3);
			}
		});

		jobDescription.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivityForResult(new Intent(context, EditPersonalActivity.class).putExtra("data", jobDescription.getMidText()).putExtra("type", 7), 4);
			}
		});


	}


	@OnClick({R.id.reviewResume, R.id.startTime, R.id.endTime, R.id.iv_back,R.id.tv_save, })
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.reviewResume:
				// Delete asks for confirmation first; only the positive button sends the request,
				// and the negative button has no listener of its own.
				new AlertDialog(context)
						.builder()
						.setTitle("提示")
						.setMsg("确定删除此工作经历?")
						.setPositiveButton("确定", new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								showDialog("");
								JSONObject jsonObject = new JSONObject();
								try {
									jsonObject.put("id", ID);
								} catch (JSONException e) {
									e.printStackTrace();
								}
								OkHttp3Utils.getInstance().doPostJson("删除简历中工作经历基础信息",
										"https://test-new.resume-platform.example/personalresume/workexperience/delete",
										jsonObject.toString(),
										new GsonObjectCallback<WorkexperienceRes>() {
											@Override
											public void onUi(WorkexperienceRes workexperienceRes) {
												dismissDialog();
												// On success a toast is shown and the screen closes
												// without setting a result for the caller.
												if (workexperienceRes.getState() == 0) {
													ToastOnUi.bottomToast("删除成功");
													finish();
												} else {
													Error(workexperienceRes.getState(), workexperienceRes.getMsg());
												}
											}

											@Override
											public void onFailed(Call call, IOException e) {
												dismissDialog();
											}
										});
							}
						}).setNegativeButton("再想想", null).show();
				break;
			// The pickers open at fixed dates, not at the value currently shown in the field.
			case R.id.startTime:
				datePicker.show("2016-01-01");
				break;
			case R.id.endTime:
				workdatePicker.show("2019-11-01");
				break;

			case R.id.iv_back:
				// removeCurrentActivity runs only when isFastClick returns true.
				if (isFastClick()) {
					removeCurrentActivity();
				}
				break;
			case R.id.tv_save:
				if (StringUtils.isEmpty(ID)) {

					// A new entry is saved under the resume id stored as "MY_RESUME_ID", an empty
					// string if absent; type 0 selects the save endpoint.
					addOrsave(PreferenceUtils.getString(context, "MY_RESUME_ID", ""), 0);//添加
				} else {

					// An edit reuses the entry's own id; type 1 selects the update endpoint.
					addOrsave(ID, 1);//修改
				}
				break;
			default:
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled edits are ignored, so the row keeps its old text; on RESULT_OK the new text is
		// read from the "name" extra.
		if (resultCode == Activity.RESULT_OK) {
			String name;
			switch (requestCode) {
				case 1:
					name = data.getStringExtra("name");
					companyName.setMidText(name);
					break;
				case 2:
					name = data.getStringExtra("name");
					jobTitle.setMidText(name);
					break;
				case 3:
					name = data.getStringExtra("name");
					department.setMidText(name);
					break;
				case 4:
					name = data.getStringExtra("name");
					jobDescription.setMidText(name);
					break;
			}
		}
	}

	/**
	 * Validates the form and posts it. birthdayId is the resume id when adding (type 0) and the
	 * entry id when updating (type 1), and it goes into the body as "id". Checks run in the order
	 * company, job title, start date, end date, description; the first that fails shows its own
	 * toast and nothing is sent.
	 */
	private void addOrsave(String birthdayId, int type) {
		// A required row counts as empty when its text is blank or still contains the "请输入"
		// prompt.
		if (!companyName.getMidText().contains("请输入") && !StringUtils.isEmpty(companyName.getMidText())) {
			if (!jobTitle.getMidText().contains("请输入") && !StringUtils.isEmpty(jobTitle.getMidText())) {

					// The dates are checked against their own prompts, "入职时间" and "结束时间", because
					// a pick replaces the whole text.
					if (!startTime.getText().toString().contains("入职时间") && !StringUtils.isEmpty(startTime.getText())){
					if (!endTime.getText().toString().contains("结束时间") && !StringUtils.isEmpty(endTime.getText())) {
						if (!jobDescription.getMidText().contains("请输入") && !StringUtils.isEmpty(jobDescription.getMidText())){
							showDialog("");
							JSONObject jsonObject = new JSONObject();
							try {

								// humanId comes from the "humanid" preference and is an empty
								// string if that was never stored.
								jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
								jsonObject.put("id", birthdayId);
								jsonObject.put("companyName", companyName.getMidText());
								// Department is optional: while it still shows the "选填" prompt the
								// key is left out of the body.
								if (!department.getMidText().contains("选填")) {
									jsonObject.put("department", department.getMidText());
								}

								jsonObject.put("jobDescription", jobDescription.getMidText());
								if (endTime.getText().length() > 5) {
									jsonObject.put("endTime", endTime.getText());
								} else {
									jsonObject.put("endTime", endTime.getText());
								}

								// Dates are sent as displayed, in year-month form after a pick or
								// as loaded from the server.
								jsonObject.put("startTime", startTime.getText());
								if (!jobTitle.getMidText().contains("选填")) {
									jsonObject.put("jobTitle", jobTitle.getMidText());
								}

							} catch (JSONException e) {
								e.printStackTrace();
							}
							String addUrl;
							// type 0 posts to the save endpoint; any other value posts to update.
							if (type == 0) {
								addUrl = "https://test-new.resume-platform.example/personalresume/workexperience/save";
							}else {
								addUrl = "https://test-new.resume-platform.example/personalresume/workexperience/update";
							}
							OkHttp3Utils.getInstance().doPostJson("新增修改简历中工作经历基础信息",
									addUrl,
									jsonObject.toString(),
									new GsonObjectCallback<PersonalresumeinformationRes>() {
										@Override
										public void onUi(PersonalresumeinformationRes personalresumeinformationRes) {
											dismissDialog();
											// Success closes the screen after a toast and a server
											// error goes to Error; a network failure instead shows
											// a save-failed toast in onFailed.
											if (personalresumeinformationRes.getState() == 0) {
												ToastOnUi.bottomToast("保存成功");
												finish();
											} else {
												Error(personalresumeinformationRes.getState(), personalresumeinformationRes.getMsg());
											}

										}

										@Override
										public void onFailed(Call call, IOException e) {
											dismissDialog();
											ToastOnUi.bottomToast("保存失败");
										}
									});
						}else {
							ToastOnUi.bottomToast("请输入工作描述");
						}
					} else {
						ToastOnUi.bottomToast("请选择结束时间");
					}
				} else {
					ToastOnUi.bottomToast("请选择入职时间");
				}
			} else {
				ToastOnUi.bottomToast("请输入工作职位");
			}
		} else {
			ToastOnUi.bottomToast("请输入公司名称");
		}
	}


}
