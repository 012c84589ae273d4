/*
 * Gives typed access to the views of the activity_user_center layout: one final field per view
 * with an id, plus the binding of the included transparent toolbar. The protected constructor
 * stores whatever references a subclass passes after mapping the inflated tree. The static inflate
 * and bind methods hand the activity_user_center layout id to ViewDataBinding. The overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class ActivityUserCenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBinding;

  @NonNull
  public final ConstraintLayout clVipStatus;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivInviteCash;

  @NonNull
  public final ImageView ivVipSymbol;

  /**
   * A nested binding, not a View, so the toolbar's views are reached through its own fields.
   */
  @NonNull
  public final IncludeToolbarTransparentBlackBinding toolbar;

  @NonNull
  public final TextView tvAnswerFeedback;

  @NonNull
  public final TextView tvBinding;

  @NonNull
  public final TextView tvCollectionList;

  @NonNull
  public final TextView tvCustomerServer;

  @NonNull
  public final TextView tvFunctionFeedback;

  @NonNull
  public final TextView tvGoSubscription;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvInvitePeople;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMoreSetting;

  @NonNull
  public final TextView tvMyPortrait;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final TextView tvVipStatusTime;

  @NonNull
  public final TextView tvWebAlert;

  /**
   * Parameters match the fields in alphabetical order. Because many are TextViews, a swapped pair
   * still compiles but points each field at the other's view. _localFieldCount tells the base
   * class how many observed fields to track.
   */
  protected ActivityUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBinding, ConstraintLayout clVipStatus, ImageView ivAvatar,
      ImageView ivInviteCash, ImageView ivVipSymbol, IncludeToolbarTransparentBlackBinding toolbar,
      TextView tvAnswerFeedback, TextView tvBinding, TextView tvCollectionList,
      TextView tvCustomerServer, TextView tvFunctionFeedback, TextView tvGoSubscription, TextView tvId,
      TextView tvInvitePeople, TextView tvLogout, TextView tvMoreSetting, TextView tvMyPortrait,
      TextView tvNickname, TextView tvVipStatus, TextView tvVipStatusTime, TextView tvWebAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBinding = clBinding;
    this.clVipStatus = clVipStatus;
    this.ivAvatar = ivAvatar;
    this.ivInviteCash = ivInviteCash;
    this.ivVipSymbol = ivVipSymbol;
    this.toolbar = toolbar;
    this.tvAnswerFeedback = tvAnswerFeedback;
    this.tvBinding = tvBinding;
    this.tvCollectionList = tvCollectionList;
    this.tvCustomerServer = tvCustomerServer;
    this.tvFunctionFeedback = tvFunctionFeedback;
    this.tvGoSubscription = tvGoSubscription;
    this.tvId = tvId;
    this.tvInvitePeople = tvInvitePeople;
    this.tvLogout = tvLogout;
    this.tvMoreSetting = tvMoreSetting;
    this.tvMyPortrait = tvMyPortrait;
    this.tvNickname = tvNickname;
    this.tvVipStatus = tvVipStatus;
    this.tvVipStatusTime = tvVipStatusTime;
    this.tvWebAlert = tvWebAlert;
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument form. With attachToRoot true, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The activity_user_center layout id selects what is inflated, and the type argument fixes the
    // returned binding type.
    return ViewDataBinding.<ActivityUserCenterBinding>inflateInternal(inflater, R.layout.activity_user_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the parentless overload, so the result is never attached to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view detached, and LayoutInflater ignores
    // the layout parameters on the root element.
    return ViewDataBinding.<ActivityUserCenterBinding>inflateInternal(inflater, R.layout.activity_user_center, null, false, component);
  }

  public static ActivityUserCenterBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated activity_user_center layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the layout id and returns a ViewDataBinding, which is narrowed here
    // to this type.
    return (ActivityUserCenterBinding)bind(component, view, R.layout.activity_user_center);
  }
}
