package com.selbetia.icplcc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selbetia.icplcc.models.login.PlantItemModel;
import com.selbetia.icplcc.utils.AppPref;
import com.selbetia.icplcc.utils.PrefModel;

import java.io.IOException;
import java.net.InetAddress;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Shared steps of the tests: servers on this machine, a fresh session, waiting for callbacks.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** The main server, at the address of the app's main_server_url setting. */
    public static MockWebServer mainServer() throws IOException {
        MockWebServer server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 8085);
        return server;
    }

    /** A plant server, stored in the session as the picked plant of a logged-in user. */
    public static MockWebServer plantServer() throws IOException {
        MockWebServer server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        PlantItemModel plant = new PlantItemModel();
        plant.setPlantId("1");
        plant.setPlantName("Unit 1");
        plant.setStaticIp("127.0.0.1");
        plant.setPort(String.valueOf(server.getPort()));
        PrefModel model = loggedIn("9876543210");
        model.setPlantItemModel(plant);
        model.setPlantSelected(true);
        AppPref.getInstance().setPref(model);
        return server;
    }

    public static PrefModel loggedIn(String mobile) {
        PrefModel model = AppPref.getInstance().getModelInstance();
        model.setMobile(mobile);
        model.setLogin(true);
        AppPref.getInstance().setPref(model);
        return model;
    }

    /** Drops the AppPref singleton, which would otherwise outlive each test's application. */
    public static void newProcess() throws ReflectiveOperationException {
        java.lang.reflect.Field instance = AppPref.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    public static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    /** Runs the main looper until the condition holds, while network callbacks arrive. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
