/*
 * Holds one final, directly readable reference to each id'd view of the daily-task layout, plus
 * the binding of its included transparent toolbar. A subclass fills every field once, through the
 * constructor. The static inflate and bind methods are the entry points. Overloads that take no
 * component pass DataBindingUtil's default component on to the variants that take one, and those
 * call ViewDataBinding's inflateInternal or bind with R.layout.activity_daily_task and cast the
 * result to this type.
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

public abstract class ActivityDailyTaskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDaily;

  @NonNull
  public final ConstraintLayout clDailyOne;

  @NonNull
  public final ConstraintLayout clDailyTwo;

  @NonNull
  public final ConstraintLayout clGoodComment;

  @NonNull
  public final LinearLayout clOpenVip;

  @NonNull
  public final ImageView ivDailyTaskTitle;

  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageView ivPhoto2;

  @NonNull
  public final ImageView ivPhoto3;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  /**
   * A nested binding, not a View; the toolbar's own views are reached through its fields.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvDailyTaskAd;

  @NonNull
  public final TextView tvDailyTaskAd2;

  @NonNull
  public final TextView tvDailyTaskAdTip;

  @NonNull
  public final TextView tvDailyTaskAdTip2;

  @NonNull
  public final TextView tvDailyTaskTip;

  @NonNull
  public final TextView tvGoodCommentAd;

  @NonNull
  public final TextView tvGoodCommentAdTip;

  @NonNull
  public final TextView tvGoodCommentTip;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStepTitle;

  /**
   * Typed only as View, so only View methods apply without a cast.
   */
  @NonNull
  public final View vBottom;

  /**
   * Each view parameter is assigned positionally to the field of the same name, so a subclass must
   * pass views in exactly this order. _localFieldCount is the number of observed fields the
   * subclass will use.
   */
  protected ActivityDailyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDaily, ConstraintLayout clDailyOne, ConstraintLayout clDailyTwo,
      ConstraintLayout clGoodComment, LinearLayout clOpenVip, ImageView ivDailyTaskTitle,
      ImageView ivPhoto1, ImageView ivPhoto2, ImageView ivPhoto3, ImageView ivStep1,
      ImageView ivStep2, ImageView ivStep3, IncludeToolbarTransparentBinding toolbar,
      TextView tvDailyTaskAd, TextView tvDailyTaskAd2, TextView tvDailyTaskAdTip,
      TextView tvDailyTaskAdTip2, TextView tvDailyTaskTip, TextView tvGoodCommentAd,
      TextView tvGoodCommentAdTip, TextView tvGoodCommentTip, TextView tvInviteCode,
      TextView tvStep1, TextView tvStep2, TextView tvStep3, TextView tvStepTitle, View vBottom) {
    // The superclass keeps the component and root, and sizes its observer storage from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDaily = clDaily;
    this.clDailyOne = clDailyOne;
    this.clDailyTwo = clDailyTwo;
    this.clGoodComment = clGoodComment;
    this.clOpenVip = clOpenVip;
    this.ivDailyTaskTitle = ivDailyTaskTitle;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.toolbar = toolbar;
    this.tvDailyTaskAd = tvDailyTaskAd;
    this.tvDailyTaskAd2 = tvDailyTaskAd2;
    this.tvDailyTaskAdTip = tvDailyTaskAdTip;
    this.tvDailyTaskAdTip2 = tvDailyTaskAdTip2;
    this.tvDailyTaskTip = tvDailyTaskTip;
    this.tvGoodCommentAd = tvGoodCommentAd;
    this.tvGoodCommentAdTip = tvGoodCommentAdTip;
    this.tvGoodCommentTip = tvGoodCommentTip;
    this.tvInviteCode = tvInviteCode;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStepTitle = tvStepTitle;
    this.vBottom = vBottom;
  }

  @NonNull
  public static ActivityDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding for the new view tree.
    return ViewDataBinding.<ActivityDailyTaskBinding>inflateInternal(inflater, R.layout.activity_daily_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is inflated detached, and the XML root's layout
    // params are not resolved against any parent.
    return ViewDataBinding.<ActivityDailyTaskBinding>inflateInternal(inflater, R.layout.activity_daily_task, null, false, component);
  }

  public static ActivityDailyTaskBinding bind(@NonNull View view) {
    // Same default-component path as the inflate overloads, but for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of activity_daily_task.
    return (ActivityDailyTaskBinding)bind(component, view, R.layout.activity_daily_task);
  }
}
