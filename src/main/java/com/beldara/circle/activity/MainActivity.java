package com.beldara.circle.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.fragment.ModuleFourBoleFragment;
import com.beldara.circle.fragment.ModuleFourFragment;
import com.beldara.circle.fragment.ModuleThreeFragment;
import com.beldara.circle.fragment.ModuleTwoFragment;
import com.beldara.circle.fragment.homeModule.HomeFragment;
import com.beldara.circle.fragment.homeModule.HomeWorkFragment;
import com.beldara.circle.network.NetworkBridge;
import com.beldara.circle.tuikit.modules.conversation.ConversationManagerKit;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.videocall.ui.CallService;
import com.beldara.circle.view.CircleImageView;

/**
 * 主界面：底部五个模块切换 fl_main 中的页面。
 * 0 首页 ModuleTwoFragment，1 工作 HomeWorkFragment，2 圈子 HomeFragment（中间），3 消息 ModuleThreeFragment，
 * 4 我的 ModuleFourFragment（求职者）或 ModuleFourBoleFragment（伯乐）。
 * 打开时的页签由 extra "index" 决定，缺省为 0。
 */
public class MainActivity extends BaseActivity implements ConversationManagerKit.MessageUnreadWatcher {

    @BindView(R.id.fl_main)
    FrameLayout flMain;
    @BindView(R.id.iv_module_one)
    ImageView ivModuleOne;
    @BindView(R.id.tv_module_one)
    TextView tvModuleOne;
    @BindView(R.id.ll_module_one)
    LinearLayout llModuleOne;
    @BindView(R.id.iv_module_two)
    ImageView ivModuleTwo;
    @BindView(R.id.tv_module_two)
    TextView tvModuleTwo;
    @BindView(R.id.ll_module_two)
    LinearLayout llModuleTwo;
    @BindView(R.id.iv_module_three)
    ImageView ivModuleThree;
    @BindView(R.id.tv_module_three)
    TextView tvModuleThree;
    @BindView(R.id.ll_module_three)
    LinearLayout llModuleThree;
    @BindView(R.id.iv_module_four)
    ImageView ivModuleFour;
    @BindView(R.id.tv_module_four)
    TextView tvModuleFour;
    @BindView(R.id.ll_module_four)
    LinearLayout llModuleFour;
    @BindView(R.id.iv_module_main)
    ImageView ivModuleMain;
    @BindView(R.id.tv_module_main)
    TextView tvModuleMain;
    @BindView(R.id.ll_module_main)
    LinearLayout llModuleMain;
    @BindView(R.id.msgCount)
    CircleImageView msgCount;

    private ModuleTwoFragment moduleTwoFragment;     //首页
    private HomeWorkFragment homeWorkFragment;       //工作
    private HomeFragment homeFragment;               //圈子
    private ModuleThreeFragment moduleThreeFragment; //消息
    private Fragment moduleFourFragment;             //我的
    private int chatUnread;                          //聊天的未读总数

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViewAndData() {
        setTabSelection(getIntent().getIntExtra("index", 0));
        ConversationManagerKit.getInstance().addUnreadWatcher(this);
        //检查更新
        checkUrl(false);
        //来电：登录后由 CallService 接听视频面试呼叫
        startService(new Intent(this, CallService.class));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.hasExtra("index")) {
            setTabSelection(intent.getIntExtra("index", 0));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateUnread(chatUnread);
    }

