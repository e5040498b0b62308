/*
 * Exercises the register and login screens against a MockWebServer on the main server address,
 * with ANDROID_ID set to a known value so the sent device id can be compared. Each button click is
 * followed by a wait for a toast. The screens report validation failures, server messages and HTTP
 * errors through that toast. Request bodies are checked as form fields in a fixed order. A
 * successful login is checked by rebuilding AppPref, so the saved session is read back.
 */
package com.selbetia.icplcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;
import android.widget.EditText;

import com.selbetia.icplcc.login.LoginActivity;
import com.selbetia.icplcc.login.PlantListActivity;
import com.selbetia.icplcc.login.RegisterActivity;
import com.selbetia.icplcc.utils.AppPref;
import com.selbetia.icplcc.utils.PrefModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Register and log in, with the main server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class RegisterLoginTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.newProcess();
        server = TestSupport.mainServer();
        // The screens show and send this id, so the expected request body can be written out in
        // full.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c2e71d04b86");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Sets the text directly; no key events or focus changes take place.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the button and waits for the toast that the screen shows. */
    private static void submitAndExpect(Activity activity, int button, String toast) throws InterruptedException {
        // Without this reset, waitUntil would be satisfied at once by the toast of the previous
        // submit.
        ShadowToast.reset();
        activity.findViewById(button).performClick();
        // Validation toasts appear during the click itself, and network toasts only after the
        // reply is posted to the main looper; waiting covers both.
        TestSupport.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** 404, 500, another code and no server at all, each with the screen's own message. */
    private void expectEachServerError(Activity activity, int button) throws Exception {
        // Each step queues exactly one reply and submits once, so the replies are used up in
        // order, one per request.
        server.enqueue(new MockResponse().setResponseCode(404));
        submitAndExpect(activity, button, "404 - not found");
        server.enqueue(new MockResponse().setResponseCode(500));
        submitAndExpect(activity, button, "500 - server broken");
        server.enqueue(new MockResponse().setResponseCode(403));
        // 403 stands for any code other than 404 and 500, which each have their own text.
        submitAndExpect(activity, button, "unknown error");
        // Once the server is down the connection fails, which gives the generic failure toast
        // instead of an HTTP code message.
        server.shutdown();
        submitAndExpect(activity, button, "Something Went Wrong!");
    }

    @Test
    public void registerSendsTheUserAndShowsTheServerMessage() throws Exception {
        // flag 1 marks success, and the Msg field is what the toast shows for both success and
        // refusal.
        server.enqueue(TestSupport.json("{\"flag\":1,\"Msg\":\"Registered successfully\"}"));
        Activity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(activity, R.id.mobile_no_edit_text, "9876543210");
        type(activity, R.id.username_edit_text, "Ravi");
        submitAndExpect(activity, R.id.register, "Registered successfully");

        RecordedRequest request = server.takeRequest();
        assertEquals("/register", request.getPath());
        String deviceId = "5f3a9c2e71d04b86";
        // The field with id current_date_edit_text holds ANDROID_ID here.
        assertEquals(deviceId, text(activity, R.id.current_date_edit_text));
        // The body is form encoded with the fields app, mobile, device_id and user_name, in that
        // order.
        assertEquals("app=ICPLCC&mobile=9876543210&device_id=" + deviceId + "&user_name=Ravi",
                request.getBody().readUtf8());
        // After a success the inputs keep their values.
        assertEquals("9876543210", text(activity, R.id.mobile_no_edit_text));

        server.enqueue(TestSupport.json("{\"flag\":0,\"Msg\":\"Mobile number already registered\"}"));
        submitAndExpect(activity, R.id.register, "Mobile number already registered");
        // After a flag 0 refusal both inputs are cleared.
        assertEquals("", text(activity, R.id.mobile_no_edit_text));
        assertEquals("", text(activity, R.id.username_edit_text));
    }

    @Test
    public void registerChecksMobileThenUsernameBeforeSending() throws Exception {
        Activity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Checks run in a fixed order: empty mobile, mobile not 10 digits (9 here), empty
        // username, username under 3 characters ("Ra" is 2). Each failure stops before the later
        // checks and before any request is sent.
        submitAndExpect(activity, R.id.register, "Please Enter Mobile Number");
        type(activity, R.id.mobile_no_edit_text, "987654321");
        submitAndExpect(activity, R.id.register, "Please Enter Valid 10 digit Mobile Number");
        type(activity, R.id.mobile_no_edit_text, "9876543210");
        submitAndExpect(activity, R.id.register, "Please Enter Username");
        type(activity, R.id.username_edit_text, "Ra");
        submitAndExpect(activity, R.id.register, "Please Enter Min 3 Char Username");
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void loginStoresTheSessionAndOpensThePlantList() throws Exception {
        server.enqueue(TestSupport.json("{\"flag\":1,\"user_name\":\"Ravi\",\"IS_ACTIVE\":\"1\",\"Msg\":\"Login successful\"}"));
        // A session that already marks a plant as picked is saved first, to show that a new login
        // resets that flag.
        PrefModel stale = AppPref.getInstance().getModelInstance();
        stale.setPlantSelected(true);
        AppPref.getInstance().setPref(stale);
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The device id is read off the screen, so the test compares against whatever the screen
        // shows.
        String deviceId = text(activity, R.id.current_date_edit_text);
        type(activity, R.id.mobile_no_edit_text, "9876543210");
        activity.findViewById(R.id.login).performClick();
        // The login screen finishes itself after starting the plant list, so isFinishing marks
        // that the reply was handled.
        TestSupport.waitUntil(activity::isFinishing);

        assertEquals(PlantListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Login sends the same fields as register, without user_name.
        assertEquals("app=ICPLCC&mobile=9876543210&device_id=" + deviceId, server.takeRequest().getBody().readUtf8());
        // Rebuilding AppPref reads the saved session: login set, plant selection cleared, and the
        // mobile, the device id and the IS_ACTIVE value of the reply stored.
        TestSupport.newProcess();
        PrefModel session = AppPref.getInstance().getModelInstance();
        assertTrue(session.isLogin());
        assertFalse(session.isPlantSelected());
        assertEquals("9876543210", session.getMobile());
        assertEquals(deviceId, session.getDeviceId());
        assertEquals("1", session.getLoginResp().getIsActive());
    }

    @Test
    public void loginChecksTheMobileAndShowsEachKindOfRefusal() throws Exception {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        submitAndExpect(activity, R.id.login, "Please Enter Mobile Number");
        type(activity, R.id.mobile_no_edit_text, "98765");
        submitAndExpect(activity, R.id.login, "Please Enter Valid 10 digit Mobile Number");
        assertEquals(0, server.getRequestCount());

        type(activity, R.id.mobile_no_edit_text, "9876543210");
        server.enqueue(TestSupport.json("{\"flag\":0,\"Msg\":\"Mobile number is not registered\"}"));
        // A flag 0 reply shows its Msg as the toast.
        submitAndExpect(activity, R.id.login, "Mobile number is not registered");
        expectEachServerError(activity, R.id.login);
        // None of the refusals or errors ends the screen or stores a login.
        assertFalse(activity.isFinishing());
        assertFalse(AppPref.getInstance().getModelInstance().isLogin());
    }

    @Test
    public void registerShowsEachServerErrorAndKeepsTheButton() throws Exception {
        Activity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(activity, R.id.mobile_no_edit_text, "9876543210");
        type(activity, R.id.username_edit_text, "Ravi");
        expectEachServerError(activity, R.id.register);
        // After each failure the register button is shown again and the progress bar is hidden.
        assertTrue(activity.findViewById(R.id.register).isShown());
        assertFalse(activity.findViewById(R.id.pb_loader).isShown());
    }

    @Test
    public void linksSwitchBetweenLoginAndRegister() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.registerTextview).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.findViewById(R.id.loginTextView).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        // Only one activity is started per click, so the queue is empty after the first read.
        assertNull(shadowOf(register).getNextStartedActivity());
    }
}
