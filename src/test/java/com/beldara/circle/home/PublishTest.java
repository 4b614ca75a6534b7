/*
 * Robolectric tests that drive the circle screen's publish menu and the screens it opens, then
 * check the result by asking the server endpoints directly. fromPublishSheet opens MainActivity on
 * tab index 2, taps the add button, taps one sheet entry and hands back the started Intent, which
 * each test then opens itself. Robolectric does not run a screen opened for a result and hand its
 * result back, so the tests do it: lastForResult takes the captured request, the child screen is
 * built from its intent, and returnResult feeds the child's recorded result to the parent. Camera
 * and gallery picks are faked with files in the cache directory, a stubbed content cursor and a
 * registered video frame.
 */
package com.beldara.circle.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beldara.circle.R;
import com.beldara.circle.activity.AddProblemStyleActivity;
import com.beldara.circle.activity.AddTopicsActivity;
import com.beldara.circle.activity.AskingQuestionsActivity;
import com.beldara.circle.activity.DevelopmentTrendActivity;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.homeModule.BoleJobDetailsActivity;
import com.beldara.circle.activity.homeModule.JobDevelopmentTrendActivity;
import com.beldara.circle.activity.homeModule.NewShareActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 从圈子页的“发布”菜单发动态、提问。 */
public class PublishTest extends HomeTestBase {

    /** 圈子页点“发布”，在弹出的菜单里点一项，返回被打开的界面的 Intent。 */
    private Intent fromPublishSheet(int item) {
        // Extra "index" 2 opens the circle tab that holds the add button; the item id passed in
        // decides which publish screen starts.
        MainActivity main = open(MainActivity.class, new Intent(context, MainActivity.class).putExtra("index", 2));
        clickView(main.findViewById(R.id.add));
        Dialog sheet = dialog();
        clickView(sheet.findViewById(item));
        // Taking the started intent also removes it from the shadow's queue, so a later call on
        // the same activity sees the next start, not this one.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertTrue(next != null);
        return next;
    }

    /** 最近一次以 forResult 打开界面的请求（Robolectric 先给出最近的一次）。 */
    private static ShadowActivity.IntentForResult lastForResult(Activity from) {
        // The returned request carries both the intent that builds the child screen and the
        // request code; the same object must later reach returnResult so the parent can match the
        // result to its request.
        return shadowOf(from).getNextStartedActivityForResult();
    }

    /** 以 forResult 打开的界面做完后，把它的结果交回 from。 */
    private void returnResult(Activity from, ShadowActivity.IntentForResult req, Activity done) {
        // The finished child's shadow holds whatever it passed to setResult, which may be a cancel
        // code with no data.
        ShadowActivity sd = shadowOf(done);
        // receiveResult finds the request code from req.intent and delivers code and data to
        // from's onActivityResult.
        shadowOf(from).receiveResult(req.intent, sd.getResultCode(), sd.getResultIntent());
        // Runs the work the result posted, so the parent's views show the choice before the caller
        // asserts on them.
        settle();
    }

