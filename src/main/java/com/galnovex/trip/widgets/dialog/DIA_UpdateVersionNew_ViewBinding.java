/*
 * Stores four views of a DIA_UpdateVersionNew layout on the target: the update button, the not-now
 * text, a progress bar and the guide text. unbind nulls them and throws if it is repeated. No
 * click listeners are attached.
 */
package com.galnovex.trip.widgets.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class DIA_UpdateVersionNew_ViewBinding implements Unbinder {
    private DIA_UpdateVersionNew target;

    public DIA_UpdateVersionNew_ViewBinding(DIA_UpdateVersionNew target, View source) {
        this.target = target;

        // The field names differ from the ids: btn_update goes to confirm_btn and
        // btn_temporarily_not_update goes to cancel_btn. confirm_btn must be a RadioButton.
        target.confirm_btn = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'confirm_btn'", RadioButton.class);
        target.cancel_btn = Utils.findRequiredViewAsType(source, R.id.btn_temporarily_not_update, "field 'cancel_btn'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.updateGuide = Utils.findRequiredViewAsType(source, R.id.et_update_guidelines, "field 'updateGuide'", TextView.class);
    }

    @Override
    public void unbind() {
        DIA_UpdateVersionNew target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.confirm_btn = null;
        target.cancel_btn = null;
        target.progressBar = null;
        target.updateGuide = null;
    }
}
