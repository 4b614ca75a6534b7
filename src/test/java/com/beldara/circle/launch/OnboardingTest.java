/*
 * Covers sign-up after login. It follows identity choice, the invite code for boles, avatar and
 * name, gender and birthday, and the third-party switch screen. Most tests seed an account with
 * newAccount, set its step on the server, open the screen for that step, and check the next
 * activity and the saved identity. The launch-resume test shows the same server step fields decide
 * where a cold start lands. Results from the photo picker are injected with receiveResult instead
 * of a real gallery.
 */
package com.beldara.circle.launch;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;

import com.airbnb.lottie.LottieAnimationView;
import com.beldara.circle.R;
import com.beldara.circle.activity.WelcomeActivity;
import com.beldara.circle.activity.loginModule.PersonalInformationOfJobSeekersActivity;
import com.beldara.circle.activity.loginModule.SwitchIdentityActivity;
import com.beldara.circle.activity.loginModule.CareerObjectiveOneActivity;
import com.beldara.circle.activity.loginModule.ChooseIdentityActivity;
import com.beldara.circle.activity.loginModule.HeadImgAndNameActivity;
import com.beldara.circle.activity.loginModule.InputInvitationCodeActivity;
import com.beldara.circle.activity.loginModule.LoginBoleQActivity;
import com.beldara.circle.activity.loginModule.SexAndBirthdayActivity;
import com.google.gson.JsonObject;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Collections;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** L7 选择身份，L8 邀请码成为伯乐，L9 头像昵称、性别生日。 */
public class OnboardingTest extends LaunchTestBase {

    @Test
    public void newUserChoosesJobSeeker() throws Exception {
        String id = newAccount("13900001001");
        ChooseIdentityActivity choose = open(ChooseIdentityActivity.class);
        // Next with no identity chosen shows choose_id_base and starts nothing.
        click(choose, R.id.ib_next);
        assertEquals(context.getString(R.string.choose_id_base), toast());
        assertNull(nextScreen(choose));
        // shownText is compared as shown texts, each followed by a pipe.
        assertTrue(shownText(choose).contains("求职者|伯乐|"));
        click(choose, R.id.image_job_seeker);
        click(choose, R.id.ib_next);
        waitUntil("next step", () -> shadowOf(choose).peekNextStartedActivity() != null);
        assertEquals(HeadImgAndNameActivity.class.getName(), nextScreen(choose));
        JsonObject who = identity(id);
        // Picking the seeker saves choose 1 and role 1 on the server.
        assertEquals(1, who.get("choose").getAsInt());
        assertEquals(1, who.get("role").getAsInt());
    }

    @Test
    public void theBackArrowOnTheIdentityScreenReturnsToLogin() throws Exception {
        newAccount("13900001007");
        ChooseIdentityActivity choose = open(ChooseIdentityActivity.class);
        // The back arrow asks for confirmation first, and 确定 returns to login.
        click(choose, R.id.iv_back);
        assertTrue(LoginTest.dialogSays("确定返回至登录页"));
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        settle();
        assertEquals(LoginBoleQActivity.class.getName(), nextScreen(choose));
    }

