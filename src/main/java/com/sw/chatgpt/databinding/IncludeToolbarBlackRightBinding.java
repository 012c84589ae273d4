/*
 * Declares the binding type for the toolbar layout with right-hand text, exposing its toolbar,
 * title and right text views as final fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.include_toolbar_black_right. Where no
 * component is given, DataBindingUtil's default one is passed, and the result is cast to this
 * type.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class IncludeToolbarBlackRightBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public final TextView toolbarTitle;

    public final TextView tvRight;

    /**
     * Subclasses supply the three views already found in the inflated tree, in this parameter
     * order.
     */
    protected IncludeToolbarBlackRightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar
        , TextView toolbarTitle
        , TextView tvRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvRight = tvRight;
    }

    /**
     * Passes root and attachToRoot through, so with true the inflated view is added to root before
     * it is returned.
     */
    @NonNull
    public static IncludeToolbarBlackRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeToolbarBlackRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeToolbarBlackRightBinding>inflateInternal(inflater, R.layout.include_toolbar_black_right, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the view to a
     * container itself.
     */
    @NonNull
    public static IncludeToolbarBlackRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeToolbarBlackRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeToolbarBlackRightBinding>inflateInternal(inflater, R.layout.include_toolbar_black_right, null, false, component);
    }

    /**
     * Wraps a view already inflated from include_toolbar_black_right instead of inflating a new
     * one.
     */
    public static IncludeToolbarBlackRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeToolbarBlackRightBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeToolbarBlackRightBinding)bind(component, view, R.layout.include_toolbar_black_right);
    }
}
