package com.galnovex.trip.widgets.dialog;

import android.content.Context;
import android.view.View;

import com.zendero.framework.library.bean.ErrorBean;

/**
 * Base of the bottom sheets that pick how to pay. Besides the DIA_Base dialog, each sheet names
 * the part of its content that stands for it while it waits (getLoadingTargetView) and handles
 * the server's business errors itself (showBusinessError; code 733 keeps the sheet open).
 */
public abstract class DIA_BasePackage extends DIA_Base {

    public DIA_BasePackage(Context context) {
        super(context);
    }

    /**
     * The content view of the sheet.
     */
    protected abstract View getLoadingTargetView();

    public abstract void showBusinessError(ErrorBean error);
}
