/*
 * Exercises the repository from the app's injection point against the server. One test runs a
 * sensor page, one alarm, a photo upload and an alarm dispose in sequence; the other checks the
 * answer for an unknown alarm. Answers go through the same ApiDisposableObserver that screens use,
 * so the tests see what a screen's onResult would receive, or the toast shown on a non-success
 * answer. The steps depend on order: alarm 2 must be unprocessed before the dispose marks it as
 * done.
 */
package com.evravia.smartcover.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evravia.smartcover.AppTest;
import com.evravia.smartcover.app.Injection;
import com.evravia.smartcover.entity.DisposeAlarmRequest;
import com.evravia.smartcover.entity.GetOneAlarmRequest;
import com.evravia.smartcover.entity.response.SelectForOutsideResponseEntity;
import com.evravia.smartcover.entity.response.SensorListRepsonse;

import io.reactivex.Observable;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DataRepositoryTest extends AppTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its repository from the
     * provider the app uses.
     */
    private final DataRepository repository = Injection.provideDemoRepository();

    @Test
    public void sensorPageAlarmImageAndDisposeReachTheServer() throws Exception {
        List<SensorListRepsonse> page = result(repository.sensorList(2, 2, "HZ0001"));
        assertEquals(2, page.size());
        assertEquals("井盖状态", page.get(0).getSensor_name());
        assertEquals("HZ0001", page.get(1).getDevice_code());

        SelectForOutsideResponseEntity alarm = result(repository.getOneAlarm(alarmId("2")));
        assertEquals("水位超限告警", alarm.getName());
        assertEquals("HZ0004", alarm.getDevice_code());
        // Status is 0 before the dispose, and the dispose below must turn it into 1.
        assertEquals(0, alarm.getIot_alarm_process_status().intValue());

        File photo = File.createTempFile("photo", ".jpg");
        // Three bytes are enough, because the check is only that the upload answer names the path
        // built from the given name.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // blockingFirst waits for the plain string answer, which is not wrapped in BaseResponse
        // and so does not go through result.
        assertEquals("result:true|path:image/upload/CL2_HZ0004.jpg", repository.newImage("CL2_HZ0004", photo).blockingFirst());

        DisposeAlarmRequest dispose = new DisposeAlarmRequest();
        dispose.setAlarm_id("2");
        dispose.setDescription("已抽水");
        dispose.setFile_path("image/upload/CL2_HZ0004.jpg");
        SelectForOutsideResponseEntity disposed = result(repository.disposeAlarm(dispose));
        assertEquals(1, disposed.getIot_alarm_process_status().intValue());
        assertEquals("已抽水", disposed.getRemark());
    }

    @Test
    public void aNotSuccessAnswerShowsTheServersMessageAndNoResult() {
        // Id 99 gets a non-success answer, so onResult never runs and result returns null.
        assertNull(result(repository.getOneAlarm(alarmId("99"))));
        // Runs pending main-thread work before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("告警不存在", toastText());
    }

    private static GetOneAlarmRequest alarmId(String id) {
        GetOneAlarmRequest request = new GetOneAlarmRequest();
        request.setId(id);
        return request;
    }

    /** What an ApiDisposableObserver hands its screen (the calls run on this thread). */
    @SuppressWarnings("unchecked")
    private static <T> T result(Observable<BaseResponse<T>> call) {
        // A one-element array, because the anonymous observer can only capture an effectively
        // final local.
        Object[] out = new Object[1];
        call.subscribe(new ApiDisposableObserver<T>(new BaseViewModel<>(RuntimeEnvironment.getApplication(), null), false) {
            @Override
            public void onResult(T t) {
                out[0] = t;
            }
        });
        // Read as soon as subscribe returns, so a value delivered later on another thread would be
        // missed and null returned.
        return (T) out[0];
    }
}
