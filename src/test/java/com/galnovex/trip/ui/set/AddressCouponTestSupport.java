package com.galnovex.trip.ui.set;

import static com.galnovex.trip.TestBackend.findText;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Finds a list row by the text it shows. */
final class AddressCouponTestSupport {

    private AddressCouponTestSupport() {
    }

    static View rowWithText(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    /** The list row under v showing this text, or null. */
    private static View find(View v, String text) {
        if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (findText(rv.getChildAt(i), text) != null) return rv.getChildAt(i);
            }
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = find(g.getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }
}
