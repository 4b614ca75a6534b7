/*
 * Robolectric tests for adding resumes, built on the PositionsScreens helpers. They cover starting
 * an online resume, confirming a PC login by scanning a code, the scan help, a confirm attempt
 * with no network, and uploading local files as bole and as seeker. Screens are driven one at a
 * time: a click is followed by reading the next started intent and opening that activity
 * explicitly, and outcomes are checked against the test server with post. The file tests first
 * write files to external storage, call grantStorage, and wait for the file list to show the file
 * before picking it.
 */
package com.beldara.circle.positions;

import android.app.Activity;
import android.content.Intent;

import com.beldara.circle.R;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.homeModule.AttachedResumeActivity;
import com.beldara.circle.activity.homeModule.CustomCaptureActivity;
import com.beldara.circle.activity.homeModule.FileUpsActivity;
import com.beldara.circle.activity.homeModule.NewResumeFileActivity;
import com.beldara.circle.activity.homeModule.PCUpLoadingCurriculumVitaeActivity;
import com.beldara.circle.activity.homeModule.ResultActivity;
import com.beldara.circle.activity.homeModule.ResumeEditManActivity;
import com.beldara.circle.activity.homeModule.UpResumeActivity;
import com.beldara.circle.bean.responseBean.SyS;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 伯乐添加简历：选方式、在线填写、电脑扫码 (P7, P8, P9, P14)。 */
public class AddResumeTest extends PositionsScreens {

    /** P7：工作页的上传图标 → 添加简历 → 在线填写，得到服务器给的空白简历；没填姓名就保存，提示去填写并打开基本信息编辑。 */
    @Test
    public void boleStartsAnOnlineResumeThatAsksForTheName() {
        loginAs(BOLE_ID);
        // Index 1 opens the main screen on the work tab, where the upload icon shangchuan sits.
        MainActivity main = open(MainActivity.class, new Intent(context, MainActivity.class).putExtra("index", 1));
        root(main);
        drain(main);
        click(main, R.id.shangchuan);
        UpResumeActivity choose = follow(main, UpResumeActivity.class);
        assertTrue(shownText(choose).contains("在线填写|电脑上传|本地上传|邀请填写|"));
        click(choose, R.id.one_lin);
        // The online option must start NewResumeFileActivity with a getMeRe extra made only of
        // digits, the id of the blank resume the server created.
        Intent blank = nextIntent(choose);
        assertEquals(NewResumeFileActivity.class.getName(), blank.getComponent().getClassName());
        assertTrue(blank.getStringExtra("getMeRe"), blank.getStringExtra("getMeRe").matches("\\d+"));

        NewResumeFileActivity review = open(NewResumeFileActivity.class, blank);
        root(review);
        drain(review);
        // Saving while the name is still blank must bring up the dialog asking for a valid seeker
        // name. Its 去填写 button starts ResumeEditManActivity for a result.
        click(review, R.id.tousu);
        assertTrue(dialogText(), dialogText().contains("请填写正确的求职者姓名"));
        clickInDialog("去填写");
        ShadowActivity.IntentForResult edit = shadowOf(review).getNextStartedActivityForResult();
        assertEquals(ResumeEditManActivity.class.getName(), edit.intent.getComponent().getClassName());
        // 没保存：简历库仍只有原来的两份
        assertEquals(2, post("/bolecircle/resumes/list", "{\"humanId\":\"10001\",\"current\":1,\"size\":\"50\"}")
                .getAsJsonObject("data").getAsJsonArray("records").size());
    }

