package com.galnovex.trip.widgets.StickyHeaderListView.model;

import java.io.Serializable;

/**
 * An entry of the sticky-header list; TravelingEntityComparator orders entries by rank, highest
 * first.
 */
public class TravelingEntity implements Serializable {

    private int rank;

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
