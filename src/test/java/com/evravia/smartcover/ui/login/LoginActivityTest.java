/*
 * Tests the login screen. Stored credentials prefill the fields and log in to Home. Empty fields
 * are refused with toasts. With the agreement box unticked, a terms dialog appears before a wrong
 * password gets the server's message. The form is reached by child index rather than by id: child
 * 5 holds the agreement checkbox and child 6 is the login button.
 */
package com.evravia.smartcover.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.evravia.smartcover.AppTest;
import com.evravia.smartcover.R;
import com.evravia.smartcover.ui.main.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTest {

    /**
     * Set by start, and read by form and the tests, so start must run first in each test.
     */
    private LoginActivity login;

    private LoginActivity start() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        return login;
    }

    private ViewGroup form() {
        // The first child of the content frame is the inflated layout root, whose children are
        // indexed below.
        return (ViewGroup) ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0);
    }

    private void agreeAndTapLogin() {
        ((CheckBox) ((ViewGroup) form().getChildAt(5)).getChildAt(0)).performClick();
        form().getChildAt(6).performClick();
    }


    @Test
    public void theLastAccountLogsInSavesTheSessionAndOpensHome() {
        // Values saved under these keys before launch are expected to prefill both fields.
        SPUtils.getInstance().put("UserName", "admin");
        SPUtils.getInstance().put("password", "123456");
        start();
        assertEquals("admin", ((EditText) login.findViewById(R.id.account)).getText().toString());
        assertEquals("123456", ((EditText) login.findViewById(R.id.et_password)).getText().toString());
        agreeAndTapLogin();
        // Login completes asynchronously, so the test waits for the Home intent to be recorded.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // A non-empty token is the mark of a saved session.
        assertFalse(SPUtils.getInstance().getString("token").isEmpty());
        assertEquals("admin", SPUtils.getInstance().getString("UserName"));
        assertEquals("123456", SPUtils.getInstance().getString("password"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void anEmptyAccountOrPasswordIsRefusedBeforeTheServer() {
        start();
        agreeAndTapLogin();
        // Both fields are empty, and the account is checked first.
        assertEquals("请输入账户", toastText());
        ((EditText) login.findViewById(R.id.account)).setText("admin");
        // The box is still ticked from the previous tap, so only the password check is left to
        // fail.
        form().getChildAt(6).performClick();
        assertEquals("请输入密码", toastText());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void withoutTheCheckBoxTheTermsDialogAsksAndARefusedLoginShowsTheServersMessage() {
        start();
        ((EditText) login.findViewById(R.id.account)).setText("admin");
        ((EditText) login.findViewById(R.id.et_password)).setText("wrong");
        // The box is left unticked here, so tapping login brings up the terms dialog instead of
        // logging in.
        form().getChildAt(6).performClick();
        AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否同意我们的隐私政策和使用条款", shadowOf(terms).getMessage().toString());
        // Accepting the terms lets the login continue to the server, whose refusal arrives later
        // as a toast.
        terms.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("用户名或密码错误", toastText());
        assertNull(shadowOf(login).getNextStartedActivity());
        // A refused login must leave no token behind.
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());
    }
}
