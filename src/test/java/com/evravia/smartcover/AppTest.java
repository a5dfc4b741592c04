package com.evravia.smartcover;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.evravia.smartcover.utils.RetrofitClient;
import com.squareup.leakcanary.internal.LeakCanaryInternals;

import java.io.IOException;
import java.net.URI;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** Runs each test class against a fresh server stand-in at the address the app reads. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.start(URI.create(RetrofitClient.baseUrl).getPort());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        server.stop();
    }

    @After
    public void forgetProcessState() {
        // one process on a device; here every test starts the Application again
        LeakCanaryInternals.installedRefWatcher = null;
        SPUtils.getInstance().clear();
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
