/*
 * Gives typed access to the activity_paint_desc layout's three RecyclerViews, a bottom
 * ConstraintLayout, four TextViews and an included toolbar binding. Static factories either
 * inflate the layout or bind to a view already inflated from it. Every factory passes
 * R.layout.activity_paint_desc to ViewDataBinding, and the protected constructor just stores
 * references a subclass has located.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.chatgpt.R;

public abstract class ActivityPaintDescBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RecyclerView rvTab1;

  @NonNull
  public final RecyclerView rvTab2;

  @NonNull
  public final RecyclerView rvTab3;

  /**
   * Binding of the included toolbar layout, not a View.
   */
  @NonNull
  public final IncludeToolbarWhiteRightBinding toolbar;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvRandom;

  @NonNull
  public final TextView tvSend;

  /**
   * Parameters follow field-name order; a subclass must match each mapped view to its parameter,
   * since the four TextView parameters accept one another without a compile error.
   */
  protected ActivityPaintDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, RecyclerView rvTab1, RecyclerView rvTab2, RecyclerView rvTab3,
      IncludeToolbarWhiteRightBinding toolbar, TextView tvFlag, TextView tvMsg, TextView tvRandom,
      TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.rvTab1 = rvTab1;
    this.rvTab2 = rvTab2;
    this.rvTab3 = rvTab3;
    this.toolbar = toolbar;
    this.tvFlag = tvFlag;
    this.tvMsg = tvMsg;
    this.tvRandom = tvRandom;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ActivityPaintDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root.
    return ViewDataBinding.<ActivityPaintDescBinding>inflateInternal(inflater, R.layout.activity_paint_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the result is detached until the caller adds it.
    return ViewDataBinding.<ActivityPaintDescBinding>inflateInternal(inflater, R.layout.activity_paint_desc, null, false, component);
  }

  public static ActivityPaintDescBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_paint_desc.
    return (ActivityPaintDescBinding)bind(component, view, R.layout.activity_paint_desc);
  }
}
