/*
 * Holds the views of the fragment_create layout (a Banner, a top ConstraintLayout, a search
 * ImageView, a TabLayout, a TextView and a ViewPager2) and builds the binding from
 * R.layout.fragment_create. Overloads lacking a component use DataBindingUtil's default component
 * and delegate to the overloads that take one, which inflate through inflateInternal. bind wraps a
 * tree that was already inflated. The concrete subclass maps each view and passes it, already
 * cast, to the protected constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sw.chatgpt.R;
import com.youth.banner.Banner;

/**
 * Binding for fragment_create. Each public field is final and set once in the constructor.
 */
public abstract class FragmentCreateBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerCreate;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivSearch;

  /**
   * The tabs and the pager are separate fields; nothing in this binding links the tabs to the
   * pages.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCreateMy;

  /**
   * A ViewPager2 shows no pages until an adapter is set on it.
   */
  @NonNull
  public final ViewPager2 viewPagerCreate;

  /**
   * Arguments come in field order, not in the slot order used when the tree was mapped; for
   * example, bannerCreate comes first but sits in slot 4.
   */
  protected FragmentCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner bannerCreate, ConstraintLayout clTop, ImageView ivSearch, TabLayout tabLayout, TextView tvCreateMy, ViewPager2 viewPagerCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCreate = bannerCreate;
    this.clTop = clTop;
    this.ivSearch = ivSearch;
    this.tabLayout = tabLayout;
    this.tvCreateMy = tvCreateMy;
    this.viewPagerCreate = viewPagerCreate;
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateBinding>inflateInternal(inflater, R.layout.fragment_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached.
    return ViewDataBinding.<FragmentCreateBinding>inflateInternal(inflater, R.layout.fragment_create, null, false, component);
  }

  public static FragmentCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_create inflation.
    return (FragmentCreateBinding)bind(component, view, R.layout.fragment_create);
  }
}
