/*
 * Tests HttpManager's user requests against a fresh BackendServer for each test. Each request gets
 * its own Result listener, which keeps the body or error code and the thread that delivered it.
 * The await method polls while draining the main looper, because the assertions show that
 * callbacks arrive on the main thread. The cases are: a new user with a three-day trial who later
 * logs in as paid, email login that needs the sent code, URL-encoding of feedback text, and the
 * failure path when nothing is listening.
 */
package com.jalneno.savamoney.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.greendao.UserBean;
import com.jalneno.savamoney.network.listener.HttpListener;
import com.jalneno.savamoney.network.parser.ResultData;
import com.jalneno.savamoney.utils.BaseCodeUtil;
import com.jalneno.savamoney.utils.PrefManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import okhttp3.Request;

/** HttpManager's user requests against the local backend (stubs/server), started on the code's port. */
@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {

    private BackendServer server;

    /** What reached the listener: a body, or the failure's error code. */
    static class Result implements HttpListener {
        /**
         * The fields are written on the callback's thread and read by the polling test thread;
         * volatile makes those writes visible to the loop.
         */
        volatile String body;
        volatile Integer error;
        volatile Thread thread;

        @Override
        public void onSuccess(ResultData resultData, int requestCode) {
            thread = Thread.currentThread();
            body = resultData.getDataStr();
        }

        @Override
        public void onFailure(int requestCode, Request request, int errorCode) {
            thread = Thread.currentThread();
            error = errorCode;
        }

        /**
         * Polls up to 500 times at 10 ms (about 5 s), idling the main looper each pass so that
         * posted callbacks run. It returns this in every case, so a timeout shows up as a null
         * body and a null error.
         */
        Result await() throws InterruptedException {
            for (int i = 0; i < 500 && body == null && error == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return this;
        }
    }

    @Before
    public void startServer() throws Exception {
        server = new BackendServer(BackendServer.PORT).start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void insertedUserGetsTheAskedTrialAndLogsInAgain() throws Exception {
        Result insert = new Result();
        HttpManager.getInstance().insertUser(insert, "qq-openid-1", "小明", "http://img.example/1.png");
        UserBean user = new Gson().fromJson(insert.await().body, UserBean.class);
        assertEquals(Looper.getMainLooper().getThread(), insert.thread);
        assertEquals("qq-openid-1", user.getUser_id());
        assertEquals("0", user.getVip_status());
        // The trial length is the parsed vip_time minus now. Three days is 4320 minutes, and the
        // delta of 2 allows for request time and truncation.
        long trial = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(user.getVip_time()).getTime()
                - System.currentTimeMillis();
        assertEquals(3 * 24 * 60, trial / 60000, 2);

        server.markPaid("qq-openid-1", 1);
        // login takes only the listener, so the user id has to be in preferences first. After
        // markPaid, the same user comes back with vip_status 2.
        PrefManager.setPrefString(Config.USER_ID, user.getUser_id());
        Result login = new Result();
        HttpManager.getInstance().login(login);
        assertEquals("2", new Gson().fromJson(login.await().body, UserBean.class).getVip_status());
    }

    @Test
    public void emailLoginNeedsTheSentCode() throws Exception {
        Result send = new Result();
        HttpManager.getInstance().sendCode(send, "a@mail.example");
        assertEquals(0, new JSONObject(send.await().body).getInt("code"));

        Result wrong = new Result();
        HttpManager.getInstance().emailLogin(wrong, "a@mail.example", "wrong");
        // A wrong code reaches onFailure with 403 and no body.
        assertEquals(Integer.valueOf(403), wrong.await().error);
        assertNull(wrong.body);

        Result right = new Result();
        // The server keeps the code it sent for each address.
        HttpManager.getInstance().emailLogin(right, "a@mail.example", server.codes.get("a@mail.example"));
        UserBean user = new Gson().fromJson(right.await().body, UserBean.class);
        assertEquals("a@mail.example", user.getUser_id());
        assertNotNull(user.getVip_time());
    }

    @Test
    public void feedbackTravelsEncodedInTheQuery() throws Exception {
        Result proposal = new Result();
        // The content holds &, ? and + as well as non-ASCII text. Sent raw in a query, the & would
        // split parameters and the + would decode as a space, so matching the stored text proves
        // it was encoded.
        HttpManager.getInstance().proposal(proposal, "qq:10001", "希望增加预算功能 & 导出?+", "小明");
        proposal.await();
        // The body is Base64-encoded JSON and is decoded before its code is read.
        assertEquals("1000", new JSONObject(BaseCodeUtil.decode(proposal.body)).getString("code"));
        assertEquals("希望增加预算功能 & 导出?+", server.feedback.get(0).get("content"));
        assertEquals("qq:10001", server.feedback.get(0).get("contact"));
    }

    @Test
    public void requestWithoutServerReachesOnFailure() throws Exception {
        // With the server stopped before the call, the failure arrives as -1, still on the main
        // thread.
        server.stop();
        Result login = new Result();
        HttpManager.getInstance().login(login);
        assertEquals(Integer.valueOf(-1), login.await().error);
        assertEquals(Looper.getMainLooper().getThread(), login.thread);
    }
}
