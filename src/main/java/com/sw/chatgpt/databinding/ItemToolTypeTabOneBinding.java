/*
 * Gives typed access to the assistant name and content TextViews of item_tool_type_tab_one.
 * Instances come from inflating the layout with an inflate overload or from bind on a root already
 * inflated from it. Each short overload adds DataBindingUtil's default component and delegates to
 * a deprecated overload. That overload passes this layout's id to ViewDataBinding, which returns
 * the concrete binding.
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

import com.sw.chatgpt.R;

/**
 * Binding for item_tool_type_tab_one. Each public field is final and set once in the constructor.
 */
public abstract class ItemToolTypeTabOneBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAssistantContent;

  @NonNull
  public final TextView tvAssistantName;

  /**
   * The parameters take content before name. The Impl must pass its array slots in that order.
   */
  protected ItemToolTypeTabOneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAssistantContent, TextView tvAssistantName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAssistantContent = tvAssistantContent;
    this.tvAssistantName = tvAssistantName;
  }

  @NonNull
  public static ItemToolTypeTabOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers do not have to provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolTypeTabOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemToolTypeTabOneBinding>inflateInternal(inflater, R.layout.item_tool_type_tab_one, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToolTypeTabOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolTypeTabOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached and without a parent, leaving placement to the caller.
    return ViewDataBinding.<ItemToolTypeTabOneBinding>inflateInternal(inflater, R.layout.item_tool_type_tab_one, null, false, component);
  }

  public static ItemToolTypeTabOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToolTypeTabOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_tool_type_tab_one.
    return (ItemToolTypeTabOneBinding)bind(component, view, R.layout.item_tool_type_tab_one);
  }
}
