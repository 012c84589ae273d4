/*
 * Gives typed handles to twelve views of the fragment_tab_one layout (two RecyclerViews, four
 * ImageViews, five TextViews and a ConstraintLayout) and the static methods that create a binding
 * for it. inflate builds a new tree from R.layout.fragment_tab_one, and bind adopts a tree that is
 * already inflated. Both leave construction of the concrete subclass to ViewDataBinding and return
 * it as this type. Variants without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sw.chatgpt.R;

/**
 * Binding for fragment_tab_one. Each public field is final and set once in the constructor.
 */
public abstract class FragmentTabOneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivArticle;

  @NonNull
  public final ImageView ivArticleExtract;

  @NonNull
  public final ImageView ivPaint;

  @NonNull
  public final ImageView ivRewrite;

  @NonNull
  public final RecyclerView rvCreateList;

  @NonNull
  public final RecyclerView rvToolList;

  @NonNull
  public final TextView tvCreateMore;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvToolMore;

  @NonNull
  public final TextView tvWeb;

  /**
   * The twelve views are taken in field-name order, clTop first and tvWeb last, and stored once in
   * the final fields; the subclass has to match this order exactly.
   */
  protected FragmentTabOneBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTop, ImageView ivArticle, ImageView ivArticleExtract, ImageView ivPaint, ImageView ivRewrite, RecyclerView rvCreateList, RecyclerView rvToolList, TextView tvCreateMore, TextView tvInvite, TextView tvReport, TextView tvToolMore, TextView tvWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivArticle = ivArticle;
    this.ivArticleExtract = ivArticleExtract;
    this.ivPaint = ivPaint;
    this.ivRewrite = ivRewrite;
    this.rvCreateList = rvCreateList;
    this.rvToolList = rvToolList;
    this.tvCreateMore = tvCreateMore;
    this.tvInvite = tvInvite;
    this.tvReport = tvReport;
    this.tvToolMore = tvToolMore;
    this.tvWeb = tvWeb;
  }

  @NonNull
  public static FragmentTabOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library built for the inflated layout; attachToRoot decides whether
    // the tree is added to root right away.
    return ViewDataBinding.<FragmentTabOneBinding>inflateInternal(inflater, R.layout.fragment_tab_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view is created detached and without container layout
    // parameters.
    return ViewDataBinding.<FragmentTabOneBinding>inflateInternal(inflater, R.layout.fragment_tab_one, null, false, component);
  }

  public static FragmentTabOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view having come from fragment_tab_one; the layout id is what the library uses
    // to choose the binding.
    return (FragmentTabOneBinding)bind(component, view, R.layout.fragment_tab_one);
  }
}
