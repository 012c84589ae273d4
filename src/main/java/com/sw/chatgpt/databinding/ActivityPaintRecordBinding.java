/*
 * Holds typed references to the tab bar, the delete-all text and the pager of the
 * activity_paint_record layout, plus static factories to inflate that layout or attach to an
 * existing view. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_paint_record, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.sw.chatgpt.R;

/**
 * Binding for activity_paint_record. Each public field is final and set once in the constructor.
 */
public abstract class ActivityPaintRecordBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabPaintRecord;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final ViewPager2 vpPaintRecord;

  /**
   * Only subclasses call this; the parameters come in this order, tabs, text, pager, whatever
   * slots the views occupy, and the Impl passes a _localFieldCount of 0.
   */
  protected ActivityPaintRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabPaintRecord, TextView tvDeleteAll, ViewPager2 vpPaintRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabPaintRecord = tabPaintRecord;
    this.tvDeleteAll = tvDeleteAll;
    this.vpPaintRecord = vpPaintRecord;
  }

  @NonNull
  public static ActivityPaintRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaintRecordBinding>inflateInternal(inflater, R.layout.activity_paint_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and parent layout params
    // are not applied.
    return ViewDataBinding.<ActivityPaintRecordBinding>inflateInternal(inflater, R.layout.activity_paint_record, null, false, component);
  }

  public static ActivityPaintRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_paint_record layout.
    return (ActivityPaintRecordBinding)bind(component, view, R.layout.activity_paint_record);
  }
}
