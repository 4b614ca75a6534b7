// Stand-in for PictureSelector 2.1/2.2 (com.luck.picture.lib): only the members this app calls.
package com.luck.picture.lib.rxbus2;

public enum ThreadMode {
    /** 在发送事件的线程中调用 */
    POSTING,
    /** 在主线程中调用 */
    MAIN
}
