/*
 * Drives the plant list screen against a MockWebServer on the main server address, with a session
 * logged in for one mobile number. Each test queues a reply, builds the activity and waits for its
 * loader to be gone. It then checks the list, the back dialog, the started intents or the message
 * text. A picked plant is checked by rebuilding AppPref, so the asserts read what was saved rather
 * than the cached singleton.
 */
package com.selbetia.icplcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selbetia.icplcc.activity.MainActivity;
import com.selbetia.icplcc.login.LoginActivity;
import com.selbetia.icplcc.login.PlantListActivity;
import com.selbetia.icplcc.login.SplashScreen;
import com.selbetia.icplcc.utils.AppPref;
import com.selbetia.icplcc.utils.PrefModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** Listing plants, picking one and logging out. */
@RunWith(RobolectricTestRunner.class)
public class PlantListTest {
    /**
     * Both plants share a host but use ports 8090 and 8091, so the base URL built later shows
     * which plant was stored.
     */
    private static final String PLANTS = "{\"user_plants\":["
            + "{\"PLANT_ID\":\"1\",\"PLANT_NAME\":\"Unit 1 Main Mill\",\"STATIC_IP\":\"127.0.0.1\",\"PORT\":\"8090\"},"
            + "{\"PLANT_ID\":\"2\",\"PLANT_NAME\":\"Unit 2 Riverside Mill\",\"STATIC_IP\":\"127.0.0.1\",\"PORT\":\"8091\"}]}";
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        // Clearing the AppPref singleton first keeps an earlier test's session out; loggedIn then
        // stores a fresh logged-in session for this mobile.
        TestSupport.newProcess();
        server = TestSupport.mainServer();
        TestSupport.loggedIn("9876543210");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private ActivityController<PlantListActivity> listWith(MockResponse response) throws InterruptedException {
        // The reply is queued before the activity is built, so it is ready when the screen's
        // request arrives.
        server.enqueue(response);
        ActivityController<PlantListActivity> controller = Robolectric.buildActivity(PlantListActivity.class).setup();
        View loader = controller.get().findViewById(R.id.loader);
        // The loader going to GONE is taken as the sign that the reply has been handled, whatever
        // its outcome.
        TestSupport.waitUntil(() -> loader.getVisibility() == View.GONE);
        return controller;
    }

    private static RecyclerView plantList(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_plant_list);
        // RecyclerView creates row views only during layout; measuring and laying it out in a
        // 1080x1920 box lets getChildAt return the rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String message(Activity activity) {
        return ((TextView) activity.findViewById(R.id.id_response_message)).getText().toString();
    }

    @Test
    public void listsThePlantsOfTheStoredMobileAndExitsOnSecondBack() throws Exception {
        PlantListActivity activity = listWith(TestSupport.json(PLANTS)).get();
        // The query carries the mobile stored by loggedIn and the app's fixed app code.
        assertEquals("/plants?mobile=9876543210&app=ICPLCC", server.takeRequest().getPath());
        RecyclerView list = plantList(activity);
        assertEquals(2, list.getAdapter().getItemCount());
        // Rows keep the order of the reply, so child 1 is the second plant.
        assertEquals("Unit 2 Riverside Mill", ((TextView) list.getChildAt(1)).getText().toString());
        assertTrue(activity.findViewById(R.id.tv_lebel).isShown());

        // The first back press shows a confirm dialog and leaves the screen open; a second press
        // while the dialog shows finishes the activity.
        activity.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickingAPlantStoresItAndOpensItsReports() throws Exception {
        PlantListActivity activity = listWith(TestSupport.json(PLANTS)).get();
        plantList(activity).getChildAt(1).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Dropping the singleton forces AppPref to load again from storage, which proves the
        // picked plant was saved and not only held in memory.
        TestSupport.newProcess();
        PrefModel session = AppPref.getInstance().getModelInstance();
        assertTrue(session.isPlantSelected());
        assertEquals("2", session.getPlantItemModel().getPlantId());
        // Plant 2 was listed on port 8091, so the base URL is built from that plant's STATIC_IP
        // and PORT.
        assertEquals("http://127.0.0.1:8091/", new com.selbetia.icplcc.api.remote.ApiUtils().getSelectedPlantBaseUrl());
    }

    @Test
    public void logoutReturnsToLoginAndARelaunchStaysThere() throws Exception {
        PlantListActivity activity = listWith(TestSupport.json(PLANTS)).get();
        // The modify_ip menu item works as logout here: it finishes the list and starts
        // LoginActivity.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.modify_ip)));
        assertTrue(activity.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A splash started after logout is expected to route to login, so the logout must leave no
        // usable login in the session.
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyListMissingBodyAndFailureEachShowAMessage() throws Exception {
        // An empty user_plants array and a body without that key give the same message, while a
        // 500 reply gives a different one.
        assertEquals("No Plants Received", message(listWith(TestSupport.json("{\"user_plants\":[]}")).get()));
        assertEquals("No Plants Received", message(listWith(TestSupport.json("{}")).get()));
        assertEquals("No Data Received", message(listWith(new MockResponse().setResponseCode(500)).get()));
        // With the server shut down, the request fails at connection. The test therefore waits for
        // any message text rather than the loader, expects the timeout text, and expects the label
        // to be hidden.
        server.shutdown();
        PlantListActivity activity = Robolectric.buildActivity(PlantListActivity.class).setup().get();
        TestSupport.waitUntil(() -> message(activity).length() > 0);
        assertEquals("Server TimeOut", message(activity));
        assertFalse(activity.findViewById(R.id.tv_lebel).isShown());
    }
}
