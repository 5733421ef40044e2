/*
 * Drives the Mine tab against canned backend answers and checks the web page that each
 * business-trip row starts. openRow serves one icon with its link and an open code, then waits for
 * the icon list request sent with showPage myself. It flushes the main looper so the answer
 * reaches the view, taps the row and returns the started intent. The two tests then check how the
 * link and the code are combined into the page address.
 */
package com.galnovex.trip.ui.home;

import static com.galnovex.trip.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.galnovex.trip.MineFixture;
import com.galnovex.trip.R;
import com.galnovex.trip.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Mine's business-trip rows open their H5 pages through UrlCombineUtil. */
@RunWith(RobolectricTestRunner.class)
public class MineTripRowsTest {

    /** Mine with one trip row of the given icon and link; taps the row and returns the page it opens. */
    private static Intent openRow(String iconCode, String link, String code, int rowId) throws Exception {
        // Each call gets its own backend with exactly one icon, so the tapped row can only resolve
        // to that link; the code answer is what gets joined onto it.
        TestBackend s = new MineFixture()
                .ok("life/v1/home/queryIconList", "[{\"iconCode\":\"" + iconCode + "\",\"linkValue\":\"" + link + "\"}]")
                .ok("admin/v1/api/mini-open/getCode", "{\"code\":\"" + code + "\"}");
        MineFragment mine = MineAccountTest.mine(s);
        FragmentActivity activity = mine.requireActivity();
        waitFor(() -> s.answered("life/v1/home/queryIconList", "\"showPage\":\"myself\""));
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the answer, posted back
        mine.requireView().findViewById(rowId).performClick();
        // The page starts only after the code answer arrives, so its start is polled; peek leaves
        // the intent queued for the get that follows.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent web = shadowOf(activity).getNextStartedActivity();
        // Each call builds its own backend, so it is shut down here rather than in a teardown.
        s.shutdown();
        return web;
    }

    @Test
    public void toApproveRowOpensItsH5PageWithAnOpenCode() throws Exception {
        Intent web = openRow("SYSICON00001", "https://h5.test/approve?appid=A7", "K1", R.id.tv_dwsp);
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The link already carries a query (?appid=A7), so the code is joined with &, giving
        // ...approve?appid=A7&code=K1.
        assertEquals("https://h5.test/approve?appid=A7&code=K1", web.getStringExtra("url"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.daiwoshenpi), web.getStringExtra("title"));
    }

    @Test
    public void osspageLinkOpensTheRebuiltIndexAddressWithItsRoute() throws Exception {
        String url = openRow("SYSICON00003", "https://h5.test/trip/osspage/travelStandard?appid=STD0003", "K3", R.id.form_wdcb)
                .getStringExtra("url");
        // The path after /trip/ moves behind a hash on index.html:
        // .../trip/osspage/travelStandard?appid=STD0003 with code K3 becomes
        // .../trip/index.html?ts=<digits>#/osspage/travelStandard?appid=STD0003&code=K3. The ts
        // value varies, hence the regex, and url is the assertion message so a mismatch shows it.
        assertTrue(url, url.matches("https://h5\\.test/trip/index\\.html\\?ts=\\d+#/osspage/travelStandard\\?appid=STD0003&code=K3"));
    }
}
