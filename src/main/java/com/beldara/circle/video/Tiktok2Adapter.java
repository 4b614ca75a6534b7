/*
 * Feeds a vertical pager of short videos. Each page shows the cover, a caption with an optional
 * clickable topic, author info, and follow, like, comment, share, input and back controls. Pages
 * removed by destroyItem go into a pool, and instantiateItem reuses them before inflating new
 * ones, so every bind resets each view and listener from the current item. The same two calls add
 * and remove a preload task for that page's video URL. Follow and like clicks post JSON through
 * OkHttp3Utils and, when the reply's state is 0, flip the item's own field and restyle the button,
 * so later clicks send the opposite action.
 */
package com.beldara.circle.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.beldara.circle.Interface.OnItemClickListener;
import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.HuaTiDetilsActivity;
import com.beldara.circle.app.BoleCircleApp;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.bean.responseBean.VideoListBean;
import com.beldara.circle.circle.activity.MatchResultActivity;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.video.cache.PreloadManager;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.FlexibleRichTextView;
import com.bumptech.glide.Glide;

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

public class Tiktok2Adapter extends PagerAdapter {

    /**
     * Created once per inflated page and stored as the view's tag, so a pooled view reuses its
     * looked-up children without searching again.
     */
    public static class ViewHolder {

        public TikTokView mTikTokView;
        public FlexibleRichTextView mTitle;
        public ImageView mThumb;
        public FrameLayout mPlayerContainer;
        public CircleImageView mCircleImageView;
        public TextView mName, tv_tuijian_num, tv_fensi_num, tv_guanzhu, tv_inputContent, tv_zan, tv_pl;
        public ImageView iv_fenxiang, iv_zan, iv_pl, iv_back;
        public CircleImageView headImage;
        /**
         * Overwritten at the end of each bind, so after reuse it holds the page the view currently
         * shows.
         */
        public int mPosition;

        ViewHolder(View v) {
            mTikTokView = v.findViewById(R.id.tiktok_View);
            // mTitle and mThumb are searched inside the TikTokView subtree, so mThumb is the same
            // cover view whose visibility TikTokView changes with the play state.
            mTitle = mTikTokView.findViewById(R.id.tv_content);
            mThumb = mTikTokView.findViewById(R.id.iv_thumb);
            mPlayerContainer = v.findViewById(R.id.container);
            // Uses the same id as headImage, so both fields refer to one view. Glide loads the
            // avatar through this field, and the click handler is set on the other.
            mCircleImageView = v.findViewById(R.id.ci_headImage);
            mName = v.findViewById(R.id.name);
            tv_tuijian_num = v.findViewById(R.id.tv_tuijian_num);
            tv_fensi_num = v.findViewById(R.id.tv_fensi_num);
            tv_guanzhu = v.findViewById(R.id.tv_guanzhu);
            tv_inputContent = v.findViewById(R.id.tv_inputContent);
            tv_zan = v.findViewById(R.id.tv_zan);
            tv_pl = v.findViewById(R.id.tv_pl);
            iv_fenxiang = v.findViewById(R.id.iv_fenxiang);
            iv_zan = v.findViewById(R.id.iv_zan);
            iv_pl = v.findViewById(R.id.iv_pl);
            iv_back = v.findViewById(R.id.iv_back);
            headImage = v.findViewById(R.id.ci_headImage);
            v.setTag(this);
        }
    }


    /**
     * Filled by destroyItem and drained from index 0 by instantiateItem, so the view removed first
     * is reused first.
     */
    private List<View> mViewPool = new ArrayList<>();
    /**
     * Stored as passed in, so getCount and every bind read the caller's live list.
     */
    private List<VideoListBean.DataBean> mVideoBeans;

