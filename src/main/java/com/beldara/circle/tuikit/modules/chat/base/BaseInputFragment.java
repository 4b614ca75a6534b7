package com.beldara.circle.tuikit.modules.chat.base;

import androidx.fragment.app.Fragment;

/**
 * 聊天输入区自定义面板的基类
 */
public class BaseInputFragment extends Fragment {
}
