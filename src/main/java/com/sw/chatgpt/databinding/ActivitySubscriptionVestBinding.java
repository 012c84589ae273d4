/*
 * Gives typed, non-null handles to every view with an id in the activity_subscription_vest layout,
 * plus the binding object of its included subscription toolbar. Callers get an instance from one
 * of the static inflate methods, which inflate a new tree, or from bind, which wraps a view that
 * is already inflated. Each of these paths ends in the ViewDataBinding helpers. Those helpers
 * build the concrete subclass for the layout id, and the subclass hands its views to the protected
 * constructor. The fields are final and set once there, so they stay fixed for the life of the
 * binding.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.chatgpt.R;
import com.sw.chatgpt.view.marquee.MyMarqueeView;

/**
 * Abstract so that the concrete subclass supplies dirty tracking and binding execution. User code
 * reads the public fields and gets instances only through inflate or bind.
 */
public abstract class ActivitySubscriptionVestBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbInfoAgree;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clNoPay;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ImageView ivSubTop;

  @NonNull
  public final ImageView ivSubscriptionUserIcon;

  @NonNull
  public final ImageView ivSuper;

  @NonNull
  public final ImageView ivVipRightTitle;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llVipNormal;

  @NonNull
  public final LinearLayout llVipPackage;

  @NonNull
  public final LinearLayout llVipSuper;

  @NonNull
  public final MyMarqueeView marquee;

  /**
   * One of two NestedScrollView fields in this layout, the other being svSubscriptionMain. Code
   * that scrolls or listens for scrolling must pick the right one.
   */
  @NonNull
  public final NestedScrollView nsvVip;

  @NonNull
  public final RecyclerView rvSubscriptionComment;

  @NonNull
  public final RecyclerView rvSubscriptionVipType;

  @NonNull
  public final RecyclerView rvVipRight;

  @NonNull
  public final NestedScrollView svSubscriptionMain;

  /**
   * Typed as a plain ImageView, so only ImageView methods are available on it through this
   * binding.
   */
  @NonNull
  public final ImageView svgaSubscriptionTop;

  /**
   * A binding object rather than a View, so the toolbar's views are reached through its own
   * fields. The concrete subclass forwards invalidation, lifecycle owner and pending-binding
   * checks to it.
   */
  @NonNull
  public final IncludeToolbarSubscriptionBinding toolbar;

  @NonNull
  public final TextView tvForever;

  @NonNull
  public final TextView tvFunctionAlert;

  @NonNull
  public final TextView tvNoPay;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvPriceNow;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvSubscriptionAliPay;

  @NonNull
  public final TextView tvSubscriptionEvaluate;

  @NonNull
  public final TextView tvSubscriptionUnlockVip;

  @NonNull
  public final TextView tvSubscriptionUserName;

  @NonNull
  public final TextView tvSubscriptionWarmAlert;

  @NonNull
  public final TextView tvSubscriptionWarmAlertContent;

  @NonNull
  public final TextView tvSubscriptionWxPay;

  @NonNull
  public final TextView tvVipFunction;

  @NonNull
  public final TextView tvVipRule;

  /**
   * Typed as a plain View, so only generic View calls apply to it here.
   */
  @NonNull
  public final View vBottom;

  /**
   * Receives views already found by the subclass, in alphabetical field-name order. Many arguments
   * share a type, so swapping two of them still compiles and silently binds the wrong view. The
   * order must stay in step with the casts in the subclass. _localFieldCount sizes the base
   * class's table of observed fields; the subclass passes 1, for the toolbar.
   */
  protected ActivitySubscriptionVestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbInfoAgree, ConstraintLayout clBottom, ConstraintLayout clMain,
      ConstraintLayout clNoPay, ConstraintLayout clPay, ConstraintLayout clPrice,
      ImageView ivSubTop, ImageView ivSubscriptionUserIcon, ImageView ivSuper,
      ImageView ivVipRightTitle, LinearLayout llAgree, LinearLayout llVipNormal,
      LinearLayout llVipPackage, LinearLayout llVipSuper, MyMarqueeView marquee,
      NestedScrollView nsvVip, RecyclerView rvSubscriptionComment,
      RecyclerView rvSubscriptionVipType, RecyclerView rvVipRight,
      NestedScrollView svSubscriptionMain, ImageView svgaSubscriptionTop,
      IncludeToolbarSubscriptionBinding toolbar, TextView tvForever, TextView tvFunctionAlert,
      TextView tvNoPay, TextView tvNormal, TextView tvPriceNow, TextView tvPriceOld,
      TextView tvSubscriptionAliPay, TextView tvSubscriptionEvaluate,
      TextView tvSubscriptionUnlockVip, TextView tvSubscriptionUserName,
      TextView tvSubscriptionWarmAlert, TextView tvSubscriptionWarmAlertContent,
      TextView tvSubscriptionWxPay, TextView tvVipFunction, TextView tvVipRule, View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbInfoAgree = cbInfoAgree;
    this.clBottom = clBottom;
    this.clMain = clMain;
    this.clNoPay = clNoPay;
    this.clPay = clPay;
    this.clPrice = clPrice;
    this.ivSubTop = ivSubTop;
    this.ivSubscriptionUserIcon = ivSubscriptionUserIcon;
    this.ivSuper = ivSuper;
    this.ivVipRightTitle = ivVipRightTitle;
    this.llAgree = llAgree;
    this.llVipNormal = llVipNormal;
    this.llVipPackage = llVipPackage;
    this.llVipSuper = llVipSuper;
    this.marquee = marquee;
    this.nsvVip = nsvVip;
    this.rvSubscriptionComment = rvSubscriptionComment;
    this.rvSubscriptionVipType = rvSubscriptionVipType;
    this.rvVipRight = rvVipRight;
    this.svSubscriptionMain = svSubscriptionMain;
    this.svgaSubscriptionTop = svgaSubscriptionTop;
    this.toolbar = toolbar;
    this.tvForever = tvForever;
    this.tvFunctionAlert = tvFunctionAlert;
    this.tvNoPay = tvNoPay;
    this.tvNormal = tvNormal;
    this.tvPriceNow = tvPriceNow;
    this.tvPriceOld = tvPriceOld;
    this.tvSubscriptionAliPay = tvSubscriptionAliPay;
    this.tvSubscriptionEvaluate = tvSubscriptionEvaluate;
    this.tvSubscriptionUnlockVip = tvSubscriptionUnlockVip;
    this.tvSubscriptionUserName = tvSubscriptionUserName;
    this.tvSubscriptionWarmAlert = tvSubscriptionWarmAlert;
    this.tvSubscriptionWarmAlertContent = tvSubscriptionWarmAlertContent;
    this.tvSubscriptionWxPay = tvSubscriptionWxPay;
    this.tvVipFunction = tvVipFunction;
    this.tvVipRule = tvVipRule;
    this.vBottom = vBottom;
  }

  /**
   * Inflates a new tree with the default component from DataBindingUtil, not attached to any
   * parent.
   */
  @NonNull
  public static ActivitySubscriptionVestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attach, so no parent layout params are applied to the root.
   * inflateInternal builds the binding class registered for this layout id.
   */
  @NonNull
  @Deprecated
  public static ActivitySubscriptionVestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscriptionVestBinding>inflateInternal(inflater, R.layout.activity_subscription_vest, null, false, component);
  }

  /**
   * Use this when the root should get layout params from root. With attachToRoot true, the
   * inflated tree is also added to root.
   */
  @NonNull
  public static ActivitySubscriptionVestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument overload, and both pass
   * R.layout.activity_subscription_vest to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivitySubscriptionVestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscriptionVestBinding>inflateInternal(inflater, R.layout.activity_subscription_vest, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivitySubscriptionVestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls the inherited static bind(Object, View, int), which looks up the binding for the layout
   * id. The cast assumes the result belongs to this layout.
   */
  @Deprecated
  public static ActivitySubscriptionVestBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySubscriptionVestBinding)bind(component, view, R.layout.activity_subscription_vest);
  }
}
