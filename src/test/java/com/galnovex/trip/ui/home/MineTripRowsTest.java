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

/** H2: Mine's business-trip rows open their H5 pages through UrlCombineUtil. */
@RunWith(RobolectricTestRunner.class)
public class MineTripRowsTest {

    @Test
    public void h2_toApproveRowOpensItsH5PageWithAnOpenCode() throws Exception {
        TestBackend s = new MineFixture()
                .ok("life/v1/home/queryIconList", "[{\"iconCode\":\"SYSICON00001\",\"linkValue\":\"https://h5.test/approve?appid=A7\"}]")
                .ok("admin/v1/api/mini-open/getCode", "{\"code\":\"K1\"}");
        MineFragment mine = MineAccountTest.mine(s);
        FragmentActivity activity = mine.requireActivity();
        waitFor(() -> s.answered("life/v1/home/queryIconList", "\"showPage\":\"myself\""));
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the answer, posted back
        mine.requireView().findViewById(R.id.tv_dwsp).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.test/approve?appid=A7&code=K1", web.getStringExtra("url"));
        assertEquals(activity.getString(R.string.daiwoshenpi), web.getStringExtra("title"));
        s.shutdown();
    }

    @Test
    public void h2_osspageLinkOpensTheRebuiltIndexAddressWithItsRoute() throws Exception {
        TestBackend s = new MineFixture()
                .ok("life/v1/home/queryIconList", "[{\"iconCode\":\"SYSICON00003\",\"linkValue\":\"https://h5.test/trip/osspage/travelStandard?appid=STD0003\"}]")
                .ok("admin/v1/api/mini-open/getCode", "{\"code\":\"K3\"}");
        MineFragment mine = MineAccountTest.mine(s);
        FragmentActivity activity = mine.requireActivity();
        waitFor(() -> s.answered("life/v1/home/queryIconList", "\"showPage\":\"myself\""));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        mine.requireView().findViewById(R.id.form_wdcb).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        String url = shadowOf(activity).getNextStartedActivity().getStringExtra("url");
        assertTrue(url, url.matches("https://h5\\.test/trip/index\\.html\\?ts=\\d+#/osspage/travelStandard\\?appid=STD0003&code=K3"));
        s.shutdown();
    }
}
