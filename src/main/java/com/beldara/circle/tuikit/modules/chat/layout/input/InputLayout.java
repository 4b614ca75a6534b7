/*
 * Builds a horizontal input bar from an inflated layout. It keeps the send button's enabled state
 * and colour in step with whether the field holds any non-blank character. On click it hands the
 * text to an OnSendListener and then clears the field. The phrases button does nothing locally; it
 * posts an EventBus event, and whichever screen subscribes decides what happens.
 */
package com.beldara.circle.tuikit.modules.chat.layout.input;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.beldara.circle.R;
import com.beldara.circle.commom.EventBusRefreshUI;

import de.greenrobot.event.EventBus;

/**
 * 聊天输入区：常用语按钮、文字输入框和发送按钮。本组件只提供文字输入，
 * 发送文件和录制小视频两个入口没有做，disable 开关只记录设置
 */
public class InputLayout extends LinearLayout {

    /**
     * 点击发送时回调输入的文字
     */
    public interface OnSendListener {
        void onSend(String text);
    }

    private EditText mTextInput;
    private TextView mSendButton;
    private OnSendListener mOnSendListener;
    private boolean mSendFileDisable;
    private boolean mVideoRecordDisable;

    public InputLayout(Context context) {
        super(context);
        init();
    }

    public InputLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InputLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 8dp converted to pixels and truncated; at density 2.75 this gives 22px of padding on
        // every side.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.tuikit_input_bg));
        // Inflating with this view as root attaches the layout's children here, so the
        // findViewById calls below must come after it.
        inflate(getContext(), R.layout.tuikit_chat_input_layout, this);
        mTextInput = findViewById(R.id.chat_message_input);
        mSendButton = findViewById(R.id.send_btn);
        // 常用语：聊天界面收到 "send_message" 后弹出常用语面板
        findViewById(R.id.common_words_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The string key must match what the subscriber checks; this view does nothing
                // else on tap.
                EventBus.getDefault().post(new EventBusRefreshUI("send_message", true));
            }
        });
        mTextInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText("") after a send, so the button
                // disables itself once the field is cleared.
                updateSendButton();
            }
        });
        mSendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = mTextInput.getText().toString();
                // Blankness is judged on trimmed text, but the untrimmed text is what gets sent,
                // so surrounding spaces reach the listener. With no listener set, nothing is sent
                // and the text stays in the field.
                if (TextUtils.isEmpty(text.trim()) || mOnSendListener == null) {
                    return;
                }
                mOnSendListener.onSend(text);
                mTextInput.setText("");
            }
        });
        // Called once at the end of init so the button starts in the state that matches the
        // initial, usually empty, field.
        updateSendButton();
    }

    private void updateSendButton() {
        // Input made only of spaces, such as "   ", trims to empty, so the button is disabled and
        // drawn in the disabled colour.
        boolean enabled = !TextUtils.isEmpty(mTextInput.getText().toString().trim());
        mSendButton.setEnabled(enabled);
        mSendButton.setTextColor(ContextCompat.getColor(getContext(),
                enabled ? R.color.tuikit_send_enabled : R.color.tuikit_send_disabled));
    }

    public void setOnSendListener(OnSendListener listener) {
        mOnSendListener = listener;
    }

    /**
     * Exposes the live EditText; text changed through it still passes through the watcher, so the
     * send button stays in step.
     */
    public EditText getInputText() {
        return mTextInput;
    }

    public void disableSendFileAction(boolean disable) {
        mSendFileDisable = disable;
    }

    public void disableVideoRecordAction(boolean disable) {
        mVideoRecordDisable = disable;
    }

    public boolean isSendFileDisabled() {
        return mSendFileDisable;
    }

    public boolean isVideoRecordDisabled() {
        return mVideoRecordDisable;
    }
}
