/*
 * Exposes typed references to a RecyclerView and an included toolbar binding from the
 * activity_my_portrait layout, plus static factories that build an instance by inflating that
 * layout or by wrapping a view already inflated from it. The constructor is protected, so
 * instances come from these factories, and every overload hands R.layout.activity_my_portrait to
 * ViewDataBinding.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.chatgpt.R;

public abstract class ActivityMyPortraitBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMyPortrait;

  @NonNull
  public final IncludeToolbarTransparentBlackBinding toolbar;

  /**
   * Only stores views a subclass has already located; _localFieldCount tells ViewDataBinding how
   * many observed fields to track.
   */
  protected ActivityMyPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMyPortrait, IncludeToolbarTransparentBlackBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMyPortrait = rvMyPortrait;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMyPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; with attachToRoot true and a non-null root,
    // the new hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPortraitBinding>inflateInternal(inflater, R.layout.activity_my_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the returned root has no parent until the caller adds it.
    return ViewDataBinding.<ActivityMyPortraitBinding>inflateInternal(inflater, R.layout.activity_my_portrait, null, false, component);
  }

  public static ActivityMyPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast holds only for a view inflated from activity_my_portrait.
    return (ActivityMyPortraitBinding)bind(component, view, R.layout.activity_my_portrait);
  }
}
