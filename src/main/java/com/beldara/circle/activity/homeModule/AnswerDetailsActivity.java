/*
 * Shows one answer to a question. A details request keyed by the "questionId" intent extra fills
 * the header, text, images, praise state and follow state, and a pull-to-refresh list then loads
 * the answer's comments page by page. The fetched answerDetails is the shared state. The comment,
 * praise, follow, share, hide, report and delete actions all read it, and some update it in place,
 * so they assume the details request has already succeeded. Paging state lives in current and
 * allRows, which reF rebuilds on refresh and extends on load-more. Each server call goes through
 * OkHttp3Utils with a JSON body, and a non-zero state in a response is treated as an error.
 */
package com.beldara.circle.activity.homeModule;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.activity.myRecommendationModule.ReportPageActivity;
import com.beldara.circle.adapter.GridAdapter;
import com.beldara.circle.adapter.HomeAnswerDetailsAdapter;
import com.beldara.circle.bean.requestBean.UserViewInfo;
import com.beldara.circle.bean.responseBean.AnswerdetailsRes;
import com.beldara.circle.bean.responseBean.DetailscommentsRes;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.circle.view.ToReportDialog3;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.TimeUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.WechatShareManager;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.MyGridView;
import com.beldara.circle.view.MyListView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.previewlibrary.GPreviewBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class AnswerDetailsActivity extends BaseActivity {

	@BindView(R.id.praise_txt)
	TextView praiseTxt;
	@BindView(R.id.comment_txt)
	TextView commentTxt;
	@BindView(R.id.image)
	ImageView image;
	@BindView(R.id.imageList)
	LinearLayout imageList;
	@BindView(R.id.listView)
	MyListView listView;
	@BindView(R.id._grid)
	MyGridView Grid;
	@BindView(R.id.look)
	Button look;
	@BindView(R.id.topDialog)
	LinearLayout topDialog;
	@BindView(R.id.content)
	TextView content;
	@BindView(R.id.boleName)
	TextView boleName;
	@BindView(R.id.recommendNumber)
	TextView recommendNumber;
	@BindView(R.id.followNumber)
	TextView followNumber;
	@BindView(R.id.humanAvatar)
	CircleImageView humanAvatar;
	@BindView(R.id.humanName)
	TextView humanName;
	@BindView(R.id.readCount)
	TextView readCount;
	@BindView(R.id.createTimeRecommendNumber)
	TextView createTimeRecommendNumber;
	@BindView(R.id.layout)
	LinearLayout layout;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	@BindView(R.id.edit_spinner_edit)
	TextView editSpinnerEdit;
	@BindView(R.id.dongtaifenxiang_img)
	ImageView dongtaifenxiangImg;
	@BindView(R.id.praise_img)
	ImageView praiseImg;
	@BindView(R.id.more)
	ImageView more;
	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.tv_title)
	TextView tvTitle;

	/**
	 * Id read from the launching intent and sent as "id" to the details endpoint. When the extra
	 * is absent, no request is made.
	 */
	String questionId;
	private HomeAnswerDetailsAdapter adapter;
	/**
	 * Set only after a successful details response. The comment loader, click handlers and dialogs
	 * read it, and the praise and follow toggles change its praise, praiseCount and follow fields
	 * so the next click sends the opposite request.
	 */
	AnswerdetailsRes.DataBean answerDetails;

	@Override
	public int getLayoutId() {
		return R.layout.activity_answerdetails;
	}

	/**
	 * Shows the loading dialog, then requests the answer details. All view binding happens in the
	 * success callback. A failed network call or a non-zero state closes the screen.
	 */
	@Override
	protected void initViewAndData() {
		showDialog("");
		questionId = getIntent().getStringExtra("questionId");
		if (questionId != null) {
			JSONObject paramsObject = new JSONObject();
			try {
				paramsObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
				paramsObject.put("id", questionId);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// The stored user id is sent with the question id, and the praise and follow fields of
			// the response are then shown as the current user's state.
			OkHttp3Utils.getInstance().doPostJson("回答详情", "https://test-api.example/question/answer/details", paramsObject.toString(), new GsonObjectCallback<AnswerdetailsRes>() {
				@Override
				public void onUi(AnswerdetailsRes result) {
					dismissDialog();
					if (result.getState() == 0) {
						answerDetails = result.getData();
						// The refresh and load-more listeners are attached only here because reF
						// needs answerDetails.getAnswerId(). Attaching them earlier would let a
						// pull start a comment request with no answer id.
						refreshLayout.setOnRefreshListener(new OnRefreshListener() {
							@Override
							public void onRefresh(RefreshLayout refreshLayout) {
								// When CheckWork() fails, the refresh is ended as failed at once
								// so the spinner stops, and current is left unchanged.
								if (!CheckWork()) {
									AnswerDetailsActivity.this.refreshLayout.finishRefresh(false);
									return;
								}
								current = 1;
								reF(true);
							}
						});
						refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
							@Override
							public void onLoadMore(RefreshLayout refreshLayout) {
								if (!CheckWork()) {
									AnswerDetailsActivity.this.refreshLayout.finishLoadMore(false);
									return;
								}
								// current is advanced before the request. reF steps it back if the
								// network call fails, so the next pull asks for the same page
								// again.
								current++;
								reF(false);
							}
						});
						// autoRefresh fires the listener above, which calls reF(true) and loads
						// the first comment page without a user gesture.
						AnswerDetailsActivity.this.refreshLayout.autoRefresh();
						// A praise value of 1 shows the filled icon as already praised by this
						// user. Any other value shows the empty icon.
						if (result.getData().getPraise() == 1) {
							praiseImg.setImageResource(R.mipmap.dianzan1);
						} else {
							praiseImg.setImageResource(R.mipmap.dianzan);
						}
						// Records a read of this answer. Its response is not used.
						read();
						try {
							// escape a lone "%" so URLDecoder does not reject it
							answerDetails.setQuestionName(answerDetails.getQuestionName().replaceAll("%(?![0-9a-fA-F]{2})", "%25"));
							// Example: "50% off" becomes "50%25 off" and decodes back to "50%
							// off". A valid escape such as "%2B" is left alone and decodes to "+".
							answerDetails.setQuestionName(URLDecoder.decode(answerDetails.getQuestionName(), "UTF-8"));
							answerDetails.setAnswerContent(answerDetails.getAnswerContent().replaceAll("%(?![0-9a-fA-F]{2})", "%25"));
							answerDetails.setAnswerContent(URLDecoder.decode(answerDetails.getAnswerContent(), "UTF-8"));
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
						boleName.setText(answerDetails.getQuestionName());
						recommendNumber.setText(answerDetails.getAnswerCount() + "回答");
						followNumber.setText(answerDetails.getReadCount() + "阅读");
						humanName.setText(answerDetails.getHumanName());
						readCount.setText(answerDetails.getAnswerReadCount() + "阅读");
						// The formatted time always shows. The recommender suffix is added only
						// when getRecommendNumber() is non-empty, so "3" appends "·推荐人数3".
						createTimeRecommendNumber.setText(TimeUtils.getTimeFormatText(answerDetails.getCreateTime()) +
								(StringUtils.isNotEmpty(answerDetails.getRecommendNumber()) ? "·推荐人数" + answerDetails.getRecommendNumber() : ""));
						praiseTxt.setText("赞"+answerDetails.getPraiseCount());
						commentTxt.setText("评论"+answerDetails.getCommentCount());

						// On this screen follow == 0 means the user already follows the answer's
						// poster, so the button shows the grey "已关注" look. Any other value shows
						// the blue "+ 关注" button, and guanzhuOrnot switches between these same two
						// looks.
						if (answerDetails.getFollow() == 0) {
							look.setBackgroundResource(R.drawable.backbutton_bian_gray);
							look.setText("已关注");
							look.setTextColor(Color.parseColor("#B3B3B3"));
						} else {
							look.setBackgroundResource(R.drawable.backbutton_bian_blue);
							look.setText("+ 关注");
							look.setTextColor(Color.parseColor("#3C64F0"));
						}
						humanAvatar.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								ToHomePageActivity(answerDetails.getHumanId());
							}
						});
						humanName.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								ToHomePageActivity(answerDetails.getHumanId());
							}
						});


						// Text without "#" is shown as is. Otherwise everything from index 0 up to
						// and including the last "#" becomes a blue, non-underlined clickable span
						// whose click does nothing.
						if (!answerDetails.getAnswerContent().contains("#")){
							content.setText(answerDetails.getAnswerContent());
						}else {
							// Example: for "#job# hello", lastIndexOf gives 4, so the span runs
							// from 0 to 5 and covers "#job#". Text before the first "#" also falls
							// inside the span, because the span always starts at 0.
							int x = answerDetails.getAnswerContent().lastIndexOf("#");
							SpannableStringBuilder fd = new SpannableStringBuilder();
							fd.append(answerDetails.getAnswerContent());
							ClickableSpan c = new ClickableSpan() {
								@Override
								public void updateDrawState(TextPaint ds) {
									ds.setUnderlineText(false);
								}
								@Override
								public void onClick(View widget) {
								}
							};
							fd.setSpan(c, 0, x+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							content.setText(fd);
							fd.setSpan(new ForegroundColorSpan(Color.parseColor("#3C64F0")), 0, x+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							// LinkMovementMethod routes touches to the ClickableSpan. Without it
							// the span is drawn but receives no clicks.
							content.setMovementMethod(LinkMovementMethod.getInstance());
							content.setText(fd);
						}

						// The poster's avatar is center-cropped, and a default avatar image is
						// shown while it loads.
						RequestOptions requestOptions = new RequestOptions();
						requestOptions.centerCrop();
						requestOptions.placeholder(R.mipmap.morentouxiang1);
						Glide.with(context)
								.load(answerDetails.getHumanAvatar())
								.apply(requestOptions)
								.into(humanAvatar);

						//图片展示
						ArrayList<UserViewInfo> mList = new ArrayList<>();
						// Each image path is wrapped as a UserViewInfo, so one list feeds both the
						// single-image preview and the grid adapter.
						for (AnswerdetailsRes.DataBean.ImagesBean photo : answerDetails.getImages()) {
							mList.add(new UserViewInfo(photo.getImgPath()));
						}
						// With exactly four images, an entry with a fixed URL is inserted at index
						// 2. The grid then receives five items, with the originals at indices 0,
						// 1, 3 and 4. Other counts pass through unchanged.
						if (mList.size() == 4){
							mList.add(2,new UserViewInfo("https://app-images.example/img/icon/bai.png"));
						}
						// The branch is chosen from the server's image count, not from mList. One
						// image goes to the large ImageView with tap-to-preview, two or more fill
						// the grid, and zero hides the image list.
						if(answerDetails.getImages().size() != 0){
							if (answerDetails.getImages().size() == 1) {
								image.setVisibility(View.VISIBLE);
								RequestOptions requestOptions1 = new RequestOptions();
								requestOptions1.fitCenter();
								requestOptions1.placeholder(R.mipmap.jiazaishibai);
								// thumbnail(0.25f) shows a quarter-size load first while the full
								// image arrives, and fitCenter keeps the whole picture visible.
								Glide.with(context)
										.load(mList.get(0).getUrl())
										.thumbnail(0.25f)
										.apply(requestOptions1)
										.into(image);

								image.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										// The preview opens with just this one image, at index 0.
										GPreviewBuilder.from(AnswerDetailsActivity.this)
												.setSingleData(new UserViewInfo(mList.get(0).getUrl()))
												.setType(GPreviewBuilder.IndicatorType.Number)
												.setCurrentIndex(0)
												.setSingleFling(true)
												.setSingleShowType(false)
												.start();
									}
								});
							} else {
								imageList.setVisibility(View.VISIBLE);
								Grid.setAdapter(new GridAdapter(AnswerDetailsActivity.this, null, context, mList));
							}
						}else {
							imageList.setVisibility(View.GONE);
						}

					} else {
						// A non-zero state is reported through Error, and the screen closes
						// because nothing below can be shown without details.
						Error(result.getState(), result.getMsg());
						AnswerDetailsActivity.this.finish();
					}
				}
				@Override
				public void onFailed(Call call, IOException e) {
					dismissDialog();
					// A network failure also closes the screen, and no message is shown from here.
					AnswerDetailsActivity.this.finish();
				}
			});
		}
	}

	/**
	 * One-based page number for the comments request. It is reset to 1 on refresh and raised by
	 * one for each load-more.
	 */
	private int current = 1;
	/**
	 * Holds every loaded comment across pages. The adapter is built over this same list, so
	 * appending to it and calling notifyDataSetChanged updates the list view.
	 */
	private ArrayList<DetailscommentsRes.DataBean.RecordsBean> allRows = new ArrayList<>();
	/**
	 * When source is true, page 1 is requested and the results replace allRows under a new
	 * adapter. When false, the next page is appended. Each outcome ends the matching refresh or
	 * load-more animation, and a failed load-more network call steps current back by one.
	 */
	public void reF(boolean source) {
		if (source) current = 1;
		JSONObject paramsObject = new JSONObject();
		try {
			paramsObject.put("current", current);
			paramsObject.put("id", answerDetails.getAnswerId());
			paramsObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
			// The page size is sent as the string "100".
			paramsObject.put("size", "100");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttp3Utils.getInstance().doPostJson("回答详情下的评论列表", "https://test-api.example/question/answer/details-comments", paramsObject.toString(), new GsonObjectCallback<DetailscommentsRes>() {
			@Override
			public void onUi(DetailscommentsRes result) {
				if (result.getState() == 0) {
					List<DetailscommentsRes.DataBean.RecordsBean> rows = result.getData().getRecords();
					// Example: a refresh that returns 12 rows clears allRows, adds the 12 and sets
					// a new adapter. A later load-more returning 8 rows brings allRows to 20 and
					// only notifies the existing adapter.
					if (source) {
						allRows.clear();
						allRows.addAll(rows);
						adapter = new HomeAnswerDetailsAdapter(answerDetails.getAnswerId(), AnswerDetailsActivity.this, context, allRows);
						listView.setAdapter(adapter);
						refreshLayout.finishRefresh(true);
					} else {
						// An empty page switches the footer to its no-more-data state instead of
						// appending anything.
						if (rows.size() == 0) {
							refreshLayout.finishLoadMoreWithNoMoreData();
						} else {
							allRows.addAll(rows);
						}
						// The adapter exists only after a successful refresh. Only in that case is
						// the list notified and load-more finished as successful.
						if (adapter != null) {
							adapter.notifyDataSetChanged();
							refreshLayout.finishLoadMore(true);
						}
					}
				} else {
					// A non-zero state ends the matching animation as failed and then reports the
					// error.
					if (source) {
						refreshLayout.finishRefresh(false);
					} else {
						refreshLayout.finishLoadMore(false);
					}
					Error(result.getState(), result.getMsg());
				}
			}
			@Override
			public void onFailed(Call call, IOException e) {
				if (source) {
					refreshLayout.finishRefresh(false);
				} else {
					refreshLayout.finishLoadMore(false);
					// Undoes the increment made in onLoadMore, so the same page is requested next
					// time.
					current--;
				}
			}
		});
	}

	/**
	 * One Butterknife handler for the bound back, more, follow, comment, share and praise views.
	 * Every case except back reads answerDetails.
	 */
	@OnClick({R.id.iv_back, R.id.more, R.id.look, R.id.edit_spinner_edit, R.id.dongtaifenxiang_img, R.id.praise_img})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				removeCurrentActivity();
				break;
			case R.id.look:
				guanzhuOrnot(answerDetails);
				break;
			case R.id.edit_spinner_edit:
				// The comment box is a separate bottom dialog with its own EditText, which has the
				// same id as the bound row. showInputMethod is called on that EditText before the
				// dialog is shown.
				Dialog dialog = new Dialog(this, R.style.dialog_soft_input);
				View rootView = LayoutInflater.from(AnswerDetailsActivity.this).inflate(R.layout.bottom_dialog_edit, null);
				dialog.setContentView(rootView);
				EditText ed = rootView.findViewById(R.id.edit_spinner_edit);
				showInputMethod(ed);
				ed.setOnEditorActionListener(new TextView.OnEditorActionListener() {
					@Override
					public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
						// Returning true for empty input consumes the action and keeps the dialog
						// open, so the user sees the toast and can keep typing.
						if (textView.getText().toString().length() < 1) {
							ToastOnUi.bottomToast("请输入评论内容");
							return true;
						}
						dialog.dismiss();
						JSONObject paramsObject = new JSONObject();
						try {
							paramsObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
							paramsObject.put("answerId", answerDetails.getAnswerId());
							paramsObject.put("commentContent", textView.getText().toString().trim());
						} catch (JSONException e) {
							e.printStackTrace();
						}
						OkHttp3Utils.getInstance().doPostJson("评论问题的回答", "https://test-api.example/question/answer/comment", paramsObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
							@Override
							public void onUi(GetRecommendRes result) {
								if (result.getState() == 0) {
									ToastOnUi.bottomToast("回复成功");
									// After a successful post, the comments reload from page 1 so
									// the new comment appears.
									reF(true);
								} else {
									Error(result.getState(), result.getMsg());
								}
							}
							@Override
							public void onFailed(Call call, IOException e) {
								ToastOnUi.bottomToast("回复失败");
							}
						});
						return false;
					}
				});
				Window dialogWindow = dialog.getWindow();
				dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
				WindowManager.LayoutParams lp = dialogWindow.getAttributes();
				// The dialog is stretched to the full display width and pinned to the bottom edge
				// with no vertical offset.
				lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
				lp.gravity = Gravity.BOTTOM;
				if (lp.gravity == Gravity.BOTTOM) {
					lp.y = 0;
				}
				dialogWindow.setAttributes(lp);
				dialog.getWindow().setGravity(Gravity.BOTTOM);
				dialog.show();
				break;
			case R.id.dongtaifenxiang_img:
				showShare(4, answerDetails);
				break;
			case R.id.praise_img:
				// Passes the current praise flag so praise() knows which way to toggle. The same
				// answerDetails object is updated on success.
				praise(answerDetails.getAnswerId(), praiseImg, answerDetails.getPraise(),answerDetails);
				break;
			case R.id.more:
				// The overflow menu is built with the poster's id. Its share, hide, report and
				// delete items each call back into this activity.
				new ToReportDialog3(answerDetails.getHumanId(), context,0).Builder()
						.setShare(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								showShare(4,answerDetails);
							}
						}).setJs(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						//隐藏
						hide(answerDetails.getAnswerId(),answerDetails.getHumanId());
					}
				}).setReport(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						//举报
						Intent intent = new Intent(context, ReportPageActivity.class);
						// The report screen receives the answer id as topicContentId, with
						// topicType 2. The humanId passed here is the current user's id, not the
						// poster's.
						intent.putExtra("report", 1);
						intent.putExtra("topicContentId", answerDetails.getAnswerId());
						intent.putExtra("topicType", 2);
						intent.putExtra("humanId", PreferenceUtils.getString(context, "humanid", ""));
						context.startActivity(intent);

					}
				}).setDel(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						//删除
						del(answerDetails.getAnswerId());
					}
				}).show();
		}
	}

	/**
	 * 自定义peizhi分享面板
	 */
	public void showShare(int i, AnswerdetailsRes.DataBean answer) {
		String content;
		// The share description is at most the first 30 characters of the answer text. The answer
		// and the question name were decoded once on load, so they are shared as they are.
		if (answer.getAnswerContent().length() > 30) {
			content = answer.getAnswerContent().substring(0, 30);
		} else {
			content = answer.getAnswerContent();
		}
		// The share panel is a bottom dialog with the savemip and dongtai views hidden, leaving
		// the two WeChat targets and cancel.
		final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
		View contentView = LayoutInflater.from(this).inflate(R.layout.sharing_pop, null);
		contentView.findViewById(R.id.savemip).setVisibility(View.GONE);
		contentView.findViewById(R.id.dongtai).setVisibility(View.GONE);
		String finalContent = content;
		contentView.findViewById(R.id.blfxpengyouquan).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isWeixinAvilible(context)) {
					// The 朋友圈 button passes WEIXIN_SHARE_TYPE_FRENDS and the 微信 button passes
					// WEIXIN_SHARE_TYPE_TALK. Both buttons share the same link, built from the answer id, the author id and urls=2. Both require
					// the WeChat client. Without it they only show a toast and keep the dialog
					// open.
					ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_FRENDS, "http://www.share.example/bolequanquestion/question.html" + "?id=" + answer.getAnswerId() + "&humanId=" + answer.getHumanId() + "&urls=" + 2, finalContent, "【伯乐圈】" + answer.getQuestionName());
					bottomDialog.dismiss();
				} else {
					Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
				}
			}
		});
		contentView.findViewById(R.id.blfxweixin).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isWeixinAvilible(context)) {
					ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_TALK, "http://www.share.example/bolequanquestion/question.html" + "?id=" + answer.getAnswerId() + "&humanId=" + answer.getHumanId() + "&urls=" + 2, finalContent, "【伯乐圈】" + answer.getQuestionName());
					bottomDialog.dismiss();
				} else {
					Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
				}
			}
		});
		contentView.findViewById(R.id.blfxquxiao).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bottomDialog.dismiss();
			}
		});
		bottomDialog.setContentView(contentView);
		// The panel's layout params are widened to the screen width after setContentView, so the
		// panel spans the display.
		ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
		layoutParams.width = getResources().getDisplayMetrics().widthPixels;
		contentView.setLayoutParams(layoutParams);
		bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
		bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
		bottomDialog.show();
	}

	/**
	 * 点赞接口
	 */
	public void praise(String answerId, ImageView praise_img, int praise, AnswerdetailsRes.DataBean answer) {
		JSONObject paramsObject = new JSONObject();
		try {
			paramsObject.put("answerId", answerId);
			paramsObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
			// Type "0" asks to add a praise and "1" asks to remove it. The flag is captured when
			// the request is built, so the toggle direction is fixed at click time.
			if (praise == 0) {
				paramsObject.put("type", "0");
			} else {
				paramsObject.put("type", "1");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttp3Utils.getInstance().doPostJson("点赞/点赞或者取消问题的回答", "https://test-api.example/question/answer/praise", paramsObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
			@Override
			public void onUi(GetRecommendRes result) {
				if (result.getState() == 0) {
					// The same captured flag decides the local update. Example: unpraised with
					// praiseCount 5 becomes praised with 6 and the filled icon. A second tap sends
					// type "1" and goes back to 5.
					if (praise == 0) {
						answer.setPraise(1);
						answer.setPraiseCount(answer.getPraiseCount()+1);
						praise_img.setImageResource(R.mipmap.dianzan1);
						praiseTxt.setText("赞"+answer.getPraiseCount());
					} else {
						answer.setPraise(0);
						answer.setPraiseCount(answer.getPraiseCount()-1);
						praise_img.setImageResource(R.mipmap.dianzan);
						praiseTxt.setText("赞"+answer.getPraiseCount());
					}
				} else {
					Error(result.getState(), result.getMsg());
				}
			}
			@Override
			public void onFailed(Call call, IOException e) {
			}
		});
	}


	/**
	 * 阅读接口
	 */
	public void read() {
		// Only answerId is sent, and both success and failure are ignored.
		JSONObject paramsObject = new JSONObject();
		try {
			paramsObject.put("answerId", answerDetails.getAnswerId());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttp3Utils.getInstance().doPostJson("回答的阅读", "https://test-api.example/question/answer/read", paramsObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
			@Override
			public void onUi(GetRecommendRes result) {
			}
			@Override
			public void onFailed(Call call, IOException e) {
			}
		});
	}

	/**
	 * 下拉弹窗
	 *
	 * @param answer
	 */
	public void topDialog(AnswerdetailsRes.DataBean answer) {
		// Compares the answer's humanId with the stored user id. The poster gets a delete and
		// cancel sheet. Anyone else gets a follow or unfollow sheet chosen by follow, where 0
		// leads to the unfollow sheet.
		if (answer.getHumanId().equals(PreferenceUtils.getString(context, "humanid", ""))) {
			final Dialog dialog = new Dialog(context, R.style.BottomDialog);
			View view = LayoutInflater.from(context).inflate(R.layout.bottom_dialog_dynamic_my, null);
			dialog.setContentView(view);
			TextView tv3 = view.findViewById(R.id.tv3);
			TextView tv4 = view.findViewById(R.id.tv4);
			tv3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Delete sends only the answer id. On success this screen is removed, and a
					// network failure shows nothing. The sheet is dismissed right after the
					// request starts, before any response.
					JSONObject paramsObject = new JSONObject();
					String url = "";
					try {
						paramsObject.put("answerId", answer.getAnswerId());
						url = "https://test-api.example/question/answer/delete";
					} catch (JSONException e) {
						e.printStackTrace();
					}
					OkHttp3Utils.getInstance().doPostJson("删除动态/提问/回答", url, paramsObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
						@Override
						public void onUi(GetRecommendRes result) {
							if (result.getState() == 0) {
								ToastOnUi.bottomToast("操作成功");
								removeCurrentActivity();
							} else {
								Error(result.getState(), result.getMsg());
							}
						}

						@Override
						public void onFailed(Call call, IOException e) {

						}
					});
					dialog.dismiss();
				}
			});
			tv4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
				}
			});
			ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
			layoutParams.width = getResources().getDisplayMetrics().widthPixels;
			view.setLayoutParams(layoutParams);
			dialog.setCancelable(true);
			dialog.setCanceledOnTouchOutside(true);
			dialog.getWindow().setGravity(Gravity.BOTTOM);
			dialog.show();
		} else {
			//关注弹窗
			if (answer.getFollow() == 0) {
				//已关注
				removeConcernsDialog(answer);
			} else {
				//没有关注
				addConcernsDialog(answer);
			}
		}
	}

	/**
	 * 关注对话框
	 *
	 * @param answer
	 */
	private void addConcernsDialog(AnswerdetailsRes.DataBean answer) {
		final Dialog dialog = new Dialog(context, R.style.BottomDialog);
		View view = LayoutInflater.from(context).inflate(R.layout.bottom_dialog_dynamic, null);
		dialog.setContentView(view);
		TextView tv1 = view.findViewById(R.id.tv1);
		TextView tv2 = view.findViewById(R.id.tv2);
		TextView tv3 = view.findViewById(R.id.tv3);
		TextView tv4 = view.findViewById(R.id.tv4);
		// tv2 is labeled with the poster's name and made visible here. The unfollow sheet sets the
		// same label but leaves tv2's visibility to the layout.
		tv2.setText("关注" + answer.getHumanName());
		tv2.setVisibility(View.VISIBLE);
		// tv1 hides the content, tv2 follows, tv3 opens the report screen with reportType 2, and
		// tv4 closes. Each item dismisses the sheet after starting its action.
		tv1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				//隐藏此动态
				Hide(answer);
				dialog.dismiss();
			}
		});
		tv2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				//关注
				guanzhuOrnot(answer);
				dialog.dismiss();
			}
		});
		tv3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(context, ReportMainActivity.class).putExtra("reportType", 2).putExtra("topicContentId", answer.getAnswerId()));
				dialog.dismiss();
			}
		});
		tv4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
		view.setLayoutParams(layoutParams);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		dialog.show();
	}

	/**
	 * 隐藏此动态
	 *
	 * @param answer
	 */
	private void Hide(AnswerdetailsRes.DataBean answer) {
		// Sends type 2 with the poster as humanId, the answer as contentId and the current user as
		// myHumanId. On success it removes this screen, unlike hide below, which keeps the screen
		// open and posts a refresh event.
		JSONObject paramsObject = new JSONObject();
		try {
			paramsObject.put("type", 2);
			paramsObject.put("humanId", answer.getHumanId());
			paramsObject.put("contentId", answer.getAnswerId());
			paramsObject.put("myHumanId", PreferenceUtils.getString(context, "humanid", ""));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttp3Utils.getInstance().doPostJson("隐藏此动态", "https://test-api.example/topic/content/hide", paramsObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
			@Override
			public void onUi(GetRecommendRes result) {
				if (result.getState() == 0) {
					ToastOnUi.bottomToast("操作成功");
					removeCurrentActivity();
				} else {
					Error(result.getState(), result.getMsg());
				}
			}

			@Override
			public void onFailed(Call call, IOException e) {
			}
		});
	}

	/**
	 * 取消关注对话框
	 *
	 * @param answer
	 */
	private void removeConcernsDialog(AnswerdetailsRes.DataBean answer) {
		final Dialog dialog = new Dialog(context, R.style.BottomDialog);
		View view = LayoutInflater.from(context).inflate(R.layout.bottom_dialog_dynamic, null);
		dialog.setContentView(view);
		TextView tv1 = view.findViewById(R.id.tv1);
		TextView tv2 = view.findViewById(R.id.tv2);
		TextView tv3 = view.findViewById(R.id.tv3);
		TextView tv4 = view.findViewById(R.id.tv4);
		// Same sheet layout as the follow sheet, with only tv2's label differing. Tapping tv2
		// calls guanzhuOrnot, which unfollows because follow is 0 whenever this sheet is chosen.
		tv2.setText("取消关注" + answer.getHumanName());
		tv1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				//隐藏此动态
				Hide(answer);
				dialog.dismiss();
			}
		});
		tv2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				//取消关注
				guanzhuOrnot(answer);
				dialog.dismiss();
			}
		});
		tv3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				context.startActivity(new Intent(context, ReportMainActivity.class).putExtra("reportType", 2).putExtra("topicContentId", answer.getAnswerId()));
				dialog.dismiss();
			}
		});
		tv4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
		view.setLayoutParams(layoutParams);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		dialog.show();
	}

	//关注或取消关注
	public void guanzhuOrnot(final AnswerdetailsRes.DataBean answer) {
		JSONObject paramsObject = new JSONObject();
		try {
			paramsObject.put("creatorHumanId", PreferenceUtils.getString(context, "humanid", ""));
			paramsObject.put("followHumanId", answer.getHumanId());
			// followType depends on the stored role, 1 when unset, and on whether the answer has a
			// recommender count. Role 1 sends "3" without a count and "1" with one. Any other role
			// sends "0" without and "2" with.
			if (PreferenceUtils.getInt(context, "role", 1) == 1) {
				if (StringUtils.isEmpty(answer.getRecommendNumber())) {
					paramsObject.put("followType", "3");
				}else {
					paramsObject.put("followType", "1");
				}
			} else {
				if (StringUtils.isEmpty(answer.getRecommendNumber())) {
					paramsObject.put("followType", "0");
				}else {
					paramsObject.put("followType", "2");
				}
			}
			// A follow value of 0, already following, sends type "1". Any other value sends type
			// "0".
			if (answer.getFollow() == 0) {
				paramsObject.put("type", "1");
			} else {
				paramsObject.put("type", "0");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttp3Utils.getInstance().doPostJson("伯乐/求职者 - 关注推荐的伯乐/求职者", "https://test-api.example/bolecircle/follow-user", paramsObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
			@Override
			public void onUi(GetRecommendRes result) {
				if (result.getState() == 0) {
					// On success the flag and button flip. Example: follow 0 shows "已关注". After
					// success it becomes 1, the button turns blue with "+ 关注", and the toast says
					// the follow was cancelled.
					if (answer.getFollow() == 0) {
						answer.setFollow(1);
						look.setBackgroundResource(R.drawable.backbutton_bian_blue);
						look.setText("+ 关注");
						look.setTextColor(Color.parseColor("#3C64F0"));
						ToastOnUi.bottomToast(context, "已取消关注");
					} else {
						answer.setFollow(0);
						look.setBackgroundResource(R.drawable.backbutton_bian_gray);
						look.setText("已关注");
						look.setTextColor(Color.parseColor("#B3B3B3"));
						ToastOnUi.bottomToast(context, "已成功关注");
					}
				} else {
					Error(result.getState(), result.getMsg());
				}
			}

			@Override
			public void onFailed(Call call, IOException e) {

			}
		});
	}

	/**
	 * 隐藏这条动态
	 */
	private void hide(String answerId,String humanId) {
		// Same request body as Hide. Success posts EventBusRefreshUI("sus") and keeps this screen
		// open, and a non-zero state shows the server message as a toast rather than through
		// Error.
		JSONObject params = new JSONObject();
		try {
			params.put("type", 2);
			params.put("humanId", humanId);
			params.put("contentId",answerId );
			params.put("myHumanId",  PreferenceUtils.getString(context, "humanid", ""));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttp3Utils.getInstance().doPostJson("隐藏此动态", "https://test-api.example/topic/content/hide", params.toString(), new GsonObjectCallback<GetRecommendRes>() {
			@Override
			public void onUi(GetRecommendRes result) {
				if (result.getState() == 0) {
					ToastOnUi.bottomToast("操作成功");
					EventBus.getDefault().post(new EventBusRefreshUI("sus"));
				} else {
					ToastOnUi.bottomToast(result.getMsg());
				}
			}

			@Override
			public void onFailed(Call call, IOException e) {

			}
		});
	}

	/**
	 * Deletes the answer by id only. On success it posts the same refresh event as hide and
	 * finishes this activity. A non-zero state shows the server message as a toast.
	 */
	private void del(String answerId) {
		JSONObject params = new JSONObject();
		String url = "";
		try {
			params.put("answerId", answerId);
			url = "https://test-api.example/question/answer/delete";
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttp3Utils.getInstance().doPostJson("删除回答", url, params.toString(), new GsonObjectCallback<GetRecommendRes>() {
			@Override
			public void onUi(GetRecommendRes result) {
				if (result.getState() == 0) {
					ToastOnUi.bottomToast("操作成功");
					EventBus.getDefault().post(new EventBusRefreshUI("sus"));
					finish();
				} else {
					ToastOnUi.bottomToast(result.getMsg());
				}
			}

			@Override
			public void onFailed(Call call, IOException e) {

			}
		});
	}

}