    // H15：发一条带话题的图文动态，它出现在该话题的动态里
    @Test
    public void publishAPostInATopic() {
        loginAs(SEEKER_ID);
        // Written with commit, not apply, so the flag is stored before the post screen is created.
        context.getSharedPreferences("BoleQ.sp", Context.MODE_PRIVATE).edit().putBoolean("proving", true).commit();
        Intent next = fromPublishSheet(R.id.ll_one);
        // The first sheet entry must lead to the post screen, not to some other publish screen.
        assertEquals(DevelopmentTrendActivity.class.getName(), next.getComponent().getClassName());
        DevelopmentTrendActivity post = open(DevelopmentTrendActivity.class, next);
        type(post, R.id.et_text, "今天拿到了第一个 offer");
        clickView(post.findViewById(R.id.iv_two));
        // The topic button starts the topic picker for a result; the picker is built from that
        // captured intent.
        AddTopicsActivity topics = open(AddTopicsActivity.class, lastForResult(post).intent);
        RecyclerView list = topics.findViewById(R.id.recyclerView);
        // 话题列表自己下拉刷新、上拉加载下一页；还没搜时没有空的搜索结果框占着半页
        assertNotNull(topics.findViewById(R.id.refreshLayout).findViewById(R.id.recyclerView));
        assertFalse(visible(topics.findViewById(R.id.mRecyclerView_search)));
        // Rows are found by their visible text; tapping each row's layout selects it, so two
        // topics get picked.
        clickView(needRow(list, "#职场成长").findViewById(R.id.layout));
        clickView(needRow(list, "#西安招聘").findViewById(R.id.layout));
        // The picker's result is never passed back through returnResult here, so the chips
        // asserted below must reach the post screen some other way.
        clickView(topics.findViewById(R.id.tv_send));
        settle();
        // 选中的两个话题都摆在话题条上
        RecyclerView chips = post.findViewById(R.id.tag_recycler);
        assertTrue(texts(chips), texts(chips).contains("职场成长") && texts(chips).contains("西安招聘"));
        // 两个话题的字之间留着空，不连成一串
        android.widget.TextView one = chips.getChildAt(0).findViewById(R.id.tv_huati), two = chips.getChildAt(1).findViewById(R.id.tv_huati);
        // getLocationInWindow fills index 0 with the view's x and index 1 with its y; only x is
        // compared.
        int[] a = new int[2], b = new int[2];
        one.getLocationInWindow(a);
        two.getLocationInWindow(b);
        // Text of the second chip starts at its x plus left padding and must lie right of where
        // the first chip's text ends (x plus width minus right padding); e.g. first at 0, width
        // 100, padding 10 ends at 90, second at 90 with padding 8 starts at 98, which passes.
        assertTrue(b[0] + two.getTotalPaddingLeft() > a[0] + one.getWidth() - one.getTotalPaddingRight());
        clickView(post.findViewById(R.id.tv_send));
        // A send that went through closes the post screen; a send that was refused would leave it
        // open.
        assertTrue(post.isFinishing());
        // Reads page 1 (20 items) of topic 604's feed as user 10003; finding "offer" shows the
        // post was filed under that topic.
        JsonObject feed = call("/topic/list-content", "{\"id\":\"604\",\"humanId\":\"10003\",\"current\":1,\"size\":20}");
        assertTrue(feed.toString(), feed.toString().contains("offer"));
    }

    // H15：选话题时断网往下拉，转圈停下
    @Test
    public void topicsPulledDownWithoutNetworkStopSpinning() {
        loginAs(SEEKER_ID);
        AddTopicsActivity topics = open(AddTopicsActivity.class);
        // Set only after the screen opened, so the first load has already run and only the
        // pull-down is sent to port 1 on the loopback address, which refuses the connection.
        System.setProperty("bole.server", "http://127.0.0.1:1"); // 断网
        swipeDown(topics.findViewById(R.id.recyclerView));
        // Passes only if the refresh spinner stops after the failed request instead of turning
        // forever.
        waitUntilStopped("断网下拉后转圈停下", topics.findViewById(R.id.refreshLayout));
    }

    // H16：发布菜单各项都有字，点“发视频”打开视频模式，加视频的菜单有“拍摄”“从相册选择”
    @Test
    public void publishAVideoFromTheLabelledSheet() {
        loginAs(SEEKER_ID);
        MainActivity main = open(MainActivity.class, new Intent(context, MainActivity.class).putExtra("index", 2));
        clickView(main.findViewById(R.id.add));
        // texts joins the sheet's visible strings, each followed by "|", so this pins both the
        // three labels and their order.
        assertEquals("个人简历|提问|发视频|", texts(dialog().getWindow().getDecorView()));
        tapText(dialog().getWindow().getDecorView(), "发视频");
        // The video entry opens the same post screen as the text post; the video add button then
        // shows its own sheet.
        DevelopmentTrendActivity post = open(DevelopmentTrendActivity.class, shadowOf(main).getNextStartedActivity());
        clickView(post.findViewById(R.id.iv_addVideo));
        assertEquals("拍摄|从相册选择|取消|", texts(dialog().getWindow().getDecorView()));
    }

