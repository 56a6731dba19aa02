/*
 * Drives the login, registration, password-reset and push-id flows of the real screens under
 * Robolectric, against the StubServer that AppTest starts fresh for each test. Helpers type into
 * EditTexts by view id and tap buttons. waitFor then polls until a toast, a finishing screen or a
 * change in server state shows the outcome, because server answers arrive on other threads. Each
 * outcome is checked on both sides: the app's token, phone, pwd and cid fields, and the server's
 * tokens and users JSON. Tests that press an SMS-code button twice idle the main looper past its
 * countdown between presses.
 */
package com.example.orangeschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;

import com.example.orangeschool.view.ForgetPwdActivity;
import com.example.orangeschool.view.LoginActivity;
import com.example.orangeschool.view.ProtocolActivity;
import com.example.orangeschool.view.RegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Every test starts from the server's seed users, so a password changed or an account registered
 * in one test is gone in the next.
 */
public class AccountTest extends AppTest {

    /**
     * Replaces the field's whole text. The cast fails if the id is not an EditText in that
     * activity's layout.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Matches only the newest toast, and only on exact text, so an earlier toast never satisfies
     * it. It fails after waitFor's ten-second limit.
     */
    private static void toasted(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Builds a fresh LoginActivity through create, start and resume, fills both fields and taps
     * login. It returns without waiting, so each caller waits for a toast or for isFinishing
     * itself.
     */
    private LoginActivity login(String phone, String pwd) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.login_phone, phone);
        type(activity, R.id.login_pwd, pwd);
        activity.findViewById(R.id.login_btn).performClick();
        return activity;
    }

    /** Opens the screen a LoginActivity row leads to. */
    private <T extends Activity> T fromLogin(int row, Class<T> screen) {
        // The target screen is built from the very intent the tap started, so any extras the login
        // screen put on it reach the new screen.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(row).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so it is read once here and reused
        // below.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void loginKeepsTheSessionAndRefusesWrongOrEmptyInput() throws Exception {
        // A wrong password is refused by the server, so the toast arrives later and is polled for.
        // The screen stays open.
        LoginActivity wrong = login("13800000000", "654321");
        toasted("用户名或密码不正确");
        assertFalse(wrong.isFinishing());

        // A single-space password gets the empty-input toast at once, without polling, so it is
        // refused before any request; app.token stays null.
        LoginActivity empty = login("13800000000", " ");
        assertEquals("电话号码和密码不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(empty.isFinishing());
        assertNull(app.token);

        LoginActivity ok = login("13800000000", "123456");
        waitFor(ok::isFinishing);
        // The token the app keeps must be a key in the server's tokens map whose value is the
        // phone, so the session is one the server issued.
        assertEquals("13800000000", server.state().getAsJsonObject("tokens").get(app.token).getAsString());
        assertEquals("13800000000", app.phone);
        assertEquals("123456", app.pwd);
    }

    @Test
    public void registersWithTheSmsCodeAndShowsTheProtocol() throws Exception {
        RegisterActivity activity = fromLogin(R.id.login_register, RegisterActivity.class);
        // The protocol link is tapped first; later taps on this screen start no activity, so the
        // next started intent is the protocol screen's.
        activity.findViewById(R.id.register_protocol).performClick();
        // peekNextStartedActivity looks without removing, so the intent is still there for
        // getNextStartedActivity on the next line.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProtocolActivity.class.getName(), next.getComponent().getClassName());
        ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class, next).setup().get();
        // The protocol screen must show the server's texts.protocol value exactly.
        assertEquals(server.state().getAsJsonObject("texts").get("protocol").getAsString(),
                ((TextView) protocol.findViewById(R.id.activity_protocol_text)).getText().toString());

        type(activity, R.id.register_phone, "13900000009");
        activity.findViewById(R.id.register_codebtn).performClick();
        toasted("请注意查询手机短信");
        // lastCode returns the code the server last issued for that phone, so the code typed here
        // is the one just sent.
        type(activity, R.id.register_code, server.lastCode("13900000009"));
        type(activity, R.id.register_pwd, "abc123");
        type(activity, R.id.register_pwd1, "abc123");
        activity.findViewById(R.id.register_btn).performClick();
        toasted("注册成功");
        // isFinishing is already true when the success toast appears, with no further wait.
        assertTrue(activity.isFinishing());
        // The new account works: logging in with its password finishes the login screen.
        waitFor(login("13900000009", "abc123")::isFinishing);
    }

    @Test
    public void registerReportsWrongCodeTakenPhoneAndFailedSms() throws Exception {
        RegisterActivity activity = fromLogin(R.id.login_register, RegisterActivity.class);
        type(activity, R.id.register_phone, "13900000009");
        // A made-up code is refused and the screen stays open. No code was requested for this
        // phone.
        type(activity, R.id.register_code, "000000");
        activity.findViewById(R.id.register_btn).performClick();
        toasted("验证码错误");
        assertFalse(activity.isFinishing());

        // 13800000001 is a seed account, so asking for a registration code for it is refused.
        type(activity, R.id.register_phone, "13800000001");
        activity.findViewById(R.id.register_codebtn).performClick();
        toasted("电话号码已存在");

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31)); // the code button's countdown
        // A seven-digit phone makes the SMS send fail, and the server records no code for it.
        type(activity, R.id.register_phone, "1390000");
        activity.findViewById(R.id.register_codebtn).performClick();
        toasted("短信发送失败，请稍后再试");
        assertNull(server.lastCode("1390000"));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        ForgetPwdActivity activity = fromLogin(R.id.login_forget, ForgetPwdActivity.class);
        type(activity, R.id.activity_forgetpwd_phone, "13900000009");
        activity.findViewById(R.id.activity_forgetpwd_code_btn).performClick();
        // Each test has a fresh server, so 13900000009, registered in another test, is unknown
        // here and the reset is refused.
        toasted("电话号码不存在");

        // Advances the main looper 31 seconds of virtual time, so the reset button's countdown
        // ends and it accepts the next press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        type(activity, R.id.activity_forgetpwd_phone, "13800000002");
        activity.findViewById(R.id.activity_forgetpwd_code_btn).performClick();
        toasted("请注意查询手机短信");
        type(activity, R.id.activity_forgetpwd_pwd, "newpass");
        type(activity, R.id.activity_forgetpwd_pwd1, "newpass");
        // Both passwords match, so the refusal that follows comes from the wrong code alone.
        type(activity, R.id.activity_forgetpwd_code, "x");
        activity.findViewById(R.id.activity_forgetpwd_btn).performClick();
        toasted("验证码错误");
        assertFalse(activity.isFinishing());

        // Resubmits the same form with only the code corrected.
        type(activity, R.id.activity_forgetpwd_code, server.lastCode("13800000002"));
        activity.findViewById(R.id.activity_forgetpwd_btn).performClick();
        toasted("修改成功");
        assertTrue(activity.isFinishing());
        // The reset is real on the server: the new password now logs in.
        waitFor(login("13800000002", "newpass")::isFinishing);
    }

    @Test
    public void pushClientIdIsSentWithTheLogin() throws Exception {
        // A message with what 1 and the id as obj reaches MyApplication's handler. Idling the main
        // looper delivers it, and the app stores it as app.cid.
        MyApplication.sendMessage(Message.obtain(null, 1, "cid-1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cid-1", app.cid);

        // The next login sends the stored cid, and the server saves it on that user's record.
        waitFor(login("13800000001", "123456")::isFinishing);
        assertEquals("cid-1", server.state().getAsJsonObject("users")
                .getAsJsonObject("13800000001").get("cid").getAsString());
    }
}
