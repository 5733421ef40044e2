package com.galnovex.trip.ui.home;

import static com.galnovex.trip.CanteenFixture.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.galnovex.trip.CanteenFixture;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.HomeModuleAdapter;
import com.galnovex.trip.entity.AppDataBean;
import com.galnovex.trip.entity.homemodule.HomeModuleListEntity;
import com.galnovex.trip.entity.homemodule.RandomWindowEntity;
import com.galnovex.trip.widgets.dialog.ExtractLotteryDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** D1 canteen home, D2 queue chart shop choice, D4 share: MainActivity → Home tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp") // the collapsing header and the module list both on screen
public class HomeFragmentTest {

    private CanteenFixture web;

    @Before
    public void setUp() throws Exception {
        web = new CanteenFixture();
        web.ok("order/apphome/loginInfo/V1/company", "{\"companyName\":\"示例公司\"}")
                .ok("life/v1/home/queryIconList", "[{\"iconCode\":\"I1\",\"iconName\":\"大食堂\",\"linkType\":\"1\",\"linkValue\":\"canteen\"}]")
                .ok("basic/appbasic/getMessageHistoryPage", "{\"records\":[{\"content\":\"今日加餐\"}]}")
                .ok("basic/viewtemplate/home", "{\"moduleList\":[{\"viewModuleType\":\"BAR\"}]}");
    }

    @After
    public void tearDown() throws Exception {
        web.shutdown();
    }

    private static MainActivity homeTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("DataBean", new AppDataBean("indexHome"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        main.findViewById(R.id.tab_home).performClick();
        assertTrue(await(() -> main.currentFragment instanceof HomeFragment));
        return main;
    }

    private static boolean shows(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    // D1

    // D2: a BAR row (the fragment filters them out of the server list) — shop name → pick → waiting times asked

    // D4
    @Test
    public void shareOffersChannelsAndCopiesTheDownloadLink() {
        MainActivity main = homeTab();
        main.currentFragment.getView().findViewById(R.id.iv_share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());

        share.findViewById(R.id.ll_weibo).performClick();
        assertTrue(ShadowToast.showedToast("复制成功！"));
        ClipboardManager cm = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://a.app.qq.com/o/simple.jsp?pkgname=com.galnovex.trip", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // D3: the adapter registers no lottery provider (its LOTTERY row is drawn by the type-0 provider);
    // the lottery dialog shows the drawn window and hands it to "go consume"
    @Test
    public void lotteryDialogShowsTheDrawnWindowAndHandsItToConsume() {
        MainActivity main = homeTab();
        RandomWindowEntity drawn = JSON.parseObject("{\"windowName\":\"麻辣烫\",\"shopName\":\"二食堂\",\"sysDeptId\":\"W9\",\"shopWindowType\":1}", RandomWindowEntity.class);
        RandomWindowEntity[] consumed = new RandomWindowEntity[1];
        ExtractLotteryDialog dialog = new ExtractLotteryDialog();
        dialog.setData(drawn);
        dialog.setOnButtonClickListener(new ExtractLotteryDialog.ButtonClickListener() {
            @Override
            public void onMoreTime() {
            }

            @Override
            public void goToConsume(RandomWindowEntity entity) {
                consumed[0] = entity;
            }
        });
        dialog.show(main.getSupportFragmentManager(), ExtractLotteryDialog.TAG);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        View root = dialog.getDialog().getWindow().getDecorView();
        assertTrue(shows(root, "麻辣烫") && shows(root, "二食堂"));
        dialog.getDialog().findViewById(R.id.tv_consume).performClick();
        assertEquals("W9", consumed[0].getSysDeptId());
    }
}
