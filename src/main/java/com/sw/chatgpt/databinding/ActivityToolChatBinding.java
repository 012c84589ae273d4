/*
 * Holds typed handles for the activity_tool_chat layout. Two included layouts, chatMain and a
 * multiple-select toolbar, are exposed as their own binding objects. A ConstraintLayout and the
 * tvSubName TextView are exposed directly. Instances come from inflate, which inflates a new tree,
 * or from bind, which wraps an existing one. The ViewDataBinding helpers resolve the layout id and
 * call the protected constructor, which stores each reference once.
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

import com.sw.chatgpt.R;

public abstract class ActivityToolChatBinding extends ViewDataBinding {
  /**
   * A binding object, not a View, so the included section's views are reached through its own
   * fields.
   */
  @NonNull
  public final IncludeToolChatMainBinding chatMain;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Also a binding object for an included layout; its views are reached through its fields, not
   * through this class.
   */
  @NonNull
  public final IncludeToolbarMultipleSelectToolBinding toolbar;

  @NonNull
  public final TextView tvSubName;

  /**
   * The concrete subclass passes the two include bindings and the two views in this exact order,
   * so the order here must stay in step with it.
   */
  protected ActivityToolChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolChatMainBinding chatMain, ConstraintLayout clRoot,
      IncludeToolbarMultipleSelectToolBinding toolbar, TextView tvSubName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMain = chatMain;
    this.clRoot = clRoot;
    this.toolbar = toolbar;
    this.tvSubName = tvSubName;
  }

  @NonNull
  public static ActivityToolChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityToolChatBinding>inflateInternal(inflater, R.layout.activity_tool_chat, null, false, component);
  }

  @NonNull
  public static ActivityToolChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated root.
    return ViewDataBinding.<ActivityToolChatBinding>inflateInternal(inflater, R.layout.activity_tool_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToolChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component. bind(View) above passes the default one from
   * DataBindingUtil.
   */
  @Deprecated
  public static ActivityToolChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityToolChatBinding)bind(component, view, R.layout.activity_tool_chat);
  }
}
