/*
 * Sends WeChat share requests for either a web page or a picture through one IWXAPI that is
 * registered when the singleton is built. Callers get the instance, build content with
 * getShareContentWebpag or getShareContentPicture, and pass it with a scene to shareByWebchat. The
 * content's getShareWay code picks the picture or webpage path. Each path fills a WXMediaMessage
 * with a 150x150 JPEG thumbnail, and send wraps it in a SendMessageToWX.Req.
 */
package com.beldara.circle.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享：网页、图片。shareType 0 = 微信好友，1 = 朋友圈
 */
public class WechatShareManager {

    private static final String WEIXIN_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final int THUMB_SIZE = 150;

    /** 分享到微信好友 */
    public static final int WEIXIN_SHARE_TYPE_TALK = SendMessageToWX.Req.WXSceneSession;
    /** 分享到朋友圈 */
    public static final int WEIXIN_SHARE_TYPE_FRENDS = SendMessageToWX.Req.WXSceneTimeline;

    /**
     * Share-way codes returned by the content subclasses and matched in shareByWebchat's switch. A
     * subclass and its code must stay paired, or the cast there fails.
     */
    private static final int WEIXIN_SHARE_WAY_PIC = 2;
    private static final int WEIXIN_SHARE_WAY_WEBPAGE = 3;

    private static WechatShareManager mInstance;
    private final Context mContext;
    private final IWXAPI mWXApi;

    private WechatShareManager(Context context) {
        // The application context is kept, so the long-lived singleton holds no Activity.
        mContext = context.getApplicationContext();
        mWXApi = WXAPIFactory.createWXAPI(mContext, WEIXIN_APP_ID, true);
        mWXApi.registerApp(WEIXIN_APP_ID);
    }

    /**
     * Only the first caller's context is used. Later calls return the same instance whatever
     * context they pass.
     */
    public static WechatShareManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new WechatShareManager(context);
        }
        return mInstance;
    }

    /**
     * 分享到微信
     *
     * @param shareContent 分享内容（ShareContentWebpage / ShareContentPicture）
     * @param shareType    0 微信好友，1 朋友圈
     */
    public void shareByWebchat(ShareContent shareContent, int shareType) {
        if (shareContent == null) {
            return;
        }
        // Any value other than the timeline scene is sent as a chat-session share.
        int scene = shareType == WEIXIN_SHARE_TYPE_FRENDS ? WEIXIN_SHARE_TYPE_FRENDS : WEIXIN_SHARE_TYPE_TALK;
        // Content with any other way code is ignored and nothing is sent.
        switch (shareContent.getShareWay()) {
            case WEIXIN_SHARE_WAY_PIC:
                sharePicture(scene, (ShareContentPicture) shareContent);
                break;
            case WEIXIN_SHARE_WAY_WEBPAGE:
                shareWebPage(scene, (ShareContentWebpage) shareContent);
                break;
            default:
                break;
        }
    }

    /**
     * A supplied bitmap takes priority over the drawable resource. If neither yields an image,
     * nothing is sent.
     */
    private void sharePicture(int scene, ShareContentPicture content) {
        Bitmap bitmap = content.getBitmap();
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(mContext.getResources(), content.getPictureResource());
        }
        if (bitmap == null) {
            return;
        }
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // The thumbnail is forced to a 150x150 square whatever the source aspect ratio, so
        // non-square images are stretched in the preview.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = bmpToByteArray(thumb);
        send(scene, msg, "img");
    }

    private void shareWebPage(int scene, ShareContentWebpage content) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = content.getURL();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = content.getTitle();
        msg.description = content.getContent();
        // If the resource can't be decoded, the page is shared without thumbData.
        Bitmap thumb = BitmapFactory.decodeResource(mContext.getResources(), content.getPictureResource());
        if (thumb != null) {
            msg.thumbData = bmpToByteArray(Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true));
        }
        send(scene, msg, "webpage");
    }

    private void send(int scene, WXMediaMessage msg, String type) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the type tag plus the current milliseconds, for example "img"
        // followed by the time.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        mWXApi.sendReq(req);
    }

    private static byte[] bmpToByteArray(Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // JPEG at quality 85. The thumbnail bytes are whatever this produces.
        bmp.compress(Bitmap.CompressFormat.JPEG, 85, output);
        return output.toByteArray();
    }

    /**
     * 网页分享内容
     */
    public ShareContent getShareContentWebpag(String title, String content, String url, int pictureResource) {
        return new ShareContentWebpage(title, content, url, pictureResource);
    }

    /**
     * 图片分享内容
     */
    public ShareContent getShareContentPicture(int pictureResource, Bitmap bitmap) {
        return new ShareContentPicture(pictureResource, bitmap);
    }

    /**
     * Shared contract for share content. Picture content returns null for its text and URL
     * getters, because only the webpage path reads them.
     */
    public abstract static class ShareContent {
        protected abstract int getShareWay();

        protected abstract String getContent();

        protected abstract String getTitle();

        protected abstract String getURL();

        protected abstract int getPictureResource();
    }

    /**
     * 网页
     */
    public static class ShareContentWebpage extends ShareContent {
        private final String title;
        private final String content;
        private final String url;
        private final int pictureResource;

        public ShareContentWebpage(String title, String content, String url, int pictureResource) {
            this.title = title;
            this.content = content;
            this.url = url;
            this.pictureResource = pictureResource;
        }

        @Override
        protected int getShareWay() {
            return WEIXIN_SHARE_WAY_WEBPAGE;
        }

        @Override
        protected String getContent() {
            return content;
        }

        @Override
        protected String getTitle() {
            return title;
        }

        @Override
        protected String getURL() {
            return url;
        }

        @Override
        protected int getPictureResource() {
            return pictureResource;
        }
    }

    /**
     * 图片
     */
    public static class ShareContentPicture extends ShareContent {
        private final int pictureResource;
        private final Bitmap bitmap;

        public ShareContentPicture(int pictureResource, Bitmap bitmap) {
            this.pictureResource = pictureResource;
            this.bitmap = bitmap;
        }

        @Override
        protected int getShareWay() {
            return WEIXIN_SHARE_WAY_PIC;
        }

        @Override
        protected String getContent() {
            return null;
        }

        @Override
        protected String getTitle() {
            return null;
        }

        @Override
        protected String getURL() {
            return null;
        }

        @Override
        protected int getPictureResource() {
            return pictureResource;
        }

        /**
         * May be null, in which case sharePicture decodes the resource id instead.
         */
        public Bitmap getBitmap() {
            return bitmap;
        }
    }
}
