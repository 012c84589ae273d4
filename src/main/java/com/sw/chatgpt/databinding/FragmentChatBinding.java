/*
 * Holds the chat fragment's views and the binding of its included main chat layout, and builds the
 * binding from R.layout.fragment_chat. The inflate overloads without a component supply
 * DataBindingUtil's default component to the overloads that take one, and those call
 * inflateInternal. bind wraps a view tree already inflated from this layout. The concrete subclass
 * finds each view and passes it, already cast, to the constructor.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;
import com.sw.chatgpt.view.flow.FloatingCourseView;
import com.sw.chatgpt.view.flow.FloatingFeedBackView;
import com.sw.chatgpt.view.flow.FloatingUnPayView;

/**
 * Binding for fragment_chat. Each public field is final and set once in the constructor.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
  /**
   * This is not a view but the nested binding of the included layout; its own fields reach the
   * views inside that include.
   */
  @NonNull
  public final IncludeChatMainBinding chatMain;

  @NonNull
  public final FloatingCourseView fvCourse;

  @NonNull
  public final FloatingFeedBackView fvReply;

  @NonNull
  public final FloatingUnPayView fvUnPay;

  @NonNull
  public final ImageView ivChatSetting;

  @NonNull
  public final ImageView ivComplaint;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final TextView tvChatSubscribe;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vTopPadding;

  /**
   * The arguments follow field order, which is alphabetical by name, not the slot order the
   * subclass mapped them from; the subclass passes 1 as _localFieldCount, the single slot it uses
   * to watch chatMain.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeChatMainBinding chatMain, FloatingCourseView fvCourse, FloatingFeedBackView fvReply, FloatingUnPayView fvUnPay, ImageView ivChatSetting, ImageView ivComplaint, ImageView ivUserIcon, TextView tvChatSubscribe, View vTopPadding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMain = chatMain;
    this.fvCourse = fvCourse;
    this.fvReply = fvReply;
    this.fvUnPay = fvUnPay;
    this.ivChatSetting = ivChatSetting;
    this.ivComplaint = ivComplaint;
    this.ivUserIcon = ivUserIcon;
    this.tvChatSubscribe = tvChatSubscribe;
    this.vTopPadding = vTopPadding;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false keeps the tree detached and uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached and without container layout parameters.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_chat inflation.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
