/*
 * Declares the typed view holder for R.layout.include_tool_chat_main: 17 final fields for the chat
 * list, input row and panel views, set once by the protected constructor. The inflate overloads
 * all end in ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * the base bind call. Overloads without a component fetch DataBindingUtil.getDefaultComponent()
 * first, then delegate to the deprecated overload that takes one. Its fields are a subset of those
 * in IncludeChatMainBinding, with the same names and types.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.sw.chatgpt.R;
import com.sw.chatgpt.view.AutoHidePanelRecyclerView;

public abstract class IncludeToolChatMainBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clChatBottom;

    @NonNull
    public final ConstraintLayout clChatEdit;

    @NonNull
    public final RelativeLayout clChatRoot;

    @NonNull
    public final RelativeContentContainer contentView;

    @NonNull
    public final EditText etChatInfo;

    @NonNull
    public final ImageView ivChatEditChange;

    @NonNull
    public final ImageView ivChatScan;

    @NonNull
    public final ImageView ivChatSend;

    @NonNull
    public final PanelView panelAddition;

    @NonNull
    public final PanelContainer panelContainer;

    @NonNull
    public final PanelView panelEmotion;

    @NonNull
    public final PanelSwitchLayout panelSwitchLayout;

    @NonNull
    public final AutoHidePanelRecyclerView rvChatList;

    @NonNull
    public final TextView tvChatSpeech;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvFreeCount;

    @NonNull
    public final View viewPadding;

    /**
     * Assigns each view to its final field once; _localFieldCount goes to ViewDataBinding to size
     * its observed-field tracking. Since the class is abstract, a subclass must supply every view.
     */
    protected IncludeToolChatMainBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clChatBottom, ConstraintLayout clChatEdit,
        RelativeLayout clChatRoot, RelativeContentContainer contentView, EditText etChatInfo,
        ImageView ivChatEditChange, ImageView ivChatScan, ImageView ivChatSend,
        PanelView panelAddition, PanelContainer panelContainer, PanelView panelEmotion,
        PanelSwitchLayout panelSwitchLayout, AutoHidePanelRecyclerView rvChatList,
        TextView tvChatSpeech, TextView tvCount, TextView tvFreeCount, View viewPadding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clChatBottom = clChatBottom;
        this.clChatEdit = clChatEdit;
        this.clChatRoot = clChatRoot;
        this.contentView = contentView;
        this.etChatInfo = etChatInfo;
        this.ivChatEditChange = ivChatEditChange;
        this.ivChatScan = ivChatScan;
        this.ivChatSend = ivChatSend;
        this.panelAddition = panelAddition;
        this.panelContainer = panelContainer;
        this.panelEmotion = panelEmotion;
        this.panelSwitchLayout = panelSwitchLayout;
        this.rvChatList = rvChatList;
        this.tvChatSpeech = tvChatSpeech;
        this.tvCount = tvCount;
        this.tvFreeCount = tvFreeCount;
        this.viewPadding = viewPadding;
    }

    @NonNull
    public static IncludeToolChatMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; the result has no parent and is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeToolChatMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false for attach leave the new view detached, and its root layout
        // parameters are not resolved against a parent.
        return ViewDataBinding.<IncludeToolChatMainBinding>inflateInternal(inflater, R.layout.include_tool_chat_main, null, false, component);
    }

    @NonNull
    public static IncludeToolChatMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given but attachToRoot is false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeToolChatMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeToolChatMainBinding>inflateInternal(inflater, R.layout.include_tool_chat_main, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeToolChatMainBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeToolChatMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the component, the view and the layout id to the base bind call and casts its
        // result to this type.
        return (IncludeToolChatMainBinding)bind(component, view, R.layout.include_tool_chat_main);
    }
}
