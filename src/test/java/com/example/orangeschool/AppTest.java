package com.example.orangeschool;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import stubserver.StubServer;

/**
 * Runs each test against a fresh server stand-in on this machine; the app's settings point at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StubServer server;
    protected MyApplication app;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        System.setProperty("orangeschool.server", server.url());
        System.setProperty("orangeschool.image", server.url());
        app = (MyApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Lets the main looper run until the condition holds: server answers arrive from other threads.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            Thread.sleep(5);
        }
    }

    /**
     * Logs a seed user in at the server and in the app, as LoginActivity leaves it.
     */
    protected void loginAs(String phone) {
        String token = "token-" + phone;
        server.state().getAsJsonObject("tokens").addProperty(token, phone);
        app.token = token;
        app.phone = phone;
        app.pwd = "123456";
    }
}
