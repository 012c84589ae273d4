/*
 * Holds typed references to the list and the included toolbar of the activity_create_record layout
 * and provides static factories to inflate that layout or attach to an existing view. Each factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_create_record; the short
 * overloads supply DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for activity_create_record. Each public field is final and set once in the constructor.
 */
public abstract class ActivityCreateRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCreateRecord;

  /**
   * The included toolbar is a nested binding, so its views are reached through this object.
   */
  @NonNull
  public final IncludeToolbarBlackCreateBinding toolbar;

  /**
   * Only subclasses call this with views already found in the tree; the Impl passes
   * _localFieldCount 1 for the observed toolbar.
   */
  protected ActivityCreateRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCreateRecord, IncludeToolbarBlackCreateBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCreateRecord = rvCreateRecord;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCreateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateRecordBinding>inflateInternal(inflater, R.layout.activity_create_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and parent layout params
    // are not applied.
    return ViewDataBinding.<ActivityCreateRecordBinding>inflateInternal(inflater, R.layout.activity_create_record, null, false, component);
  }

  public static ActivityCreateRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_create_record layout.
    return (ActivityCreateRecordBinding)bind(component, view, R.layout.activity_create_record);
  }
}
