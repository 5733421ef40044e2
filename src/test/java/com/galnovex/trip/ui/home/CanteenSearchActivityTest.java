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
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.trip.CanteenFixture;
import com.galnovex.trip.R;
import com.galnovex.trip.db.entity.SearchRecord;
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

/** E2: the canteen home search box → search shops by keyword → a one-window shop opens its menu. */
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
        web.ok("basic/appbasic/getShopListBySearch", "{\"records\":[{\"sysDeptId\":\"S1\",\"name\":\"面馆\",\"stallNum\":1,\"shopBrief\":\"手工面\",\"shopLabel\":\"面食\"}]}")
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

    // E2: the search panel's hot words (by city) and stored history
    @Test
    public void searchPanelShowsHotWordsAndHistory() {
        web.ok("api/v1/hotSearch/getHotSearchList", "[{\"shop_name\":\"面馆\"}]");
        CanteenSearchActivity host = Robolectric.buildActivity(CanteenSearchActivity.class).setup().get();
        // a stored search, in the database file the panel reads
        new com.galnovex.trip.db.gen.DaoMaster(new com.galnovex.trip.db.gen.DaoMaster.DevOpenHelper(host, "hhtdb.db", null).getWritableDb())
                .newSession().getSearchRecordDao().insert(new SearchRecord(null, "麻辣烫", 1L));
        FRA_Search panel = FRA_Search.newInstance(false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();

        assertTrue(await(() -> findText(panel.getView().findViewById(R.id.flowLayoutHot), "面馆") != null));
        assertNotNull(web.request("GET api/v1/hotSearch/getHotSearchList", "city_id=52"));
        assertTrue(findText(panel.getView().findViewById(R.id.flowLayoutHistory), "麻辣烫") != null);

    }
}