    @Test
    public void choosingBoleAsksForAnInvitationCodeAndOnlyARealCodeMakesABole() throws Exception {
        String id = newAccount("13900001002");
        ChooseIdentityActivity choose = open(ChooseIdentityActivity.class);
        click(choose, R.id.image_bole);
        click(choose, R.id.ib_next);
        waitUntil("invitation", () -> shadowOf(choose).peekNextStartedActivity() != null);
        assertEquals(InputInvitationCodeActivity.class.getName(), nextScreen(choose));
        // Choosing bole alone already sets the server step index to 10.
        assertEquals(10, identity(id).get("index").getAsInt());

        InputInvitationCodeActivity invite = open(InputInvitationCodeActivity.class);
        // 下一步键写着它的字，键下面没有一行空着的字
        assertTrue(shownText(invite), shownText(invite).endsWith("点击联系客服|下一步|"));
        // 000000 is refused with a dialog; 888888 is accepted.
        type(invite, R.id.verifyCodeEditText, "000000");
        tapLater(invite, R.id.ib_next);
        assertTrue(LoginTest.dialogSays("邀请码错误"));
        assertNull(nextScreen(invite));
        type(invite, R.id.verifyCodeEditText, "888888");
        tapLater(invite, R.id.ib_next);
        waitUntil("profile step", () -> shadowOf(invite).peekNextStartedActivity() != null);
        assertEquals(HeadImgAndNameActivity.class.getName(), nextScreen(invite));
        JsonObject who = identity(id);
        // A valid code makes the account role 0 with a boleId, and the same boleId is stored
        // locally.
        assertEquals(0, who.get("role").getAsInt());
        assertFalse(who.get("boleId").isJsonNull());
        assertEquals(who.get("boleId").getAsString(), context.getSharedPreferences("BoleQ.sp", Context.MODE_PRIVATE).getString("boleId", ""));
        // 从头像页返回再点一次下一步：头像昵称还没填，下次启动仍从头像昵称填起
        tapLater(invite, R.id.ib_next);
        waitUntil("profile step again", () -> shadowOf(invite).peekNextStartedActivity() != null);
        assertEquals(HeadImgAndNameActivity.class.getName(), nextScreen(invite));
        // A cold start also resumes at the avatar and name step.
        assertEquals(HeadImgAndNameActivity.class.getName(), nextScreenAfterLaunch());
    }

    @Test
    public void presetAvatarAndNameThenGenderAndBirthday() throws Exception {
        String id = newAccount("13900001003");
        // With the identity already chosen on the server, the avatar screen is the current step.
        post("/bolecircle/choose-identity", "{\"humanId\":\"" + id + "\",\"choose\":1,\"role\":1}");
        HeadImgAndNameActivity head = open(HeadImgAndNameActivity.class);
        type(head, R.id.et_name, "小周");
        click(head, R.id.ib_next);
        // A name without an avatar is refused with the select_head_image toast.
        assertEquals(context.getString(R.string.select_head_image), toast());
        click(head, R.id.rl_img);
        Dialog sources = ShadowDialog.getLatestDialog();
        assertEquals("拍照|从相册选择|选择默认头像|取消|", shownText(sources.getWindow().getDecorView()));
        // tv_other opens the preset avatar grid, which loads later.
        sources.findViewById(R.id.tv_other).performClick();
        settle();
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.myGridView);
        waitUntil("preset avatars", () -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        // Simulates a tap on preset 0 with a freshly built item view.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        click(head, R.id.ib_next);
        waitUntil("gender step", () -> shadowOf(head).peekNextStartedActivity() != null);
        assertEquals(SexAndBirthdayActivity.class.getName(), nextScreen(head));

        SexAndBirthdayActivity sex = open(SexAndBirthdayActivity.class);
        assertTrue(shownText(sex).contains("男|女|生日|选择生日|"));
        click(sex, R.id.iv_women);
        click(sex, R.id.ib_next);
        // A gender without a birthday is refused with the login_set_birthday toast.
        assertEquals(context.getString(R.string.login_set_birthday), toast());
        click(sex, R.id.ll_set_birthday);
        // Accepting the date picker's default shows the year 1990.
        ShadowDialog.getLatestDialog().findViewById(R.id.btOk).performClick();
        settle();
        assertEquals("1990", text(sex, R.id.tv_year));
        click(sex, R.id.ib_next);
        waitUntil("career step", () -> shadowOf(sex).peekNextStartedActivity() != null);
        assertEquals(CareerObjectiveOneActivity.class.getName(), nextScreen(sex));
        JsonObject who = identity(id);
        // Finishing both profile steps leaves step index 2 and ifName 1.
        assertEquals(2, who.get("index").getAsInt());
        assertEquals(1, who.get("ifName").getAsInt());
    }

