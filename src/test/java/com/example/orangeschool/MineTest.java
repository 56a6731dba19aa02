/*
 * Exercises the mine tab and the screens it leads to: profile editing, avatar and ID-card uploads,
 * password change, feedback, the about texts, the version check and logout. Each test either stays
 * logged out or logs in a seed user through loginAs. It taps views, builds each started screen
 * from its intent, and checks both the UI and the server's users, tokens, feedback and texts JSON.
 * Camera, gallery and crop requests are answered by hand through receiveResult or
 * callOnActivityResult. Server replies are awaited with waitFor.
 */
package com.example.orangeschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.orangeschool.view.AboutourActivity;
import com.example.orangeschool.view.AlterPwdActivity;
import com.example.orangeschool.view.AuthenticationActivity;
import com.example.orangeschool.view.BillActivity;
import com.example.orangeschool.view.FeedbackActivity;
import com.example.orangeschool.view.InformationActivity;
import com.example.orangeschool.view.InformationUpdateActivity;
import com.example.orangeschool.view.InternetRecordActivity;
import com.example.orangeschool.view.LoginActivity;
import com.example.orangeschool.view.MainActivity;
import com.example.orangeschool.view.MyNewsActivity;
import com.example.orangeschool.view.SetActivity;
import com.example.orangeschool.view.UserProtocolActivity;
import com.example.orangeschool.view.fragment.MineFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Every test gets a fresh server from AppTest, so a changed nickname, password or verification
 * state never leaks into another test.
 */
public class MineTest extends AppTest {

    /**
     * The five rows that need a login. The logged-in test pairs them by index with the screens
     * they open, so the two arrays must stay in the same order.
     */
    private static final int[] ROWS = {R.id.mine_login, R.id.mine_settings, R.id.mine_billingquery,
            R.id.mine_internet, R.id.mine_mynews};

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Passes only on an exact match with the newest toast.
     */
    private static void toasted(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Reads the user's live record from server state, so checks see what the server stored. Gson
     * returns null for a phone with no record.
     */
    private JsonObject user(String phone) {
        return server.state().getAsJsonObject("users").getAsJsonObject(phone);
    }

    /** Taps the view and builds the screen it starts, checking it is the expected one. */
    private static <T extends Activity> T open(Activity from, int id, Class<T> screen) throws Exception {
        // The test polls with peek, which does not remove the intent, so a start that comes after
        // a server reply is still caught.
        from.findViewById(id).performClick();
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The screen is built from the started intent, so any extras it carries arrive.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Waits until the mine fragment fills main_content before any row is tapped.
     */
    private static MainActivity mineTab() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btn_mine).performClick();
        waitFor(() -> activity.getFragmentManager().findFragmentById(R.id.main_content) instanceof MineFragment);
        return activity;
    }

