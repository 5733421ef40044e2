package com.galnovex.trip.ui.dishes.cart.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galnovex.trip.ui.dishes.cart.PinnedHeaderListView;

/**
 * A list adapter made of sections: each section is one header row followed by its item rows.
 * Subclasses say how many sections there are, how many items each holds and how to draw a
 * header and an item; the flat ListView positions are worked out here. For counts [2, 3] the
 * rows are H0, 0/0, 0/1, H1, 1/0, 1/1, 1/2.
 */
public abstract class SectionedBaseAdapter extends BaseAdapter implements PinnedHeaderListView.PinnedSectionedHeaderAdapter {

    private static final int ITEM_VIEW_TYPE = 0;
    private static final int HEADER_VIEW_TYPE = 1;

    @Override
    public final int getCount() {
        int count = 0;
        for (int i = 0; i < getSectionCount(); i++) {
            count += getCountForSection(i) + 1;
        }
        return count;
    }

    @Override
    public final Object getItem(int position) {
        int section = getSectionForPosition(position);
        return getItem(section, getPositionInSectionForPosition(position));
    }

    @Override
    public final long getItemId(int position) {
        int section = getSectionForPosition(position);
        return getItemId(section, getPositionInSectionForPosition(position));
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        int section = getSectionForPosition(position);
        if (isSectionHeader(position)) {
            return getSectionHeaderView(section, convertView, parent);
        }
        int positionInSection = getPositionInSectionForPosition(position);
        return getItemView(section, positionInSection, getPositionSum(section, positionInSection), convertView, parent);
    }

    /**
     * The index over all sections' items of item positionInSection of section: the counts of the
     * sections before it plus its place in its own. For counts [2, 3], item 1/1 gives 3.
     */
    protected final int getPositionSum(int section, int positionInSection) {
        int positionSum = positionInSection;
        for (int i = 0; i < section; i++) {
            positionSum += getCountForSection(i);
        }
        return positionSum;
    }

    @Override
    public int getItemViewType(int position) {
        return isSectionHeader(position) ? HEADER_VIEW_TYPE : ITEM_VIEW_TYPE;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * The section the flat position falls in (a header belongs to its own section). Positions
     * past the end give the last section.
     */
    @Override
    public final int getSectionForPosition(int position) {
        int sectionStart = 0;
        int sectionCount = getSectionCount();
        for (int i = 0; i < sectionCount; i++) {
            int sectionEnd = sectionStart + getCountForSection(i) + 1;
            if (position >= sectionStart && position < sectionEnd) {
                return i;
            }
            sectionStart = sectionEnd;
        }
        return Math.max(sectionCount - 1, 0);
    }

    /**
     * The item index inside its section; a header gives -1.
     */
    public int getPositionInSectionForPosition(int position) {
        int sectionStart = 0;
        for (int i = 0; i < getSectionCount(); i++) {
            int sectionEnd = sectionStart + getCountForSection(i) + 1;
            if (position >= sectionStart && position < sectionEnd) {
                return position - sectionStart - 1;
            }
            sectionStart = sectionEnd;
        }
        return 0;
    }

    @Override
    public final boolean isSectionHeader(int position) {
        int sectionStart = 0;
        for (int i = 0; i < getSectionCount(); i++) {
            if (position == sectionStart) {
                return true;
            } else if (position < sectionStart) {
                return false;
            }
            sectionStart += getCountForSection(i) + 1;
        }
        return false;
    }

    public abstract Object getItem(int section, int position);

    public abstract long getItemId(int section, int position);

    public abstract int getSectionCount();

    public abstract int getCountForSection(int section);

    /**
     * position is the index inside the section; positionSum the index over all sections' items
     * (headers not counted).
     */
    public abstract View getItemView(int section, int position, int positionSum, View convertView, ViewGroup parent);

    @Override
    public abstract View getSectionHeaderView(int section, View convertView, ViewGroup parent);
}