    @Test
    public void newThirdPartyAccountPicksJobSeekerOnTheSwitchScreen() throws Exception {
        String id = newAccount("13900001004");
        SwitchIdentityActivity sw = open(SwitchIdentityActivity.class);
        assertTrue(sw.findViewById(R.id.iv_bole).isShown());
        tapLater(sw, R.id.iv_bole);
        // tv_ok's text follows the selected identity, changing from 成为伯乐 to 去完善求职信息.
        assertEquals("成为伯乐", text(sw, R.id.tv_ok));
        tapLater(sw, R.id.iv_job_seeker);
        assertEquals("去完善求职信息", text(sw, R.id.tv_ok));
        tapLater(sw, R.id.tv_ok);
        // Confirming the dialog saves the seeker identity and opens the seeker profile page.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        waitUntil("profile page", () -> shadowOf(sw).peekNextStartedActivity() != null);
        assertEquals(PersonalInformationOfJobSeekersActivity.class.getName(), nextScreen(sw));
        JsonObject who = identity(id);
        assertEquals(1, who.get("choose").getAsInt());
        assertEquals(1, who.get("role").getAsInt());
    }

    @Test
    public void launchResumesAnUnfinishedSignUpAtItsStep() throws Exception {
        String id = newAccount("13900001005");
        // Each server-side step change moves the cold-start target. A new account lands on
        // identity choice, a chosen identity on the avatar step, and job-intention index 2 on the
        // first career objective screen.
        assertEquals(ChooseIdentityActivity.class.getName(), nextScreenAfterLaunch());
        post("/bolecircle/choose-identity", "{\"humanId\":\"" + id + "\",\"choose\":1,\"role\":1}");
        assertEquals(HeadImgAndNameActivity.class.getName(), nextScreenAfterLaunch());
        post("/bolecircle/candidate/setpchoose-jobIntention", "{\"humanId\":\"" + id + "\",\"name\":\"周\",\"index\":2}");
        assertEquals(CareerObjectiveOneActivity.class.getName(), nextScreenAfterLaunch());
    }

    @Test
    public void galleryPhotoIsUploadedAsTheAvatar() throws Exception {
        String id = newAccount("13900001006");
        post("/bolecircle/choose-identity", "{\"humanId\":\"" + id + "\",\"choose\":1,\"role\":1}");
        // Storage permissions are granted so the gallery option starts the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Writes the embedded Base64 bytes to a temporary .png file used as the picked photo.
        File photo = File.createTempFile("avatar", ".png");
        Files.write(photo.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        HeadImgAndNameActivity head = open(HeadImgAndNameActivity.class);
        click(head, R.id.rl_img);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_gallery).performClick();
        settle();
        Intent gallery = shadowOf(head).getNextStartedActivity();
        assertNotNull(gallery);
        // 在相册里选了一张图
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        // Returns one picked item to the screen as the picker's OK result, built with
        // PictureSelector.putIntentResult.
        shadowOf(head).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(picked)));
        type(head, R.id.et_name, "小吴");
        click(head, R.id.ib_next);
        waitUntil("gender step", () -> shadowOf(head).peekNextStartedActivity() != null);
        assertEquals(SexAndBirthdayActivity.class.getName(), nextScreen(head));
        String avatar = post("/personal/homepage/core/view", "{\"humanId\":\"" + id + "\"}")
                .getAsJsonObject("data").get("humanImage").getAsString();
        // The saved humanImage must point under the server's /files/ path, which shows the photo
        // was uploaded and not kept as a local path.
        assertTrue(avatar, avatar.startsWith(server.origin() + "/files/"));
    }

    /** 冷启动 App（开屏动画播完），返回它打开的下一个界面。 */
    private String nextScreenAfterLaunch() {
        // Like launch, but with no settle: it marks the animation visible and polls until routing
        // starts a screen.
        WelcomeActivity welcome = open(WelcomeActivity.class);
        ((LottieAnimationView) welcome.findViewById(R.id.lottieAnimation)).getDrawable().setVisible(true, false);
        waitUntil("routing", () -> shadowOf(welcome).peekNextStartedActivity() != null);
        return nextScreen(welcome);
    }
}
