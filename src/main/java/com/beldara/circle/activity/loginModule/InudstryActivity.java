/*
 * Lets the user pick industry labels, sends them to the server, then signs the user into instant
 * messaging and video calling before opening the main screen. Picked labels arrive as a JSON array
 * through the event bus handler, which stores them in allLabel and shows their names; the next
 * button refuses to go on while that text is empty. postData, IMLogin and loginVideoCall form a
 * chain of callbacks, and each starts the next only on success. One progress dialog opens at the
 * start and is dismissed by whichever step ends the chain. The user id read from preferences keys
 * both server requests.
 */
package com.beldara.circle.activity.loginModule;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.WelcomeActivity;
import com.beldara.circle.activity.myModule.BoleChoiceActivity;
import com.beldara.circle.bean.responseBean.FunctionBeanRes;
import com.beldara.circle.bean.responseBean.IMLoginRes;
import com.beldara.circle.bean.responseBean.SchyBean;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.videocall.model.ITRTCVideoCall;
import com.beldara.circle.videocall.model.TRTCVideoCallImpl;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class InudstryActivity extends BaseActivity {
	@BindView(R.id.iv_mmBack)
	ImageView ivBack;
	@BindView(R.id.tv_next)
	TextView tvNext;
	@BindView(R.id.tv_choose_pos)
	TextView tv_choosePos;
	private static int BOLE_CODE = 10001;
	// Tencent IM SDKAppID
	private static final int SDK_APP_ID = WelcomeActivity.SDKAPPID;
	/**
	 * Labels parsed from the last refresh event; null until a message longer than five characters
	 * arrives.
	 */
	private ArrayList<FunctionBeanRes> allLabel;
	private boolean switchId = false;
	/**
	 * Set by IMLogin from the stored user id plus a suffix and read by loginVideoCall, so it must
	 * be assigned before that call.
	 */
	private String ID = "";

	@Override protected void initViewAndData() {
		tvNext.setText(R.string.in_bole_q);
		ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
	}

	@OnClick({ R.id.ib_next, R.id.iv_mmBack, R.id.tv_choose_pos }) void OnClick(View view) {
		switch (view.getId()) {
		case R.id.iv_mmBack:
			rsBack();
			break;
		case R.id.ib_next:
			// In this code the text is filled only by onEventMainThread after allLabel is parsed,
			// and this check keeps postData from running before that.
			if (TextUtils.isEmpty(tv_choosePos.getText().toString())) {
				ToastOnUi.bottomToast(getResources().getString(R.string.choose_industry));
				return;
			}
			postData();
			break;
		case R.id.tv_choose_pos:
			goToActivity(BoleChoiceActivity.class);
			break;
		}
	}

	private void postData() {
		// The dialog stays open across the whole request chain; every failure branch below
		// dismisses it, and the final success path dismisses it before leaving.
		showDialog("");
		String humanId = PreferenceUtils.getString(InudstryActivity.this, "humanid", "");
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("humanId", humanId);
			jsonObject.put("index", 3);
			// Each label's function id fills one numbered slot in order; two labels, for example,
			// send positionOne and positionTwo, while sizes outside one to three add no position
			// fields.
			switch (allLabel.size()) {
			case 1:
				jsonObject.put("positionOne", allLabel.get(0).getFunctionId());
				break;
			case 2:
				jsonObject.put("positionOne", allLabel.get(0).getFunctionId());
				jsonObject.put("positionTwo", allLabel.get(1).getFunctionId());
				break;
			case 3:
				jsonObject.put("positionOne", allLabel.get(0).getFunctionId());
				jsonObject.put("positionTwo", allLabel.get(1).getFunctionId());
				jsonObject.put("positionThree", allLabel.get(2).getFunctionId());
				break;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttp3Utils.getInstance().doPostJson("伯乐 - 选择擅长行业",
				"https://test-new.server.example/bolecircle/bole/setpchoose-industry", jsonObject.toString(),
				new GsonObjectCallback<SchyBean>() {
					@Override public void onUi(SchyBean schyBean) {
						// A state of 0 means success, and only then does the chain go on to the
						// messaging login.
						if (schyBean.getState() == 0) {
							PreferenceUtils.remove(context, "BOLE_MY_WORK_NAME");
							IMLogin();
						} else {
							dismissDialog();
							ToastOnUi.bottomToast(schyBean.getMsg());
						}
					}

					@Override public void onFailed(Call call, IOException e) {
						dismissDialog();
					}
				});
	}

	private void IMLogin() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
			jsonObject.put("type", 1);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttp3Utils.getInstance()
				.doPostJson("腾讯云IMLogin", "https://test-new.server.example/im/login", jsonObject.toString(), new GsonObjectCallback<IMLoginRes>() {
					@Override public void onUi(IMLoginRes imLoginRes) {
						if (imLoginRes.getState() == 0) {
							// The messaging identity is the user id with a fixed suffix, so id 42
							// becomes 42_bole; the returned data is the user signature for both
							// setUserSig and the video-call login.
							ID = PreferenceUtils.getString(context, "humanid", "") + "_bole";
							setUserSig(imLoginRes.getData());
							loginVideoCall(imLoginRes);
						} else {
							dismissDialog();
							Error(imLoginRes.getState(), imLoginRes.getMsg());
						}
					}

					@Override public void onFailed(Call call, IOException e) {
						dismissDialog();
					}
				});
	}

	private void loginVideoCall(IMLoginRes imLoginRes) {
		final ITRTCVideoCall trtcVideoCall = TRTCVideoCallImpl.sharedInstance(context);
		// The shared video-call instance is initialised, then logged in with the app id, identity
		// and signature.
		trtcVideoCall.init();
		trtcVideoCall.login(SDK_APP_ID, ID, imLoginRes.getData(), new ITRTCVideoCall.ActionCallBack() {
			@Override public void onError(int i, String s) {
				dismissDialog();
				ToastOnUi.bottomToast("登录出错,请再次重试!");
			}

			@Override public void onSuccess() {
				String userName = PreferenceUtils.getString(context, "userName", "");
				String userHeadImage = PreferenceUtils.getString(context, "userHeadImage", "");
				HashMap<String, Object> map = new HashMap<>();
				// The stored avatar is used when present, otherwise a fixed default image; the
				// nickname is sent only when one is stored.
				if (!TextUtils.isEmpty(userHeadImage)) {
					map.put("Tag_Profile_IM_Image", userHeadImage);
				} else {
					map.put("Tag_Profile_IM_Image",
							"https://images.server.example/2019/apk/impng.png");
				}
				if (!TextUtils.isEmpty(userName)) {
					map.put("Tag_Profile_IM_Nick", userName);
				}
				map.put("Tag_Profile_IM_Location", "China-XiAn");
				// Only after the profile update succeeds does the activity open the main screen
				// and finish; a profile error just closes the dialog and leaves the user here.
				TIMFriendshipManager.getInstance().modifySelfProfile(map, new TIMCallBack() {
					@Override public void onError(int i, String s) {
						dismissDialog();
					}

					@Override public void onSuccess() {
						dismissDialog();
						goToActivity(MainActivity.class);
						finish();
					}
				});
			}
		});
	}

	@Override public void onEventMainThread(EventBusRefreshUI eventBus) {
		super.onEventMainThread(eventBus);
		if (eventBus.isRefreshState()) {
			String message = eventBus.getRefreshMessage();//[{"functionId":"","functionName":""},{"functionId":"","functionName":""},{"functionId":"","functionName":""}]
			String allName = "";
			if (!StringUtils.isEmpty(message)) {
				// Messages of five characters or fewer, such as an empty array, are ignored and
				// leave allLabel and the shown text unchanged.
				if (message.length() > 5) {
					allLabel = new Gson().fromJson(message, new TypeToken<ArrayList<FunctionBeanRes>>() {
					}.getType());
					for (FunctionBeanRes onlyLabelBeanRes : allLabel) {
						// Each name is followed by a separator, so labels A and B build A、B、 and
						// the substring below drops the trailing separator to show A、B.
						allName = allName + onlyLabelBeanRes.getFunctionName() + "、";
					}
				}
			}
			if (!allName.isEmpty()) {
				message = allName.substring(0, allName.length() - 1);
				tv_choosePos.setText(message);
			}
		}
	}

	@Override public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				// The back key is consumed and handled by rsBack when this is the only back-stack
				// entry or switchId is set; otherwise default handling applies.
				if (backStackSize() == 1 || switchId) {
					rsBack();
					return true;
				}
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override public int getLayoutId() {
		return R.layout.act_industry;
	}
}
