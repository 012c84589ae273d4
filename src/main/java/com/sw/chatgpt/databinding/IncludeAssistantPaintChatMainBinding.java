/*
 * Holds typed references to the views of the include_assistant_paint_chat_main layout, following
 * the same pattern as IncludeAssistantChatMainBinding. Its view set differs: it adds barBottom,
 * ivResetConversation and tvDailyCount, and it has no ivChatSetting or ivComplaint. The inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to an existing view. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. A subclass
 * passes all views once through the protected constructor into final fields.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.RelativeContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.sw.chatgpt.R;
import com.sw.chatgpt.view.AutoHidePanelRecyclerView;
import com.sw.chatgpt.view.video.MyVideoView;

/**
 * The class is abstract, so a subclass must map the layout's views and supply them, in constructor
 * order, as the field values.
 */
@SuppressWarnings("unchecked")
public abstract class IncludeAssistantPaintChatMainBinding extends ViewDataBinding {
  /**
   * This LinearLayout comes first because the constructor parameters are sorted by field name, and
   * barBottom sorts ahead of clChatBottom.
   */
  @NonNull

  public final LinearLayout barBottom;
  @NonNull

  public final ConstraintLayout clChatBottom;
  @NonNull

  public final ConstraintLayout clChatEdit;
  @NonNull

  public final ConstraintLayout clChatMainTop;
  @NonNull

  public final RelativeLayout clChatRoot;
  @NonNull

  public final RelativeLayout clPersonalAssistantOpen;
  @NonNull

  public final RelativeContentContainer contentView;
  @NonNull

  public final EditText etChatInfo;
  @NonNull

  public final ImageView ivAiCreate;
  @NonNull

  public final ImageView ivBack;
  @NonNull

  public final ImageView ivChatEditChange;
  @NonNull

  public final ImageView ivChatScan;
  @NonNull

  public final ImageView ivChatSend;
  @NonNull

  public final ImageView ivClosePersonalAssistant;
  @NonNull

  public final ImageView ivOpenPersonalAssistant;
  @NonNull

  public final ImageView ivResetConversation;
  @NonNull

  public final ImageView ivSoundOpen;
  @NonNull

  public final LinearLayout llLoad;
  @NonNull

  public final MyVideoView mvvPersonalAssistantIconOpen;
  @NonNull

  public final PanelView panelAddition;
  @NonNull

  public final PanelContainer panelContainer;
  @NonNull

  public final PanelView panelEmotion;
  @NonNull

  public final PanelSwitchLayout panelSwitchLayout;
  @NonNull

  public final ProgressBar progressBar;
  @NonNull

  public final RelativeLayout rlPadding;
  @NonNull

  public final AutoHidePanelRecyclerView rvChatList;
  @NonNull

  public final TextView tvChatSpeech;
  @NonNull

  public final TextView tvCount;
  @NonNull

  public final TextView tvDailyCount;
  @NonNull

  public final TextView tvFreeCount;
  @NonNull

  public final TextView tvPersonalAssistantNameClose;
  @NonNull

  public final TextView tvPersonalAssistantNameOpen;
  @NonNull

  public final View viewCircle;
  @NonNull

  public final View viewPadding;

