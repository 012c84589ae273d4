/*
 * Holds typed references to the id-bearing views of the activity_create_detail_show layout, so
 * callers reach them as final fields instead of looking them up by id. Every static inflate and
 * bind method goes through ViewDataBinding with that one layout resource. The instance returned is
 * the concrete subclass the data binding library maps to the layout, and that subclass fills these
 * fields through the protected constructor. The toolbar field is itself a binding for an included
 * layout, so the toolbar's own views are reached through it.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daquexian.flexiblerichtextview.FlexibleRichTextView;
import com.sw.chatgpt.R;

public abstract class ActivityCreateDetailShowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCreateShow;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final FlexibleRichTextView rtvCreateShowContent;

  /**
   * A nested binding rather than a View; the views of the included toolbar layout are fields of
   * this object.
   */
  @NonNull
  public final IncludeToolbarMultipleSelectVestBinding toolbar;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCreateChangeOutputType;

  @NonNull
  public final TextView tvCreateShowContent;

  @NonNull
  public final TextView tvCreateShowCopy;

  @NonNull
  public final TextView tvCreateShowNum;

  @NonNull
  public final TextView tvCreateShowRebuild;

  @NonNull
  public final TextView tvCreateShowShare;

  @NonNull
  public final TextView tvCreateShowTitleContent;

  /**
   * Called by the concrete subclass with views already found in the inflated tree;
   * _localFieldCount is the number of observable fields that subclass tracks, and it passes 1 for
   * the toolbar binding.
   */
  protected ActivityCreateDetailShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCreateShow, LinearLayout llFunction,
      NestedScrollView nsvMain, FlexibleRichTextView rtvCreateShowContent,
      IncludeToolbarMultipleSelectVestBinding toolbar, TextView tvCollection,
      TextView tvCreateChangeOutputType, TextView tvCreateShowContent, TextView tvCreateShowCopy,
      TextView tvCreateShowNum, TextView tvCreateShowRebuild, TextView tvCreateShowShare,
      TextView tvCreateShowTitleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCreateShow = clCreateShow;
    this.llFunction = llFunction;
    this.nsvMain = nsvMain;
    this.rtvCreateShowContent = rtvCreateShowContent;
    this.toolbar = toolbar;
    this.tvCollection = tvCollection;
    this.tvCreateChangeOutputType = tvCreateChangeOutputType;
    this.tvCreateShowContent = tvCreateShowContent;
    this.tvCreateShowCopy = tvCreateShowCopy;
    this.tvCreateShowNum = tvCreateShowNum;
    this.tvCreateShowRebuild = tvCreateShowRebuild;
    this.tvCreateShowShare = tvCreateShowShare;
    this.tvCreateShowTitleContent = tvCreateShowTitleContent;
  }

  @NonNull
  public static ActivityCreateDetailShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil, which is null unless
    // the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateDetailShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated root is not added to root, and root only supplies
    // layout parameters; with true it is added.
    return ViewDataBinding.<ActivityCreateDetailShowBinding>inflateInternal(inflater, R.layout.activity_create_detail_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateDetailShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateDetailShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters until the caller
    // places it in a container.
    return ViewDataBinding.<ActivityCreateDetailShowBinding>inflateInternal(inflater, R.layout.activity_create_detail_show, null, false, component);
  }

  public static ActivityCreateDetailShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateDetailShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_create_detail_show layout; the cast relies
    // on the library returning the binding type mapped to that layout id.
    return (ActivityCreateDetailShowBinding)bind(component, view, R.layout.activity_create_detail_show);
  }
}
