/*
 * Inflates a title bar and a ConversationListLayout. Once initDefault runs, it registers with the
 * ConversationManagerKit singleton so each change pushes a fresh list into the list view.
 * Registration follows the window: detaching always unregisters, while reattaching re-registers
 * and reloads only if initDefault ran before. A layout that was never initialised stays passive.
 */
package com.beldara.circle.tuikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.beldara.circle.R;
import com.beldara.circle.tuikit.modules.conversation.base.ConversationInfo;

import java.util.List;

/**
 * 会话界面：标题栏加会话列表；initDefault 之后列表随会话变化刷新
 */
public class ConversationLayout extends LinearLayout implements ConversationManagerKit.OnConversationChangedListener {

    private View mTitleBar;
    private ConversationListLayout mConversationList;
    private boolean mInited;

    public ConversationLayout(Context context) {
        super(context);
        init();
    }

    public ConversationLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConversationLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.tuikit_conversation_layout, this);
        mTitleBar = findViewById(R.id.conversation_title_bar);
        mConversationList = findViewById(R.id.conversation_list);
    }

    /**
     * 加载当前登录用户的会话，并在会话变化时刷新
     */
    public void initDefault() {
        // Set before registering so a later reattach knows it should register and reload again.
        mInited = true;
        ConversationManagerKit.getInstance().init();
        ConversationManagerKit.getInstance().addConversationChangedListener(this);
        mConversationList.setDataSource(ConversationManagerKit.getInstance().loadConversation());
    }

    public View getTitleBar() {
        return mTitleBar;
    }

    public ConversationListLayout getConversationList() {
        return mConversationList;
    }

    @Override
    public void onConversationChanged(List<ConversationInfo> conversations) {
        mConversationList.setDataSource(conversations);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mInited) {
            // Reloads on reattach because changes made while detached were not delivered to this
            // listener.
            ConversationManagerKit.getInstance().addConversationChangedListener(this);
            mConversationList.setDataSource(ConversationManagerKit.getInstance().loadConversation());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters every time so the singleton stops calling into a view that is off screen.
        ConversationManagerKit.getInstance().removeConversationChangedListener(this);
    }
}