    /**
     * 未读角标：推送接收器累加 NetworkBridge.BadgerNum，进入消息页后清零；聊天里还有未读消息时也显示
     */
    @Override
    public void updateUnread(int count) {
        chatUnread = count;
        msgCount.setVisibility(NetworkBridge.BadgerNum > 0 || chatUnread > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        ConversationManagerKit.getInstance().removeUnreadWatcher(this);
        super.onDestroy();
    }

    @OnClick({R.id.ll_module_one, R.id.ll_module_two, R.id.ll_module_main, R.id.ll_module_three, R.id.ll_module_four})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_module_one:
                setTabSelection(0);
                break;
            case R.id.ll_module_two:
                setTabSelection(1);
                break;
            case R.id.ll_module_main:
                setTabSelection(2);
                break;
            case R.id.ll_module_three:
                setTabSelection(3);
                break;
            case R.id.ll_module_four:
                setTabSelection(4);
                break;
        }
    }

    /**
     * 切换到第 index 个模块，页面第一次显示时才创建，之后只显示和隐藏（隐藏的页面收到 onHiddenChanged）。
     */
    public void setTabSelection(int index) {
        if (index < 0 || index > 4) {
            index = 0;
        }
        resetTabs();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 0:
                ivModuleOne.setSelected(true);
                tvModuleOne.setTextColor(UIUtils.getColor(R.color.mainColor));
                if (moduleTwoFragment == null) {
                    moduleTwoFragment = new ModuleTwoFragment();
                    transaction.add(R.id.fl_main, moduleTwoFragment);
                } else {
                    transaction.show(moduleTwoFragment);
                }
                break;
            case 1:
                ivModuleTwo.setSelected(true);
                tvModuleTwo.setTextColor(UIUtils.getColor(R.color.mainColor));
                if (homeWorkFragment == null) {
                    homeWorkFragment = new HomeWorkFragment();
                    transaction.add(R.id.fl_main, homeWorkFragment);
                } else {
                    transaction.show(homeWorkFragment);
                }
                break;
            case 2:
                ivModuleMain.setSelected(true);
                tvModuleMain.setTextColor(UIUtils.getColor(R.color.mainColor));
                if (homeFragment == null) {
                    // 圈子的页面第一次建立时还没有列表：别的列表留下的 changestate 不属于它们（HomeWorkFragment 建立时也清掉）
                    PreferenceUtils.putBoolean(context, "changestate", false);
                    homeFragment = new HomeFragment();
                    transaction.add(R.id.fl_main, homeFragment);
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case 3:
                ivModuleThree.setSelected(true);
                tvModuleThree.setTextColor(UIUtils.getColor(R.color.mainColor));
                NetworkBridge.BadgerNum = 0;
                msgCount.setVisibility(View.GONE);
                if (moduleThreeFragment == null) {
                    moduleThreeFragment = new ModuleThreeFragment();
                    transaction.add(R.id.fl_main, moduleThreeFragment);
                } else {
                    transaction.show(moduleThreeFragment);
                }
                break;
            case 4:
                ivModuleFour.setSelected(true);
                tvModuleFour.setTextColor(UIUtils.getColor(R.color.mainColor));
                if (moduleFourFragment == null) {
                    //1是求职者，0是伯乐
                    if (PreferenceUtils.getInt(context, "role", 1) == 1) {
                        moduleFourFragment = new ModuleFourFragment();
                    } else {
                        moduleFourFragment = new ModuleFourBoleFragment();
                    }
                    transaction.add(R.id.fl_main, moduleFourFragment);
                } else {
                    transaction.show(moduleFourFragment);
                }
                break;
        }
        transaction.commitAllowingStateLoss();
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (moduleTwoFragment != null) {
            transaction.hide(moduleTwoFragment);
        }
        if (homeWorkFragment != null) {
            transaction.hide(homeWorkFragment);
        }
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (moduleThreeFragment != null) {
            transaction.hide(moduleThreeFragment);
        }
        if (moduleFourFragment != null) {
            transaction.hide(moduleFourFragment);
        }
    }

    private void resetTabs() {
        int gray = UIUtils.getColor(R.color.color666666);
        ivModuleOne.setSelected(false);
        ivModuleTwo.setSelected(false);
        ivModuleMain.setSelected(false);
        ivModuleThree.setSelected(false);
        ivModuleFour.setSelected(false);
        tvModuleOne.setTextColor(gray);
        tvModuleTwo.setTextColor(gray);
        tvModuleMain.setTextColor(gray);
        tvModuleThree.setTextColor(gray);
        tvModuleFour.setTextColor(gray);
    }
}
