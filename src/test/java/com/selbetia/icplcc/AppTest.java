/*
 * Runs three Robolectric tests on the start screen, the progress dialog and the saved session,
 * each after TestSupport.newProcess(). routeFromSplash drives the splash delay on the main looper
 * and returns the activity it launched, so one test checks both the logged-out and logged-in
 * routes. The session test writes a model, restarts, reads it back, then plants malformed JSON to
 * check the fallback.
 */
package com.selbetia.icplcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.selbetia.icplcc.login.LoginActivity;
import com.selbetia.icplcc.login.PlantListActivity;
import com.selbetia.icplcc.login.SplashScreen;
import com.selbetia.icplcc.utils.AppPref;
import com.selbetia.icplcc.utils.PrefModel;
import com.selbetia.icplcc.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The start, the progress dialog and the session store. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.newProcess();
    }

    /**
     * The two idle steps pin the launch delay: nothing has started by 2900 ms, but by 3000 ms the
     * splash is finishing and has started its target, so the delay must be more than 2900 and at
     * most 3000 ms.
     */
    private static String routeFromSplash() {
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Pins the exact version text, spaces included.
        assertEquals("version : 1.0.1", ((TextView) splash.findViewById(R.id.tv_version)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startOpensLoginWhenLoggedOutAndPlantListWhenLoggedIn() {
        assertEquals(LoginActivity.class.getName(), routeFromSplash());
        TestSupport.loggedIn("9876543210");
        assertEquals(PlantListActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void progressDialogShowsAndDismisses() {
        Activity activity = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Utils.showProgress(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Utils.dismissProgress();
        assertFalse(dialog.isShowing());
        // A second dismiss with no dialog showing must not throw; the test fails if it does.
        Utils.dismissProgress();
    }

    @Test
    public void sessionIsReadBackAndBadJsonGivesLoggedOutDefault() throws Exception {
        PrefModel model = AppPref.getInstance().getModelInstance();
        assertFalse(model.isLogin());
        model.setMobile("9876543210");
        model.setLogin(true);
        AppPref.getInstance().setPref(model);
        // The restart sits between write and read so the check covers what survives it.
        TestSupport.newProcess();
        PrefModel read = AppPref.getInstance().getModelInstance();
        assertTrue(read.isLogin());
        assertEquals("9876543210", read.getMobile());

        // commit writes synchronously, so the malformed value is in place before the restart; the
        // test only reaches AppPref if AppPref reads this file name and key.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.selbetia.icplcc", Context.MODE_PRIVATE)
                .edit().putString("PREF_OBJECT", "{not json").commit();
        TestSupport.newProcess();
        read = AppPref.getInstance().getModelInstance();
        assertFalse(read.isLogin());
        assertNull(read.getMobile());
        assertFalse(read.isPlantSelected());
    }
}
