/*
 * Declares the binding type for the include_toolbar_multiple_select_vest layout, exposing a title,
 * a LinearLayout, the toolbar and three ImageViews as final fields. Each static inflate or bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id. When the caller
 * passes no component, DataBindingUtil's default one is used, and the result is cast to this type.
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

public abstract class IncludeToolbarMultipleSelectVestBinding extends ViewDataBinding {

    public final ImageView ivSelect1;

    public final ImageView ivSelect2;

    public final ImageView ivSelect3;

    public final LinearLayout llRight;

    public final Toolbar toolbar;

    public final TextView toolbarTitle;

    /**
     * Implementations pass the views in this order after finding them in the inflated tree. The
     * fields are final, so they stay fixed for the binding's life.
     */
    protected IncludeToolbarMultipleSelectVestBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static IncludeToolbarMultipleSelectVestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeToolbarMultipleSelectVestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeToolbarMultipleSelectVestBinding>inflateInternal(inflater, R.layout.include_toolbar_multiple_select_vest, root, attachToRoot, component);
    }

    /**
     * No parent is given, so nothing is attached and the caller places the view itself.
     */
    @NonNull
    public static IncludeToolbarMultipleSelectVestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeToolbarMultipleSelectVestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeToolbarMultipleSelectVestBinding>inflateInternal(inflater, R.layout.include_toolbar_multiple_select_vest, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout rather than inflating another.
     */
    public static IncludeToolbarMultipleSelectVestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeToolbarMultipleSelectVestBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeToolbarMultipleSelectVestBinding)bind(component, view, R.layout.include_toolbar_multiple_select_vest);
    }
}
