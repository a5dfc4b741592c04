/*
 * Checks that CountDownTimerUtils disables a button and shows the seconds left while it counts,
 * then restores the send-code label, and that SingleClick.isSingle gives false for a call made
 * just after another.
 */
package com.evravia.smartcover.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import com.evravia.smartcover.AppTest;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class TimerAndClickTest extends AppTest {

    @Test
    public void countdownDisablesTheButtonWhileTickingThenRestoresIt() {
        Button button = new Button(RuntimeEnvironment.getApplication());
        new CountDownTimerUtils(button, 5000, 1000).start();
        // One millisecond past the first 1000 ms tick of a 5000 ms timer, the label must read 4
        // seconds left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));
        assertFalse(button.isEnabled());
        assertEquals("4秒", button.getText().toString());
        // Six more seconds passes the end of the 5-second count, after which the button must be
        // enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(button.isEnabled());
        assertEquals("发送验证码", button.getText().toString());
    }

    @Test
    public void aSecondClickWithinThreeSecondsIsADoubleClick() {
        // The first call's result is not checked; the call only opens the window for the second
        // one.
        SingleClick.isSingle();
        assertFalse(SingleClick.isSingle());
    }
}
