package com.beldara.circle.tuikit.config;

/**
 * 通用配置（当前只保留默认值）
 */
public class GeneralConfig {
}
