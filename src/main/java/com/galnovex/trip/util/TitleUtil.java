/*
 * Builds a search title from date, time and party-size text and writes it to a TextView. The last
 * values are remembered in static fields.
 */
package com.galnovex.trip.util;

import android.widget.TextView;

import com.galnovex.trip.entity.FilterDataEntity;
import com.galnovex.trip.entity.RestaurantFoundEntity;

public class TitleUtil {
    /**
     * These three fields persist across calls and screens; each is overwritten only when its
     * filter entity is present.
     */
    private static String dinerDate = "";
    private static String dinerTime = "";
    private static String peopleNum = "";

    public static void setCurrentTitle(RestaurantFoundEntity searchFoundBean, TextView tvTitle) {
        if (searchFoundBean != null) {
            FilterDataEntity dateFoundBean = searchFoundBean.getDateEntity();
            if (dateFoundBean != null) {
                // Line breaks in the date text are turned into spaces.
                dinerDate = dateFoundBean.getTxt().replace("\n", " ");
            }
            FilterDataEntity timeFoundBean = searchFoundBean.getTimeEntity();
            if (timeFoundBean != null) {
                dinerTime =timeFoundBean.getTxt();
            }
            FilterDataEntity peopleFoundBean = searchFoundBean.getPeopleEntity();
            if (peopleFoundBean != null) {
                peopleNum = peopleFoundBean.getTxt();
            }
        }
        // A null search bean still refreshes the view with the previously stored parts.
        tvTitle.setText(getCurrentTitle());
    }

    public static String getCurrentTitle() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(dinerDate);
        stringBuffer.append(" ");
        stringBuffer.append(dinerTime);
        stringBuffer.append(" ");
        stringBuffer.append(peopleNum);
        return stringBuffer.toString();
    }
}
