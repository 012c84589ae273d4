/*
 * Holds typed references to the views of the include_assistant_chat_main layout, so callers reach
 * them through fields instead of findViewById. The static inflate overloads create that layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already
 * inflated. The overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. A concrete subclass hands every view to the protected
 * constructor, which stores each one once in a final field.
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

@SuppressWarnings("unchecked")
public abstract class IncludeAssistantChatMainBinding extends ViewDataBinding {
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
  /**
   * Unlike its iv neighbours this field is typed TextView, so callers must use TextView methods on
   * it.
   */
  @NonNull

  public final TextView ivChatSetting;
  @NonNull

  public final ImageView ivClosePersonalAssistant;
  @NonNull

  public final ImageView ivComplaint;
  @NonNull

  public final ImageView ivOpenPersonalAssistant;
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
   * Views are passed by position in the alphabetical order of the field names. Swapping two
   * arguments of the same type, such as two ImageViews, still compiles but wires the wrong view
   * into the field. _localFieldCount sizes the base class's table of observed fields.
   */
  protected IncludeAssistantChatMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clChatBottom, ConstraintLayout clChatEdit,
      ConstraintLayout clChatMainTop, RelativeLayout clChatRoot,
      RelativeLayout clPersonalAssistantOpen, RelativeContentContainer contentView, EditText etChatInfo,
      ImageView ivAiCreate, ImageView ivBack, ImageView ivChatEditChange, ImageView ivChatScan,
      ImageView ivChatSend, TextView ivChatSetting, ImageView ivClosePersonalAssistant,
      ImageView ivComplaint, ImageView ivOpenPersonalAssistant, ImageView ivSoundOpen,
      LinearLayout llLoad, MyVideoView mvvPersonalAssistantIconOpen, PanelView panelAddition,
      PanelContainer panelContainer, PanelView panelEmotion, PanelSwitchLayout panelSwitchLayout,
      ProgressBar progressBar, RelativeLayout rlPadding, AutoHidePanelRecyclerView rvChatList,
      TextView tvChatSpeech, TextView tvCount, TextView tvFreeCount, TextView tvPersonalAssistantNameClose,
      TextView tvPersonalAssistantNameOpen, View viewCircle, View viewPadding) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.ivChatSetting = ivChatSetting;
    this.ivClosePersonalAssistant = ivClosePersonalAssistant;
    this.ivComplaint = ivComplaint;
    this.ivOpenPersonalAssistant = ivOpenPersonalAssistant;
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
    this.tvFreeCount = tvFreeCount;
    this.tvPersonalAssistantNameClose = tvPersonalAssistantNameClose;
    this.tvPersonalAssistantNameOpen = tvPersonalAssistantNameOpen;
    this.viewCircle = viewCircle;
    this.viewPadding = viewPadding;
  }

  /**
   * This follows LayoutInflater's rules: when root is null, attachToRoot has no effect and the
   * layout's root gets no layout params from a parent.
   */
  @NonNull
  public static IncludeAssistantChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null component supplies the binding adapters used for this binding. The non-deprecated
   * overloads pass DataBindingUtil.getDefaultComponent() here, which stays null unless the app has
   * set one.
   */
  @Deprecated
  @NonNull
  public static IncludeAssistantChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeAssistantChatMainBinding>inflateInternal(inflater, R.layout.include_assistant_chat_main, root, attachToRoot, component);
  }

  /**
   * The layout is inflated with no parent and no attach, so the caller must add getRoot() to a
   * view hierarchy itself.
   */
  @NonNull
  public static IncludeAssistantChatMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeAssistantChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeAssistantChatMainBinding>inflateInternal(inflater, R.layout.include_assistant_chat_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from include_assistant_chat_main, for example the root of an
   * include tag. The view must come from that layout, because the layout id passed to the base
   * bind decides which binding type is built.
   */
  public static IncludeAssistantChatMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAssistantChatMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and the cast holds because the layout id passed
    // with it is this class's layout.
    return (IncludeAssistantChatMainBinding)bind(component, view, R.layout.include_assistant_chat_main);
  }
}
