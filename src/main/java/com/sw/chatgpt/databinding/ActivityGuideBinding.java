/*
 * Holds one final reference to each id'd view of the guide layout, filled once by a subclass
 * through the constructor. The guide layout has four panels, each with its own title, subtitle and
 * confirm views, plus image views and two video views whose types come from the app's own
 * view.video package. The static inflate and bind methods are the ways to get an instance.
 * Overloads without a component supply DataBindingUtil's default component, and the
 * component-taking variants call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_guide and cast the result. Unlike the daily-task binding, no included binding
 * is held, so every field is a View subtype.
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
import com.sw.chatgpt.view.video.GuideVideoWheelView;
import com.sw.chatgpt.view.video.MyGuideVideoView;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGuide1;

  @NonNull
  public final ConstraintLayout clGuide2;

  @NonNull
  public final ConstraintLayout clGuide3;

  @NonNull
  public final ConstraintLayout clGuide4;

  @NonNull
  public final ImageView ivGuideMain1;

  @NonNull
  public final ImageView ivGuideMain10;

  @NonNull
  public final ImageView ivGuideMain2;

  @NonNull
  public final ImageView ivGuideMain3;

  @NonNull
  public final ImageView ivGuideMain4;

  @NonNull
  public final ImageView ivGuideMain5;

  @NonNull
  public final ImageView ivGuideMain6;

  @NonNull
  public final ImageView ivGuideMain7;

  @NonNull
  public final ImageView ivGuideMain8;

  @NonNull
  public final ImageView ivGuideMain9;

  @NonNull
  public final ImageView ivGuideTitle1;

  @NonNull
  public final ImageView ivGuideTitle2;

  @NonNull
  public final ImageView ivGuideTitle3;

  @NonNull
  public final ImageView ivGuideTitle4;

  /**
   * Typed as the app's MyGuideVideoView, so that class's own methods are reachable without a cast.
   */
  @NonNull
  public final MyGuideVideoView mvvGuide;

  @NonNull
  public final TextView tvGuideConfirm1;

  @NonNull
  public final TextView tvGuideConfirm2;

  @NonNull
  public final TextView tvGuideConfirm3;

  @NonNull
  public final TextView tvGuideConfirm4;

  @NonNull
  public final TextView tvGuideSubTitle1;

  @NonNull
  public final TextView tvGuideSubTitle2;

  @NonNull
  public final TextView tvGuideSubTitle3;

  @NonNull
  public final TextView tvGuideSubTitle4;

  @NonNull
  public final TextView tvPersonalAssistantNameOpen;

  /**
   * Typed as the app's GuideVideoWheelView.
   */
  @NonNull
  public final GuideVideoWheelView vwvGuide;

  /**
   * Parameters are in string-sorted name order, so ivGuideMain10 comes right after ivGuideMain1
   * and before ivGuideMain2. A subclass passing views by position must follow that order, or a
   * view lands in the wrong field.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGuide1, ConstraintLayout clGuide2, ConstraintLayout clGuide3,
      ConstraintLayout clGuide4, ImageView ivGuideMain1, ImageView ivGuideMain10,
      ImageView ivGuideMain2, ImageView ivGuideMain3, ImageView ivGuideMain4,
      ImageView ivGuideMain5, ImageView ivGuideMain6, ImageView ivGuideMain7,
      ImageView ivGuideMain8, ImageView ivGuideMain9, ImageView ivGuideTitle1,
      ImageView ivGuideTitle2, ImageView ivGuideTitle3, ImageView ivGuideTitle4,
      MyGuideVideoView mvvGuide, TextView tvGuideConfirm1, TextView tvGuideConfirm2,
      TextView tvGuideConfirm3, TextView tvGuideConfirm4, TextView tvGuideSubTitle1,
      TextView tvGuideSubTitle2, TextView tvGuideSubTitle3, TextView tvGuideSubTitle4,
      TextView tvPersonalAssistantNameOpen, GuideVideoWheelView vwvGuide) {
    // _localFieldCount sizes the superclass's observer storage for the fields this binding
    // observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.clGuide1 = clGuide1;
    this.clGuide2 = clGuide2;
    this.clGuide3 = clGuide3;
    this.clGuide4 = clGuide4;
    this.ivGuideMain1 = ivGuideMain1;
    this.ivGuideMain10 = ivGuideMain10;
    this.ivGuideMain2 = ivGuideMain2;
    this.ivGuideMain3 = ivGuideMain3;
    this.ivGuideMain4 = ivGuideMain4;
    this.ivGuideMain5 = ivGuideMain5;
    this.ivGuideMain6 = ivGuideMain6;
    this.ivGuideMain7 = ivGuideMain7;
    this.ivGuideMain8 = ivGuideMain8;
    this.ivGuideMain9 = ivGuideMain9;
    this.ivGuideTitle1 = ivGuideTitle1;
    this.ivGuideTitle2 = ivGuideTitle2;
    this.ivGuideTitle3 = ivGuideTitle3;
    this.ivGuideTitle4 = ivGuideTitle4;
    this.mvvGuide = mvvGuide;
    this.tvGuideConfirm1 = tvGuideConfirm1;
    this.tvGuideConfirm2 = tvGuideConfirm2;
    this.tvGuideConfirm3 = tvGuideConfirm3;
    this.tvGuideConfirm4 = tvGuideConfirm4;
    this.tvGuideSubTitle1 = tvGuideSubTitle1;
    this.tvGuideSubTitle2 = tvGuideSubTitle2;
    this.tvGuideSubTitle3 = tvGuideSubTitle3;
    this.tvGuideSubTitle4 = tvGuideSubTitle4;
    this.tvPersonalAssistantNameOpen = tvPersonalAssistantNameOpen;
    this.vwvGuide = vwvGuide;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers can ignore components entirely.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_guide under root, attaching it only when attachToRoot is true, and casts
    // the returned binding.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the parent-less overload, so the result is never attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated tree detached, and the XML root's layout params
    // go unresolved.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    // For a view already inflated elsewhere; passes on with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to ActivityGuideBinding, so the view must be the root of activity_guide.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
