/*
 * Holds the single RecyclerView of the fragment_create_list layout and provides the ways to build
 * the binding. Overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one, and those inflate R.layout.fragment_create_list through
 * inflateInternal. bind wraps a view tree already inflated from that layout.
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
 * Binding for fragment_create_list. Each public field is final and set once in the constructor.
 */
public abstract class FragmentCreateListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCreateContent;

  /**
   * rvCreateContent arrives already cast by the concrete subclass, which finds it in the mapped
   * view tree.
   */
  protected FragmentCreateListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCreateContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCreateContent = rvCreateContent;
  }

  @NonNull
  public static FragmentCreateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateListBinding>inflateInternal(inflater, R.layout.fragment_create_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached and without container layout
    // parameters.
    return ViewDataBinding.<FragmentCreateListBinding>inflateInternal(inflater, R.layout.fragment_create_list, null, false, component);
  }

  public static FragmentCreateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_create_list inflation.
    return (FragmentCreateListBinding)bind(component, view, R.layout.fragment_create_list);
  }
}