    /** P9：电脑端扫码：扫到电脑上的二维码后确认登录，服务器把这个二维码用掉，再用就失效。 */
    @Test
    public void boleConfirmsAPcLoginByScanning() {
        loginAs(BOLE_ID);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        PCUpLoadingCurriculumVitaeActivity pc = open(PCUpLoadingCurriculumVitaeActivity.class);
        drain(pc);
        assertEquals("扫一扫", ((android.widget.TextView) pc.findViewById(R.id.btn_click_scan)).getText().toString());
        click(pc, R.id.btn_click_scan);
        // The scan button must start CustomCaptureActivity for a result. The test then hands the
        // result back itself, with result_type 1 and the scanned text in result_data, in the
        // format the capture screen returns.
        ShadowActivity.IntentForResult scan = shadowOf(pc).getNextStartedActivityForResult();
        assertEquals(CustomCaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // 扫码界面读到电脑上的二维码，按扫码库的格式交回结果
        Intent data = new Intent().putExtra("result_type", 1).putExtra("result_data", "ruihaoData7788");
        shadowOf(pc).receiveResult(scan.intent, Activity.RESULT_OK, data);
        settle();
        // The scanned text is checked with the server, and the answer reaches ResultActivity as a
        // SyS extra named result. Its token is kept so it can be reused after confirming.
        Intent shown = nextIntent(pc);
        assertEquals(ResultActivity.class.getName(), shown.getComponent().getClassName());
        String token = ((SyS) shown.getSerializableExtra("result")).getData().getToken();

        ResultActivity confirm = open(ResultActivity.class, shown);
        assertTrue(shownText(confirm).contains("取消|确认登录|"));
        click(confirm, R.id.resultConfirmBtn);
        assertTrue(confirm.isFinishing());
        // After the confirm has used the token, posting it again must give a state other than 0.
        assertNotEquals(0, post("/web/scanning/use/" + token + "?humanId=10001", "").get("state").getAsInt());
    }

    /** P9：扫码界面点“帮助”，弹出说明：能扫哪些二维码。 */
    @Test
    public void theScanScreenHelpExplainsWhatToScan() {
        loginAs(BOLE_ID);
        CustomCaptureActivity scan = open(CustomCaptureActivity.class);
        click(scan, R.id.ll_help);
        assertTrue(dialogText(), dialogText().contains("扫一扫企业二维码"));
    }

    /** P9：点确认登录时网络断了：转圈收起，提示网络异常，确认页还在，可以再点。 */
    @Test
    public void aPcLoginConfirmedWithoutNetworkStopsLoadingAndSaysSo() {
        loginAs(BOLE_ID);
        // The confirm screen is built directly from a SyS parsed from JSON with state 0 and a
        // token, skipping the scan.
        SyS scanned = new com.google.gson.Gson().fromJson("{\"state\":0,\"data\":{\"token\":\"ruihaoData7788\"}}", SyS.class);
        ResultActivity confirm = open(ResultActivity.class, new Intent(context, ResultActivity.class).putExtra("result", scanned));
        // The bole.server property is pointed at port 1 on the loopback address, where nothing
        // listens, so the confirm request cannot connect.
        System.setProperty("bole.server", "http://127.0.0.1:1"); // 断网
        click(confirm, R.id.resultConfirmBtn);
        // Waits until the loading dialog is no longer showing. The latest toast must then carry
        // the network error text, compared after stripping the '|' separators that textOf puts
        // between texts. The confirm screen must stay open so the user can tap again.
        waitUntil("转圈收起", () -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertEquals("网络异常，请稍后重试", textOf(org.robolectric.shadows.ShadowToast.getLatestToast().getView()).replace("|", ""));
        assertFalse(confirm.isFinishing());
    }

    /** P8：伯乐先后从手机里选两份简历文件上传，每份都由服务器存下、解析，进入简历编辑页显示解析出的姓名和电话。 */
    @Test
    public void boleUploadsTwoLocalResumeFilesInTurn() throws Exception {
        loginAs(BOLE_ID);
        grantStorage();
        // Each row holds the file name, expected name and expected phone. Each file holds those
        // two fields as plain UTF-8 text, which the server's parse must bring back onto the edit
        // screen.
        String[][] cvs = {{"李明简历.pdf", "李明", "13912345678"}, {"周婷简历.docx", "周婷", "13787654321"}};
        for (String[] cv : cvs) {
            java.io.File f = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "Download/" + cv[0]);
            f.getParentFile().mkdirs();
            java.nio.file.Files.write(f.toPath(), ("姓名：" + cv[1] + "\n电话：" + cv[2]).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        // Each round opens a fresh file screen, waits for the scan to list the file, taps its row
        // and confirms. It then waits until some activity has been started, which marks the end of
        // the upload.
        for (String[] cv : cvs) {
            FileUpsActivity files = open(FileUpsActivity.class);
            waitUntil("the file scan", () -> findText(root(files), cv[0]) != null);
            drain(files);
            inRowWith(root(files), cv[0], R.id.layout).performClick();
            settle();
            clickInDialog("确定");
            waitUntil("the upload", () -> shadowOf(files).peekNextStartedActivity() != null);
            NewResumeFileActivity review = follow(files, NewResumeFileActivity.class);
            assertTrue(screen(review), screen(review).contains(cv[1]) && screen(review).contains(cv[2]));
        }
    }

    /** P8：求职者从手机里选一份 PDF 作为附件简历上传，进入附件简历页；服务器上我的附件就是这份。 */
    @Test
    public void seekerUploadsALocalResumeFile() throws Exception {
        loginAs(SEEKER_ID);
        grantStorage();
        // This file goes under Documents, while the bole files go under Download; the scan has to
        // list both for these tests to pass.
        java.io.File pdf = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "Documents/王求职简历.pdf");
        pdf.getParentFile().mkdirs();
        java.nio.file.Files.write(pdf.toPath(), "%PDF-1.4 resume".getBytes(java.nio.charset.StandardCharsets.UTF_8));

        // The qiuzhi extra selects the seeker flow, which must end on AttachedResumeActivity
        // instead of the resume edit screen.
        FileUpsActivity files = open(FileUpsActivity.class, new Intent(context, FileUpsActivity.class).putExtra("qiuzhi", true));
        waitUntil("the file scan", () -> findText(root(files), "王求职简历.pdf") != null);
        drain(files);
        assertTrue(shownText(files).contains("扫描"));
        inRowWith(root(files), "王求职简历.pdf", R.id.layout).performClick();
        settle();
        clickInDialog("确定");
        waitUntil("the upload", () -> {
            Intent next = shadowOf(files).peekNextStartedActivity();
            return next != null;
        });
        assertEquals(AttachedResumeActivity.class.getName(), nextScreen(files));
        // The server's attachment for humanId 10003 must now carry this file's name.
        String mine = post("/personalresume/attachment/get", "{\"humanId\":\"10003\"}").toString();
        assertTrue(mine, mine.contains("王求职简历"));
    }

    /** 允许读写外部存储，外部存储已装上：选手机里的文件要它。 */
    private static void grantStorage() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
    }
}
