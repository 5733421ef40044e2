package com.galnovex.trip.ui.home;

import static com.galnovex.trip.TestBackend.await;
import static com.galnovex.trip.TestBackend.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.trip.CanteenFixture;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.WindowDataEntity;
import com.galnovex.trip.ui.dishes.MenuDishActivity;
import com.galnovex.trip.util.Constants;
import com.zendero.framework.library.common.utils.AppSharedPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The canteen home search box → search shops by keyword → a one-window shop opens its menu. */
@RunWith(RobolectricTestRunner.class)
public class CanteenSearchActivityTest {

    private CanteenFixture web;

    @Before
    public void setUp() throws Exception {
        web = new CanteenFixture();
    }

    @After
    public void tearDown() throws Exception {
        web.shutdown();
    }

    @Test
    public void keywordSearchListsShopsAndOneWindowShopOpensItsMenu() throws Exception {
        web.ok("basic/appbasic/getShopListBySearch", "{\"records\":[{\"sysDeptId\":\"S1\",\"name\":\"面馆\",\"stallNum\":1,\"shopBrief\":\"手工面\",\"shopLabel\":\"面食\"},"
                + "{\"sysDeptId\":\"S2\",\"name\":\"粥铺\",\"stallNum\":2}]}") // a shop with no brief or labels
                .ok("ordering/ctnordering/getShopWindowList", "{\"records\":[{\"windowName\":\"拉面窗口\",\"sysDeptId\":\"W1\",\"id\":\"SW1\",\"shopWindowType\":1,\"shopName\":\"面馆\"}]}");
        CanteenSearchActivity act = Robolectric.buildActivity(CanteenSearchActivity.class).setup().get();
        ((EditText) act.findViewById(R.id.et_search)).setText("面");
        Thread.sleep(1000); // the search button ignores taps within a second of the last one
        act.findViewById(R.id.tv_search).performClick();

        RecyclerView list = act.findViewById(R.id.rv_shop_list);
        assertTrue(await(() -> list.findViewHolderForAdapterPosition(0) != null));
        assertNotNull(web.request("basic/appbasic/getShopListBySearch", "\"search\":\"面\""));
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("面馆", ((TextView) row.findViewById(R.id.tv_shop_name)).getText().toString());

        row.performClick();
        assertTrue(await(() -> shadowOf(act).peekNextStartedActivity() != null));
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(MenuDishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("W1", ((WindowDataEntity.RecordsBean) next.getParcelableExtra("DataBean")).getSysDeptId());
        AppSharedPreferences prefs = new AppSharedPreferences(act);
        assertEquals("W1", prefs.getString("windowId"));
        assertEquals("S1", prefs.getString(Constants.SHOP_ID));
    }

    @Test
    public void emptyKeywordIsRefusedWithoutRequest() throws Exception {
        CanteenSearchActivity act = Robolectric.buildActivity(CanteenSearchActivity.class).setup().get();
        assertEquals(View.INVISIBLE, act.findViewById(R.id.iv_search_delete).getVisibility()); // nothing to clear yet
        Thread.sleep(1000); // the search button ignores taps within a second of the last one
        act.findViewById(R.id.tv_search).performClick();
        assertEquals(act.getString(R.string.keyword_cannot_be_empty), ShadowToast.getTextOfLatestToast());
        assertNull(web.request("getShopListBySearch"));
    }

    // the screen's panel shows hot words (by city) and the searches made; a tapped word is searched
    @Test
    public void searchPanelShowsHotWordsAndHistory() throws Exception {
        web.ok("api/v1/hotSearch/getHotSearchList", "[{\"shop_name\":\"面馆\"}]");
        // DbManager keeps the database of an earlier test in this JVM; the panel opens this test's file
        java.lang.reflect.Field db = com.galnovex.trip.db.DbManager.class.getDeclaredField("mInstance");
        db.setAccessible(true);
        db.set(null, null);
        CanteenSearchActivity first = Robolectric.buildActivity(CanteenSearchActivity.class).setup().get();
        ((EditText) first.findViewById(R.id.et_search)).setText("麻辣烫");
        Thread.sleep(1000); // the search button ignores taps within a second of the last one
        first.findViewById(R.id.tv_search).performClick();
        Thread.sleep(1000);
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife takes taps again
        first.findViewById(R.id.tv_search).performClick(); // the same word again: still one record
        CanteenSearchActivity host = Robolectric.buildActivity(CanteenSearchActivity.class).setup().get();
        View panel = host.findViewById(R.id.content_layout);

        assertTrue(await(() -> findText(panel.findViewById(R.id.flowLayoutHot), "面馆") != null));
        assertNotNull(web.request("GET api/v1/hotSearch/getHotSearchList", "city_id=52"));
        assertNotNull(findText(panel.findViewById(R.id.flowLayoutHistory), "麻辣烫"));
        assertEquals(1, ((ViewGroup) panel.findViewById(R.id.flowLayoutHistory)).getChildCount());
        ((ViewGroup) panel.findViewById(R.id.flowLayoutHot)).getChildAt(0).performClick();
        assertTrue(await(() -> web.asked("basic/appbasic/getShopListBySearch", "\"search\":\"面馆\"")));
    }
}