    // H15：分享范围页三行有字，选“非公开”回到发布页显示；加图菜单有“拍照”“从相册选择”
    @Test
    public void chooseWhoSeesAPost() {
        loginAs(SEEKER_ID);
        context.getSharedPreferences("BoleQ.sp", Context.MODE_PRIVATE).edit().putBoolean("proving", true).commit();
        DevelopmentTrendActivity post = open(DevelopmentTrendActivity.class, fromPublishSheet(R.id.ll_one));
        // A new post starts out public before any scope is picked.
        assertEquals("公开", text(post, R.id.tv_public_or_private));
        clickView(post.findViewById(R.id.tv_public_or_private));
        // Tapping the scope label starts the scope screen for a result; the same request is handed
        // to returnResult after the pick.
        ShadowActivity.IntentForResult req = lastForResult(post);
        Activity scope = open(com.beldara.circle.activity.PublicOrPrivateActivity.class, req.intent);
        tapText(scope.getWindow().getDecorView(), "非公开");
        returnResult(post, req, scope);
        assertEquals("非公开", text(post, R.id.tv_public_or_private));
        clickView(post.findViewById(R.id.iv_one));
        // startsWith allows further entries after these two, such as a cancel entry.
        assertTrue(texts(dialog().getWindow().getDecorView()).startsWith("拍照|从相册选择|"));
    }

    // H14：提问并选问答类型；不选类型时不发出；问题页照写的样子显示（+ 和 % 不变）
    @Test
    public void askAQuestionWithItsType() {
        loginAs(SEEKER_ID);
        Intent next = fromPublishSheet(R.id.ll_two);
        AskingQuestionsActivity ask = open(AskingQuestionsActivity.class, next);
        // The "+" and "%" characters are used to check that the question is shown later exactly as
        // typed.
        type(ask, R.id.et_question, "C++ 应届生第一份工作怎么选？100%");
        // Saving before a type is chosen must show the toast and keep the screen open, so nothing
        // is sent.
        clickView(ask.findViewById(R.id.tv_save));
        assertEquals("请选择问答类型", lastToast());
        assertFalse(ask.isFinishing());

        clickView(ask.findViewById(R.id.tv_add_type));
        ShadowActivity.IntentForResult req = lastForResult(ask);
        // The type button must start the question-type screen for a result, not some other screen.
        assertEquals(AddProblemStyleActivity.class.getName(), req.intent.getComponent().getClassName());
        AddProblemStyleActivity style = open(AddProblemStyleActivity.class, req.intent);
        RecyclerView types = style.findViewById(R.id.mRecyclerView);
        clickView(needRow(types, "求职").findViewById(R.id.ll_label));
        clickView(style.findViewById(R.id.tv_send));
        // The chosen type is passed back to the ask screen; only after this does the second save
        // go through and close it.
        returnResult(ask, req, style);
        clickView(ask.findViewById(R.id.tv_save));
        // The last toast is attached as the failure message so a refused save shows the server or
        // app reason.
        assertTrue(lastToast(), ask.isFinishing());
        // Lists questions of type 21 for user 10003 to find the new question on the server.
        JsonObject list = call("/question/list", "{\"questionType\":\"21\",\"humanId\":\"10003\",\"current\":1,\"size\":20}");
        assertTrue(list.toString(), list.toString().contains("应届生第一份工作怎么选"));
        // Keeps the questionId of the last record whose JSON mentions the phrase; if none matches,
        // id stays null and the details screen gets a null ID.
        String id = null;
        for (com.google.gson.JsonElement e : list.getAsJsonObject("data").getAsJsonArray("records")) {
            id = e.toString().contains("应届生") ? e.getAsJsonObject().get("questionId").getAsString() : id;
        }
        Activity q = open(com.beldara.circle.activity.homeModule.QuestionAnswerDetailsActivity.class,
                new Intent(context, com.beldara.circle.activity.homeModule.QuestionAnswerDetailsActivity.class).putExtra("ID", id));
        // The details screen must show the text verbatim, with "+" and "%" unchanged.
        assertTrue(texts(q.getWindow().getDecorView()).contains("C++ 应届生第一份工作怎么选？100%"));
    }

