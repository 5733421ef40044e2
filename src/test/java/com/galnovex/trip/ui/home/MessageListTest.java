/*
 * Tests MessageListActivity against MineFixture's backend. Each test builds the activity, waits
 * for the getMessageHistoryPage request, and calls MineFixture.layout so the ListView has measured
 * rows. It then clicks rows or dialog buttons and waits for the expected HTTP method and path. The
 * paging tests count requests in f.requests and look for the current= parameter to tell which page
 * was asked for, so they catch both repeated and skipped pages.
 */
package com.galnovex.trip.ui.home;

import static com.galnovex.trip.TestBackend.await;
import static com.galnovex.trip.TestBackend.findTextContaining;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.galnovex.trip.MineFixture;
import com.galnovex.trip.R;
import com.galnovex.trip.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The message centre — list, tap marks read, delete, read all. */
@RunWith(RobolectricTestRunner.class)
public class MessageListTest {

    /**
     * The page request. Every paging check filters requests by this path.
     */
    private static final String LIST = "basic/appbasic/getMessageHistoryPage";
    private MineFixture f;

    @Before
    public void setUp() throws Exception {
        f = new MineFixture();
    }

    @After
    public void tearDown() throws Exception {
        f.shutdown();
    }

    /**
     * Lays the activity out first so the adapter holds the loaded data. It then asks the adapter
     * for row i with a null convertView, which gives a newly bound row whose click listeners are
     * the adapter's own.
     */
    private View row(MessageListActivity a, int i) {
        MineFixture.layout(a);
        ListView list = a.findViewById(R.id.restaurant_listView);
        return list.getAdapter().getView(i, null, list);
    }

    @Test
    public void listMarkReadDeleteAndReadAll() throws Exception {
        // isRead "0" marks the message as unread, so tapping it must send the read request. Each
        // action path answers the JSON string "true".
        f.ok(LIST, "{\"records\":[{\"id\":\"m1\",\"title\":\"开餐通知\",\"content\":\"午餐开始\",\"isRead\":\"0\",\"sendTime\":\"2026-12-01 11:00:00\"}]}")
                .ok("basic/appbasic/setMessagesRead/m1", "\"true\"")
                .ok("basic/appbasic/deleteBatchMessage/m1", "\"true\"")
                .ok("life/v1/message/setAllMessageRead", "\"true\"");
        MessageListActivity a = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        assertTrue(f.waitRequest("GET " + LIST));
        assertTrue(await(() -> a.findViewById(R.id.restaurant_listView).getVisibility() == View.VISIBLE
                && ((ListView) a.findViewById(R.id.restaurant_listView)).getAdapter().getCount() > 0));
        View row = row(a, 0);
        assertTrue(row.toString(), findTextContaining(row, "开餐通知") != null);

        // The tap must mark the message read with a PUT carrying its id.
        row.findViewById(R.id.item_view).performClick();
        assertTrue(f.waitRequest("PUT basic/appbasic/setMessagesRead/m1"));

        row.findViewById(R.id.tv_delete_message).performClick();
        // The latest dialog is the delete confirmation; its confirm button sends the DELETE for
        // the same id.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        assertTrue(f.waitRequest("DELETE basic/appbasic/deleteBatchMessage/m1"));
        assertTrue(await(() -> a.getString(R.string.clear_message_success).equals(ShadowToast.getTextOfLatestToast())));

        // tv_right opens a double-confirm dialog; its right button sends the read-all request.
        a.findViewById(R.id.tv_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_double_confirm_right).performClick();
        assertTrue(f.waitRequest("POST life/v1/message/setAllMessageRead"));
    }

