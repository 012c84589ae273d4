/*
 * Abstract data binding for activity_assistant_paint_chat, exposing chatMain, the binding of the
 * included paint chat layout. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component. They then forward to the overload that takes one, which
 * calls inflateInternal or ViewDataBinding.bind with this layout's id.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

/**
 * Binding for activity_assistant_paint_chat. Each public field is final and set once in the constructor.
 */
public abstract class ActivityAssistantPaintChatBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAssistantPaintChatMainBinding chatMain;

  /**
   * _localFieldCount is how many observed local fields the subclass has;
   * ActivityAssistantPaintChatBindingImpl passes 1, for chatMain.
   */
  protected ActivityAssistantPaintChatBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeAssistantPaintChatMainBinding chatMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMain = chatMain;
  }

  @NonNull
  public static ActivityAssistantPaintChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssistantPaintChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssistantPaintChatBinding>inflateInternal(inflater, R.layout.activity_assistant_paint_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssistantPaintChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssistantPaintChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attachToRoot false: the view is inflated without a parent, so its root gets no
    // parent layout params.
    return ViewDataBinding.<ActivityAssistantPaintChatBinding>inflateInternal(inflater, R.layout.activity_assistant_paint_chat, null, false, component);
  }

  public static ActivityAssistantPaintChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssistantPaintChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAssistantPaintChatBinding)bind(component, view, R.layout.activity_assistant_paint_chat);
  }
}
