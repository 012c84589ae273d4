/*
 * Holds typed references to the views of the activity_create_detail layout and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_create_detail, so
 * the binding library creates the concrete subclass and fills these fields. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

/**
 * Binding for activity_create_detail. Each public field is final and set once in the constructor.
 */
public abstract class ActivityCreateDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCreateContent;

  /**
   * The included toolbar is exposed as its own binding object, so its views are reached through
   * this field rather than directly.
   */
  @NonNull
  public final IncludeToolbarBlackCreateBinding toolbar;

  @NonNull
  public final TextView tvCreateStart;

  /**
   * Only subclasses call this, after locating the views in the inflated tree; _localFieldCount is
   * the number of observed fields, which the Impl subclass sets to one for the toolbar.
   */
  protected ActivityCreateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCreateContent, IncludeToolbarBlackCreateBinding toolbar, TextView tvCreateStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCreateContent = llCreateContent;
    this.toolbar = toolbar;
    this.tvCreateStart = tvCreateStart;
  }

  @NonNull
  public static ActivityCreateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateDetailBinding>inflateInternal(inflater, R.layout.activity_create_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached and layout
    // params from a parent are not applied.
    return ViewDataBinding.<ActivityCreateDetailBinding>inflateInternal(inflater, R.layout.activity_create_detail, null, false, component);
  }

  public static ActivityCreateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_create_detail layout.
    return (ActivityCreateDetailBinding)bind(component, view, R.layout.activity_create_detail);
  }
}
