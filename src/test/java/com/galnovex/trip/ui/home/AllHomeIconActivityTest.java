/*
 * Starts the all-icons activity with a list of two icons, both of link type "1", and checks that
 * the grid renders them and that a tap is handled by link value: "canteen" starts the canteen list
 * with the icon's data, while "kitchen" only raises a toast. The icon helper fills every field the
 * check depends on and derives the type code from the link value, so the extra on the started
 * intent can be traced back to the tapped icon.
 */
package com.galnovex.trip.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.trip.R;
import com.galnovex.trip.entity.HomeIconEntity;
import com.galnovex.trip.ui.bigdinnerroom.CanteenListActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The all-icons page, started with the "iconList" extra as HomeIconAdapter's "更多" does. */
@RunWith(RobolectricTestRunner.class)
public class AllHomeIconActivityTest {

    private static HomeIconEntity icon(String name, String linkValue) {
        HomeIconEntity icon = new HomeIconEntity();
        icon.setIconName(name);
        icon.setLinkType("1");
        icon.setLinkValue(linkValue);
        // For link value "canteen" this gives "T-canteen", which the first tap must forward as
        // "iconTypeCode".
        icon.setIconTypeCode("T-" + linkValue);
        return icon;
    }

    @Test
    public void iconsOpenTheCanteenListOrSayComingSoon() {
        ArrayList<HomeIconEntity> icons = new ArrayList<>();
        icons.add(icon("大食堂", "canteen"));
        icons.add(icon("小厨房", "kitchen"));
        // An ArrayList resolves to the Serializable overload of putExtra, so the activity reads
        // the list back as a serialized extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllHomeIconActivity.class).putExtra("iconList", icons);
        AllHomeIconActivity act = Robolectric.buildActivity(AllHomeIconActivity.class, intent).setup().get();
        RecyclerView grid = act.findViewById(R.id.rv_home_icon);

        assertEquals("大食堂", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_dynamic_icon)).getText().toString());
        grid.getChildAt(0).performClick();
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(CanteenListActivity.class.getName(), next.getComponent().getClassName());
        // The default passed here is true, so the assertion only passes if the intent actually
        // carries "isAwayWindow" set to false.
        assertFalse(next.getBooleanExtra("isAwayWindow", true));
        assertEquals("T-canteen", next.getStringExtra("iconTypeCode"));

        grid.getChildAt(1).performClick();
        assertEquals("即将推出，敬请期待！", ShadowToast.getTextOfLatestToast());
    }
}
