/*
 * Shows a timeline of status entries in a RecyclerView, one row per NewListViewRes.
 * getItemViewType turns each entry's newsInvite code into a view type, and onCreateViewHolder
 * inflates a layout for that type and wraps it in a holder class. onBindViewHolder then picks a
 * branch by the holder's class to fill in the month-day and time cut from createTime, plus the
 * status text. Only the interview-invitation row (type THREE) responds to taps, and it passes the
 * row position to the OnClickListener given to the constructor or to setOnClickListener. The entry
 * list is shared by reference with the caller and is read on every callback.
 */
package com.beldara.circle.adapter.myRecommendationModule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.NewListViewRes;
import com.beldara.circle.utils.UIUtils;

import java.util.List;

/**
 * Uses RecyclerView's multi-type protocol: holders are typed as the base ViewHolder, and each
 * branch of onBindViewHolder casts to its concrete holder class.
 */
@Deprecated
public class TechnologicalProcessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied, so the caller's later edits to the list show up here; nothing
     * in this class notifies RecyclerView of such edits. A null list makes getItemCount report 0,
     * so the callbacks that index it are not reached.
     */
    private List<NewListViewRes> newListView;
    /**
     * Used only to get a LayoutInflater for each new row view.
     */
    private Context mContext;

    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder. A newsInvite
     * code n maps to constant n + 1, so "0" gives ONE and "13" gives FOURTEEN.
     */
    private static final int ONE = 1;
    private static final int TWO = 2;
    private static final int THREE = 3;
    private static final int FOUR = 4;
    private static final int FIVE = 5;
    private static final int SIX = 6;
    private static final int SEVEN = 7;
    private static final int EIGHT = 8;
    private static final int NINE = 9;
    private static final int TEN = 10;
    private static final int ELEVEN = 11;
    private static final int TWELVE = 12;
    private static final int THIRTEEN = 13;
    private static final int FOURTEEN = 14;

    /**
     * Leaves onClickListener null, so taps in an invitation row do nothing until
     * setOnClickListener supplies a listener.
     */
    public TechnologicalProcessAdapter(Context context, List<NewListViewRes> newListView) {
        this.mContext = context;
        this.newListView = newListView;
    }

    /**
     * Same as the two-argument form, but wires the tap callbacks in one step.
     */
    public TechnologicalProcessAdapter(Context context, List<NewListViewRes> newListView, OnClickListener onClickListener) {
        this.mContext = context;
        this.newListView = newListView;
        this.onClickListener = onClickListener;
    }

    /**
     * Inflates the layout for the view type with attachToRoot false, as RecyclerView requires;
     * parent supplies only the layout params. The holder class chosen here, not the layout file,
     * decides which bind branch runs later.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The chain is checked in order, and each constant matches exactly one branch.
        if (viewType == ONE) {
            View shareView = LayoutInflater.from(mContext).inflate(R.layout.item_career_progress_one_layout, parent, false);
            return new MyViewOneHolder(shareView);
        } else if (viewType == TWO) {
            // TWO, FIVE, SEVEN, NINE, TEN, ELEVEN, THIRTEEN and FOURTEEN all inflate the same
            // eight layout, so that layout must provide every id their holders bind.
            View shareView = LayoutInflater.from(mContext).inflate(R.layout.item_career_progress_eight_layout, parent, false);
            return new MyViewTwoHolder(shareView);
        } else if (viewType == THREE) {
            View shareView = LayoutInflater.from(mContext).inflate(R.layout.item_career_progress_three_layout, parent, false);
            return new MyViewThreeHolder(shareView);
        } else if (viewType == FOUR) {
            View shareView = LayoutInflater.from(mContext).inflate(R.layout.item_career_progress_nine_layout, parent, false);
            // FOUR wraps the nine layout in MyViewNineHolder, so rows of this type are bound by
            // the MyViewNineHolder branch of onBindViewHolder.
            return new MyViewNineHolder(shareView);
        } else if (viewType == FIVE) {
            View shareView = LayoutInflater.from(mContext).inflate(R.layout.item_career_progress_eight_layout, parent, false);
            return new MyViewFiveHolder(shareView);
        } else if (viewType == SIX) {
            View shareView = LayoutInflater.from(mContext).inflate(R.layout.item_career_progress_five_layout, parent, false);
            return new MyViewSixHolder(shareView);
        } else if (viewType == SEVEN) {
            View shareView = LayoutInflater.from(mContext).inflate(R.layout.item_career_progress_eight_layout, parent, false);
            return new MyViewSevenHolder(shareView);
        } else if (viewType == EIGHT) {
            View shareView = LayoutInflater.from(mContext).inflate(R.layout.item_career_progress_nine_layout, parent, false);
            // EIGHT also uses the nine layout but wraps it in MyViewEightHolder, which binds only
            // the date, time and two text lines.
            return new MyViewEightHolder(shareView);
        } else if (viewType == NINE) {
            View shareView = LayoutInflater.from(mContext).inflate(R.layout.item_career_progress_eight_layout, parent, false);
            // NINE pairs MyViewNineHolder with the eight layout, so that layout must also carry
            // iv_flag_img for the ButterKnife bind to succeed.
            return new MyViewNineHolder(shareView);
        } else if (viewType == TEN) {
            View shareView = LayoutInflater.from(mContext).inflate(R.layout.item_career_progress_eight_layout, parent, false);
            return new MyViewTenHolder(shareView);
        } else if (viewType == ELEVEN) {
            View shareView = LayoutInflater.from(mContext).inflate(R.layout.item_career_progress_eight_layout, parent, false);
            return new MyViewElevenHolder(shareView);
        } else if (viewType == TWELVE) {
            View shareView = LayoutInflater.from(mContext).inflate(R.layout.item_career_progress_seven_layout, parent, false);
            return new MyViewTwelveHolder(shareView);
        } else if (viewType == THIRTEEN) {
            View shareView = LayoutInflater.from(mContext).inflate(R.layout.item_career_progress_eight_layout, parent, false);
            return new MyViewThirteenHolder(shareView);
        } else if (viewType == FOURTEEN) {
            View shareView = LayoutInflater.from(mContext).inflate(R.layout.item_career_progress_eight_layout, parent, false);
            return new MyViewFourteenHolder(shareView);
        } else {
            // Reached only for a type outside ONE to FOURTEEN. getItemViewType never returns such
            // a value, because it falls back to ONE.
            return new MyViewOneHolder(null);
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return newListView == null ? 0 : newListView.size();
    }

    /**
     * Picks a branch by the holder's runtime class; the holders are distinct classes, so at most
     * one branch runs. Each branch formats createTime the same way: for a value shaped like
     * "yyyy-MM-dd HH:mm:ss", substring(5, 10) gives the "MM-dd" part and substring(11, 16) the
     * "HH:mm" part. A non-empty createTime shorter than 16 characters throws
     * StringIndexOutOfBoundsException. A null or empty one skips that text, leaving whatever the
     * layout or an earlier binding put there.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // RecyclerView binds only positions below getItemCount, so the list is non-null and the
        // index is in range here.
        NewListViewRes bean = newListView.get(position);
        if (holder instanceof MyViewOneHolder) {
            MyViewOneHolder holder1 = (MyViewOneHolder) holder;
            String createTimeString = bean.getCreateTime();
            // This row type binds nothing beyond the date and time.
            if (!StringUtils.isEmpty(createTimeString)) {
                String monthDay = createTimeString.substring(5, 10);
                String historyTime = createTimeString.substring(11, 16);
                holder1.tvMonthDay.setText(monthDay);
                holder1.tvTime.setText(historyTime);
            }
        } else if (holder instanceof MyViewTwoHolder) {
            MyViewTwoHolder holder1 = (MyViewTwoHolder) holder;
            String createTimeString = bean.getCreateTime();
            if (!StringUtils.isEmpty(createTimeString)) {
                String monthDay = createTimeString.substring(5, 10);
                String historyTime = createTimeString.substring(11, 16);
                holder1.tvMonthDay.setText(monthDay);
                holder1.tvTime.setText(historyTime);
                // The status title and message are fixed strings, written only when createTime is
                // non-empty. With an empty createTime, the layout's own text stays.
                holder1.tvContextOne.setText("简历不合适");
                holder1.tvContextTwo.setText("抱歉，您推荐的简历不符合企业要求");
            }
        } else if (holder instanceof MyViewThreeHolder) {
            MyViewThreeHolder holder1 = (MyViewThreeHolder) holder;
            String createTimeString = bean.getCreateTime();
            if (!StringUtils.isEmpty(createTimeString)) {
                String monthDay = createTimeString.substring(5, 10);
                String historyTime = createTimeString.substring(11, 16);
                holder1.tvMonthDay.setText(monthDay);
                holder1.tvTime.setText(historyTime);
            }
            // newsAudition selects one of three presentations. "1" shows the declined state with
            // every action hidden. "0" shows the awaiting-interview state with the scheduled time.
            // Any other value, null included, shows the open invitation with its accept and
            // decline buttons.
            String newsAudition = bean.getNewsAudition();
            if (!StringUtils.isEmpty(newsAudition) && StringUtils.equals(newsAudition, "1")) {
//                    1 拒绝面试邀请
                holder1.tvContextOne.setText("拒绝面试");
                // GONE also removes these views from layout and stops them receiving taps, so
                // their click listeners below cannot fire in this state.
                holder1.tvContextTwo.setVisibility(View.GONE);
                holder1.tvContextFour.setVisibility(View.GONE);
                holder1.tvContextFive.setVisibility(View.GONE);
                holder1.tvContextSix.setVisibility(View.GONE);
                holder1.tvContextSeven.setVisibility(View.GONE);
                holder1.llThreeBtn.setVisibility(View.GONE);
                holder1.ivFlagImg.setImageResource(R.mipmap.msxqyijieshu);
                holder1.tvContextThree.setText("拒绝面试邀请");
            } else if (!StringUtils.isEmpty(newsAudition) && StringUtils.equals(newsAudition, "0")) {
//                    0 待面试
                holder1.tvContextOne.setText("待面试");
                holder1.tvContextTwo.setVisibility(View.GONE);

                // Without a typeTime, the fourth line keeps its earlier text; only its colour is
                // updated below.
                if (!StringUtils.isEmpty(bean.getTypeTime())) {
                    holder1.tvContextFour.setText("面试时间：" + bean.getTypeTime());
                }
                // The colour is set on every bind in this state, whether or not typeTime is
                // present.
                holder1.tvContextFour.setTextColor(UIUtils.getColor(R.color.color666666));

                holder1.tvContextFive.setVisibility(View.GONE);
                holder1.tvContextSix.setVisibility(View.GONE);
                holder1.tvContextSeven.setVisibility(View.GONE);
                holder1.llThreeBtn.setVisibility(View.GONE);
                holder1.ivFlagImg.setImageResource(R.mipmap.msxqdaimianshi);
                holder1.tvContextThree.setText("已接收对方的面试邀请");
            } else {
//                    默认状态
                holder1.tvContextOne.setText("面试邀请");
                // Sets every view back to VISIBLE because a recycled holder may arrive with them
                // hidden by one of the two branches above.
                holder1.tvContextTwo.setText("联系企业修改面试时间");
                holder1.tvContextThree.setText("收到对方发来的面试邀请，请确认");
                holder1.tvContextFour.setText("超过48小时未操作，平台将视为拒绝面试");
                holder1.tvContextFive.setText("面试信息 ");
                holder1.tvContextSix.setText("接受");
                holder1.tvContextSeven.setText("拒绝");
                holder1.tvContextTwo.setVisibility(View.VISIBLE);
                holder1.tvContextFour.setVisibility(View.VISIBLE);
                holder1.tvContextFive.setVisibility(View.VISIBLE);
                holder1.tvContextSix.setVisibility(View.VISIBLE);
                holder1.tvContextSeven.setVisibility(View.VISIBLE);
                holder1.llThreeBtn.setVisibility(View.VISIBLE);

                holder1.ivFlagImg.setImageResource(R.mipmap.msxqyaomianshi);
            }
            // Listeners are reassigned on every bind, replacing any left from the row this holder
            // showed before. Each passes the position captured at bind time, so after inserts or
            // removals the rows must be rebound for the callback index to match the list.
            holder1.llContextTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener field is read when the tap happens, not at bind time. If no
                    // listener is set, the tap is ignored.
                    if (ObjectUtils.isNotEmpty(onClickListener)) {
                        onClickListener.goModifyInterviewTime(position);
                    }
                }
            });
            // tvContextFive is visible only in the default branch, so interviewInformation can
            // fire only for an open invitation.
            holder1.tvContextFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ObjectUtils.isNotEmpty(onClickListener)) {
                        onClickListener.interviewInformation(position);
                    }
                }
            });
            // Like the decline view below, this is made visible only in the default branch, so
            // accept and refuse arrive only while the invitation is undecided.
            holder1.tvContextSix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ObjectUtils.isNotEmpty(onClickListener)) {
                        onClickListener.accept(position);
                    }
                }
            });
            holder1.tvContextSeven.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ObjectUtils.isNotEmpty(onClickListener)) {
                        onClickListener.refuse(position);
                    }
                }
            });
        } else if (holder instanceof MyViewFourHolder) {
            // The interview line reuses createTime: its first 16 characters, the "yyyy-MM-dd
            // HH:mm" part, follow a fixed label.
            MyViewFourHolder holder1 = (MyViewFourHolder) holder;
            String createTimeString = bean.getCreateTime();
            if (!StringUtils.isEmpty(createTimeString)) {
                String monthDay = createTimeString.substring(5, 10);
                String historyTime = createTimeString.substring(11, 16);
                String interViewTime = createTimeString.substring(0, 16);
                holder1.tvMonthDay.setText(monthDay);
                holder1.tvTime.setText(historyTime);
                holder1.tvInterviewTime.setText("面试时间：" + interViewTime);
            }
        } else if (holder instanceof MyViewFiveHolder) {
            // Fixed decline-status text, written together with the date and time only when
            // createTime is present.
            MyViewFiveHolder holder1 = (MyViewFiveHolder) holder;
            String createTimeString = bean.getCreateTime();
            if (!StringUtils.isEmpty(createTimeString)) {
                String monthDay = createTimeString.substring(5, 10);
                String historyTime = createTimeString.substring(11, 16);
                holder1.tvMonthDay.setText(monthDay);
                holder1.tvTime.setText(historyTime);
                holder1.tvContextOne.setText("拒绝面试");
                holder1.tvContextTwo.setText("拒绝面试邀请");
            }
        } else if (holder instanceof MyViewSixHolder) {
            // Like type ONE, this row binds only the date and time.
            MyViewSixHolder holder1 = (MyViewSixHolder) holder;
            String createTimeString = bean.getCreateTime();
            if (!StringUtils.isEmpty(createTimeString)) {
                String monthDay = createTimeString.substring(5, 10);
                String historyTime = createTimeString.substring(11, 16);
                holder1.tvMonthDay.setText(monthDay);
                holder1.tvTime.setText(historyTime);
            }
        } else if (holder instanceof MyViewSevenHolder) {
            MyViewSevenHolder holder1 = (MyViewSevenHolder) holder;
            String createTimeString = bean.getCreateTime();
            if (!StringUtils.isEmpty(createTimeString)) {
                String monthDay = createTimeString.substring(5, 10);
                String historyTime = createTimeString.substring(11, 16);
                holder1.tvMonthDay.setText(monthDay);
                holder1.tvTime.setText(historyTime);
                // Fixed texts for the failed-interview status; the layout is shared with other
                // fixed-text types, so these lines are what set this row apart.
                holder1.tvContextOne.setText("面试未通过");
                holder1.tvContextTwo.setText("很遗憾，求职者未能通过面试");
            }
        } else if (holder instanceof MyViewEightHolder) {
            MyViewEightHolder holder1 = (MyViewEightHolder) holder;
            String createTimeString = bean.getCreateTime();
            if (!StringUtils.isEmpty(createTimeString)) {
                String monthDay = createTimeString.substring(5, 10);
                String historyTime = createTimeString.substring(11, 16);
                holder1.tvMonthDay.setText(monthDay);
                holder1.tvTime.setText(historyTime);
                // Fixed texts for the passed-interview status, shown in the nine layout used by
                // EIGHT.
                holder1.tvContextOne.setText("面试成功");
                holder1.tvContextTwo.setText("求职者已通过面试");
            }
        } else if (holder instanceof MyViewNineHolder) {
            MyViewNineHolder holder1 = (MyViewNineHolder) holder;
            String createTimeString = bean.getCreateTime();
            if (!StringUtils.isEmpty(createTimeString)) {
                String monthDay = createTimeString.substring(5, 10);
                String historyTime = createTimeString.substring(11, 16);
                holder1.tvMonthDay.setText(monthDay);
                holder1.tvTime.setText(historyTime);
                // The icon and texts change only when newsAudition is "0", and the message then
                // comes from newsDescribe. Any other value leaves the layout's or a previous
                // binding's content in place.
                if (StringUtils.equals(bean.getNewsAudition(), "0")) {
                    holder1.ivFlagImg.setImageResource(R.mipmap.msxqyijieshu);
                    holder1.tvContextOne.setText("简历不合适");
                    holder1.tvContextTwo.setText(bean.getNewsDescribe());
                }
            }
        } else if (holder instanceof MyViewTenHolder) {
            MyViewTenHolder holder1 = (MyViewTenHolder) holder;
            String createTimeString = bean.getCreateTime();
            if (!StringUtils.isEmpty(createTimeString)) {
                String monthDay = createTimeString.substring(5, 10);
                String historyTime = createTimeString.substring(11, 16);
                holder1.tvMonthDay.setText(monthDay);
                holder1.tvTime.setText(historyTime);
                // Fixed reminder texts; the same eight layout as the other fixed-text types
                // carries them.
                holder1.tvContextOne.setText("企业未操作");
                holder1.tvContextTwo.setText("请及时联系企业");
            }
        } else if (holder instanceof MyViewElevenHolder) {
            MyViewElevenHolder holder1 = (MyViewElevenHolder) holder;
            String createTimeString = bean.getCreateTime();
            if (!StringUtils.isEmpty(createTimeString)) {
                String monthDay = createTimeString.substring(5, 10);
                String historyTime = createTimeString.substring(11, 16);
                holder1.tvMonthDay.setText(monthDay);
                holder1.tvTime.setText(historyTime);
                // Same pattern: a fixed title and message for this status, shown only when
                // createTime is present.
                holder1.tvContextOne.setText("伯乐未操作");
                holder1.tvContextTwo.setText("请及时给求职者反馈，这样可增加活跃度呦！");
            }
        } else if (holder instanceof MyViewTwelveHolder) {
            MyViewTwelveHolder holder1 = (MyViewTwelveHolder) holder;
            String createTimeString = bean.getCreateTime();
            if (!StringUtils.isEmpty(createTimeString)) {
                String monthDay = createTimeString.substring(5, 10);
                String historyTime = createTimeString.substring(11, 16);
                holder1.tvMonthDay.setText(monthDay);
                holder1.tvTime.setText(historyTime);
                // This branch also fills tvContextTimeDays, which only MyViewTwelveHolder binds.
                holder1.tvContextOne.setText("已入职");
                holder1.tvContextTwo.setText("恭喜张三成功入职，在职时间：");
                holder1.tvContextTimeDays.setText("66666天");
            }
        } else if (holder instanceof MyViewThirteenHolder) {
            MyViewThirteenHolder holder1 = (MyViewThirteenHolder) holder;
            String createTimeString = bean.getCreateTime();
            if (!StringUtils.isEmpty(createTimeString)) {
                String monthDay = createTimeString.substring(5, 10);
                String historyTime = createTimeString.substring(11, 16);
                holder1.tvMonthDay.setText(monthDay);
                holder1.tvTime.setText(historyTime);
                // Fixed texts for this status, written only when createTime is non-empty.
                holder1.tvContextOne.setText("未入职");
                holder1.tvContextTwo.setText("抱歉，求职者尚未入职");
            }
        } else if (holder instanceof MyViewFourteenHolder) {
            MyViewFourteenHolder holder1 = (MyViewFourteenHolder) holder;
            String createTimeString = bean.getCreateTime();
            if (!StringUtils.isEmpty(createTimeString)) {
                String monthDay = createTimeString.substring(5, 10);
                String historyTime = createTimeString.substring(11, 16);
                holder1.tvMonthDay.setText(monthDay);
                holder1.tvTime.setText(historyTime);
                // Fixed texts for the last status code.
                holder1.tvContextOne.setText("已离职");
                holder1.tvContextTwo.setText("抱歉，张三于2020-09-26离职");
            }
        }
    }

    /**
     * Maps the newsInvite codes "0" through "13" to ONE through FOURTEEN; for example "10" returns
     * ELEVEN. StringUtils.equals handles null without throwing, so a null or unknown code falls
     * through to ONE. Every position therefore gets a type that onCreateViewHolder handles.
     */
    @Override
    public int getItemViewType(int position) {
        String newsInvite = newListView.get(position).getNewsInvite();
        if (StringUtils.equals(newsInvite, "0")) {
            return ONE;
        } else if (StringUtils.equals(newsInvite, "1")) {//简历不合适
            return TWO;
        } else if (StringUtils.equals(newsInvite, "2")) {//面试邀请
            return THREE;
        } else if (StringUtils.equals(newsInvite, "3")) {//简历不合适
            return FOUR;
        } else if (StringUtils.equals(newsInvite, "4")) {//拒绝面试
            return FIVE;
        } else if (StringUtils.equals(newsInvite, "5")) {
            return SIX;
        } else if (StringUtils.equals(newsInvite, "6")) {//面试未通过
            return SEVEN;
        } else if (StringUtils.equals(newsInvite, "7")) {//面试成功
            return EIGHT;
        } else if (StringUtils.equals(newsInvite, "8")) {//简历不合适
            return NINE;
        } else if (StringUtils.equals(newsInvite, "9")) {//企业未操作
            return TEN;
        } else if (StringUtils.equals(newsInvite, "10")) {//伯乐未操作
            return ELEVEN;
        } else if (StringUtils.equals(newsInvite, "11")) {//已入职
            return TWELVE;
        } else if (StringUtils.equals(newsInvite, "12")) {//未入职
            return THIRTEEN;
        } else if (StringUtils.equals(newsInvite, "13")) {//已离职
            return FOURTEEN;
        }
        // The fallback that keeps unknown codes renderable with the plain date-and-time row.
        return ONE;
    }

    class MyViewOneHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_month_day)
        TextView tvMonthDay;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public MyViewOneHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Binds the date, time and two text lines from the eight layout.
     */
    class MyViewTwoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_month_day)
        TextView tvMonthDay;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_context_one)
        TextView tvContextOne;
        @BindView(R.id.tv_context_two)
        TextView tvContextTwo;

        public MyViewTwoHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Holds every view the invitation branch toggles: seven text lines, the tappable llContextTwo
     * container, the llThreeBtn button row and the status icon. The three layout must provide all
     * of these ids.
     */
    class MyViewThreeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_month_day)
        TextView tvMonthDay;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_context_one)
        TextView tvContextOne;
        @BindView(R.id.tv_context_two)
        TextView tvContextTwo;
        @BindView(R.id.tv_context_three)
        TextView tvContextThree;
        @BindView(R.id.tv_context_four)
        TextView tvContextFour;
        @BindView(R.id.tv_context_five)
        TextView tvContextFive;
        @BindView(R.id.tv_context_six)
        TextView tvContextSix;
        @BindView(R.id.tv_context_seven)
        TextView tvContextSeven;
        @BindView(R.id.ll_context_two)
        LinearLayout llContextTwo;
        @BindView(R.id.ll_three_btn)
        LinearLayout llThreeBtn;
        @BindView(R.id.iv_flag_img)
        ImageView ivFlagImg;

        public MyViewThreeHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Adds tvInterviewTime to the date and time fields; its branch reads the interview time from
     * createTime.
     */
    class MyViewFourHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_month_day)
        TextView tvMonthDay;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_interview_time)
        TextView tvInterviewTime;

        public MyViewFourHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Same four bindings as the other fixed-text holders over the eight layout.
     */
    class MyViewFiveHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_month_day)
        TextView tvMonthDay;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_context_one)
        TextView tvContextOne;
        @BindView(R.id.tv_context_two)
        TextView tvContextTwo;

        public MyViewFiveHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Binds only the date and time from the five layout.
     */
    class MyViewSixHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_month_day)
        TextView tvMonthDay;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public MyViewSixHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    class MyViewSevenHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_month_day)
        TextView tvMonthDay;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_context_one)
        TextView tvContextOne;
        @BindView(R.id.tv_context_two)
        TextView tvContextTwo;

        public MyViewSevenHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    class MyViewEightHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_month_day)
        TextView tvMonthDay;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_context_one)
        TextView tvContextOne;
        @BindView(R.id.tv_context_two)
        TextView tvContextTwo;

        public MyViewEightHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Shared by types FOUR and NINE, so both the nine and eight layouts must provide all five
     * bound ids, iv_flag_img included.
     */
    class MyViewNineHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_month_day)
        TextView tvMonthDay;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_context_one)
        TextView tvContextOne;
        @BindView(R.id.tv_context_two)
        TextView tvContextTwo;
        @BindView(R.id.iv_flag_img)
        ImageView ivFlagImg;

        public MyViewNineHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    class MyViewTenHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_month_day)
        TextView tvMonthDay;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_context_one)
        TextView tvContextOne;
        @BindView(R.id.tv_context_two)
        TextView tvContextTwo;

        public MyViewTenHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    class MyViewElevenHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_month_day)
        TextView tvMonthDay;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_context_one)
        TextView tvContextOne;
        @BindView(R.id.tv_context_two)
        TextView tvContextTwo;

        public MyViewElevenHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Adds tvContextTimeDays, so the seven layout used for TWELVE must carry that id.
     */
    class MyViewTwelveHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_month_day)
        TextView tvMonthDay;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_context_one)
        TextView tvContextOne;
        @BindView(R.id.tv_context_two)
        TextView tvContextTwo;
        @BindView(R.id.tv_context_time_days)
        TextView tvContextTimeDays;

        public MyViewTwelveHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    class MyViewThirteenHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_month_day)
        TextView tvMonthDay;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_context_one)
        TextView tvContextOne;
        @BindView(R.id.tv_context_two)
        TextView tvContextTwo;

        public MyViewThirteenHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    class MyViewFourteenHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_month_day)
        TextView tvMonthDay;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_context_one)
        TextView tvContextOne;
        @BindView(R.id.tv_context_two)
        TextView tvContextTwo;

        public MyViewFourteenHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /*************************set回调  实现****************************/
    private OnClickListener onClickListener;

    /**
     * Callbacks fired only from the interview-invitation row. Each receives the position captured
     * when the row was bound, which the caller can use to index the list passed to the
     * constructor.
     */
    public interface OnClickListener {
        /**
         * 更改面试时间
         */
        void goModifyInterviewTime(int clickPosition);

        /**
         * 面试信息
         */
        void interviewInformation(int clickPosition);

        /**
         * 接受
         */
        void accept(int clickPosition);

        /**
         * 拒绝
         */
        void refuse(int clickPosition);

    }

    /**
     * Can be called at any time: click handlers read the field when a tap happens, so a listener
     * set after binding still receives taps. Passing null stops the callbacks.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