    // H17：伯乐在职位详情里分享，选“职位链接”再点“动态”，把职位卡发成一条动态
    @Test
    public void postAJobCardAsAPost() {
        loginAs(BOLE_ID);
        // The three extras name the job (4002), its poster (10001) and the bole (5001) the details
        // screen loads.
        BoleJobDetailsActivity job = open(BoleJobDetailsActivity.class, new Intent(context, BoleJobDetailsActivity.class)
                .putExtra("jobWanfedId", "4002").putExtra("getHumanId", "10001").putExtra("boleId", "5001"));
        clickView(job.findViewById(R.id.relative_share));
        Intent next = shadowOf(job).getNextStartedActivity();
        assertEquals(NewShareActivity.class.getName(), next.getComponent().getClassName());
        NewShareActivity share = open(NewShareActivity.class, next);
        // Choosing "职位链接" makes the share screen share the job card; the dongtai button then
        // starts the job post screen.
        clickView(viewWithText(share.getWindow().getDecorView(), "职位链接"));
        clickView(share.findViewById(R.id.dongtai));
        next = shadowOf(share).getNextStartedActivity();
        assertEquals(JobDevelopmentTrendActivity.class.getName(), next.getComponent().getClassName());
        JobDevelopmentTrendActivity post = open(JobDevelopmentTrendActivity.class, next);
        type(post, R.id.et_text, "这个岗位很适合有三年经验的朋友");
        clickView(post.findViewById(R.id.tv_send));
        assertTrue(post.isFinishing());
        // Lists up to 50 posts of user 10001, the bole who shared the job.
        String mine = call("/bolecircle/user/list/topic-content", "{\"humanId\":\"10001\",\"current\":1,\"size\":50}").toString();
        // 正文按 URL 编码发出与保存
        assertTrue(mine, java.net.URLDecoder.decode(mine.replace("+", "%2B"), java.nio.charset.StandardCharsets.UTF_8)
                .contains("这个岗位很适合有三年经验的朋友"));
        // The stored post must point at the job whose id was passed as jobWanfedId.
        assertTrue(mine.contains("\"positionId\":\"4002\""));
    }

