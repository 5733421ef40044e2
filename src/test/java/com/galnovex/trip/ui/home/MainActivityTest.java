/*
 * Drives MainActivity under Robolectric against the local MainFixture backend. Each test serves
 * canned JSON for backend paths, may log a user in with a token and lifetime, opens the activity,
 * and then polls with await until the asynchronous answers have reached the views, preferences or
 * static fields. setUp serves a one-entry pay-type list before every test, so a test only
 * overrides what it is about. tearDown shuts the server down. The checks cover tab choice, privacy
 * prompts, token refresh, update prompts, back-to-exit, push start and error toasts.
 */
package com.galnovex.trip.ui.home;

import static com.galnovex.trip.TestBackend.await;
import static com.galnovex.trip.TestBackend.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.galnovex.trip.MainFixture;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.TestBackend;
import com.galnovex.trip.ui.login.LoginActivity;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.widgets.dialog.PrivacyDialog;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.zendero.framework.library.common.utils.AppSharedPreferences;

import java.security.Permission;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

/** The tab shell MainActivity, its first load after login and the session upkeep it runs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Backend paths used by more than one test. Checks such as web.asked("POST " + TOKEN) match on
     * the HTTP method followed by one of these paths.
     */
    private static final String PAY_TYPES = "payservice/apppay/payType/getPayTypeList";
    private static final String MANAGE_PARAM = "basic/ctnmanageparam/getManageParam";
    private static final String PRIVACY = "admin/param/publicValue/IS_PRIVACY_CHANGE";
    private static final String VERSION = "marketing/ctnversion/getByType/11";
    private static final String TOKEN = "auth/oauth/token";

    /**
     * Built fresh for each test, so answers served in one test do not carry over to the next.
     */
    private MainFixture web;

    @Before
    public void setUp() throws Exception {
        web = new MainFixture();
        // This is the default answer for each test. emptyPayTypesHidePayTab serves "[]" on the
        // same path afterwards and expects the later answer to win.
        web.ok(PAY_TYPES, "[{\"pay_type\":1,\"pay_name\":\"个人账户\",\"isPay\":1}]");
    }

    @After
    public void tearDown() throws Exception {
        web.shutdown();
    }

    /**
     * Reads the badge from the layout's structure: the first child of tab_set is a ViewGroup, and
     * its second child is the unread dot. If that layout is reshaped, these casts and indexes
     * break.
     */
    private static boolean unreadDotShown(MainActivity main) {
        ViewGroup icon = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_set)).getChildAt(0);
        return icon.getChildAt(1).getVisibility() == View.VISIBLE;
    }

    @Test
    public void firstLoadStoresSettingsShowsUnreadAndOpensPayTabWhenManageParamTrue() {
        // A lifetime of 7200 is long enough that start-up asks for no refresh, unlike the 900 used
        // in the refresh tests.
        MainFixture.login("tok-1", 7200);
        // limitStandard is a JSON object encoded inside a JSON string, which is why its quotes are
        // escaped twice; the test expects copies 2 to be parsed out of it. The manage param
        // answers the JSON string "true", which selects the pay-code tab. An unread count of "3"
        // is non-zero, so the dot should appear.
        web.ok("ordering/ctnordering/getSettingParams", "{\"address\":\"一号楼\"}")
                .ok("ordering/ctnordering/getFreePaymentInfo", "{\"isCanFreeCharge\":\"1\",\"limitStandard\":\"{\\\"copies\\\":2}\"}")
                .ok(MANAGE_PARAM, "\"true\"")
                .ok("basic/appbasic/getUnReadMessageCount", "\"3\"");
        MainActivity main = MainFixture.openMain();
        AppSharedPreferences prefs = new AppSharedPreferences(main);

        // await keeps polling the condition until it holds or gives up, and returns which of the
        // two happened.
        assertTrue(await(() -> main.currentFragment instanceof PaymentCodeFragment));
        assertTrue(main.findViewById(R.id.tab_pay_code).isSelected());
        assertTrue(await(() -> "一号楼".equals(prefs.getString("address")) && prefs.getInt("copies") == 2
                && "1".equals(prefs.getString(Constants.IS_CAN_FREE_CHARGE))));
        assertTrue(await(() -> unreadDotShown(main)));
        assertTrue(MyApplication.isLogin);
        // waitRequest blocks until the request arrives instead of checking once, because this call
        // runs on its own worker and may land after the UI checks.
        assertTrue(web.waitRequest("life/v1/trip/flightAirportSearch")); // sent at start, on its own worker
    }

    @Test
    public void noStoredUserGoesBackToLogin() {
        // No login call is made here, so there is no stored user and start-up must bounce to the
        // login screen.
        MainActivity main = MainFixture.openMain();

        assertEquals("登录信息为空，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void emptyPayTypesHidePayTab() {
        MainFixture.login("tok-1", 7200);
        // Replaces setUp's one-entry list, leaving no pay type to show.
        web.ok(PAY_TYPES, "[]");
        MainActivity main = MainFixture.openMain();

        assertTrue(await(() -> main.findViewById(R.id.tab_pay_code).getVisibility() == View.GONE));
        // With the pay tab hidden, the first tab stays on the home fragment.
        assertTrue(main.currentFragment instanceof NewHomeFragment);
    }

    @Test
    public void backTwiceExitsAndArmsPushAlarm() {
        MainFixture.login("tok-1", 7200);
        MainActivity main = MainFixture.openMain();
        // The same ACTION_UP event serves both presses, which come back to back. The first press
        // must only show the exit tip; the second must finish the activity.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);

        main.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        assertEquals(main.getString(R.string.tip_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        main.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
        AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
        // Only checks that finishing scheduled some alarm; its time and intent are not checked.
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    @Test
    public void newerPrivacyPolicyAsksAgainAndAgreeStoresItsVersion() {
        MainFixture.login("tok-1", 7200);
        // The stored privacy version is numerically smaller than the served one, so the policy
        // counts as newer and the dialog is shown. Its tag "PrivacyDialog" equals
        // PrivacyDialog.class.getSimpleName(), which the next test uses.
        MMKV.defaultMMKV().encode("privacy_version", 20240101L);
        web.ok(PRIVACY, "\"20991231\"");
        MainActivity main = MainFixture.openMain();

        assertTrue(await(() -> main.getSupportFragmentManager().findFragmentByTag("PrivacyDialog") != null));
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("PrivacyDialog");
        // Agreeing must store the served value, so a later start with equal numbers shows nothing.
        dialog.getDialog().findViewById(R.id.tv_confirm).performClick();

        assertEquals(20991231L, MMKV.defaultMMKV().decodeLong("privacy_version", 0L));
    }

    @Test
    public void refusingTheNewPrivacyPolicyExits() {
        MainFixture.login("tok-1", 7200);
        MMKV.defaultMMKV().encode("privacy_version", 20240101L);
        web.ok(PRIVACY, "\"20991231\"");
        MainActivity main = MainFixture.openMain();
        assertTrue(await(() -> main.getSupportFragmentManager().findFragmentByTag(PrivacyDialog.class.getSimpleName()) != null));
        View refuse = ((DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(PrivacyDialog.class.getSimpleName())).getDialog().findViewById(R.id.tv_refuse);

        // Refusing calls System.exit(0). While the click runs, a SecurityManager whose checkExit
        // throws turns that exit into an exception the test can catch, so the test JVM survives.
        // checkPermission is left empty so every other permission check passes, including
        // reinstalling the previous manager in finally.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            refuse.performClick();
            // Reached only if the click returned without trying to exit.
            fail("refusing must exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
    }

    @Test
    public void tokenNearExpiryIsRefreshedAndStored() {
        // A lifetime of 900 is short enough that start-up asks the token endpoint for a new token.
        MainFixture.login("tok-1", 900);
        // The refreshed answer carries the fixture's own phone, along with the new token and user
        // fields.
        web.ok(TOKEN, "{\"access_token\":\"tok-2\",\"refresh_token\":\"r-2\",\"expires_in\":7200,\"scope\":\"server\","
                + "\"user_id\":7,\"dept_id\":3,\"phone\":\"" + MainFixture.PHONE + "\"}");
        MainFixture.openMain();

        assertTrue(await(() -> "tok-2".equals(Constants.TOKEN)));
        // Besides Constants.TOKEN, the new token must be persisted in preferences under the key
        // "DataTitle".
        assertEquals("tok-2", new AppSharedPreferences(RuntimeEnvironment.getApplication()).getString("DataTitle"));
        assertTrue(web.asked("POST " + TOKEN));
    }

    @Test
    public void failedTokenRefreshForcesNewLogin() {
        // TOKEN is not served here, so the refresh request fails. The existing comment below shows
        // that unserved start requests also answer with an HTTP 404 toast.
        MainFixture.login("tok-1", 900);
        MainActivity main = MainFixture.openMain();

        // The method reference passes isFinishing itself as the polled condition.
        assertTrue(await(main::isFinishing));
        assertFalse(MyApplication.isLogin);
        assertTrue(ShadowToast.showedToast("token已过期，请重新登陆！")); // a start request's "HTTP 404" toast may come after it
        // The login intent is read from the application's shadow rather than the activity's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void updateCheckPromptsForNewerVersion() {
        MainFixture.login("tok-1", 7200);
        // A version of 99.0.0 is expected to be newer than the app's, so the update prompt must
        // appear with that version in its text.
        web.ok(VERSION, "{\"version\":\"99.0.0\",\"build\":\"990\",\"content_cn\":\"修复问题\",\"url\":\"/files/app.apk\",\"file_size\":\"10\",\"coerce\":0}");
        MainFixture.openMain();

        assertTrue(await(() -> {
            AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
            // findText searches the dialog's whole view tree for the exact prompt text, including
            // the served version number.
            return prompt != null && prompt.isShowing() && findText(prompt.getWindow().getDecorView(), "是否升级到v99.0.0版本？") != null;
        }));
        assertTrue(web.asked("GET " + VERSION));
    }

    @Test
    public void storedUserStartsPushAgain() {
        // Push is stopped first, so the assertion below proves that starting with a stored user
        // turns it back on.
        JPushInterface.stopPush(RuntimeEnvironment.getApplication());
        MainFixture.login("tok-1", 7200);
        MainFixture.openMain();

        assertFalse(JPushInterface.isPushStopped(RuntimeEnvironment.getApplication()));
        assertTrue(UMConfigure.getInitStatus());
    }

    // rules and error paths

    @Test
    public void sameVersionAndAgreedPolicyShowNothingAndNoRefreshIsAskedEarly() {
        MainFixture.login("tok-1", 7200);
        // The stored version equals the served one, so no privacy prompt should appear. Version
        // 1.0.0 is expected not to be newer, so no update prompt should appear either.
        MMKV.defaultMMKV().encode("privacy_version", 20991231L);
        web.ok(PRIVACY, "\"20991231\"").ok(VERSION, "{\"version\":\"1.0.0\",\"url\":\"/a.apk\"}");
        MainActivity main = MainFixture.openMain();

        // asked is not answered: the privacy answer is posted once no call runs, and the version check's and the
        // manage param's progress dialogs (AlertDialogs) close on their answers
        assertTrue(await(() -> web.asked("GET " + PRIVACY) && web.asked("GET " + VERSION) && TestBackend.activeRequests() == 0
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof AlertDialog && d.isShowing())));
        // Runs every task already posted to the main thread, so a dialog posted from the answers
        // would be showing before the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("PrivacyDialog"));
        Dialog latest = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(latest == null || !latest.isShowing());
        // A lifetime of 7200 means no refresh is requested during start-up.
        assertFalse(web.asked("POST " + TOKEN));
    }

    @Test
    public void settingsErrorShowsServerMessage() {
        MainFixture.login("tok-1", 7200);
        // Status 500 with a message body; the toast must show the server's message text rather
        // than a generic error.
        web.fail("ordering/ctnordering/getSettingParams", 500, "参数未配置");
        MainFixture.openMain();

        assertTrue(await(() -> ShadowToast.showedToast("参数未配置")));
    }

    @Test
    public void zeroUnreadHidesTheDot() {
        MainFixture.login("tok-1", 7200);
        // A zero count must keep the dot hidden, unlike the "3" in the first test.
        web.ok("basic/appbasic/getUnReadMessageCount", "\"0\"");
        MainActivity main = MainFixture.openMain();
        // Switches to the Mine tab. The count request is then awaited and the looper idled, so its
        // answer has been applied before the dot is checked.
        main.findViewById(R.id.tab_set).performClick();

        assertTrue(await(() -> web.asked("GET basic/appbasic/getUnReadMessageCount")));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(unreadDotShown(main));
        assertTrue(main.currentFragment instanceof MineFragment);
    }
}
