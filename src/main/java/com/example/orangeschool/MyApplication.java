/*
 * Application subclass that builds the Dagger AppComponent at start-up and initializes the xUtils
 * library with debug logging. It then sets up the chat client and its UI provider, and creates the
 * location service and vibrator. Its public fields hold app-wide state such as phone, token and
 * the wifi screen's choices, which code reaches through get(context). A static handler, created in
 * onCreate on the main thread, takes messages passed to sendMessage and stores a what=1 payload as
 * cid. serverUrl() and imageUrl() read system properties, with built-in defaults.
 */
package com.example.orangeschool;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;

import com.example.orangeschool.model.ApiService;
import com.example.orangeschool.presenter.service.LocationService;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.UIProvider;

import org.xutils.x;

public class MyApplication extends Application {
    public int areaPosition;
    public int regionId = 1;    //wifi界面选择的地区ID
    public String phone;
    public String pwd;
    public int typPosition = 1;//wifi界面选择的类型
    public boolean isWifi = false;//判断是否连接了wifi
    public String token;

    public String cid;

    /*百度定位服务*/
    public LocationService locationService;
    public Vibrator mVibrator;

    private static DemoHandler handler;

    public static StringBuilder payloadData = new StringBuilder();

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .apiModule(new ApiModule())
                .build();

        x.Ext.init(this);
        x.Ext.setDebug(true); // 是否输出debug日志, 开启debug会影响性能.

        ChatClient.Options options = new ChatClient.Options();
        // 根据AppKey申请自己的测试租户参数
        options.setAppkey("YOUR_APP_KEY_1");
        // 请填写自己的租户ID,否则无法使用客服功能
        options.setTenantId("YOUR_TENANT_ID_1");
        boolean success = ChatClient.getInstance().init(this, options);
        if (success) {
            UIProvider.getInstance().init(this);

            // Runs only when the first init returned true, and calls init a second time with a
            // second app key and tenant.
            ChatClient.getInstance().init(this, new ChatClient.Options().setAppkey("YOUR_APP_KEY_2").setTenantId("YOUR_TENANT_ID_2"));
        }

        /*百度定位*/
        // 初始化全局 bean
        locationService = new LocationService(getApplicationContext());
        mVibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);

        handler = new DemoHandler(); // this Application's own: a kept one would set an earlier instance's cid
    }

    /**
     * Settings, as Java system properties: the server and the image host, by default the
     * addresses the app names.
     */
    public static String serverUrl() {
        // System.getProperty returns the default when the property is unset, so without
        // -Dorangeschool.server this yields ApiService.SERVER_URL.
        return System.getProperty("orangeschool.server", ApiService.SERVER_URL);
    }

    public static String imageUrl() {
        return System.getProperty("orangeschool.image", "http://203.0.113.10:10025");
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public String getCid() {
        return cid;
    }

    public class DemoHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            // Only what=1 is handled; for example, a message with what=1 and obj "abc" makes
            // getCid() return "abc", and other codes are dropped.
            switch (msg.what) {

                case 1:
                    cid = (String) msg.obj;
                    break;

                default:
                    break;

            }
        }
    }

    /**
     * The handler is null until onCreate has run, so a call before then throws
     * NullPointerException.
     */
    public static void sendMessage(Message msg) {
        handler.sendMessage(msg);
    }

    public static MyApplication get(Context context) {
        // The cast throws ClassCastException if the application context is not a MyApplication.
        return (MyApplication) context.getApplicationContext();
    }
}
