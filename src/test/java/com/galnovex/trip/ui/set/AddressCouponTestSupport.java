package com.galnovex.trip.ui.set;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Finds a list row, or any view, by the text it shows. */
final class AddressCouponTestSupport {

    private AddressCouponTestSupport() {
    }

    static View rowWithText(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    /** The first TextView under root showing exactly this text, or null. */
    static TextView viewWithText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView r = viewWithText(g.getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    private static View find(View v, String text) {
        if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (has(rv.getChildAt(i), text)) return rv.getChildAt(i);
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

    private static boolean has(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (has(g.getChildAt(i), text)) return true;
        }
        return false;
    }
}
