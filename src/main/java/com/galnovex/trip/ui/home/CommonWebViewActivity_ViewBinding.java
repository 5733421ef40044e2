/*
 * Wires a CommonWebViewActivity to its layout: eight views, among them a BridgeWebView and a
 * ProgressBar, go into its fields. The left arrow, right icon and close icon each get a debounced
 * listener that forwards the tapped view to the activity's onClick. Those three views are also
 * kept here, so unbind can remove the listeners after nulling the activity's fields.
 */
package com.galnovex.trip.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltevio.jsbridge.core.BridgeWebView;
import com.galnovex.trip.R;

public class CommonWebViewActivity_ViewBinding implements Unbinder {
    private CommonWebViewActivity target;

    /**
     * Same views as ivLeft, ivRight and ivClose, held here because unbind nulls those fields
     * before it detaches the listeners.
     */
    private View ivArrowLeftView;
    private View ivRightView;
    private View ivCloseView;

    public CommonWebViewActivity_ViewBinding(CommonWebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CommonWebViewActivity_ViewBinding(final CommonWebViewActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a missing iv_arrow_left reports
        // what depended on it.
        view = Utils.findRequiredView(source, R.id.iv_arrow_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_arrow_left, "field 'ivLeft'", ImageView.class);
        ivArrowLeftView = view;
        // Each listener holds the final target and calls onClick with the tapped view, which
        // onClick must tell apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.clTitleBar = Utils.findRequiredViewAsType(source, R.id.cl_title_bar, "field 'clTitleBar'", ConstraintLayout.class);
        // Fails unless the layout's web_common view is a BridgeWebView.
        target.webCommon = Utils.findRequiredViewAsType(source, R.id.web_common, "field 'webCommon'", BridgeWebView.class);
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        // findRequiredView then castView: first a presence check, then a type check against
        // ImageView.
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommonWebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.ivRight = null;
        target.tvTitle = null;
        target.clTitleBar = null;
        target.webCommon = null;
        target.pbLoading = null;
        target.layoutContent = null;
        target.ivClose = null;

        // Listeners are removed so the views no longer reach the activity through the captured
        // target.
        ivArrowLeftView.setOnClickListener(null);
        ivArrowLeftView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
