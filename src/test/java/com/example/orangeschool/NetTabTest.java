/*
 * Drives the network tab of MainActivity under Robolectric: the banner pager and its dot row, the
 * status labels after connectivity broadcasts, the Wi-Fi button before and after login, the
 * helpdesk sign-in chain into the chat screen, and the web-page rows. Each test starts the tab
 * with startNetTab, clicks views by id and reads the intents the activity starts, with nextStarted
 * polling until one appears. Timed behaviour moves forward only when the test runs the main looper
 * by hand with idleFor, and settle finishes a pager smooth scroll. waitFor, loginAs, server and
 * app are inherited from AppTest.
 */
package com.example.orangeschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.orangeschool.view.LoginActivity;
import com.example.orangeschool.view.LoginHuanXinActivity;
import com.example.orangeschool.view.MainActivity;
import com.example.orangeschool.view.WebActivity;
import com.hyphenate.helpdesk.easeui.ui.ChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;

public class NetTabTest extends AppTest {

    /**
     * Builds MainActivity through create, start and resume, then polls until the tab's pager is in
     * the view tree, so callers can look its views up straight away.
     */
    private MainActivity startNetTab() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.fragment_net_viewpager) != null);
        return activity;
    }

    /**
     * Moves the paused main looper's clock forward by the given time and runs every task that
     * falls due in that span; the four-second banner check and broadcast delivery below rely on
     * it.
     */
    private static void idleFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * Passes only if the dot at index lit, and no other dot, has a background made from
     * R.mipmap.page_now: for each child, i == lit must match that check. For example, lit 1 over
     * three dots expects false, true, false.
     */
    private static void assertLit(LinearLayout dots, int lit) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            int res = shadowOf(dots.getChildAt(i).getBackground()).getCreatedFromResId();
            assertEquals("dot " + i, i == lit, res == R.mipmap.page_now);
        }
    }

    /** Robolectric draws no frames, so a smooth scroll ends only when the test runs the pager's frame step. */
    private static void settle(ViewPager pager) {
        idleFor(Duration.ofSeconds(1));
        pager.computeScroll(); // the scroller reaches its end
        pager.computeScroll(); // the scroll ends; the pager turns idle on the next frame
        // This short idle supplies that next frame, so the pager is idle before the test starts
        // timing the auto-advance.
        idleFor(Duration.ofMillis(100));
    }

    /**
     * Polls until the activity has started a new activity and returns that intent. The one-slot
     * array lets the lambda hand the value out, since a lambda can capture only effectively final
     * locals. Each call takes one started intent, so calls must match the clicks in order.
     */
    private Intent nextStarted(android.app.Activity activity) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Pages 501, 502 and 503 light dots 0, 1 and 2 in this test, and the pager starts at 501 with
     * more than 502 items, so there are pages on both sides of the start.
     */
    @Test
    public void bannersFillThePagerLightTheirDotAndAdvanceEveryFourSeconds() throws Exception {
        MainActivity activity = startNetTab();
        ViewPager pager = activity.findViewById(R.id.fragment_net_viewpager);
        LinearLayout dots = activity.findViewById(R.id.fragment_net_meal_layout);
        // The dots are added after startup, so the test waits until all three exist before reading
        // the pager.
        waitFor(() -> dots.getChildCount() == 3);

        assertTrue(pager.getAdapter().getCount() > 502);
        assertEquals(501, pager.getCurrentItem());
        assertLit(dots, 0);
        pager.setCurrentItem(502);
        assertLit(dots, 1);
        pager.setCurrentItem(501);
        assertLit(dots, 0);

        // After settle, the page must still be 502 at 3.8 seconds and become 503 by 4.0 seconds.
        // That places the automatic advance between those two points, counted from the settled
        // scroll.
        pager.setCurrentItem(502);
        settle(pager);
        idleFor(Duration.ofMillis(3800));
        assertEquals(502, pager.getCurrentItem());
        idleFor(Duration.ofMillis(200));
        assertEquals(503, pager.getCurrentItem());
        assertLit(dots, 2);
    }

    /**
     * Feeds two network states through the real broadcast path and checks the labels each state
     * produces.
     */
    @Test
    public void networkStatusFollowsTheConnectivityBroadcast() throws Exception {
        MainActivity activity = startNetTab();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A Wi-Fi connection whose SSID is set on the WifiManager shadow; the name label is
        // expected to show it wrapped in double quotes.
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setSSID("OrangeSchool");
        shadowOf((WifiManager) activity.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifiInfo);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Sending CONNECTIVITY_ACTION through the application reaches the tab's receiver; idling
        // for zero time runs the delivery queued on the main looper.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idleFor(Duration.ZERO);

        TextView name = activity.findViewById(R.id.fragment_net_type);
        TextView type = activity.findViewById(R.id.fragment_net_type1);
        View wifiLayout = activity.findViewById(R.id.fragment_net_wifi_layout);
        assertEquals(View.VISIBLE, wifiLayout.getVisibility());
        assertEquals(View.GONE, type.getVisibility());
        assertEquals("\"OrangeSchool\"", name.getText().toString());

        // Switches to a connected mobile LTE network with SIM operator 46001. The name label must
        // then show the operator name, the type label 4G, and the Wi-Fi row must be gone.
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("46001");
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idleFor(Duration.ZERO);

        assertEquals("中国联通", name.getText().toString());
        assertEquals("4G", type.getText().toString());
        assertEquals(View.VISIBLE, type.getVisibility());
        assertEquals(View.GONE, wifiLayout.getVisibility());
    }

    /**
     * A logged-out tap must lead to LoginActivity. After loginAs, the same tap opens the system
     * Wi-Fi picker and the connect request runs.
     */
    @Test
    public void connectWifiAppliesForAKeyAndConnects() throws Exception {
        MainActivity activity = startNetTab();
        activity.findViewById(R.id.fragment_net_wifi_btn).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        loginAs("13800000000");
        activity.findViewById(R.id.fragment_net_wifi_btn).performClick();
        assertEquals("android.net.wifi.PICK_WIFI_NETWORK", nextStarted(activity).getAction());
        // The success toast follows a server round trip, so the test polls for it before it reads
        // lastDevice on the server and app.isWifi.
        waitFor(() -> "连接成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("AC01", server.state().get("lastDevice").getAsString());
        assertTrue(app.isWifi);
    }

    /**
     * The head picture is set in the server's user record before the tab starts, so the helpdesk
     * intent carries that path along with the phone and password extras.
     */
    @Test
    public void customerServiceLogsInToTheHelpdeskAndOpensTheChat() throws Exception {
        loginAs("13800000000");
        server.state().getAsJsonObject("users").getAsJsonObject("13800000000").addProperty("headPic", "/upload/me.png");
        MainActivity activity = startNetTab();
        activity.findViewById(R.id.fragment_net_customer).performClick();
        Intent helpdesk = nextStarted(activity);
        assertEquals(LoginHuanXinActivity.class.getName(), helpdesk.getComponent().getClassName());
        assertEquals("/upload/me.png", helpdesk.getStringExtra("pic"));
        assertEquals("13800000000", helpdesk.getStringExtra("phone"));
        assertEquals("123456", helpdesk.getStringExtra("pwd"));

        // With that intent, LoginHuanXinActivity signs in during setup, starts ChatActivity and
        // finishes itself. The chat screen's first content view is a TextView naming the signed-in
        // phone number.
        LoginHuanXinActivity login = Robolectric.buildActivity(LoginHuanXinActivity.class, helpdesk).setup().get();
        Intent chat = shadowOf(login).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertTrue(login.isFinishing());
        ChatActivity chatActivity = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        View content = ((ViewGroup) chatActivity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((TextView) content).getText().toString().contains("13800000000"));

        // The same intent with an empty password must fail the sign-in: an error toast, the
        // activity finishing, and no chat screen started.
        helpdesk.putExtra("pwd", "");
        LoginHuanXinActivity refused = Robolectric.buildActivity(LoginHuanXinActivity.class, helpdesk).setup().get();
        assertEquals("用户名或密码为空", ShadowToast.getTextOfLatestToast());
        assertTrue(refused.isFinishing());
        assertEquals(null, shadowOf(refused).getNextStartedActivity());
    }

    /**
     * Clicks a row, checks the WebActivity intent's title and url extras, starts that activity
     * from the intent and checks its title bar. It returns the activity so the caller can work its
     * icon or web view.
     */
    private WebActivity openWeb(MainActivity activity, int row, String title, String url) throws Exception {
        activity.findViewById(row).performClick();
        Intent intent = nextStarted(activity);
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(url, intent.getStringExtra("url"));
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals(title, ((TextView) web.findViewById(R.id.activity_web_title)).getText().toString());
        return web;
    }

    /**
     * The two rows with an empty url each answer an icon tap with their own refusal toast. The
     * video row loads its url into the WebView, read back as the shadow's last loaded url.
     */
    @Test
    public void webPagesShowTheirTitleAndIconOrLoadTheirUrl() throws Exception {
        MainActivity activity = startNetTab();

        WebActivity integral = openWeb(activity, R.id.fragment_net_integral, "获取积分", "");
        integral.findViewById(R.id.activity_web_iv).performClick();
        assertEquals("对不起，您没有权限！", ShadowToast.getTextOfLatestToast());

        WebActivity free = openWeb(activity, R.id.fragment_net_free, "免费上网", "");
        free.findViewById(R.id.activity_web_iv).performClick();
        assertEquals("对不起，您没有积分！", ShadowToast.getTextOfLatestToast());

        WebActivity video = openWeb(activity, R.id.fragment_net_video, "视频点播", "http://m.iqiyi.com");
        WebView webView = video.findViewById(R.id.activity_web_view);
        assertEquals("http://m.iqiyi.com", shadowOf(webView).getLastLoadedUrl());
    }
}
