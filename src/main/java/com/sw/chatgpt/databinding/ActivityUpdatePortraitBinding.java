/*
 * Declares the typed handle for the activity_update_portrait layout: one final field per view that
 * has an id, plus the binding of the included toolbar layout. The protected constructor only
 * stores the references it is given; a subclass that maps the inflated views supplies them. The
 * static inflate and bind methods route to ViewDataBinding with this layout's resource id. The
 * shorter overloads fill in DataBindingUtil's default component.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.chatgpt.R;

public abstract class ActivityUpdatePortraitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clMemory;

  @NonNull
  public final ConstraintLayout clRelation;

  @NonNull
  public final ConstraintLayout clVoice;

  @NonNull
  public final EditText etInputAddress;

  @NonNull
  public final EditText etInputMemory;

  @NonNull
  public final EditText etInputRelation;

  @NonNull
  public final ImageView ivAddPic;

  @NonNull
  public final RecyclerView rvVoiceListFemale;

  @NonNull
  public final RecyclerView rvVoiceListMale;

  /**
   * Unlike the other fields, this is a nested binding, so the toolbar's own views are reached
   * through it and not through this class.
   */
  @NonNull
  public final IncludeToolbarTransparentBlackBinding toolbar;

  @NonNull
  public final TextView tvChoosePicTip;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvTitleAddress;

  @NonNull
  public final TextView tvTitleMemory;

  @NonNull
  public final TextView tvTitleRelation;

  @NonNull
  public final TextView tvTitleVoice;

  @NonNull
  public final TextView tvTitleVoiceTip;

  @NonNull
  public final TextView tvUpdateConfirm;

  /**
   * Parameters follow the fields in alphabetical order, and many share a type. A caller that swaps
   * two TextViews still compiles but wires the wrong view. _localFieldCount goes to the base class
   * as the number of observed fields.
   */
  protected ActivityUpdatePortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddress, ConstraintLayout clMemory, ConstraintLayout clRelation,
      ConstraintLayout clVoice, EditText etInputAddress, EditText etInputMemory,
      EditText etInputRelation, ImageView ivAddPic, RecyclerView rvVoiceListFemale,
      RecyclerView rvVoiceListMale, IncludeToolbarTransparentBlackBinding toolbar,
      TextView tvChoosePicTip, TextView tvFemale, TextView tvMale, TextView tvTitleAddress,
      TextView tvTitleMemory, TextView tvTitleRelation, TextView tvTitleVoice,
      TextView tvTitleVoiceTip, TextView tvUpdateConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.clMemory = clMemory;
    this.clRelation = clRelation;
    this.clVoice = clVoice;
    this.etInputAddress = etInputAddress;
    this.etInputMemory = etInputMemory;
    this.etInputRelation = etInputRelation;
    this.ivAddPic = ivAddPic;
    this.rvVoiceListFemale = rvVoiceListFemale;
    this.rvVoiceListMale = rvVoiceListMale;
    this.toolbar = toolbar;
    this.tvChoosePicTip = tvChoosePicTip;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvTitleAddress = tvTitleAddress;
    this.tvTitleMemory = tvTitleMemory;
    this.tvTitleRelation = tvTitleRelation;
    this.tvTitleVoice = tvTitleVoice;
    this.tvTitleVoiceTip = tvTitleVoiceTip;
    this.tvUpdateConfirm = tvUpdateConfirm;
  }

  @NonNull
  public static ActivityUpdatePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. With attachToRoot true, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this overload to activity_update_portrait, and the type argument fixes
    // the returned binding type.
    return ViewDataBinding.<ActivityUpdatePortraitBinding>inflateInternal(inflater, R.layout.activity_update_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatePortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the overload without a parent, so the result is never attached to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached, and LayoutInflater
    // ignores the layout parameters declared on the root element.
    return ViewDataBinding.<ActivityUpdatePortraitBinding>inflateInternal(inflater, R.layout.activity_update_portrait, null, false, component);
  }

  public static ActivityUpdatePortraitBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated activity_update_portrait layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is looked up by this layout's id and returns a ViewDataBinding, which is
    // narrowed here to the concrete type.
    return (ActivityUpdatePortraitBinding)bind(component, view, R.layout.activity_update_portrait);
  }
}
