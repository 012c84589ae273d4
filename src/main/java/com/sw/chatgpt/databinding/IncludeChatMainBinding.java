/*
 * Declares the typed view holder for R.layout.include_chat_main and the factory methods that
 * create it. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and both bind overloads end in the base bind call, whose result is cast to this type. Overloads
 * without a component argument fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overload that takes one. IncludeChatMainBindingImpl in this document is a subclass
 * whose constructor fills all 35 final view fields once.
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
import androidx.databinding.ViewDataBinding;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.RelativeContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.opensource.svgaplayer.SVGAImageView;
import com.sw.chatgpt.R;
import com.sw.chatgpt.view.AutoHidePanelRecyclerView;
import com.sw.chatgpt.view.video.MyVideoView;

/**
 * Abstract, so an instance exists only through a subclass that supplies the views; callers reach
 * it through inflate or bind.
 */
public abstract class IncludeChatMainBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clChatBottom;

    @NonNull
    public final ConstraintLayout clChatEdit;

    @NonNull
    public final ConstraintLayout clChatMainTop;

    /**
     * Root of the layout; IncludeChatMainBindingImpl passes slot 0 of its bindings array here.
     */
    @NonNull
    public final RelativeLayout clChatRoot;

    @NonNull
    public final RelativeLayout clPersonalAssistantOpen;

    @NonNull
    public final ConstraintLayout clPortraitConfirm;

    @NonNull
    public final RelativeContentContainer contentView;

    @NonNull
    public final EditText etChatInfo;

    @NonNull
    public final ImageView ivAiCreate;

    @NonNull
    public final ImageView ivChatEditChange;

    @NonNull
    public final ImageView ivChatScan;

    @NonNull
    public final ImageView ivChatSend;

    /**
     * Declared as TextView despite its iv prefix, and IncludeChatMainBindingImpl casts slot 9 to
     * TextView to match, so code that uses it as an ImageView will not compile.
     */
    @NonNull
    public final TextView ivClosePersonalAssistant;

    @NonNull
    public final ImageView ivOpenPersonalAssistant;

    /**
     * Also a TextView; the subclass casts slot 10 to match.
     */
    @NonNull
    public final TextView ivSoundOpen;

    @NonNull
    public final LinearLayout llLoad;

    @NonNull
    public final LinearLayout llOpen;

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
    public final AutoHidePanelRecyclerView rvChatList;

    /**
     * SVGAImageView views from the svgaplayer library; the subclass fills this close field from
     * slot 14 and the open field below from slot 13.
     */
    @NonNull
    public final SVGAImageView svgaCreatePortraitClose;

    @NonNull
    public final SVGAImageView svgaCreatePortraitOpen;

    @NonNull
    public final TextView tvChatSpeech;

    @NonNull
    public final TextView tvCheckPortraitLater;

    @NonNull
    public final TextView tvCheckPortraitNow;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvFreeCount;

    @NonNull
    public final TextView tvPersonalAssistantNameClose;

    @NonNull
    public final TextView tvPersonalAssistantNameOpen;

    @NonNull
    public final TextView tvSetting;

    @NonNull
    public final View viewPadding;

    protected IncludeChatMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clChatBottom, ConstraintLayout clChatEdit, ConstraintLayout clChatMainTop,
        RelativeLayout clChatRoot, RelativeLayout clPersonalAssistantOpen,
        ConstraintLayout clPortraitConfirm, RelativeContentContainer contentView,
        EditText etChatInfo, ImageView ivAiCreate, ImageView ivChatEditChange,
        ImageView ivChatScan, ImageView ivChatSend, TextView ivClosePersonalAssistant,
        ImageView ivOpenPersonalAssistant, TextView ivSoundOpen, LinearLayout llLoad,
        LinearLayout llOpen, MyVideoView mvvPersonalAssistantIconOpen, PanelView panelAddition,
        PanelContainer panelContainer, PanelView panelEmotion, PanelSwitchLayout panelSwitchLayout,
        ProgressBar progressBar, AutoHidePanelRecyclerView rvChatList,
        SVGAImageView svgaCreatePortraitClose, SVGAImageView svgaCreatePortraitOpen,
        TextView tvChatSpeech, TextView tvCheckPortraitLater, TextView tvCheckPortraitNow,
        TextView tvCount, TextView tvFreeCount, TextView tvPersonalAssistantNameClose,
        TextView tvPersonalAssistantNameOpen, TextView tvSetting, View viewPadding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clChatBottom = clChatBottom;
        this.clChatEdit = clChatEdit;
        this.clChatMainTop = clChatMainTop;
        this.clChatRoot = clChatRoot;
        this.clPersonalAssistantOpen = clPersonalAssistantOpen;
        this.clPortraitConfirm = clPortraitConfirm;
        this.contentView = contentView;
        this.etChatInfo = etChatInfo;
        this.ivAiCreate = ivAiCreate;
        this.ivChatEditChange = ivChatEditChange;
        this.ivChatScan = ivChatScan;
        this.ivChatSend = ivChatSend;
        this.ivClosePersonalAssistant = ivClosePersonalAssistant;
        this.ivOpenPersonalAssistant = ivOpenPersonalAssistant;
        this.ivSoundOpen = ivSoundOpen;
        this.llLoad = llLoad;
        this.llOpen = llOpen;
        this.mvvPersonalAssistantIconOpen = mvvPersonalAssistantIconOpen;
        this.panelAddition = panelAddition;
        this.panelContainer = panelContainer;
        this.panelEmotion = panelEmotion;
        this.panelSwitchLayout = panelSwitchLayout;
        this.progressBar = progressBar;
        this.rvChatList = rvChatList;
        this.svgaCreatePortraitClose = svgaCreatePortraitClose;
        this.svgaCreatePortraitOpen = svgaCreatePortraitOpen;
        this.tvChatSpeech = tvChatSpeech;
        this.tvCheckPortraitLater = tvCheckPortraitLater;
        this.tvCheckPortraitNow = tvCheckPortraitNow;
        this.tvCount = tvCount;
        this.tvFreeCount = tvFreeCount;
        this.tvPersonalAssistantNameClose = tvPersonalAssistantNameClose;
        this.tvPersonalAssistantNameOpen = tvPersonalAssistantNameOpen;
        this.tvSetting = tvSetting;
        this.viewPadding = viewPadding;
    }

    @NonNull
    public static IncludeChatMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default binding component, with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeChatMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means the layout's root layout parameters are not resolved against any
        // parent, and false leaves the view detached for the caller to add.
        return ViewDataBinding.<IncludeChatMainBinding>inflateInternal(inflater, R.layout.include_chat_main, null, false, component);
    }

    @NonNull
    public static IncludeChatMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component; when root is non-null and
        // attachToRoot is false, root still supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeChatMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeChatMainBinding>inflateInternal(inflater, R.layout.include_chat_main, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeChatMainBinding bind(@NonNull View view) {
        // Wraps a view already inflated from include_chat_main, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeChatMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the component, the view and the layout id to the base bind call, then casts the
        // result to this type.
        return (IncludeChatMainBinding)bind(component, view, R.layout.include_chat_main);
    }
}
