/*
 * Abstract data binding for activity_assistant_chat, exposing chatMain, the binding of the
 * included chat layout. The inflate and bind overloads without a component fill in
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
 * Binding for activity_assistant_chat. Each public field is final and set once in the constructor.
 */
public abstract class ActivityAssistantChatBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAssistantChatMainBinding chatMain;

  /**
   * _localFieldCount is how many observed local fields the subclass has;
   * ActivityAssistantChatBindingImpl passes 1, for chatMain.
   */
  protected ActivityAssistantChatBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeAssistantChatMainBinding chatMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMain = chatMain;
  }

  @NonNull
  public static ActivityAssistantChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssistantChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssistantChatBinding>inflateInternal(inflater, R.layout.activity_assistant_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssistantChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssistantChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attachToRoot false: the view is inflated without a parent, so its root gets no
    // parent layout params.
    return ViewDataBinding.<ActivityAssistantChatBinding>inflateInternal(inflater, R.layout.activity_assistant_chat, null, false, component);
  }

  public static ActivityAssistantChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssistantChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAssistantChatBinding)bind(component, view, R.layout.activity_assistant_chat);
  }
}
