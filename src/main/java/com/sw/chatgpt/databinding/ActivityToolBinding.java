/*
 * Exposes the three views with ids in the activity_tool layout as final fields set once in the
 * constructor: a TabLayout, a TextView and a ViewPager2. Instances come from the static inflate
 * overloads, which inflate a new tree, or from bind, which wraps an existing one. All of these
 * routes pass the layout id to the ViewDataBinding helpers, which build the concrete subclass.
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

public abstract class ActivityToolBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSearchTool;

  @NonNull
  public final ViewPager2 viewPagerTool;

  /**
   * Arguments arrive in field-name order, and the subclass takes each one from its slot array in
   * that order.
   */
  protected ActivityToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TextView tvSearchTool, ViewPager2 viewPagerTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tvSearchTool = tvSearchTool;
    this.viewPagerTool = viewPagerTool;
  }

  @NonNull
  public static ActivityToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller must add the returned root to a container itself.
    return ViewDataBinding.<ActivityToolBinding>inflateInternal(inflater, R.layout.activity_tool, null, false, component);
  }

  @NonNull
  public static ActivityToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root given, the inflated root gets that parent's layout params and is added to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToolBinding>inflateInternal(inflater, R.layout.activity_tool, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToolBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id and casts the result to this type.
    return (ActivityToolBinding)bind(component, view, R.layout.activity_tool);
  }
}
