package com.galnovex.trip.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A single-column wheel of text entries (the one-column pick dialog's wheel). The entries are
 * set as a list; the selection is the entry in the middle row.
 */
public class WheelView extends WheelPicker {

    private List<String> items = new ArrayList<>();

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items == null ? new ArrayList<>() : items;
        setData(this.items);
    }

    public void setSeletion(int position) {
        setSelectedItemPosition(position);
    }

    public int getSeletedIndex() {
        return getCurrentItemPosition();
    }

    public String getSeletedItem() {
        int index = getCurrentItemPosition();
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }
}
