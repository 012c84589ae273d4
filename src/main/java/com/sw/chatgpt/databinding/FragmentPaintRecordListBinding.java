/*
 * Offers typed access to the two views with ids in fragment_paint_record_list, a
 * SmartRefreshLayout and a RecyclerView, plus static methods that create the binding. inflate
 * builds a new tree from the layout resource, and bind wraps an existing one. Each hands off to
 * ViewDataBinding, which constructs the concrete subclass; overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.chatgpt.R;

/**
 * Binding for fragment_paint_record_list. Each public field is final and set once in the constructor.
 */
public abstract class FragmentPaintRecordListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPaintRecord;

  /**
   * Argument order, refreshLayout then rvPaintRecord, follows the field names; the concrete
   * binding supplies them from slots 1 and 2.
   */
  protected FragmentPaintRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvPaintRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvPaintRecord = rvPaintRecord;
  }

  @NonNull
  public static FragmentPaintRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaintRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only shapes its
    // layout parameters.
    return ViewDataBinding.<FragmentPaintRecordListBinding>inflateInternal(inflater, R.layout.fragment_paint_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaintRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaintRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaintRecordListBinding>inflateInternal(inflater, R.layout.fragment_paint_record_list, null, false, component);
  }

  public static FragmentPaintRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaintRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_paint_record_list, whose id is passed
    // so the library can pick the binding.
    return (FragmentPaintRecordListBinding)bind(component, view, R.layout.fragment_paint_record_list);
  }
}
