/*
 * Declares the binding type for a toolbar layout with a title, a LinearLayout and three
 * ImageViews, exposed as final fields. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.include_toolbar_multiple_select_tool. When
 * no component is passed, DataBindingUtil's default one is filled in, and the result is cast to
 * this type.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class IncludeToolbarMultipleSelectToolBinding extends ViewDataBinding {

    public final ImageView ivSelect1;

    public final ImageView ivSelect2;

    public final ImageView ivSelect3;

    public final LinearLayout llRight;

    public final Toolbar toolbar;

    public final TextView toolbarTitle;

    /**
     * Implementations must pass the views found in the inflated tree in this parameter order.
     */
    protected IncludeToolbarMultipleSelectToolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSelect1
        , ImageView ivSelect2
        , ImageView ivSelect3
        , LinearLayout llRight
        , Toolbar toolbar
        , TextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect1 = ivSelect1;
        this.ivSelect2 = ivSelect2;
        this.ivSelect3 = ivSelect3;
        this.llRight = llRight;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Passes root and attachToRoot through, so with true the new view is added to root before it
     * is returned.
     */
    @NonNull
    public static IncludeToolbarMultipleSelectToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeToolbarMultipleSelectToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeToolbarMultipleSelectToolBinding>inflateInternal(inflater, R.layout.include_toolbar_multiple_select_tool, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the root view to a
     * container itself.
     */
    @NonNull
    public static IncludeToolbarMultipleSelectToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take the component explicitly, while the others pass the default
     * one.
     */
    @Deprecated
    @NonNull
    public static IncludeToolbarMultipleSelectToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeToolbarMultipleSelectToolBinding>inflateInternal(inflater, R.layout.include_toolbar_multiple_select_tool, null, false, component);
    }

    /**
     * Binds a view already inflated from include_toolbar_multiple_select_tool instead of inflating
     * a new one.
     */
    public static IncludeToolbarMultipleSelectToolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeToolbarMultipleSelectToolBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeToolbarMultipleSelectToolBinding)bind(component, view, R.layout.include_toolbar_multiple_select_tool);
    }
}
