/*
 * Binds MemberManagementActivity's recycler view and swipe-refresh layout by id and sends clicks
 * on the add-member row to its onClick. Both lookups and the click view are required, so a missing
 * id makes construction fail. unbind clears them once and throws on a second call.
 */
package com.galnovex.trip.ui.home;

import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;

public class MemberManagementActivity_ViewBinding implements Unbinder {
    private MemberManagementActivity target;

    private View llMemberAddView;

    public MemberManagementActivity_ViewBinding(MemberManagementActivity target) {
        // With no root given, the activity's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public MemberManagementActivity_ViewBinding(final MemberManagementActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_members, "field 'mRecyclerView'", LuRecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.order_list_swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        // The row has a click handler but no field on the activity, so it is kept only here for
        // unbind to detach.
        view = Utils.findRequiredView(source, R.id.ll_member_add, "method 'onClick'");
        llMemberAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MemberManagementActivity target = this.target;
        // A second unbind throws here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;

        // Detaching the listener drops its captured reference to the activity.
        llMemberAddView.setOnClickListener(null);
        llMemberAddView = null;
    }
}
