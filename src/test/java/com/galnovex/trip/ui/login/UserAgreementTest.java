/*
 * Starts the agreement activity under Robolectric and checks four things: its web view loaded the
 * bundled RegisterProtocol.html asset, the asset text really holds 账号, the screen has no confirm
 * button, and the close icon finishes the activity.
 */
package com.galnovex.trip.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.galnovex.trip.R;
import com.galnovex.trip.ui.home.ACT_UserAgreement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The registration agreement page shows the bundled asset page; the close icon leaves. */
@RunWith(RobolectricTestRunner.class)
public class UserAgreementTest {

    @Test
    public void showsBundledAgreement() throws Exception {
        ACT_UserAgreement a = Robolectric.buildActivity(ACT_UserAgreement.class).setup().get();
        WebView web = a.findViewById(R.id.webview);
        assertEquals("file:///android_asset/RegisterProtocol.html", shadowOf(web).getLastLoadedUrl());
        // The \A delimiter makes the scanner return the whole asset as one token.
        // Try-with-resources closes the asset stream afterwards.
        try (java.util.Scanner page = new java.util.Scanner(a.getAssets().open("RegisterProtocol.html"), "UTF-8")) {
            assertTrue(page.useDelimiter("\\A").next().contains("账号"));
        }
        assertNull(a.findViewById(R.id.tv_confirm));
        a.findViewById(R.id.iv_delete).performClick();
        assertTrue(a.isFinishing());
    }
}
