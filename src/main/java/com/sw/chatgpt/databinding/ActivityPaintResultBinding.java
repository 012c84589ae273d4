/*
 * Holds typed references to the eleven views of the activity_paint_result layout and provides
 * static factories to inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_paint_result, so
 * the binding library creates the concrete subclass and supplies the views; the overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.sw.chatgpt.R;

/**
 * Binding for activity_paint_result. Each public field is final and set once in the constructor.
 */
public abstract class ActivityPaintResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clShowFail;

  @NonNull
  public final ConstraintLayout clShowSvga;

  @NonNull
  public final CardView cvPhotoImg;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPhotoImg;

  @NonNull
  public final NestedScrollView nsvShowResult;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Typed as the SVGA player's image view, so code using this field can call that view's own
   * methods.
   */
  @NonNull
  public final SVGAImageView svgaTop;

  @NonNull
  public final TextView tvPaintCopy;

  @NonNull
  public final TextView tvTipDesc;

  /**
   * Only subclasses call this, passing views already located in the inflated tree; the eleven view
   * parameters are stored in the order given, so a subclass must pass each view in the position of
   * its field.
   */
  protected ActivityPaintResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clInfo, ConstraintLayout clShowFail, ConstraintLayout clShowSvga, CardView cvPhotoImg, ImageView ivPhoto, ImageView ivPhotoImg, NestedScrollView nsvShowResult, RelativeLayout rlBottom, SVGAImageView svgaTop, TextView tvPaintCopy, TextView tvTipDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.clShowFail = clShowFail;
    this.clShowSvga = clShowSvga;
    this.cvPhotoImg = cvPhotoImg;
    this.ivPhoto = ivPhoto;
    this.ivPhotoImg = ivPhotoImg;
    this.nsvShowResult = nsvShowResult;
    this.rlBottom = rlBottom;
    this.svgaTop = svgaTop;
    this.tvPaintCopy = tvPaintCopy;
    this.tvTipDesc = tvTipDesc;
  }

  @NonNull
  public static ActivityPaintResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and, when attachToRoot is true, adds it to root.
    return ViewDataBinding.<ActivityPaintResultBinding>inflateInternal(inflater, R.layout.activity_paint_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and parent layout params
    // are not applied.
    return ViewDataBinding.<ActivityPaintResultBinding>inflateInternal(inflater, R.layout.activity_paint_result, null, false, component);
  }

  public static ActivityPaintResultBinding bind(@NonNull View view) {
    // Attaches to an existing view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_paint_result layout.
    return (ActivityPaintResultBinding)bind(component, view, R.layout.activity_paint_result);
  }
}