    /** Taps the popup's gallery button and answers the pick; returns the pick's request code. */
    private static int pickFromGallery(Activity activity, Intent answer) {
        // Takes the newest popup the application has shown. The caller must already have tapped
        // the view that opens it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.pickPhotoBtn).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The gallery button must start an ACTION_PICK for a result. The answer comes back as
        // RESULT_OK with the caller's data intent.
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, answer);
        // Returns the pick's request code so callers can check it; both callers expect 0.
        return pick.requestCode;
    }

    @Test
    public void mineTabLoggedOutSendsEveryRowToLogin() throws Exception {
        MainActivity activity = mineTab();
        // Logged out, the nickname field shows the login prompt text.
        assertEquals("登录/注册", text(activity, R.id.mine_nick));
        for (int row : ROWS) {
            // Each getNextStartedActivity call removes its intent, so each loop pass sees only the
            // start from its own tap.
            activity.findViewById(row).performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void mineTabLoggedInShowsTheUserAndOpensTheRows() throws Exception {
        loginAs("13800000000");
        MainActivity activity = mineTab();
        // The nickname comes from the server, hence the wait. The verified label is asserted with
        // no wait, so it must be set by then.
        waitFor(() -> "小橙".equals(text(activity, R.id.mine_nick1)));
        assertEquals("已验证", text(activity, R.id.mine_authentication));
        Class<?>[] screens = {InformationActivity.class, SetActivity.class, BillActivity.class,
                InternetRecordActivity.class, MyNewsActivity.class};
        for (int i = 0; i < ROWS.length; i++) {
            activity.findViewById(ROWS[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void profileChangesNicknameAndSex() throws Exception {
        loginAs("13800000000");
        // Keeps the controller so the screen can later be taken through pause, stop, restart and
        // resume.
        ActivityController<InformationActivity> controller = Robolectric.buildActivity(InformationActivity.class).setup();
        InformationActivity activity = controller.get();
        waitFor(() -> "小橙".equals(text(activity, R.id.information_nickname_tv)));
        assertEquals("男", text(activity, R.id.information_sex_tv));
        assertEquals("13800000000", text(activity, R.id.information_phone_tv));
        assertEquals("已验证", text(activity, R.id.information_authentication_tv));

        // The nickname row and the sex row both open InformationUpdateActivity. Each step fills
        // only the inputs for the row it came from.
        InformationUpdateActivity nick = open(activity, R.id.information_nickname, InformationUpdateActivity.class);
        ((EditText) nick.findViewById(R.id.information_update_nickname)).setText("阿橙");
        nick.findViewById(R.id.information_update_btn).performClick();
        // The update screen finishes only after saving, so the test waits before opening the next
        // row.
        waitFor(nick::isFinishing);
        InformationUpdateActivity sex = open(activity, R.id.information_sex, InformationUpdateActivity.class);
        sex.findViewById(R.id.information_update_female).performClick();
        sex.findViewById(R.id.information_update_btn).performClick();
        waitFor(sex::isFinishing);
        assertEquals("阿橙", user("13800000000").get("nickname").getAsString());
        assertEquals("女", user("13800000000").get("sex").getAsString());

        // The same instance returns to the front and must show both edits, which means it reloads
        // the user after restarting.
        controller.pause().stop().restart().resume();
        waitFor(() -> "阿橙".equals(text(activity, R.id.information_nickname_tv))
                && "女".equals(text(activity, R.id.information_sex_tv)));
    }

    @Test
    public void profileAvatarIsCroppedUploadedAndSaved() throws Exception {
        // External storage is reported as mounted before the photo flow starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        loginAs("13800000000");
        InformationActivity activity = Robolectric.buildActivity(InformationActivity.class).setup().get();
        activity.findViewById(R.id.information_portrait).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.takePhotoBtn).performClick();
        // The camera button starts an ACTION_IMAGE_CAPTURE request for a result.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // RESULT_CANCELED with a null intent is how a backed-out camera answers.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(activity).getNextStartedActivityForResult()); // a cancelled camera leaves nothing to crop

        activity.findViewById(R.id.information_portrait).performClick();
        // A picked content URI leads to a crop request next; 0 is the pick's request code.
        assertEquals(0, pickFromGallery(activity, new Intent().setData(Uri.parse("content://media/external/images/media/7"))));

        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop answer carries an 8x8 bitmap under the data extra, which the screen uploads.
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        toasted("上传成功");
        // The server stores the upload's path, which starts with /upload/.
        assertTrue(user("13800000000").get("headPic").getAsString().startsWith("/upload/"));
    }

    @Test
    public void verificationUploadsBothSidesAndSubmits() throws Exception {
        // 13800000002 is the unverified seed user, so it may submit verification.
        loginAs("13800000002");
        ActivityController<AuthenticationActivity> controller = Robolectric.buildActivity(AuthenticationActivity.class).setup();
        AuthenticationActivity activity = controller.get();
        activity.findViewById(R.id.activity_authentication_submit).performClick();
        // Submitting before both card sides are in is refused at once, with no request.
        assertEquals("正反面身份证正在上传请稍后再操作！", ShadowToast.getTextOfLatestToast());

        // Writes a real 8x8 PNG into the cache dir so a file URI to it can be decoded.
        File card = new File(activity.getCacheDir(), "card.png");
        try (FileOutputStream out = new FileOutputStream(card)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.findViewById(R.id.activity_authentication_btn).performClick();
        assertEquals(0, pickFromGallery(activity, new Intent().setData(Uri.fromFile(card))));
        // The test counts the front side as done once the IDcard label is empty.
        waitFor(() -> text(activity, R.id.activity_authentication_IDcard).isEmpty());
        // The screen is recreated while the gallery is open for the back side.
        activity.findViewById(R.id.activity_authentication_btn2).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pickPhotoBtn).performClick();
        // The request code is captured before recreation, because the new instance must receive
        // the answer under the same code.
        int request = shadowOf(activity).getNextStartedActivityForResult().requestCode;
        // recreate destroys the screen and builds a new one, and callOnActivityResult delivers the
        // back-side answer to it. The front side's upload must survive this, because the final
        // record holds both.
        AuthenticationActivity again = controller.recreate().get();
        shadowOf(again).callOnActivityResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(card)));
        waitFor(() -> text(again, R.id.activity_authentication_IDcard2).isEmpty());

        again.findViewById(R.id.activity_authentication_submit).performClick();
        // With both images in, the empty real-name field is the next local refusal.
        assertEquals("真实名字不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) again.findViewById(R.id.activity_authentication_IDcardName)).setText("张三");
        ((EditText) again.findViewById(R.id.activity_authentication_IDcardNum)).setText("110101199001010011");
        again.findViewById(R.id.activity_authentication_submit).performClick();
        toasted("验证成功");
        assertTrue(again.isFinishing());
        JsonObject user = user("13800000002");
        // Submission sets authentication to 2 and stores one upload path per side.
        assertEquals(2, user.get("authentication").getAsInt());
        assertTrue(user.get("cardFront").getAsString().startsWith("/upload/"));
        assertTrue(user.get("cardBack").getAsString().startsWith("/upload/"));
        // Both sides come from the same card.png, so distinct paths show each side was uploaded
        // separately.
        assertFalse(user.get("cardFront").equals(user.get("cardBack")));
    }

    @Test
    public void settingsChangeThePassword() throws Exception {
        loginAs("13800000000");
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        // The version label shows the app's own version, v1.0.
        assertEquals("v1.0", text(set, R.id.set_version_number));
        set.findViewById(R.id.set_pwd).performClick();
        // The password screen is started for a result so SetActivity can react when it ends.
        Intent request = shadowOf(set).getNextStartedActivityForResult().intent;
        AlterPwdActivity alter = Robolectric.buildActivity(AlterPwdActivity.class, request).setup().get();

        ((EditText) alter.findViewById(R.id.activity_alterpwd_pwd)).setText("654321");
        ((EditText) alter.findViewById(R.id.activity_alterpwd_pwd1)).setText("654320");
        alter.findViewById(R.id.activity_alterpwd_btn).performClick();
        // Mismatched new passwords are caught locally, before the old one is ever checked.
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) alter.findViewById(R.id.activity_alterpwd_pwd1)).setText("654321");
        ((EditText) alter.findViewById(R.id.activity_alterpwd_oldpwd)).setText("111111");
        alter.findViewById(R.id.activity_alterpwd_btn).performClick();
        // The old password is checked by the server, hence the polling.
        toasted("旧密码不正确，请重新输入");
        ((EditText) alter.findViewById(R.id.activity_alterpwd_oldpwd)).setText("123456");
        alter.findViewById(R.id.activity_alterpwd_btn).performClick();
        waitFor(alter::isFinishing);
        // Result code 1 reports a successful change, and the server now holds the new password.
        assertEquals(1, shadowOf(alter).getResultCode());
        assertEquals("654321", user("13800000000").get("pwd").getAsString());

        // Handing code 1 back to SetActivity, with no data intent, closes it too.
        shadowOf(set).receiveResult(request, 1, null);
        assertTrue(set.isFinishing());
    }

    @Test
    public void settingsSendFeedbackAndShowAboutTexts() throws Exception {
        loginAs("13800000000");
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        FeedbackActivity feedback = open(set, R.id.set_feedback, FeedbackActivity.class);
        feedback.findViewById(R.id.feedback_btn).performClick();
        // Empty feedback is refused locally, with no request.
        assertEquals("反馈内容不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("网速很快");
        feedback.findViewById(R.id.feedback_btn).performClick();
        toasted("反馈成功");
        assertTrue(feedback.isFinishing());
        // The server appends each feedback to its feedback array, and this is the first one.
        assertEquals("网速很快", server.state().getAsJsonArray("feedback").get(0).getAsJsonObject()
                .get("description").getAsString());

        JsonObject texts = server.state().getAsJsonObject("texts");
        AboutourActivity about = open(set, R.id.set_aboutour, AboutourActivity.class);
        // Both about rows open UserProtocolActivity; which row was tapped decides which server
        // text fills it.
        UserProtocolActivity intro = open(about, R.id.activity_aboutour_introduce, UserProtocolActivity.class);
        // The introduce row shows texts.appVersionIntroduce, and the user-protocol row below shows
        // texts.contact.
        waitFor(() -> texts.get("appVersionIntroduce").getAsString().equals(text(intro, R.id.activity_user_protocol_content)));
        UserProtocolActivity contact = open(about, R.id.activity_aboutour_userprotocol, UserProtocolActivity.class);
        waitFor(() -> texts.get("contact").getAsString().equals(text(contact, R.id.activity_user_protocol_content)));
    }

    @Test
    public void settingsShowTheNewVersionAndLogOut() throws Exception {
        loginAs("13800000000");
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        set.findViewById(R.id.set_version).performClick();
        // The version check answers with a dialog once the server replies.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        String message = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        // The message is also the assertion text, so a failure shows what the dialog said. It must
        // name both the latest version, v1.1, and the current one, v1.0.
        assertTrue(message, message.contains("最新版本号： v1.1") && message.contains("当前版本号： v1.0"));

        set.findViewById(R.id.set_logout).performClick();
        // Logout finishes the settings screen, clears app.token and removes the token from the
        // server's tokens map.
        waitFor(set::isFinishing);
        assertNull(app.token);
        assertFalse(server.state().getAsJsonObject("tokens").has("token-13800000000"));
    }
}