  /**
   * The argument order matches the alphabetical field order. Every ImageView and TextView argument
   * shares a type with its neighbours, so a positional mix-up compiles without error and lands the
   * wrong view in a field. _localFieldCount goes to the base class, which sizes its observed-field
   * table with it.
   */
  protected IncludeAssistantPaintChatMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout barBottom, ConstraintLayout clChatBottom,
      ConstraintLayout clChatEdit, ConstraintLayout clChatMainTop, RelativeLayout clChatRoot,
      RelativeLayout clPersonalAssistantOpen, RelativeContentContainer contentView, EditText etChatInfo,
      ImageView ivAiCreate, ImageView ivBack, ImageView ivChatEditChange, ImageView ivChatScan,
      ImageView ivChatSend, ImageView ivClosePersonalAssistant, ImageView ivOpenPersonalAssistant,
      ImageView ivResetConversation, ImageView ivSoundOpen, LinearLayout llLoad,
      MyVideoView mvvPersonalAssistantIconOpen, PanelView panelAddition, PanelContainer panelContainer,
      PanelView panelEmotion, PanelSwitchLayout panelSwitchLayout, ProgressBar progressBar,
      RelativeLayout rlPadding, AutoHidePanelRecyclerView rvChatList, TextView tvChatSpeech,
      TextView tvCount, TextView tvDailyCount, TextView tvFreeCount,
      TextView tvPersonalAssistantNameClose, TextView tvPersonalAssistantNameOpen, View viewCircle,
      View viewPadding) {
    // The base class receives the component and root before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.barBottom = barBottom;
    this.clChatBottom = clChatBottom;
    this.clChatEdit = clChatEdit;
    this.clChatMainTop = clChatMainTop;
    this.clChatRoot = clChatRoot;
    this.clPersonalAssistantOpen = clPersonalAssistantOpen;
    this.contentView = contentView;
    this.etChatInfo = etChatInfo;
    this.ivAiCreate = ivAiCreate;
    this.ivBack = ivBack;
    this.ivChatEditChange = ivChatEditChange;
    this.ivChatScan = ivChatScan;
    this.ivChatSend = ivChatSend;
    this.ivClosePersonalAssistant = ivClosePersonalAssistant;
    this.ivOpenPersonalAssistant = ivOpenPersonalAssistant;
    this.ivResetConversation = ivResetConversation;
    this.ivSoundOpen = ivSoundOpen;
    this.llLoad = llLoad;
    this.mvvPersonalAssistantIconOpen = mvvPersonalAssistantIconOpen;
    this.panelAddition = panelAddition;
    this.panelContainer = panelContainer;
    this.panelEmotion = panelEmotion;
    this.panelSwitchLayout = panelSwitchLayout;
    this.progressBar = progressBar;
    this.rlPadding = rlPadding;
    this.rvChatList = rvChatList;
    this.tvChatSpeech = tvChatSpeech;
    this.tvCount = tvCount;
    this.tvDailyCount = tvDailyCount;
    this.tvFreeCount = tvFreeCount;
    this.tvPersonalAssistantNameClose = tvPersonalAssistantNameClose;
    this.tvPersonalAssistantNameOpen = tvPersonalAssistantNameOpen;
    this.viewCircle = viewCircle;
    this.viewPadding = viewPadding;
  }

  /**
   * When attachToRoot is true, the inflated layout is added under root. With a null root,
   * LayoutInflater ignores attachToRoot and applies no parent layout params.
   */
  @NonNull
  public static IncludeAssistantPaintChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload lets a caller choose the component that supplies binding adapters. The overloads
   * without a component pass the default component, which is null unless the app has registered
   * one.
   */
  @Deprecated
  @NonNull
  public static IncludeAssistantPaintChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeAssistantPaintChatMainBinding>inflateInternal(inflater, R.layout.include_assistant_paint_chat_main, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned binding's getRoot() is detached until the caller
   * adds it to a hierarchy.
   */
  @NonNull
  public static IncludeAssistantPaintChatMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls inflateInternal with root null and attachToRoot false, which matches the overload that
   * takes only an inflater.
   */
  @Deprecated
  @NonNull
  public static IncludeAssistantPaintChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeAssistantPaintChatMainBinding>inflateInternal(inflater, R.layout.include_assistant_paint_chat_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from include_assistant_paint_chat_main, using the default
   * component. A view from a different layout does not fit this binding type.
   */
  public static IncludeAssistantPaintChatMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAssistantPaintChatMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because R.layout.include_assistant_paint_chat_main tells the base bind
    // which binding type to create for the view.
    return (IncludeAssistantPaintChatMainBinding)bind(component, view, R.layout.include_assistant_paint_chat_main);
  }
}
