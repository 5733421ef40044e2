/*
 * Binds an InviteShareDialog to its layout. The close image and the link, moment and chat share
 * texts are each stored on the target, and each forwards taps to the target's one onClick, which
 * receives the tapped view. Each view is found once and used for both the field and the listener,
 * so both always refer to the same view object. unbind clears the four fields and the four
 * listeners and may be called only once.
 */
package com.galnovex.trip.widgets.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class InviteShareDialog_ViewBinding implements Unbinder {
    private InviteShareDialog target;

    /**
     * These are kept apart from the target's fields because unbind nulls those fields first and
     * still needs the views to detach the listeners.
     */
    private View ivCloseView;
    private View linkView;
    private View wechatMomentView;
    private View wechatView;

    public InviteShareDialog_ViewBinding(final InviteShareDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        // castView checks the type after the required lookup; a view of another type throws with
        // the field named in the message.
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        // All four listeners are debounced, so a fast second tap on any of them is ignored until
        // the first tap is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.link, "field 'link' and method 'onClick'");
        target.link = Utils.castView(view, R.id.link, "field 'link'", TextView.class);
        linkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wechat_moment, "field 'wechatMoment' and method 'onClick'");
        target.wechatMoment = Utils.castView(view, R.id.wechat_moment, "field 'wechatMoment'", TextView.class);
        wechatMomentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wechat, "field 'wechat' and method 'onClick'");
        target.wechat = Utils.castView(view, R.id.wechat, "field 'wechat'", TextView.class);
        wechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InviteShareDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.link = null;
        target.wechatMoment = null;
        target.wechat = null;

        // Detaching the listeners releases the target captured by each anonymous listener.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        linkView.setOnClickListener(null);
        linkView = null;
        wechatMomentView.setOnClickListener(null);
        wechatMomentView = null;
        wechatView.setOnClickListener(null);
        wechatView = null;
    }
}
