/*
 * Exposes the 25 id-bearing views of the activity_create_portrait layout, plus a binding for its
 * included toolbar, as final fields so callers skip view lookups by id. The views include three
 * EditText inputs, two RecyclerViews and an SVGAImageView, along with ConstraintLayout containers
 * and TextView labels. Every static inflate and bind method goes through ViewDataBinding with this
 * one layout resource. The object returned is the concrete subclass the data binding library maps
 * to that layout, and its constructor fills the fields declared here.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.sw.chatgpt.R;

public abstract class ActivityCreatePortraitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clCreating;

  @NonNull
  public final ConstraintLayout clMemory;

  @NonNull
  public final ConstraintLayout clRelation;

  @NonNull
  public final ConstraintLayout clVoice;

  /**
   * Plain EditText references: the layout binds no variables, so any text must be read or written
   * through these views directly.
   */
  @NonNull
  public final EditText etInputAddress;

  @NonNull
  public final EditText etInputMemory;

  @NonNull
  public final EditText etInputRelation;

  @NonNull
  public final ImageView ivAddPic;

  @NonNull
  public final NestedScrollView nsCreateInfo;

  /**
   * Two separate RecyclerView references; each shows no items until the caller gives it its own
   * adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvVoiceListFemale;

  @NonNull
  public final RecyclerView rvVoiceListMale;

  /**
   * An animation view from the svgaplayer library, held as a plain field, so starting and stopping
   * playback is left to the caller.
   */
  @NonNull
  public final SVGAImageView svgaStatus;

  /**
   * Binding for the included toolbar layout, not a View; its root and child views are reached
   * through this object.
   */
  @NonNull
  public final IncludeToolbarTransparentBlackBinding toolbar;

  @NonNull
  public final TextView tvBackChat;

  @NonNull
  public final TextView tvChoosePicTip;

  @NonNull
  public final TextView tvCreateConfirm;

  @NonNull
  public final TextView tvCreating;

  @NonNull
  public final TextView tvCreatingTime;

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

  /**
   * Filled by the concrete subclass, which casts each entry of its view array into the matching
   * parameter. Parameters follow alphabetical field order, not the order of views in the layout.
   */
  protected ActivityCreatePortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddress, ConstraintLayout clCreating,
      ConstraintLayout clMemory, ConstraintLayout clRelation, ConstraintLayout clVoice,
      EditText etInputAddress, EditText etInputMemory, EditText etInputRelation, ImageView ivAddPic,
      NestedScrollView nsCreateInfo, RecyclerView rvVoiceListFemale, RecyclerView rvVoiceListMale,
      SVGAImageView svgaStatus, IncludeToolbarTransparentBlackBinding toolbar, TextView tvBackChat,
      TextView tvChoosePicTip, TextView tvCreateConfirm, TextView tvCreating,
      TextView tvCreatingTime, TextView tvFemale, TextView tvMale, TextView tvTitleAddress,
      TextView tvTitleMemory, TextView tvTitleRelation, TextView tvTitleVoice,
      TextView tvTitleVoiceTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.clCreating = clCreating;
    this.clMemory = clMemory;
    this.clRelation = clRelation;
    this.clVoice = clVoice;
    this.etInputAddress = etInputAddress;
    this.etInputMemory = etInputMemory;
    this.etInputRelation = etInputRelation;
    this.ivAddPic = ivAddPic;
    this.nsCreateInfo = nsCreateInfo;
    this.rvVoiceListFemale = rvVoiceListFemale;
    this.rvVoiceListMale = rvVoiceListMale;
    this.svgaStatus = svgaStatus;
    this.toolbar = toolbar;
    this.tvBackChat = tvBackChat;
    this.tvChoosePicTip = tvChoosePicTip;
    this.tvCreateConfirm = tvCreateConfirm;
    this.tvCreating = tvCreating;
    this.tvCreatingTime = tvCreatingTime;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvTitleAddress = tvTitleAddress;
    this.tvTitleMemory = tvTitleMemory;
    this.tvTitleRelation = tvTitleRelation;
    this.tvTitleVoice = tvTitleVoice;
    this.tvTitleVoiceTip = tvTitleVoiceTip;
  }

  @NonNull
  public static ActivityCreatePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component, which stays null unless the app
    // has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // root is also added to it.
    return ViewDataBinding.<ActivityCreatePortraitBinding>inflateInternal(inflater, R.layout.activity_create_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes have nothing to resolve against until
    // the view is placed in a container.
    return ViewDataBinding.<ActivityCreatePortraitBinding>inflateInternal(inflater, R.layout.activity_create_portrait, null, false, component);
  }

  public static ActivityCreatePortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatePortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_create_portrait; the cast relies on the library
    // mapping that layout id to this binding type.
    return (ActivityCreatePortraitBinding)bind(component, view, R.layout.activity_create_portrait);
  }
}
