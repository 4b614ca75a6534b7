// Stand-in for the Alibaba network SDK's anet.channel.util.Utils (part of the Aliyun push SDK): only the member this
// app calls. The push stand-in sets it when PushServiceFactory.init runs.
package anet.channel.util;

import android.content.Context;

public class Utils {
    /** 应用的 Context, 推送初始化时设置 */
    public static Context context;
}