    public Tiktok2Adapter(List<VideoListBean.DataBean> videoBeans) {
        super();
        mVideoBeans = videoBeans;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, and the pager shows no pages.
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // is enough.
        return view == object;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        ViewHolder viewHolder = null;
        final Context context = container.getContext();
        View itemView = null;
        // Reuses a pooled view when there is one. Such a view already carries its ViewHolder as
        // its tag, set in the ViewHolder constructor.
        if (mViewPool.size() > 0) {
            itemView = mViewPool.get(0);
            mViewPool.remove(0);
        }
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_tik_tok, container, false);
            viewHolder = new ViewHolder(itemView);
        } else {
            viewHolder = (ViewHolder) itemView.getTag();
        }
        final VideoListBean.DataBean item = mVideoBeans.get(position);
        final ViewHolder finalViewHolder = viewHolder;
        // Paired with removePreloadTask in destroyItem, which looks up the same item's URL when
        // the page leaves.
        PreloadManager.getInstance(context).addPreloadTask(item.getVideoUrl(), position);
        // The white placeholder covers the image still left from the item this pooled view showed
        // before.
        Glide.with(context)
                .load(item.getVideoThumbnailUrl())
                .placeholder(android.R.color.white)
                .into(viewHolder.mThumb);


        String content = item.getContent();
        try {
            // URLDecoder throws on a '%' that is not followed by two hex digits. Such a lone '%'
            // is first escaped to "%25", so "50%off" decodes to "50%off" instead of failing. As
            // with any URL decoding, '+' becomes a space. The decoded text is only shown; the item
            // keeps the text as the server sent it.
            content = URLDecoder.decode(content.replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Topic text runs from the first '#' to the last '#' inclusive. For "hi #tag# x",
        // topicStart=3 and topicEnd=7, giving the span [3, 8). If there is only one '#', the span
        // covers just that character.
        if (content.contains("#") && StringUtils.isNotEmpty(item.getTopicId())) {
            int topicStart = content.indexOf("#");
            int topicEnd = content.lastIndexOf("#");


            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(content);

            //设置文本点击事件
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View v) {
                    // Checks the topic id again when tapped, since the item is read at click time
                    // and not when the span was built.
                    if (StringUtils.isEmpty(item.getTopicId())) {
                        ToastOnUi.bottomToast("话题数据不存在!");
                    } else {
                        context.startActivity(new Intent(context, HuaTiDetilsActivity.class).putExtra("ID", item.getTopicId()));
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Turns off the default underline of a clickable span. The colour comes from
                    // the foreground span added below.
                    ds.setUnderlineText(false);
                }
            };
            builder.setSpan(clickableSpan, topicStart, topicEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.mTitle.setText(builder);


            //设置文本变色
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3C64F0")), topicStart, topicEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            // The text is set again so the colour span is shown.
            viewHolder.mTitle.setMovementMethod(LinkMovementMethod.getInstance());
            viewHolder.mTitle.setText(builder);
        } else {
            // Used when there is no '#' or the item has no topic id, so a '#' in plain text stays
            // unstyled and cannot be tapped.
            viewHolder.mTitle.setText(content);
        }


        // Follow value 0 shows the white-text button, 1 the grey-bordered one, and 2 hides it.
        // Cases 0 and 1 set VISIBLE again because a pooled view may still be INVISIBLE from an
        // earlier item with value 2.
        switch (item.getFollow()) {
            case 0:
                viewHolder.tv_guanzhu.setVisibility(View.VISIBLE);
                viewHolder.tv_guanzhu.setBackgroundResource(R.drawable.login_but_click_bac);
                viewHolder.tv_guanzhu.setText("+ 关注");
                viewHolder.tv_guanzhu.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case 1:
                viewHolder.tv_guanzhu.setVisibility(View.VISIBLE);
                viewHolder.tv_guanzhu.setBackgroundResource(R.drawable.backbutton_bian_gray);
                viewHolder.tv_guanzhu.setText("已关注");
                viewHolder.tv_guanzhu.setTextColor(Color.parseColor("#B3B3B3"));
                break;
            case 2:
                viewHolder.tv_guanzhu.setVisibility(View.INVISIBLE);
                break;
        }
        viewHolder.tv_guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the item and its button view so attention can change both once the
                // request succeeds.
                attention(item, context, finalViewHolder.tv_guanzhu);
            }
        });
        Glide.with(context)
                .load(item.getHumanAvatar())
                .placeholder(R.mipmap.morentouxiang1)
                .into(viewHolder.mCircleImageView);
        viewHolder.mName.setText(item.getHumanName());

        // A null recommend number shows as 0. attention also uses the null to choose its
        // followType.
        if (item.getRecommendNumber() != null) {
            viewHolder.tv_tuijian_num.setText("推荐人数" + item.getRecommendNumber());
        } else {
            viewHolder.tv_tuijian_num.setText("推荐人数0");
        }
        viewHolder.tv_fensi_num.setText(" | " + "粉丝" + item.getFans());
        // Only a praise value of 1 counts as liked. Any other value gets the plain icon and white
        // text.
        if (item.getPraise() == 1) {
            viewHolder.iv_zan.setImageResource(R.mipmap.dianzan1);
            viewHolder.tv_zan.setTextColor(Color.parseColor("#ff3c64f0"));
        } else {
            viewHolder.iv_zan.setImageResource(R.mipmap.video_dianzan);
            viewHolder.tv_zan.setTextColor(Color.parseColor("#FFFFFF"));
        }
        viewHolder.tv_zan.setText(item.getPraiseCount() + "");
        viewHolder.iv_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // item.getPraise() is read at each click. praise() updates the item on success, so
                // the next click sends the opposite type.
                praise(context, item.getContentId(), finalViewHolder.iv_zan, finalViewHolder.tv_zan, item.getPraise(), item);
            }
        });
        viewHolder.tv_pl.setText(item.getCommentCount() + "");
        viewHolder.iv_pl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each forwarding listener passes the bound position and item, and does nothing
                // while its callback is unset.
                if (onPlClickListener != null) {
                    onPlClickListener.onClick(view, position, item);
                }
            }
        });

        viewHolder.headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches open the same screen with the same humanId. They differ only in
                // the isAuto flag set on the app instance first: 1 when the follow value is 2,
                // else 0.
                if (item.getFollow() == 2) {
                    BoleCircleApp.getInstance().isAuto = 1;
                    context.startActivity(new Intent(context, MatchResultActivity.class).putExtra("humanId", item.getHumanId()));
                } else {
                    BoleCircleApp.getInstance().isAuto = 0;
                    context.startActivity(new Intent(context, MatchResultActivity.class).putExtra("humanId", item.getHumanId()));
                }

            }
        });

        viewHolder.iv_fenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(view, position, item);
                }
            }
        });

        viewHolder.tv_inputContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onInputClickListener != null) {
                    onInputClickListener.onClick(view, position, item);
                }
            }
        });

        viewHolder.iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBackClickListener != null) {
                    onBackClickListener.onClick(view, position, item);
                }
            }
        });
        viewHolder.mPosition = position;
        container.addView(itemView);
        return itemView;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View itemView = (View) object;
        container.removeView(itemView);
        // Looks up the URL by position in the current list, so the list must still hold this item
        // at that index when the page is destroyed.
        PreloadManager.getInstance(container.getContext()).removePreloadTask(mVideoBeans.get(position).getVideoUrl());
        // The view is pooled with its listeners still attached. They stay tied to the old item
        // until instantiateItem binds the view again.
        mViewPool.add(itemView);
    }

    /**
     * 关注/取消关注
     */
    public void attention(VideoListBean.DataBean dataBean, Context context, TextView tv_guanzhu) {


        JSONObject jsonObject = new JSONObject();
        try {
            // creatorHumanId is the stored "humanid" preference and is sent as an empty string
            // when that preference is missing.
            jsonObject.put("creatorHumanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonObject.put("followHumanId", dataBean.getHumanId());
            // followType depends on the stored role (default 1) and on whether the item has a
            // recommend number. Role 1 with null gives "3" and with a value gives "1". Any other
            // role with null gives "0" and with a value gives "2".
            if (PreferenceUtils.getInt(context, "role", 1) == 1) {
                if (dataBean.getRecommendNumber() == null) {
                    jsonObject.put("followType", "3");
                } else {
                    jsonObject.put("followType", "1");
                }
            } else {
                if (dataBean.getRecommendNumber() == null) {
                    jsonObject.put("followType", "0");
                } else {
                    jsonObject.put("followType", "2");
                }
            }


            // type "0" is sent only when the follow value is 0. A value of 1, or any other value,
            // sends "1".
            if (dataBean.getFollow() == 0) {
                jsonObject.put("type", "0");
            } else {
                jsonObject.put("type", "1");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        OkHttp3Utils.getInstance().doPostJson("伯乐/求职者 - 关注推荐的伯乐/求职者",
                "https://api.example/bolecircle/follow-user", jsonObject.toString(),
                new GsonObjectCallback<GetRecommendRes>() {
                    @Override
                    public void onUi(GetRecommendRes getRecommendRes) {
                        if (getRecommendRes.getState() == 0) {
                            // Flips the follow value between 0 and 1 and restyles the button to
                            // match the styles set in instantiateItem. A starting value of 2 takes
                            // the else branch and becomes 0.
                            if (dataBean.getFollow() == 0) {
                                dataBean.setFollow(1);
                                tv_guanzhu.setBackgroundResource(R.drawable.backbutton_bian_gray);
                                tv_guanzhu.setText("已关注");
                                tv_guanzhu.setTextColor(Color.parseColor("#B3B3B3"));
                                ToastOnUi.bottomToast(context, "已成功关注");
                            } else {
                                dataBean.setFollow(0);
                                tv_guanzhu.setBackgroundResource(R.drawable.login_but_click_bac);
                                tv_guanzhu.setText("+ 关注");
                                tv_guanzhu.setTextColor(Color.parseColor("#FFFFFF"));
                                ToastOnUi.bottomToast(context, "已取消关注");
                            }
                        }

                    }

                    @Override
                    public void onFailed(Call call, IOException e) {

                    }
                });

    }

    /**
     * 视频点赞
     */
    public void praise(Context context, String contentId, final ImageView praise_img, final TextView tv_zan, final int type, final VideoListBean.DataBean dataBean) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("contentId", contentId);
            // Sends the like action with humanId taken from the "humanid" preference, or an empty
            // string when it is missing.
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            if (type == 0) {
                jsonObject.put("type", "0");
            } else {
                jsonObject.put("type", "1");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("点赞/取消点赞发布的内容",
                "https://api.example/topic/content/praise-publish",
                jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
                    @Override
                    public void onUi(GetRecommendRes getRecommendRes) {
                        if (getRecommendRes.getState() == 0) {
                            // The count is adjusted on the phone rather than read back from the
                            // server. With a count of 5 and type 0, success stores praise 1 and
                            // count 6 and shows "6". The next click sends type 1 and brings it
                            // back to 5.
                            if (type == 0) {
                                dataBean.setPraise(1);
                                dataBean.setPraiseCount(dataBean.getPraiseCount() + 1);
                                praise_img.setImageResource(R.mipmap.dianzan1);
                                tv_zan.setText(dataBean.getPraiseCount() + "");
                                tv_zan.setTextColor(Color.parseColor("#ff3c64f0"));
                            } else {
                                dataBean.setPraise(0);
                                dataBean.setPraiseCount(dataBean.getPraiseCount() - 1);
                                praise_img.setImageResource(R.mipmap.video_dianzan);
                                tv_zan.setText(dataBean.getPraiseCount() + "");
                                tv_zan.setTextColor(Color.parseColor("#FFFFFF"));
                            }

                            // Posted only after a successful reply with state 0, so subscribers
                            // refresh after the item has been updated.
                            EventBus.getDefault().post(new EventBusRefreshUI("video_zan"));
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {

                    }
                });
    }

    /**
     * Each is optional and set through its setter. The page click handlers read the field when
     * clicked, so a listener set after binding still receives clicks.
     */
    private OnItemClickListener onBackClickListener;
    private OnItemClickListener onItemClickListener;
    private OnItemClickListener onPlClickListener;
    private OnItemClickListener onInputClickListener;

    public void setOnBackClickListener(OnItemClickListener onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnPlClickListener(OnItemClickListener onPlClickListener) {
        this.onPlClickListener = onPlClickListener;
    }

    public void setOnInputClickListener(OnItemClickListener onInputClickListener) {
        this.onInputClickListener = onInputClickListener;
    }
}
