/*
 * Robolectric tests of the account settings screens: password, nickname and real name, phone,
 * email, avatar and logging out. setUp signs in the demo account after resetting the stub. The
 * open helper taps a row and builds whichever screen that row starts. Results are checked in the
 * stub's stored user record (sysUserVo, LoginServer) and in UserPrefs. Verification codes are read
 * back with LoginServer.lastCode after the app requests them, and image codes with
 * LoadingDialog.getInstance().getCode().
 */
package com.bridavo.eye.mvp.set;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridavo.eye.R;
import com.bridavo.eye.TestSupport;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.mvp.login.LoginSteps;
import com.bridavo.eye.mvp.main.MainActivity;
import com.bridavo.eye.mvp.me.MeTab;
import com.bridavo.eye.utils.LoadingDialog;
import com.bridavo.eye.utils.PreferenceUtils;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubserver.LoginServer;
import stubserver.StubServer;

import static com.bridavo.eye.mvp.login.LoginSteps.DEMO_PASSWORD;
import static com.bridavo.eye.mvp.login.LoginSteps.DEMO_PHONE;
import static com.bridavo.eye.mvp.login.LoginSteps.expectToast;
import static com.bridavo.eye.mvp.login.LoginSteps.sysUserVo;
import static com.bridavo.eye.mvp.login.LoginSteps.tap;
import static com.bridavo.eye.mvp.login.LoginSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

    @Before
    public void setUp() {
        // The login runs after the reset, so the session that loggingOutEndsTheSession checks
        // belongs to this test's own stub state.
        TestSupport.freshServer();
        LoginSteps.logIn(DEMO_PHONE, DEMO_PASSWORD);
    }

    /** Taps a row of the given screen and opens the screen it starts. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Activity from, int row, Class<T> expected) {
        // Fails if the row starts a different screen than expected. The screen is built from the
        // started intent so that its extras reach it.
        tap(from, row);
        Intent intent = TestSupport.nextStarted(from);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static SettingActivity settings() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void thePasswordChangesOnlyWithTheOldOne() {
        // The first submit uses a wrong old password and must give its toast. The second uses
        // DEMO_PASSWORD and must finish the screen and store the md5 of the new password in the
        // stub record.
        ChangePasswordActivity screen = open(settings(), R.id.ll_change_pwd, ChangePasswordActivity.class);
        type(screen, R.id.et_img_code, "ab12");
        tap(screen, R.id.phone_code);
        TestSupport.waitUntil(() -> LoginServer.lastCode(DEMO_PHONE) != null);
        type(screen, R.id.text_origin_password, "654321");
        type(screen, R.id.text_password, "abc123");
        type(screen, R.id.text_confirm_password, "abc123");
        tap(screen, R.id.btn_change);
        expectToast("原密码错误");
        type(screen, R.id.text_origin_password, DEMO_PASSWORD);
        tap(screen, R.id.btn_change);

        TestSupport.waitUntil(screen::isFinishing);
        assertEquals(LoginServer.md5("abc123"), sysUserVo(DEMO_PHONE).get("password").getAsString());
    }

    @Test
    public void theNicknameAndTheRealNameChangeAndAnEmptyNicknameIsRefused() {
        BasicInformationActivity basic = open(settings(), R.id.layout_basic, BasicInformationActivity.class);
        ChangeInformationActivity nickname = open(basic, R.id.layout_nickname, ChangeInformationActivity.class);
        // A nickname made only of spaces must be refused with the empty-nickname toast.
        type(nickname, R.id.text_content, "  ");
        tap(nickname, R.id.text_register);
        expectToast("昵称不能为空");
        type(nickname, R.id.text_content, "小王同学");
        tap(nickname, R.id.text_register);
        TestSupport.waitUntil(nickname::isFinishing);
        // receiveResult passes the nickname screen's result intent to basic under request code 5,
        // because activities built separately in Robolectric are not linked. Only after this does
        // textUser show the new name.
        shadowOf(basic).receiveResult(nickname.getIntent(), 5, shadowOf(nickname).getResultIntent());
        assertEquals("小王同学", ((TextView) basic.findViewById(R.id.textUser)).getText().toString());
        assertEquals("小王同学", sysUserVo(DEMO_PHONE).get("name").getAsString());
        // The stub's LoginServer.brandName must follow the nickname as well.
        assertEquals("小王同学", LoginServer.brandName(DEMO_PHONE));

        ChangeInformationActivity realName = open(basic, R.id.layout_name, ChangeInformationActivity.class);
        type(realName, R.id.text_content, "王小明");
        tap(realName, R.id.text_register);
        TestSupport.waitUntil(realName::isFinishing);
        assertEquals("王小明", sysUserVo(DEMO_PHONE).get("trueName").getAsString());
        // Changing the real name must leave the nickname as it was.
        assertEquals("小王同学", sysUserVo(DEMO_PHONE).get("name").getAsString());
    }

    @Test
    public void thePhoneChangesAfterTheOldOneIsVerified() {
        String newPhone = "13900000002";
        OriginalPhoneActivity old = open(settings(), R.id.ll_change_phone, OriginalPhoneActivity.class);
        // The first code request has no image code typed, so it must fail on the image code. The
        // second uses the code that LoadingDialog holds.
        tap(old, R.id.get_phone_code);
        expectToast("图片验证码错误");
        type(old, R.id.text_icon_code, LoadingDialog.getInstance().getCode());
        tap(old, R.id.get_phone_code);
        TestSupport.waitUntil(() -> LoginServer.lastCode(DEMO_PHONE) != null);
        type(old, R.id.text_phone_code, LoginServer.lastCode(DEMO_PHONE));
        tap(old, R.id.btn_get_code);
        // Verifying the old phone starts ChangePhoneActivity, which is built from that intent.
        Intent next = TestSupport.nextStarted(old);
        assertEquals(ChangePhoneActivity.class.getName(), next.getComponent().getClassName());

        ChangePhoneActivity change = Robolectric.buildActivity(ChangePhoneActivity.class, next).setup().get();
        type(change, R.id.text_phone, newPhone);
        tap(change, R.id.get_phone_code);
        TestSupport.waitUntil(() -> LoginServer.lastCode(newPhone) != null);
        type(change, R.id.text_phone_code, LoginServer.lastCode(newPhone));
        tap(change, R.id.btn_get_code);

        TestSupport.waitUntil(change::isFinishing);
        // The user record must move to the new number, keep its userId and leave no record under
        // the old number. The new number must also appear in UserPrefs and as registered.
        assertEquals("10001", sysUserVo(newPhone).get("userId").getAsString());
        assertNull(sysUserVo(DEMO_PHONE));
        assertEquals(newPhone, UserPrefs.userPhone);
        assertTrue(LoginServer.isRegistered(newPhone));
    }

    @Test
    public void theEmailChangesAfterTheOldOneIsVerified() {
        String oldMail = UserPrefs.userEmail;
        String newMail = "new.mail@example.com";
        OriginalMailActivity old = open(settings(), R.id.ll_change_email, OriginalMailActivity.class);
        // The code for the old email goes to the address UserPrefs held when the test started.
        tap(old, R.id.get_phone_code);
        TestSupport.waitUntil(() -> LoginServer.lastCode(oldMail) != null);
        type(old, R.id.et_phone_code, LoginServer.lastCode(oldMail));
        tap(old, R.id.btn_confirm);
        Intent next = TestSupport.nextStarted(old);

        ChangeMailActivity change = Robolectric.buildActivity(ChangeMailActivity.class, next).setup().get();
        type(change, R.id.text_mail, newMail);
        type(change, R.id.et_img_code, LoadingDialog.getInstance().getCode());
        tap(change, R.id.get_phone_code);
        // A code was requested less than a minute earlier, so this request must be refused by the
        // interval check.
        expectToast("验证码验证间隔时间小于60s，请稍后重试");
        // a minute passes before the user asks again
        PreferenceUtils.putPreference(change, "codeLoginTime", System.currentTimeMillis() - 61_000L);
        // Backdating codeLoginTime by 61,000 ms puts the last request 61 s ago, past the 60 s
        // limit, so this tap must send a code to the new address.
        tap(change, R.id.get_phone_code);
        TestSupport.waitUntil(() -> LoginServer.lastCode(newMail) != null);
        type(change, R.id.et_phone_code, LoginServer.lastCode(newMail));
        tap(change, R.id.btn_confirm);

        TestSupport.waitUntil(change::isFinishing);
        assertEquals(newMail, sysUserVo(DEMO_PHONE).get("email").getAsString());
        assertEquals(newMail, UserPrefs.userEmail);
    }

    @Test
    public void aPickedAvatarIsUploadedAndShownOnBasicInformationAndMe() throws IOException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = MeTab.openMain();
        TestSupport.click(MeTab.meTab(main).findViewById(R.id.imgHead));
        BasicInformationActivity basic = MeTab.follow(main, BasicInformationActivity.class);
        // pickAvatar hands basic the crop result directly, so the picker and crop screens are
        // skipped.
        pickAvatar(basic);

        expectToast("上传成功");
        String img = sysUserVo(DEMO_PHONE).get("img").getAsString();
        // The image value stored by the stub must reach UserPrefs.portrait and exactly one upload
        // must be recorded. The head image counts as shown once Glide has set a GlideDrawable.
        TestSupport.waitUntil(() -> img.equals(UserPrefs.portrait));
        assertEquals(1, StubServer.requests("user/uploadUserImg").size());
        TestSupport.waitUntil(() -> ((ImageView) basic.findViewById(R.id.imgHead)).getDrawable() instanceof GlideDrawable);
    }

    @Test
    public void aFailedAvatarUploadSaysSoAndBasicInformationStaysUsable() throws IOException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Mapping the upload endpoint to status 500 makes the first upload fail. Clearing failures
        // lets the retry on the same screen succeed, and both attempts are then recorded.
        StubServer.data().failures.put("user/uploadUserImg", 500);
        MainActivity main = MeTab.openMain();
        TestSupport.click(MeTab.meTab(main).findViewById(R.id.imgHead));
        BasicInformationActivity basic = MeTab.follow(main, BasicInformationActivity.class);
        pickAvatar(basic);

        expectToast("上传失败");
        assertFalse(basic.isFinishing());
        StubServer.data().failures.clear();
        pickAvatar(basic);
        expectToast("上传成功");
        assertEquals(2, StubServer.requests("user/uploadUserImg").size());
    }

    /** The crop screen hands back a picked 64x64 image. */
    private static void pickAvatar(BasicInformationActivity basic) throws IOException {
        // A 64x64 ARGB bitmap built from a zero-filled pixel array, which is fully transparent, is
        // written as a PNG into the cache directory.
        File picked = new File(basic.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(new int[64 * 64], 64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The file Uri is delivered with REQUEST_HEAD_EDIT and RESULT_OK, the request code and
        // result basic expects back from the crop screen.
        basic.onActivityResult(BasicInformationActivity.REQUEST_HEAD_EDIT, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    }

    @Test
    public void loggingOutEndsTheSession() {
        // The session id is saved before logging out, since UserPrefs must lose the login. The
        // stub must drop that session, and userToken must become null.
        String sessionId = UserPrefs.sessionId;
        assertTrue(LoginServer.hasSession(sessionId));
        SettingActivity screen = settings();
        tap(screen, R.id.text_layout);

        TestSupport.waitUntil(screen::isFinishing);
        TestSupport.waitUntil(() -> !LoginServer.hasSession(sessionId));
        assertFalse(UserPrefs.isLoggedIn);
        assertNull(UserPrefs.userToken);
    }
}
