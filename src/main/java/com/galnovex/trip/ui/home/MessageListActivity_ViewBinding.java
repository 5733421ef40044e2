/*
 * Binds MessageListActivity's swipe-refresh layout, load-more list and right-hand text view by id,
 * and sends clicks on that text view to onClick. Every lookup is required, so a missing id makes
 * construction fail. unbind nulls the three fields and detaches the listener, and it may run only
 * once.
 */
package com.galnovex.trip.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;
import com.zendero.framework.library.widgets.ESwipeRefreshLayout;
import com.zendero.framework.library.widgets.pla.PLALoadMoreListView;

public class MessageListActivity_ViewBinding implements Unbinder {
    private MessageListActivity target;

    private View tvRightView;

    public MessageListActivity_ViewBinding(MessageListActivity target) {
        // With no root given, the activity's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
        this.target = target;

        View view;
        target.srlRestaurantList = Utils.findRequiredViewAsType(source, R.id.srl_restaurant_list, "field 'srlRestaurantList'", ESwipeRefreshLayout.class);
        // tv_right is both stored as a field and made clickable, so it is fetched once and cast,
        // and the same view gets the listener.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        // The debouncing listener suppresses repeated clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.plaLvRestaurantList = Utils.findRequiredViewAsType(source, R.id.restaurant_listView, "field 'plaLvRestaurantList'", PLALoadMoreListView.class);
    }

    @Override
    public void unbind() {
        MessageListActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlRestaurantList = null;
        target.tvRight = null;
        target.plaLvRestaurantList = null;

        // The listener is detached through the view kept here, since the activity's field is
        // already null.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
