package com.zendero.framework.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendero.framework.library.R;
import com.zendero.framework.library.view.SwitchButton;

/**
 * Holds the views of R.layout.form_toggle: the switch (id toggle) inside its root. Instances come
 * from inflate or bind.
 */
public abstract class FormToggleBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view the subclass found for the switch.
     */
    @NonNull
    public final SwitchButton toggle;
    protected FormToggleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchButton toggle
    ) {
        // The local field count is how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.toggle = toggle;
    }
    @NonNull
    public static FormToggleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static FormToggleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the library creates the binding class it registered for
        // form_toggle.
        return (FormToggleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.form_toggle, root, attachToRoot, component);
    }
    @NonNull
    public static FormToggleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(android.view.LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static FormToggleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root gets no parent layout params and is not attached.
        return (FormToggleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.form_toggle, null, false, component);
    }
    /**
     * The view must be the root of an inflated form_toggle layout.
     */
    public static FormToggleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(android.view.View)}.
     */
    @Deprecated
    public static FormToggleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // This calls ViewDataBinding's static bind(component, view, layoutId), not the overload
        // above.
        return (FormToggleBinding)bind(component, view, R.layout.form_toggle);
    }
}
