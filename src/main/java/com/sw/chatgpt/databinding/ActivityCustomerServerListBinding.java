/*
 * Holds final references to the five id-bearing views and the included toolbar binding of the
 * activity_customer_server_list layout, letting callers reach them without lookups by id. All
 * static inflate and bind overloads route through ViewDataBinding with that one layout resource,
 * and the overloads without a component argument pass DataBindingUtil's default component. The
 * fields are filled through the protected constructor by the concrete binding the library returns
 * for this layout.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class ActivityCustomerServerListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVipLogo;

  @NonNull
  public final LinearLayout llOnlineServer;

  /**
   * Typed as ConstraintLayout despite the ll prefix, so layout-specific calls on it must use
   * ConstraintLayout APIs.
   */
  @NonNull
  public final ConstraintLayout llVipLine;

  /**
   * Binding of the included toolbar layout; the toolbar's views are fields of that object.
   */
  @NonNull
  public final IncludeToolbarBlackCreateBinding toolbar;

  @NonNull
  public final TextView tvOnlineServer;

  @NonNull
  public final TextView tvVipLine;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register.
   */
  protected ActivityCustomerServerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivVipLogo, LinearLayout llOnlineServer,
      ConstraintLayout llVipLine, IncludeToolbarBlackCreateBinding toolbar,
      TextView tvOnlineServer, TextView tvVipLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVipLogo = ivVipLogo;
    this.llOnlineServer = llOnlineServer;
    this.llVipLine = llVipLine;
    this.toolbar = toolbar;
    this.tvOnlineServer = tvOnlineServer;
    this.tvVipLine = tvVipLine;
  }

  @NonNull
  public static ActivityCustomerServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityCustomerServerListBinding>inflateInternal(inflater, R.layout.activity_customer_server_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerServerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must add binding.getRoot() to a
    // container or set it as content.
    return ViewDataBinding.<ActivityCustomerServerListBinding>inflateInternal(inflater, R.layout.activity_customer_server_list, null, false, component);
  }

  public static ActivityCustomerServerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerServerListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the activity_customer_server_list layout for the cast to hold.
    return (ActivityCustomerServerListBinding)bind(component, view, R.layout.activity_customer_server_list);
  }
}
