/*
 * Robolectric tests that open each login SDK page through LoginSDK.getInstance(), as a calling app
 * would. Each test builds the activity from the intent the caller started, fills in the fields and
 * taps the buttons. It then checks the ordered list of callback reports and the account state kept
 * by LoginServer. A blank activity built in setUp acts as the caller, and page intents are read
 * from it or from the page before. Helpers send codes and wait for the SDK's code-sent tip, and
 * they read toast text from either a plain toast or the SDK's own error view. They also call
 * LoginSDKCore directly and poll an array slot that the callback fills, which turns the
 * asynchronous call into a result.
 */
package com.telnoren.sdk.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bridavo.eye.TestSupport;
import com.telnoren.sdk.login.activity.AgreementActivity;
import com.telnoren.sdk.login.activity.FindBackPsdActivity;
import com.telnoren.sdk.login.activity.LoginActivity;
import com.telnoren.sdk.login.activity.ModifyBindPhoneActivity;
import com.telnoren.sdk.login.activity.ModifyNameActivity;
import com.telnoren.sdk.login.activity.ModifyPsdActivity;
import com.telnoren.sdk.login.activity.RegisterActivity;
import com.telnoren.sdk.login.activity.SetBindPhoneActivity;
import com.telnoren.sdk.login.callbacks.IFindBackPsdCallBack;
import com.telnoren.sdk.login.callbacks.ILoginCallback;
import com.telnoren.sdk.login.callbacks.IModifyBindPhoneCallback;
import com.telnoren.sdk.login.callbacks.IModifyNameCallBack;
import com.telnoren.sdk.login.callbacks.IModifyPsdCallBack;
import com.telnoren.sdk.login.callbacks.IRegisterCallBack;
import com.telnoren.sdk.login.callbacks.ISetBindPhoneCallback;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.data.ServerClock;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.ModifyPhoneVerifyOldResponse;
import com.telnoren.sdk.login.core.model.PsdLoginResponse;
import com.telnoren.sdk.login.view.BlockLoadingView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.LoginServer;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login SDK's own pages, each opened through LoginSDK as a calling app would, against the
 * login stand-in; each job ends in the callback the caller passed.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginSdkPagesTest {

    /**
     * This account exists on the login server from the start. Its phone and password pass
     * passwordLogin, and SMS login as it reports user id 10001.
     */
    private static final String DEMO_PHONE = "13800138000";
    private static final String DEMO_PASSWORD = "123456";

    /** What the callbacks reported, in order ("name:arg,arg"). */
    private final List<String> calls = new ArrayList<>();
    /**
     * A plain Activity whose started intents show which SDK page each call opened.
     */
    private Activity caller;

    @Before
    public void setUp() {
        TestSupport.freshServer();
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void registerShowsTheAgreementAndEndsLoggedInWithTheNewAccount() {
        LoginSDK.getInstance().openRegisterPage(caller, new IRegisterCallBack() {
            @Override
            public void onRegisterSuccess(String userId, String sessionId) {
                calls.add("register:" + userId + "," + sessionId);
            }

            @Override
            public void onUnRegisterExit() {
                calls.add("exit");
            }
        });
        // opened checks that the started intent targets RegisterActivity and then builds that
        // activity.
        RegisterActivity page = opened(caller, RegisterActivity.class);

        TestSupport.click(page.findViewById(R.id.register_agreement_btn));
        AgreementActivity agreement = opened(page, AgreementActivity.class);
        assertEquals("用户服务协议", text(agreement, R.id.bridge_title));
        WebView web = agreement.findViewById(R.id.register_agreement_webview);
        // The agreement is loaded from a bundled asset, not over the network.
        assertEquals("file:///android_asset/lib_login_sdk_agreement.html", shadowOf(web).getLastLoadedUrl());
        TestSupport.click(agreement.findViewById(R.id.bridge_back));
        // The agreement's back button closes only the agreement, and the register page stays open.
        assertTrue(agreement.isFinishing());

        String phone = "13900001111";
        sendCode(page, R.id.register_phone_num, R.id.register_verify_text, phone);
        // The code the login server issued for this phone is typed in, just as a user would type
        // the SMS.
        type(page, R.id.register_verify_code, LoginServer.lastCode(phone));
        type(page, R.id.register_password, "abc123");
        TestSupport.click(page.findViewById(R.id.register_sure_button));

        TestSupport.waitUntil(() -> !calls.isEmpty());
        // The ids in the expected report are read back from LoginSDKUtils after registration, so
        // they are the ones the SDK stored.
        String userId = LoginSDKUtils.getUserId();
        String sessionId = LoginSDKUtils.getSessionId();
        assertEquals(Arrays.asList("register:" + userId + "," + sessionId), calls);
        assertTrue(LoginServer.isRegistered(phone));
        assertTrue(LoginServer.hasSession(sessionId));
        // The register page closes with result code 4114.
        assertEquals(4114, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aWrongCodeIsRefusedAndTheCallerHearsOfTheExit() {
        LoginSDK.getInstance().openRegisterPage(caller, new IRegisterCallBack() {
            @Override
            public void onRegisterSuccess(String userId, String sessionId) {
                calls.add("register");
            }

            @Override
            public void onUnRegisterExit() {
                calls.add("exit");
            }
        });
        // A controller is kept so that the page can be destroyed at the end of the test.
        ActivityController<RegisterActivity> controller =
                Robolectric.buildActivity(RegisterActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        RegisterActivity page = controller.get();
        String phone = "13900002222";
        sendCode(page, R.id.register_phone_num, R.id.register_verify_text, phone);
        // The chosen code always differs from the one sent: "111111" if the server's code happens
        // to be "000000", otherwise "000000".
        String wrong = "000000".equals(LoginServer.lastCode(phone)) ? "111111" : "000000";
        type(page, R.id.register_verify_code, wrong);
        type(page, R.id.register_password, "abc123");
        TestSupport.click(page.findViewById(R.id.register_sure_button));

        TestSupport.waitUntil(() -> "输入验证码有误".equals(tip()));
        // A refused code leaves the page open and registers nothing.
        assertFalse(page.isFinishing());
        assertFalse(LoginServer.isRegistered(phone));
        TestSupport.click(page.findViewById(R.id.register_back));
        controller.destroy();
        // Leaving after the refusal reports onUnRegisterExit once and never reports
        // onRegisterSuccess.
        assertEquals(Arrays.asList("exit"), calls);
    }

    @Test
    public void smsLoginEndsInTheLoginCallback() {
        LoginSDK.getInstance().openLoginPage(caller, loginCallback());
        LoginActivity page = opened(caller, LoginActivity.class);

        sendCode(page, R.id.login_phone_num, R.id.login_verify_text, DEMO_PHONE);
        type(page, R.id.login_verify_code, LoginServer.lastCode(DEMO_PHONE));
        TestSupport.click(page.findViewById(R.id.login_sure_button));

        TestSupport.waitUntil(() -> !calls.isEmpty());
        // Reports take the form "login:userId,sessionId,timeout,checkMobile". The SMS login here
        // reports a timeout of 1, while the password login below reports 2.
        assertEquals(Arrays.asList("login:10001," + LoginSDKUtils.getSessionId() + ",1,false"), calls);
        assertTrue(LoginServer.hasSession(LoginSDKUtils.getSessionId()));
        assertTrue(page.isFinishing());
    }

    @Test
    public void passwordLoginRefusesAWrongPassword() {
        LoginSDK.getInstance().openLoginPage(caller, loginCallback());
        LoginActivity page = opened(caller, LoginActivity.class);
        // The password tab swaps in login_psd_layout, which holds the account and password fields.
        TestSupport.click(page.findViewById(R.id.login_psd_tab));
        assertEquals(View.VISIBLE, page.findViewById(R.id.login_psd_layout).getVisibility());
        type(page, R.id.login_account, DEMO_PHONE);
        type(page, R.id.login_password, "wrong1");
        TestSupport.click(page.findViewById(R.id.login_sure_button));
        TestSupport.waitUntil(() -> "账号或密码错误".equals(tip()));
        // A wrong password shows a tip and reports nothing to the caller.
        assertTrue(calls.isEmpty());

        // The page stays usable after the refusal, so retyping the right password logs in on the
        // same page.
        type(page, R.id.login_password, DEMO_PASSWORD);
        TestSupport.click(page.findViewById(R.id.login_sure_button));
        TestSupport.waitUntil(() -> !calls.isEmpty());
        assertEquals(Arrays.asList("login:10001," + LoginSDKUtils.getSessionId() + ",2,false"), calls);
    }

    @Test
    public void findBackSetsTheNewPassword() {
        LoginSDK.getInstance().openForgetPasswordPage(caller, new IFindBackPsdCallBack() {
            @Override
            public void onFindBackSuccess() {
                calls.add("found");
            }

            @Override
            public void onUnFindBackExit() {
                calls.add("exit");
            }
        });
        FindBackPsdActivity page = opened(caller, FindBackPsdActivity.class);
        sendCode(page, R.id.forget_psd_phone_num, R.id.forget_psd_verify_text, DEMO_PHONE);
        type(page, R.id.forget_psd_verify_code, LoginServer.lastCode(DEMO_PHONE));
        type(page, R.id.forget_psd_password, "newpass1");
        type(page, R.id.forget_psd_password_confirm, "newpass1");
        TestSupport.click(page.findViewById(R.id.forget_psd_sure_button));

        TestSupport.waitUntil(() -> !calls.isEmpty());
        assertEquals(Arrays.asList("found"), calls);
        // The page closes with result code 4130.
        assertEquals(4130, shadowOf(page).getResultCode());
        // Afterwards the old password fails and the new one succeeds.
        assertFalse(passwordLogin(DEMO_PHONE, DEMO_PASSWORD));
        assertTrue(passwordLogin(DEMO_PHONE, "newpass1"));
    }

    @Test
    public void setBindPhoneBindsTheNewPhoneAfterTheCallerVerifiedTheOldOne() {
        // This page needs a logged-in session and an old phone already verified by the calling
        // app, so both are set up before it opens.
        assertTrue(passwordLogin(DEMO_PHONE, DEMO_PASSWORD));
        verifyOldPhone(DEMO_PHONE);
        LoginSDK.getInstance().openSetBindPhonePage(caller, new ISetBindPhoneCallback() {
            @Override
            public void onSetSuccess(String mobile) {
                calls.add("set:" + mobile);
            }

            @Override
            public void onUnSetExit() {
                calls.add("exit");
            }
        });
        SetBindPhoneActivity page = opened(caller, SetBindPhoneActivity.class);
        String phone = "13700003333";
        bindNewPhone(page, phone);

        TestSupport.waitUntil(() -> !calls.isEmpty());
        assertEquals(Arrays.asList("set:" + phone), calls);
        assertTrue(LoginServer.isRegistered(phone));
        // Binding moves the account to the new phone, so the old number is no longer registered.
        assertFalse(LoginServer.isRegistered(DEMO_PHONE));
    }

    @Test
    public void modifyBindPhoneChecksTheOldPhoneThenBindsTheNewOne() {
        assertTrue(passwordLogin(DEMO_PHONE, DEMO_PASSWORD));
        LoginSDK.getInstance().openModifyBindPhonePage(caller, new IModifyBindPhoneCallback() {
            @Override
            public void onModifySuccess(String bindPhone) {
                calls.add("modified:" + bindPhone);
            }

            @Override
            public void onUnModifyExit() {
                calls.add("exit");
            }
        }, DEMO_PHONE);
        // a rotation re-creates the page, and the caller hears only of the change at the end
        ModifyBindPhoneActivity page = Robolectric.buildActivity(ModifyBindPhoneActivity.class,
                TestSupport.nextStarted(caller)).setup().recreate().get();
        // The bound phone is shown masked, with its middle four digits replaced by asterisks, so
        // 13800138000 becomes 138****8000.
        assertEquals("138****8000", text(page, R.id.modify_phone_old_phone));

        // No phone is typed here because the code goes to the bound phone passed to
        // openModifyBindPhonePage.
        TestSupport.click(page.findViewById(R.id.modify_phone_verify_text));
        TestSupport.waitUntil(() -> codeSent(page));
        type(page, R.id.modify_phone_verify_code, LoginServer.lastCode(DEMO_PHONE));
        TestSupport.click(page.findViewById(R.id.modify_phone_next_button));

        Intent next = TestSupport.nextStarted(page);
        // This page opens the set-bind-phone page itself, and that page is titled for changing the
        // bound phone.
        SetBindPhoneActivity setPage = Robolectric.buildActivity(SetBindPhoneActivity.class, next).setup().get();
        assertEquals("更换绑定手机号", text(setPage, R.id.bind_phone_title));
        String phone = "13700004444";
        bindNewPhone(setPage, phone);
        TestSupport.waitUntil(setPage::isFinishing);
        // The two activities are built separately, so the set page's result is handed to the
        // modify page by hand. That result is what triggers onModifySuccess.
        shadowOf(page).receiveResult(next, shadowOf(setPage).getResultCode(), shadowOf(setPage).getResultIntent());

        // Only the success is reported, even though the page was re-created before it was used.
        assertEquals(Arrays.asList("modified:" + phone), calls);
        assertTrue(page.isFinishing());
        assertTrue(LoginServer.isRegistered(phone));
    }

    @Test
    public void modifyPasswordChangesIt() {
        assertTrue(passwordLogin(DEMO_PHONE, DEMO_PASSWORD));
        LoginSDK.getInstance().openModifyPasswordPage(caller, new IModifyPsdCallBack() {
            @Override
            public void onModifySuccess() {
                calls.add("modified");
            }

            @Override
            public void onUnModifyExit() {
                calls.add("exit");
            }
        }, DEMO_PHONE);
        ModifyPsdActivity page = opened(caller, ModifyPsdActivity.class);
        type(page, R.id.modify_psd_old_password, DEMO_PASSWORD);
        type(page, R.id.modify_psd_new_password, "654321a");
        // The confirmation differs from the new password by its last character.
        type(page, R.id.modify_psd_confirm_password, "654321");
        TestSupport.click(page.findViewById(R.id.modify_psd_sure_button));
        // The mismatch tip is read straight away without waiting, because it is raised locally
        // before any request.
        assertEquals("两次输入的新密码不一致", tip());

        type(page, R.id.modify_psd_confirm_password, "654321a");
        TestSupport.click(page.findViewById(R.id.modify_psd_sure_button));
        TestSupport.waitUntil(() -> !calls.isEmpty());
        assertEquals(Arrays.asList("modified"), calls);
        assertTrue(passwordLogin(DEMO_PHONE, "654321a"));
    }

    @Test
    public void modifyNameSavesTheNewName() {
        assertTrue(passwordLogin(DEMO_PHONE, DEMO_PASSWORD));
        LoginSDK.getInstance().openModifyBrandNamePage(caller, new IModifyNameCallBack() {
            @Override
            public void onModifySuccess(String newName) {
                calls.add("named:" + newName);
            }

            @Override
            public void onUnModifyExit() {
                calls.add("exit");
            }
        });
        ModifyNameActivity page = opened(caller, ModifyNameActivity.class);
        TestSupport.click(page.findViewById(R.id.modify_name_button));
        // An empty name is refused with a tip, and no callback is reported.
        assertEquals("名称不能为空", tip());

        type(page, R.id.modify_name_edit, "云栖小李");
        TestSupport.click(page.findViewById(R.id.modify_name_button));
        TestSupport.waitUntil(() -> !calls.isEmpty());
        assertEquals(Arrays.asList("named:云栖小李"), calls);
        // The new name is stored on the login server for the account's phone.
        assertEquals("云栖小李", LoginServer.brandName(DEMO_PHONE));
    }

    @Test
    public void modifyBindPhoneWithoutABoundPhoneOpensNothing() {
        // An empty bound phone opens no page and only shows a plain toast. The null callback is
        // never called on this path.
        LoginSDK.getInstance().openModifyBindPhonePage(caller, null, "");
        assertNull(shadowOf(caller).getNextStartedActivity());
        assertEquals("请先绑定手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPageOpenedBeforeTheClockSyncWaitsBehindTheLoadingViewThenLogsItsVisit() {
        // Setting the server time to 0 leaves the clock unsynced when the page opens.
        ServerClock.setServerTime(0);
        LoginSDK.getInstance().openForgetPasswordPage(caller, null);
        FindBackPsdActivity page = opened(caller, FindBackPsdActivity.class);
        ViewGroup content = page.findViewById(android.R.id.content);
        // The loading view is the last child added to the content frame, so it sits on top of the
        // page.
        View loading = content.getChildAt(content.getChildCount() - 1);
        assertTrue(loading instanceof BlockLoadingView);
        assertEquals(View.VISIBLE, loading.getVisibility());

        TestSupport.waitUntil(() -> loading.getVisibility() == View.GONE);
        // Once the sync completes, the loading view hides and the SDK has a non-zero time.
        assertTrue(LoginSDKUtils.getSystemTime() != 0);
        TestSupport.waitUntil(() -> !StubServer.requests("openapi/loginfo").isEmpty());
        // The page's visit is logged with type "5" only after the sync.
        assertEquals("5", StubServer.requests("openapi/loginfo").get(0).param("type"));
    }

    // ---- helpers ------------------------------------------------------------------------------

    private ILoginCallback loginCallback() {
        // Each report is one string that records every argument in order, so one equality check
        // covers both the values and the number of calls.
        return new ILoginCallback() {
            @Override
            public void onLoginSuccess(String userId, String sessionId, int sessionTimeout, boolean checkMobile) {
                calls.add("login:" + userId + "," + sessionId + "," + sessionTimeout + "," + checkMobile);
            }

            @Override
            public void onUnLoginExit() {
                calls.add("exit");
            }
        };
    }

    /** The page the given activity started, built and shown. */
    private static <T extends Activity> T opened(Activity from, Class<T> page) {
        Intent intent = TestSupport.nextStarted(from);
        // Fails at once if the caller started a different page than expected.
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    private static void type(Activity page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Types the phone, taps the code button and waits until the page says the code went out. */
    private static void sendCode(Activity page, int phoneId, int codeButtonId, String phone) {
        type(page, phoneId, phone);
        // Clears earlier toasts so that codeSent sees only the tip raised by this tap.
        ShadowToast.reset();
        TestSupport.click(page.findViewById(codeButtonId));
        // Both conditions are needed: the page shows its tip, and the server has issued a code for
        // this exact phone, which lastCode then returns.
        TestSupport.waitUntil(() -> codeSent(page) && LoginServer.lastCode(phone) != null);
    }

    private static boolean codeSent(Activity page) {
        // The tip is compared with the SDK's own string resource, not with a literal.
        return page.getString(R.string.lib_login_sdk_verification_code_has_been_sent).equals(tip());
    }

    /** The new phone with the code sent to it, on the set-bind-phone page. */
    private static void bindNewPhone(SetBindPhoneActivity page, String phone) {
        sendCode(page, R.id.bind_phone_num, R.id.bind_phone_verify_text, phone);
        type(page, R.id.bind_phone_verify_code, LoginServer.lastCode(phone));
        TestSupport.click(page.findViewById(R.id.bind_phone_button));
    }

    /** The latest toast's text: the SDK's error toast carries its own view. */
    private static String tip() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown.
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        TextView message = view == null ? null : (TextView) view.findViewById(R.id.err_msg);
        // The SDK's error toast carries its text in err_msg inside its custom view. Any other
        // toast falls back to its plain text.
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** A password login through the SDK core, as the calling app does; true when it succeeded. */
    private static boolean passwordLogin(String phone, String password) {
        // A null slot means the call has not answered yet, and the wait ends once any of the three
        // callbacks sets it.
        Boolean[] result = new Boolean[1];
        LoginSDKCore.getInstance().psdLogin(phone, password, new SimpleHelpCallBack<PsdLoginResponse>() {
            @Override
            public void onHelp(int code, String msg, PsdLoginResponse data) {
                // onHelp counts as a failed login, just like onFailure.
                result[0] = false;
            }

            @Override
            public void onSuccess(PsdLoginResponse data) {
                result[0] = true;
            }

            @Override
            public void onFailure(int code, String msg) {
                result[0] = false;
            }
        });
        TestSupport.waitUntil(() -> result[0] != null);
        return result[0];
    }

    /** The calling app's own check of the bound phone, before it opens the set-bind-phone page. */
    private static void verifyOldPhone(String phone) {
        // The SMS to the old phone must be sent before its code can be verified, so the two calls
        // run one after the other.
        boolean[] sent = new boolean[1];
        LoginSDKCore.getInstance().modifyPhoneSms(phone, new SimpleBaseCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                sent[0] = true;
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
        TestSupport.waitUntil(() -> sent[0]);
        boolean[] verified = new boolean[1];
        // The code is read from the login server only after the send has succeeded.
        LoginSDKCore.getInstance().modifyPhoneVerifyOld(phone, LoginServer.lastCode(phone),
                new SimpleBaseCallBack<ModifyPhoneVerifyOldResponse>() {
                    @Override
                    public void onSuccess(ModifyPhoneVerifyOldResponse data) {
                        verified[0] = true;
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
        TestSupport.waitUntil(() -> verified[0]);
    }
}
