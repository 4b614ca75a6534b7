/*
 * Fetches a series of position share images one request at a time and shows them in a Banner
 * carousel. postImage sends the current index with stored ids, appends the returned URL to list,
 * and calls itself with the next index while the server's total is larger. After the last page it
 * configures and starts the banner. Selecting a banner page posts an EventBusRefreshUI event
 * flagged "url" that carries that page's image URL. A non-zero state or a network failure stops
 * the chain and hides the progress dialog without building the banner.
 */
package com.beldara.circle.fragment.homeModule;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.PosImgBean;
import com.beldara.circle.commom.BaseTwoFragment;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.view.GlideImageLoader2;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class PosFragment extends BaseTwoFragment {

    /**
     * Filled by PosFragment_ViewBinding; it can be null once the bindings are cleared, which the
     * reply handler checks before touching it.
     */
    @BindView(R.id.banner)
    Banner mBanner;
    /**
     * Stays true through the whole request chain, so showDialog runs again for every page; it is
     * cleared only after the banner is built.
     */
    private boolean isShow = true;
    /**
     * 1-based index sent as curIndex; for a total of 3 the requests use 1, 2 and 3, and the chain
     * ends when 3 > 3 is false.
     */
    private int index = 1;
    /**
     * Image URLs in request order; the banner shows them in this order and onPageSelected reads
     * back from it.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Starts the chain at the current index, which begins at 1.
     */
    @Override
    protected void initViewAndData() {
        postImage();
    }


    /**
     * Each call handles one image; the next call is issued from the reply handler, so requests
     * never overlap.
     */
    private void postImage() {
        if (isShow)
            showDialog("");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("curIndex", index);
            // Missing preference entries are sent as empty strings rather than omitted.
            jsonObject.put("loginHumanId",  PreferenceUtils.getString(mContext,"humanid",""));
            jsonObject.put("positionId", PreferenceUtils.getString(mContext,"jobWanfedId",""));
            jsonObject.put("shareBoleBoleId", PreferenceUtils.getString(mContext,"boleId",""));
            jsonObject.put("shareBoleHumanId", PreferenceUtils.getString(mContext,"boleId_humanId",""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("获取职位图片", "https://api.example/bolecircle/share/mkImages", jsonObject.toString(), new GsonObjectCallback<PosImgBean>() {
            @Override
            public void onUi(PosImgBean posImgBean) {
                // State 0 means success; any other state dismisses the dialog and ends the chain,
                // so the URLs gathered so far are never shown.
                if (posImgBean.getState() == 0) {
                    list.add(posImgBean.getData().getUrl());

                    // Example: total 2 and index 1 fetches again with index 2; the reply with
                    // index 2 then falls through to the banner setup with two URLs.
                    if (posImgBean.getData().getTotal() > index) {
                        index++;
                        postImage();
                    } else {
                        if (mBanner != null) {
                            mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int i, float v, int i1) {

                                }

                                @Override
                                public void onPageSelected(int i) {
                                    Log.d("position", "position => " + i);
                                    // Other subscribers learn which image is currently selected
                                    // from the URL carried in this event.
                                    EventBus.getDefault().post(new EventBusRefreshUI("url",true,list.get(i)));
                                }

                                @Override
                                public void onPageScrollStateChanged(int i) {

                                }
                            });

                            //设置banner样式
                            mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                            //设置图片加载器
                            mBanner.setImageLoader(new GlideImageLoader2());
                            //设置图片集合
                            mBanner.setImages(list);
                            //设置banner动画效果
                            mBanner.setBannerAnimation(Transformer.ForegroundToBackground);
                            //设置自动轮播
                            mBanner.isAutoPlay(false);
                            //设置轮播时间
                            mBanner.setDelayTime(500000);
                            //设置指示器位置（当banner模式中有指示器时）
                            mBanner.setIndicatorGravity(BannerConfig.CENTER);
                            //banner设置方法全部调用完毕时最后调用
                            mBanner.start();
                            // Focus is requested only after start, once the images are in place.
                            mBanner.setFocusable(true);
                            mBanner.setFocusableInTouchMode(true);
                            mBanner.requestFocus();
                        }
                        // Only the final page closes the dialog; earlier pages leave it open for
                        // the next request.
                        dismissDialog();
                        isShow = false;
                    }
                } else {
                    dismissDialog();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A network error at any step stops the chain; isShow stays true and the banner is
                // not built.
                dismissDialog();
            }
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_pos;
    }
}
