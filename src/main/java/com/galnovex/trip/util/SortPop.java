/*
 * Builds a ListView of the given strings as the popup's content, with each row a centred 15sp
 * TextView, and sizes the window to wrap that list. The same mData list feeds both the adapter and
 * the click handler, so a row's position always indexes the text that was shown. Because the
 * window is focusable and outside-touchable with a background set, a tap outside it or the back
 * key closes it. A row tap first dismisses the popup and then passes the row's text and index to
 * the listener, if one was given.
 */
package com.galnovex.trip.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Drop-down list of choices (e.g. the order types above the order list). Tapping an entry closes
 * the popup and reports the entry's text and position.
 */
public class SortPop extends PopupWindow {

    public interface OnSortSelectListener {
        void onSelect(String content, int position);
    }

    private final List<String> mData;
    private final OnSortSelectListener mListener;

    public SortPop(Context context, List<String> data, OnSortSelectListener listener) {
        super(context);
        // A null list becomes an empty one, so the adapter and the click lookup never see null; a
        // non-null list is kept by reference rather than copied.
        this.mData = data == null ? new ArrayList<>() : data;
        this.mListener = listener;
        View contentView = createContentView(context);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    private View createContentView(final Context context) {
        ListView listView = new ListView(context);
        // The pixel paddings are worked out once here and captured by every getView call, rather
        // than being recomputed for each row.
        final int padH = dp(context, 24);
        final int padV = dp(context, 12);
        listView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, mData) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // simple_list_item_1 has a TextView as its root, which is why this cast holds;
                // recycled rows are styled again on each call.
                TextView textView = (TextView) super.getView(position, convertView, parent);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(padH, padV, padH, padV);
                return textView;
            }
        });
        listView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            // The popup is dismissed before the listener runs, so the listener can open another
            // popup or screen without this one still showing.
            dismiss();
            if (mListener != null) {
                mListener.onSelect(mData.get(position), position);
            }
        });
        return listView;
    }

    private static int dp(Context context, float dp) {
        // Rounds to the nearest pixel; for example, with density 3, 24dp gives 72 + 0.5 = 72.5,
        // which truncates to 72.
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }
}
