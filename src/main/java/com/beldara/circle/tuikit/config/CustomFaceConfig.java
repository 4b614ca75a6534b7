package com.beldara.circle.tuikit.config;

/**
 * 自定义表情配置（当前没有自定义表情组）
 */
public class CustomFaceConfig {
}
