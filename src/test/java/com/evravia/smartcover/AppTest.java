package com.evravia.smartcover;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.evravia.smartcover.utils.RetrofitClient;
import com.squareup.leakcanary.internal.LeakCanaryInternals;

import me.goldze.mvvmhabit.bus.Messenger;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Runs each test class against a fresh server stand-in at the address the app reads. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static StubServer server;
    private static OkHttpClient plainClient;

    @BeforeClass
    public static void startServer() throws IOException {
        // The port is taken from the app's own baseUrl; an address without a port gives -1 here.
        server = StubServer.start(URI.create(RetrofitClient.baseUrl).getPort());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        server.stop();
    }

    @After
    public void forgetProcessState() throws ReflectiveOperationException {
        // one process on a device; here every test starts the Application again, and its
        // activities, still registered on the bus, are never destroyed
        LeakCanaryInternals.installedRefWatcher = null;
        // Preferences are cleared so values stored in one test do not leak into the next.
        SPUtils.getInstance().clear();
        Field registrations = Messenger.class.getDeclaredField("registrations");
        registrations.setAccessible(true);
        ((List<?>) registrations.get(Messenger.getDefault())).clear();
        // The client is restored only if mainThreadBodyReads swapped it during this test.
        if (plainClient != null) {
            clientField().set(RetrofitClient.getInstance(), plainClient);
            plainClient = null;
        }
    }

    /** Counts the reads of response bodies that the app's own OkHttp calls make on the main thread. */
    protected static AtomicInteger mainThreadBodyReads() throws ReflectiveOperationException {
        AtomicInteger reads = new AtomicInteger();
        // Call this at most once per test: a second call would save the wrapped client as the one
        // to restore.
        plainClient = (OkHttpClient) clientField().get(RetrofitClient.getInstance());
        // Only callers of getOkHttpClient() see this client; Retrofit calls keep the copy made at
        // construction.
        clientField().set(RetrofitClient.getInstance(), plainClient.newBuilder().addInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            ResponseBody body = response.body();
            BufferedSource source = Okio.buffer(new ForwardingSource(body.source()) {
                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    // This counts read calls, not responses, so one body read in several chunks
                    // adds several.
                    if (Looper.getMainLooper().isCurrentThread()) reads.incrementAndGet();
                    return super.read(sink, byteCount);
                }
            });
            return response.newBuilder().body(ResponseBody.create(body.contentType(), body.contentLength(), source)).build();
        }).build());
        return reads;
    }

    private static Field clientField() throws NoSuchFieldException {
        Field field = RetrofitClient.class.getDeclaredField("okHttpClient");
        field.setAccessible(true);
        return field;
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        // The limit is ten seconds; the condition is checked before each idle, so one that already
        // holds returns at once.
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

    /** The view under root showing the text, or null. */
    protected static TextView withText(View root, String text) {
        // The search is depth-first and matches the whole text; the first hit in child order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The text of the latest utilcodex toast (a custom view). */
    protected static String toastText() {
        // This fails with NullPointerException if no toast has been shown.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
