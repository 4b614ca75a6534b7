// Stand-in for the Tencent IM SDK (old TIM API, com.tencent.imsdk): kept in memory in this process, no network, no native library.
package com.tencent.imsdk;

public class TIMSdkConfig {
    private boolean logPrint = true;
    private int logLevel;
    private String logPath;

    public TIMSdkConfig(int sdkAppId) {
    }

    public TIMSdkConfig enableLogPrint(boolean logPrint) {
        this.logPrint = logPrint;
        return this;
    }

    public TIMSdkConfig setLogLevel(int logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public TIMSdkConfig setLogPath(String logPath) {
        this.logPath = logPath;
        return this;
    }

    public TIMSdkConfig setLogListener(TIMLogListener logListener) {
        return this;
    }
}
