/*
 * Holds one public static counter that any class may read or change.
 */
package com.beldara.circle.network;

public class NetworkBridge {

    //小圆点显示数
    public static int  BadgerNum = 0;

}
