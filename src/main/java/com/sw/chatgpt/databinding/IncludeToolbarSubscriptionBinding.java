/*
 * Declares the binding type for the include_toolbar_subscription layout, exposing its toolbar,
 * title and right text views as final fields. Each static inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or bind with that layout id. When the caller gives no component,
 * DataBindingUtil's default one is supplied, and the result is cast to this type.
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

public abstract class IncludeToolbarSubscriptionBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public final TextView toolbarTitle;

    public final TextView tvRight;

    /**
     * Implementations hand in the three views found in the inflated tree, in this order.
     */
    protected IncludeToolbarSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * With attachToRoot true the new view is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static IncludeToolbarSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeToolbarSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeToolbarSubscriptionBinding>inflateInternal(inflater, R.layout.include_toolbar_subscription, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching, so the caller must add the returned root view itself.
     */
    @NonNull
    public static IncludeToolbarSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeToolbarSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeToolbarSubscriptionBinding>inflateInternal(inflater, R.layout.include_toolbar_subscription, null, false, component);
    }

    /**
     * Wraps a view already inflated from include_toolbar_subscription instead of inflating a new
     * one.
     */
    public static IncludeToolbarSubscriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeToolbarSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeToolbarSubscriptionBinding)bind(component, view, R.layout.include_toolbar_subscription);
    }
}
