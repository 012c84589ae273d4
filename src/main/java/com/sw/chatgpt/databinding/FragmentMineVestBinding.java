/*
 * Holds typed, non-null references to twenty-four views of the fragment_mine_vest layout, together
 * with the static methods that produce an instance. Inflating creates a fresh tree from
 * R.layout.fragment_mine_vest, and bind attaches a binding to a tree that is already inflated. In
 * both cases ViewDataBinding builds the concrete subclass, which passes the views to the protected
 * constructor, and the result is returned as this abstract type. The overloads that omit a
 * component substitute DataBindingUtil.getDefaultComponent().
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

/**
 * Binding for fragment_mine_vest. Each public field is final and set once in the constructor.
 */
public abstract class FragmentMineVestBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBinding;

  @NonNull
  public final ConstraintLayout clVipStatus;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivInviteCash;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final SwitchCompat switchFeedbackFloat;

  @NonNull
  public final TextView tvAnswerFeedback;

  @NonNull
  public final TextView tvBinding;

  @NonNull
  public final TextView tvCollectionList;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvCustomerServer;

  @NonNull
  public final TextView tvDailyTask;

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
  public final TextView tvPc;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final TextView tvVipStatusTime;

  @NonNull
  public final TextView tvWebAlert;

  /**
   * The parameters come in field-name order: two ConstraintLayouts, three ImageViews, a
   * SwitchCompat and eighteen TextViews. The subclass must pass them in exactly this sequence,
   * because the final fields can take their value only here.
   */
  protected FragmentMineVestBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBinding, ConstraintLayout clVipStatus, ImageView ivAvatar, ImageView ivInviteCash, ImageView ivLogin, SwitchCompat switchFeedbackFloat, TextView tvAnswerFeedback, TextView tvBinding, TextView tvCollectionList, TextView tvComplaint, TextView tvCustomerServer, TextView tvDailyTask, TextView tvFunctionFeedback, TextView tvGoSubscription, TextView tvId, TextView tvInvitePeople, TextView tvLogout, TextView tvMoreSetting, TextView tvMyPortrait, TextView tvNickname, TextView tvPc, TextView tvVipStatus, TextView tvVipStatusTime, TextView tvWebAlert) {
    // _localFieldCount is the number of observable fields the subclass tracks; the concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBinding = clBinding;
    this.clVipStatus = clVipStatus;
    this.ivAvatar = ivAvatar;
    this.ivInviteCash = ivInviteCash;
    this.ivLogin = ivLogin;
    this.switchFeedbackFloat = switchFeedbackFloat;
    this.tvAnswerFeedback = tvAnswerFeedback;
    this.tvBinding = tvBinding;
    this.tvCollectionList = tvCollectionList;
    this.tvComplaint = tvComplaint;
    this.tvCustomerServer = tvCustomerServer;
    this.tvDailyTask = tvDailyTask;
    this.tvFunctionFeedback = tvFunctionFeedback;
    this.tvGoSubscription = tvGoSubscription;
    this.tvId = tvId;
    this.tvInvitePeople = tvInvitePeople;
    this.tvLogout = tvLogout;
    this.tvMoreSetting = tvMoreSetting;
    this.tvMyPortrait = tvMyPortrait;
    this.tvNickname = tvNickname;
    this.tvPc = tvPc;
    this.tvVipStatus = tvVipStatus;
    this.tvVipStatusTime = tvVipStatusTime;
    this.tvWebAlert = tvWebAlert;
  }

  @NonNull
  public static FragmentMineVestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the inflated tree to root
    // immediately, while false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineVestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineVestBinding>inflateInternal(inflater, R.layout.fragment_mine_vest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineVestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineVestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached, for callers that add it
    // to a container later.
    return ViewDataBinding.<FragmentMineVestBinding>inflateInternal(inflater, R.layout.fragment_mine_vest, null, false, component);
  }

  public static FragmentMineVestBinding bind(@NonNull View view) {
    // Used when the view tree was inflated elsewhere; the default component is filled in here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineVestBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create; the cast holds when the view came
    // from fragment_mine_vest.
    return (FragmentMineVestBinding)bind(component, view, R.layout.fragment_mine_vest);
  }
}
