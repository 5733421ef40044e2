/*
 * Builds a search activity only to host the dish dialog, hands the dialog a dish with a name and a
 * bare price, then shows it and reads back the two text views it binds. The price assertion pins
 * the dialog's formatting: the string "18" must come out as a yuan amount with two decimals,
 * "¥18.00".
 */
package com.galnovex.trip.ui.dishes.cart;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.galnovex.trip.R;
import com.galnovex.trip.entity.MenuDishBean;
import com.galnovex.trip.ui.home.CanteenSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older dish dialog (nothing creates it; it runs when created with a dish). */
@RunWith(RobolectricTestRunner.class)
public class OlderDishDialogTest {

    @Test
    public void dishDialogShowsNameAndPrice() {
        CanteenSearchActivity host = Robolectric.buildActivity(CanteenSearchActivity.class).setup().get();
        MenuDishBean dish = new MenuDishBean();
        dish.setMenuDishName("宫保鸡丁");
        dish.setPrice("18");
        DIA_NewDishInfor dialog = new DIA_NewDishInfor(host);
        dialog.setMenuDishBean(dish);
        dialog.getDialog().show();

        assertEquals("宫保鸡丁", ((TextView) dialog.getDialog().findViewById(R.id.tv_title)).getText().toString());
        assertEquals("¥18.00", ((TextView) dialog.getDialog().findViewById(R.id.tv_price)).getText().toString());
    }
}
