/*
 * Base for list header views that hold one entity of type T. The constructor keeps the context,
 * casts it to an Activity and builds an inflater from it. fillView screens the entity before
 * handing it to the subclass's getView.
 */
package com.galnovex.trip.widgets.StickyHeaderListView;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ListView;

import java.util.List;

public abstract class AbsHeaderView<T> {

    protected Context mContext;
    protected Activity mActivity;
    protected LayoutInflater mInflate;
    protected T mEntity;


    public AbsHeaderView(Context context) {
        mContext = context;
        // The cast throws ClassCastException unless the given context is an Activity.
        mActivity = (Activity) context;
        mInflate = LayoutInflater.from(mActivity);
    }

    /**
     * Returns false without storing anything for null or an empty List, so callers can skip the
     * header. Otherwise mEntity is set before getView runs, so getView may read either.
     */
    public boolean fillView(T entity, ListView stickyListHeadersListView) {
        if (entity == null) {
            return false;
        }
        if (entity instanceof List) {
            if (((List) entity).size() == 0) {
                return false;
            }
        }
        mEntity = entity;
        getView(entity, stickyListHeadersListView);
        return true;
    }

    protected abstract void getView(T entity, ListView stickyListHeadersListView);
}
