/*
 * Holds final references to thirty-two views of the activity_paint layout and to the binding of an
 * included toolbar layout. Static factories produce a binding either by inflating activity_paint
 * or by wrapping a view already inflated from it. Every factory funnels into ViewDataBinding with
 * R.layout.activity_paint. The protected constructor only stores views a subclass has already
 * located, so this abstract type carries no binding logic of its own.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.chatgpt.R;

public abstract class ActivityPaintBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCharacterToPaintDesc;

  @NonNull
  public final ConstraintLayout clCharactersToPicture;

  @NonNull
  public final ConstraintLayout clExample;

  @NonNull
  public final ConstraintLayout clImg;

  /**
   * Typed as LinearLayout, unlike the other cl fields, so code that uses it must not cast it to
   * ConstraintLayout.
   */
  @NonNull
  public final LinearLayout clPictureToPaint;

  @NonNull
  public final ConstraintLayout clSimilarity;

  @NonNull
  public final ConstraintLayout clUpload;

  @NonNull
  public final EditText etCharacterToPaintDesc;

  @NonNull
  public final ImageView ivUploadImg;

  @NonNull
  public final RecyclerView rvPaintDescExample;

  @NonNull
  public final RecyclerView rvPaintSize;

  @NonNull
  public final RecyclerView rvPaintStyle;

  @NonNull
  public final SeekBar sbSimilarity;

  /**
   * An included layout's binding, not a View; the toolbar's views are reached through its own
   * fields.
   */
  @NonNull
  public final IncludeToolbarWhiteRightBinding toolbar;

  @NonNull
  public final TextView tvCharacterToPaint;

  @NonNull
  public final TextView tvCharacterToPaintDisc;

  @NonNull
  public final TextView tvCharacterToPaintDiscBuild;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPaintConfirm;

  @NonNull
  public final TextView tvPaintDescExample;

  @NonNull
  public final TextView tvPaintDisc;

  @NonNull
  public final TextView tvPaintFree;

  @NonNull
  public final TextView tvPaintFreeTourist;

  @NonNull
  public final TextView tvPaintFreeVip;

  @NonNull
  public final TextView tvPaintSimilarity;

  @NonNull
  public final TextView tvPaintSize;

  @NonNull
  public final TextView tvPaintStyle;

  @NonNull
  public final TextView tvPaintTypeTitle;

  @NonNull
  public final TextView tvPictureToPaint;

  @NonNull
  public final TextView tvReloadImg;

  @NonNull
  public final TextView tvShowTextNum;

  @NonNull
  public final TextView tvSimilarity;

  @NonNull
  public final TextView tvUpload;

  /**
   * Parameters come in field-name order, not layout order. A subclass must pass each mapped view
   * to its matching parameter, because the nineteen TextView parameters accept one another and a
   * swap would compile without error.
   */
  protected ActivityPaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCharacterToPaintDesc, ConstraintLayout clCharactersToPicture,
      ConstraintLayout clExample, ConstraintLayout clImg, LinearLayout clPictureToPaint,
      ConstraintLayout clSimilarity, ConstraintLayout clUpload, EditText etCharacterToPaintDesc,
      ImageView ivUploadImg, RecyclerView rvPaintDescExample, RecyclerView rvPaintSize,
      RecyclerView rvPaintStyle, SeekBar sbSimilarity, IncludeToolbarWhiteRightBinding toolbar,
      TextView tvCharacterToPaint, TextView tvCharacterToPaintDisc,
      TextView tvCharacterToPaintDiscBuild, TextView tvDelete, TextView tvPaintConfirm,
      TextView tvPaintDescExample, TextView tvPaintDisc, TextView tvPaintFree,
      TextView tvPaintFreeTourist, TextView tvPaintFreeVip, TextView tvPaintSimilarity,
      TextView tvPaintSize, TextView tvPaintStyle, TextView tvPaintTypeTitle,
      TextView tvPictureToPaint, TextView tvReloadImg, TextView tvShowTextNum,
      TextView tvSimilarity, TextView tvUpload) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields; the assignments below run
    // once, so these final references never change for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCharacterToPaintDesc = clCharacterToPaintDesc;
    this.clCharactersToPicture = clCharactersToPicture;
    this.clExample = clExample;
    this.clImg = clImg;
    this.clPictureToPaint = clPictureToPaint;
    this.clSimilarity = clSimilarity;
    this.clUpload = clUpload;
    this.etCharacterToPaintDesc = etCharacterToPaintDesc;
    this.ivUploadImg = ivUploadImg;
    this.rvPaintDescExample = rvPaintDescExample;
    this.rvPaintSize = rvPaintSize;
    this.rvPaintStyle = rvPaintStyle;
    this.sbSimilarity = sbSimilarity;
    this.toolbar = toolbar;
    this.tvCharacterToPaint = tvCharacterToPaint;
    this.tvCharacterToPaintDisc = tvCharacterToPaintDisc;
    this.tvCharacterToPaintDiscBuild = tvCharacterToPaintDiscBuild;
    this.tvDelete = tvDelete;
    this.tvPaintConfirm = tvPaintConfirm;
    this.tvPaintDescExample = tvPaintDescExample;
    this.tvPaintDisc = tvPaintDisc;
    this.tvPaintFree = tvPaintFree;
    this.tvPaintFreeTourist = tvPaintFreeTourist;
    this.tvPaintFreeVip = tvPaintFreeVip;
    this.tvPaintSimilarity = tvPaintSimilarity;
    this.tvPaintSize = tvPaintSize;
    this.tvPaintStyle = tvPaintStyle;
    this.tvPaintTypeTitle = tvPaintTypeTitle;
    this.tvPictureToPaint = tvPictureToPaint;
    this.tvReloadImg = tvReloadImg;
    this.tvShowTextNum = tvShowTextNum;
    this.tvSimilarity = tvSimilarity;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Two-step delegation: this overload supplies DataBindingUtil's default component, then the
    // four-argument form inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new hierarchy is added to root; with a null
    // root nothing is attached.
    return ViewDataBinding.<ActivityPaintBinding>inflateInternal(inflater, R.layout.activity_paint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned binding's root stays detached until the
    // caller adds it.
    return ViewDataBinding.<ActivityPaintBinding>inflateInternal(inflater, R.layout.activity_paint, null, false, component);
  }

  public static ActivityPaintBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_paint, since the lookup is keyed by
    // this layout id.
    return (ActivityPaintBinding)bind(component, view, R.layout.activity_paint);
  }
}
