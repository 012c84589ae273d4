/*
 * Exposes the Toolbar and title TextView of include_toolbar_transparent as final fields. The
 * binding comes either from inflating the layout or from wrapping an already inflated root with
 * bind. The overloads without a component forward to the deprecated ones using DataBindingUtil's
 * default component. Those overloads give the layout id to ViewDataBinding, which picks the
 * concrete binding class for it. If bind is given a view that was not inflated from this layout,
 * the cast at the end of bind fails.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

/**
 * Binding for include_toolbar_transparent. Each public field is final and set once in the constructor.
 */
public abstract class IncludeToolbarTransparentBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Reached only from the Impl, which supplies the views in the order toolbar, then title. The
   * Impl passes zero for _localFieldCount because no fields are observed.
   */
  protected IncludeToolbarTransparentBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static IncludeToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and otherwise forwards unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeToolbarTransparentBinding>inflateInternal(inflater, R.layout.include_toolbar_transparent, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<IncludeToolbarTransparentBinding>inflateInternal(inflater, R.layout.include_toolbar_transparent, null, false, component);
  }

  public static IncludeToolbarTransparentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeToolbarTransparentBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeToolbarTransparentBinding)bind(component, view, R.layout.include_toolbar_transparent);
  }
}