    // A list shorter than the screen asks for no more rows by itself, so page 1 is not appended again on each layout.
    @Test
    public void shortListIsAskedForOnce() throws Exception {
        // One record only, so the list fills less than the screen.
        f.ok(LIST, "{\"records\":[{\"id\":\"m1\",\"title\":\"开餐通知\",\"content\":\"午餐开始\",\"isRead\":\"1\",\"sendTime\":\"2026-12-01 11:00:00\"}]}");
        MessageListActivity a = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        // answered waits for the response to be delivered, not just for the request to be sent.
        assertTrue(await(() -> f.answered("GET " + LIST)));
        MineFixture.layout(a);
        // Waits until nothing is in flight, so a load-more wrongly set off by the first layout
        // would already be in the request list before counting.
        assertTrue(await(() -> TestBackend.activeRequests() == 0));
        MineFixture.layout(a);
        // Counts every request whose text contains the page path; on failure, the message lists
        // all requests.
        assertEquals(f.requests.toString(), 1, f.requests.stream().filter(r -> r.contains(LIST)).count());
    }

    // Page 1 holds 10 messages (the size asked for), so scrolling to its end asks for page 2.
    @Test
    public void scrollingToTheEndAsksForPageTwo() throws Exception {
        // Builds ten comma-separated records with ids m0 to m9, a full page of the size the list
        // asks for.
        StringBuilder records = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            records.append(i == 0 ? "" : ",").append("{\"id\":\"m").append(i).append("\",\"title\":\"通知").append(i).append("\",\"isRead\":\"1\"}");
        }
        f.ok(LIST, "{\"records\":[" + records + "]}");
        MessageListActivity a = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        assertTrue(await(() -> f.answered("GET " + LIST)));
        MineFixture.layout(a);
        ListView list = a.findViewById(R.id.restaurant_listView);
        long t = SystemClock.uptimeMillis();
        // One touch down at y 1500, moves upward in steps of 50 down to 0, then one up. This swipe
        // scrolls the list to its end, where the list must ask for page 2.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 1500, 0));
        for (int y = 1450; y >= 0; y -= 50) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_MOVE, 500, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 4000, MotionEvent.ACTION_UP, 500, 0, 0));
        assertTrue(f.requests.toString(), f.waitRequest("GET " + LIST, "current=2"));
    }

    /**
     * Builds one page answer with ids m-from to m-to inclusive. For example, page(1, 10) gives ten
     * records and page(11, 13) gives three.
     */
    private static String page(int from, int to) {
        StringBuilder records = new StringBuilder();
        for (int i = from; i <= to; i++) records.append(i == from ? "" : ",").append("{\"id\":\"m-").append(i).append("\",\"isRead\":\"1\"}");
        return "{\"records\":[" + records + "]}";
    }

    // 10 + 3 messages: after the short page 2 the next load-more asks for page 3, not page 2 again.
    @Test
    public void afterAShortPageTheNextLoadAsksForPageThree() throws Exception {
        f.ok(LIST, page(1, 10));
        MessageListActivity a = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        assertTrue(await(() -> f.answered("GET " + LIST)));
        // Swaps in a three-record answer before the second load, so page 2 comes back short.
        f.ok(LIST, page(11, 13));
        // Calls the load-more hook directly instead of scrolling.
        a.onLoadMore();
        assertTrue(await(() -> f.answered("GET " + LIST, "current=2")));
        // Lays out the appended rows before the next load, as a real scroll would.
        MineFixture.layout(a);
        a.onLoadMore();
        // The page counter must have advanced past 2 even though page 2 was short.
        assertTrue(f.requests.toString(), f.waitRequest("GET " + LIST, "current=3"));
    }

    @Test
    public void emptyListShowsTheEmptyStateAndBackendErrorItsMessage() throws Exception {
        f.ok(LIST, "{\"records\":[]}");
        MessageListActivity a = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        assertTrue(f.waitRequest("GET " + LIST));
        // An empty records array must hide the list entirely.
        assertTrue(await(() -> a.findViewById(R.id.restaurant_listView).getVisibility() == View.GONE));

        // Uses the two-argument fail form; the toast must show the given message text.
        f.fail("life/v1/message/setAllMessageRead", "没有未读消息");
        a.findViewById(R.id.tv_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_double_confirm_right).performClick();
        assertTrue(await(() -> "没有未读消息".equals(ShadowToast.getTextOfLatestToast())));
    }

}
