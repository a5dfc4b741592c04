/*
 * Follows the privacy link from LoginActivity into WebActivity. The click must start WebActivity,
 * and WebActivity built from that same intent must load the policy page in its WebView and copy
 * the title reported to its WebChromeClient into the toolbar title.
 */
package com.evravia.smartcover.ui.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.evravia.smartcover.AppTest;
import com.evravia.smartcover.R;
import com.evravia.smartcover.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WebActivityTest extends AppTest {

    @Test
    public void thePolicyLinkOnLoginLoadsThePageUnderTheToolbar() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The link is reached by position: the form is the content view's first child, and the
        // link is the second child of the form's sixth child, so reordering the login layout
        // breaks this lookup.
        ViewGroup form = (ViewGroup) ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) form.getChildAt(5)).getChildAt(1).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());

        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView page = web.findViewById(R.id.webView);
        assertEquals("http://policy.example//conceal.html", shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "隐私政策");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("隐私政策", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
    }
}