    // H15（带图）：从相册选一张图发动态，图先上传，动态带着服务器上的图片地址
    @Test
    public void publishAPostWithAPicture() throws Exception {
        loginAs(SEEKER_ID);
        context.getSharedPreferences("BoleQ.sp", Context.MODE_PRIVATE).edit().putBoolean("proving", true).commit();
        // Storage permissions are granted up front so the gallery path is not stopped by a
        // permission request.
        shadowOf((android.app.Application) context).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        DevelopmentTrendActivity post = open(DevelopmentTrendActivity.class, fromPublishSheet(R.id.ll_one));
        type(post, R.id.et_text, "photo of the new office");
        clickView(post.findViewById(R.id.iv_one));
        clickView(dialog().findViewById(R.id.tv_gallery));
        ShadowActivity.IntentForResult req = lastForResult(post);
        // The gallery entry must start the picker with the picker library's own request code,
        // which the screen checks when the result comes back.
        assertEquals(PictureConfig.CHOOSE_REQUEST, req.requestCode);

        // A real 8×8 PNG is written so the upload has an actual image file to send.
        java.io.File png = new java.io.File(context.getCacheDir(), "office.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picked item is marked compressed with its compressed path set to the same file, so
        // the PNG is found whether the screen reads the original or the compressed path.
        com.luck.picture.lib.entity.LocalMedia picked = new com.luck.picture.lib.entity.LocalMedia(png.getPath(),
                com.luck.picture.lib.config.PictureMimeType.ofImage(), "image/png");
        picked.setCompressed(true);
        picked.setCompressPath(png.getPath());
        // putIntentResult packs the list into an intent the way the picker returns it; RESULT_OK
        // makes the screen accept it.
        shadowOf(post).receiveResult(req.intent, Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(java.util.Collections.singletonList(picked)));
        settle();
        clickView(post.findViewById(R.id.tv_send));
        // Polls instead of asserting at once, because the screen closes only after the image
        // upload and the post request have finished.
        waitUntil("发布完成", post::isFinishing);
        String mine = call("/bolecircle/user/list/topic-content", "{\"humanId\":\"10003\",\"current\":1,\"size\":50}").toString();
        // Index 0 would mean the text opens the response, so at > 0 just checks the post was
        // found.
        int at = mine.indexOf("photo");
        assertTrue(mine, at > 0);
        // The search for imgPath starts at the post's text, so the image URL must belong to that
        // record or a later one, and must point at the test server's /files/ area.
        assertTrue(mine, mine.indexOf("\"imgPath\":\"" + server.origin() + "/files/", at) > 0);
    }

    // H16：录一段 9 秒的视频，配上文字发出；视频和封面上传到对象存储（替代服务器），动态带着服务器在自己地址上给出的视频和封面
    @Test
    public void publishARecordedVideoPost() throws Exception {
        loginAs(SEEKER_ID);
        // Camera and microphone permissions are granted so the record option starts capture
        // without asking.
        shadowOf((android.app.Application) context).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO);
        // The video entry of the sheet opens the post screen in video mode.
        DevelopmentTrendActivity post = open(DevelopmentTrendActivity.class, fromPublishSheet(R.id.ll_fabushipin));
        type(post, R.id.et_text, "first day at the new office");
        clickView(post.findViewById(R.id.iv_addVideo));
        clickView(dialog().findViewById(R.id.tv_camera));
        ShadowActivity.IntentForResult rec = lastForResult(post);
        // The camera option must start the system video capture action, whose result the test
        // fakes below.
        assertEquals(android.provider.MediaStore.ACTION_VIDEO_CAPTURE, rec.intent.getAction());

        // 相机应用录好的视频：文件、它交回的内容地址（路径和时长）、第一帧
        java.io.File clip = new java.io.File(context.getCacheDir(), "clip.mp4");
        // The bytes are not real video; they are only compared after the round trip through the
        // server.
        byte[] bytes = "9 seconds of video".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.nio.file.Files.write(clip.toPath(), bytes);
        android.net.Uri uri = android.net.Uri.parse("content://camera/video/77");
        // The stubbed cursor answers every query for this URI: column "_data" is index 0 and any
        // other column is 1, every string is the clip's path and every int is 9000 ms.
        shadowOf(context.getContentResolver()).setCursor(uri, new org.robolectric.fakes.BaseCursor() {
            public boolean moveToFirst() { return true; }
            public int getColumnIndexOrThrow(String c) { return "_data".equals(c) ? 0 : 1; }
            public String getString(int i) { return clip.getPath(); }
            public int getInt(int i) { return 9000; }
            public void close() { }
        });
        // A frame at time 1 for the clip's path lets frame extraction return a bitmap for the
        // cover.
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 1,
                android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888));
        // The capture result only carries the content URI; path and duration come from the stubbed
        // cursor.
        shadowOf(post).receiveResult(rec.intent, Activity.RESULT_OK, new Intent().setData(uri));
        settle();
        // The 9000 ms duration from the cursor shows as "00:09".
        assertEquals("00:09", ((android.widget.TextView) post.findViewById(R.id.tv_video_time)).getText().toString());
        clickView(post.findViewById(R.id.tv_send));
        waitUntil("发布完成", post::isFinishing);
        // 圈子的推荐流里这条动态带着视频（播放键）；它的视频地址上，服务器给回录下的视频
        MainActivity main = open(MainActivity.class, new Intent(context, MainActivity.class).putExtra("index", 2));
        // Looks for the new post in the recommend list of the circle tab's fragment.
        View row = needRow(fragment(main, com.beldara.circle.fragment.homeModule.HomeTwoFragment.class).getView()
                .findViewById(R.id.listViewRecomm), "first day at the new office");
        assertTrue(visible(row.findViewById(R.id.iv_play)));
        String mine = call("/bolecircle/user/list/topic-content", "{\"humanId\":\"10003\",\"current\":1,\"size\":50}").toString();
        // The origin is quoted so its dots and colon match literally in the patterns.
        String at = java.util.regex.Pattern.quote(server.origin());
        // Group 1 captures the whole video URL, which must be the server's own /video/<digits>.mp4
        // path.
        java.util.regex.Matcher video = java.util.regex.Pattern.compile("\"videoUrl\":\"(" + at + "/video/\\d+\\.mp4)\"").matcher(mine);
        // (?s) lets ".*" cross line breaks so matches can scan the whole response; the cover must
        // also sit under /video/ with any extension.
        assertTrue(mine, video.find() && mine.matches("(?s).*\"videoThumbnailUrl\":\"" + at + "/video/\\d+\\.\\w+\".*"));
        // group(1) is only reached after find() succeeded; the download must equal the recorded
        // bytes exactly.
        try (java.io.InputStream in = new java.net.URL(video.group(1)).openStream()) {
            assertTrue(java.util.Arrays.equals(bytes, in.readAllBytes()));
        }
    }

    // H16：录好视频又删掉它再点发布：提示先添加视频，不发出这条动态
    @Test
    public void aDeletedVideoIsNotPublished() throws Exception {
        loginAs(SEEKER_ID);
        shadowOf((android.app.Application) context).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO);
        DevelopmentTrendActivity post = open(DevelopmentTrendActivity.class, fromPublishSheet(R.id.ll_fabushipin));
        type(post, R.id.et_text, "second thoughts about the clip");
        clickView(post.findViewById(R.id.iv_addVideo));
        clickView(dialog().findViewById(R.id.tv_camera));
        ShadowActivity.IntentForResult rec = lastForResult(post);
        java.io.File clip = new java.io.File(context.getCacheDir(), "deleted.mp4");
        // Three bytes are enough, since this clip must never be uploaded.
        java.nio.file.Files.write(clip.toPath(), new byte[]{1, 2, 3});
        android.net.Uri uri = android.net.Uri.parse("content://camera/video/78");
        shadowOf(context.getContentResolver()).setCursor(uri, new org.robolectric.fakes.BaseCursor() {
            public boolean moveToFirst() { return true; }
            public int getColumnIndexOrThrow(String c) { return "_data".equals(c) ? 0 : 1; }
            public String getString(int i) { return clip.getPath(); }
            // Every int read from this cursor, the duration included, is 5000 ms.
            public int getInt(int i) { return 5000; }
            public void close() { }
        });
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 1,
                android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888));
        shadowOf(post).receiveResult(rec.intent, Activity.RESULT_OK, new Intent().setData(uri));
        settle();
        // Deleting the clip must clear the video, so the send below is refused.
        clickView(post.findViewById(R.id.iv_del_video));
        clickView(post.findViewById(R.id.tv_send));
        settle();
        assertEquals("请添加视频！", lastToast());
        // The screen stays open after the refused send.
        assertFalse(post.isFinishing());
        // The server list confirms the text never reached the server.
        String mine = call("/bolecircle/user/list/topic-content", "{\"humanId\":\"10003\",\"current\":1,\"size\":50}").toString();
        assertFalse(mine, mine.contains("second thoughts"));
    }
}
