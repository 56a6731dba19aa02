/*
 * Calls ApiManager directly against the test server, recording each outcome in a Reply callback.
 * The tests check that a server error code reaches onError, that data reaches onNext on the main
 * thread, that whole reply objects and raw strings are handed on, and that an unreachable address
 * yields a non-empty error. await polls with waitFor until a Reply holds a value or an error, so
 * assertions read it only after that.
 */
package com.example.orangeschool.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.example.orangeschool.AppTest;
import com.example.orangeschool.model.bean.ImageBean;
import com.example.orangeschool.model.bean.MealBean;
import com.example.orangeschool.model.bean.SuccessBean;

import org.junit.Test;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

public class ApiManagerTest extends AppTest {

    /** Keeps what reached the callback, and on which thread. */
    static class Reply<T> implements SimpleCallback<T> {
        /**
         * next and error start null, and done is true once either is set, so a callback that
         * passed null to onNext would never count as done.
         */
        T next;
        String error;
        boolean onMain;

        @Override public void onStart() { }
        @Override public void onComplete() { }
        @Override public void onError(String err) { error = err; }
        @Override public void onNext(T t) {
            // Records whether delivery ran on the main looper's thread.
            onMain = Looper.myLooper() == Looper.getMainLooper();
            next = t;
        }
        boolean done() { return next != null || error != null; }
    }

    private <T> Reply<T> await(Reply<T> reply) throws Exception {
        waitFor(reply::done);
        return reply;
    }

    /**
     * A wrong password must come back as error code 104 with no data, and the right one as a token
     * delivered on the main thread.
     */
    @Test
    public void serverCodeReachesOnErrorAndDataReachesOnNextOnTheMainThread() throws Exception {
        ApiManager api = app.getAppComponent().getApiManager();

        Reply<SuccessBean> wrong = new Reply<>();
        api.login("13800000000", "654321", null, wrong);
        await(wrong);
        assertEquals("104", wrong.error);
        assertEquals(null, wrong.next);

        Reply<SuccessBean> right = new Reply<>();
        api.login("13800000000", "123456", null, right);
        await(right);
        assertEquals(null, right.error);
        assertNotNull(right.next.getToken());
        assertTrue(right.onMain);
    }

    @Test
    public void wholeRepliesAreHandedOnWhole() throws Exception {
        ApiManager api = app.getAppComponent().getApiManager();
        loginAs("13800000000");

        Reply<MealBean> meals = new Reply<>();
        api.getMeal(1, app.token, meals);
        await(meals);
        assertEquals("200", meals.next.getCode());
        assertEquals(3, meals.next.getData().size());

        File picture = File.createTempFile("pic", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        Reply<ImageBean> upload = new Reply<>();
        api.uploadImage(picture.getPath(), app.token, upload);
        await(upload);
        assertEquals("200", upload.next.getCode());
        assertTrue(upload.next.getData().startsWith("/upload/"));
        // An unknown token must make the upload fail with code 100 through onError.
        Reply<ImageBean> refused = new Reply<>();
        api.uploadImage(picture.getPath(), "no-such-token", refused);
        assertEquals("100", await(refused).error);

        Reply<String> net = new Reply<>();
        // net hands the reply body on as a raw string, byte for byte as the test server sent it.
        api.net("", "", net);
        assertEquals("{\"success\": false, \"devname\": \"AC01\"}", await(net).next);
    }

    @Test
    public void unreachableServerReachesOnErrorWithAMessage() throws Exception {
        // Binding port 0 and closing the socket gives a port that was free and is now closed, so
        // nothing is expected to answer there.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The property is set before getApiManager is called, and the login that follows is
        // expected to fail and report a message.
        System.setProperty("orangeschool.server", "http://127.0.0.1:" + port);
        ApiManager api = app.getAppComponent().getApiManager();

        Reply<SuccessBean> reply = new Reply<>();
        api.login("13800000000", "123456", null, reply);
        await(reply);
        assertEquals(null, reply.next);
        assertTrue(reply.error, reply.error.length() > 0);
    }
}
