/*
 * Fills IncludeChatMainBinding with the views of one inflated layout. 34 view ids map to slots 1
 * to 34, and mapBindings collects them into a 35-slot array with the root at slot 0. The private
 * constructor casts each slot to the type of the matching base field. The remaining overrides
 * share one dirty mask that construction and invalidateAll set and executeBindings clears; no
 * variables or observable fields are bound, so a binding pass changes no view.
 */
package com.sw.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.chatgpt.R;

public class IncludeChatMainBindingImpl extends IncludeChatMainBinding {

    /**
     * No included sub-layouts, so no nested bindings are created.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Pairs each view id with its array slot; views whose ids are not listed are not captured.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.panel_switch_layout, 1);
        sViewsWithIds.put(R.id.content_view, 2);
        sViewsWithIds.put(R.id.cl_chat_main_top, 3);
        sViewsWithIds.put(R.id.cl_personal_assistant_open, 4);
        sViewsWithIds.put(R.id.mvv_personal_assistant_icon_open, 5);
        sViewsWithIds.put(R.id.tv_setting, 6);
        sViewsWithIds.put(R.id.iv_ai_create, 7);
        sViewsWithIds.put(R.id.ll_open, 8);
        sViewsWithIds.put(R.id.iv_close_personal_assistant, 9);
        sViewsWithIds.put(R.id.iv_sound_open, 10);
        sViewsWithIds.put(R.id.tv_personal_assistant_name_open, 11);
        sViewsWithIds.put(R.id.tv_personal_assistant_name_close, 12);
        sViewsWithIds.put(R.id.svga_create_portrait_open, 13);
        sViewsWithIds.put(R.id.svga_create_portrait_close, 14);
        sViewsWithIds.put(R.id.ll_load, 15);
        sViewsWithIds.put(R.id.progress_bar, 16);
        sViewsWithIds.put(R.id.iv_open_personal_assistant, 17);
        sViewsWithIds.put(R.id.rv_chat_list, 18);
        sViewsWithIds.put(R.id.tv_free_count, 19);
        sViewsWithIds.put(R.id.cl_portrait_confirm, 20);
        sViewsWithIds.put(R.id.tv_check_portrait_later, 21);
        sViewsWithIds.put(R.id.tv_check_portrait_now, 22);
        sViewsWithIds.put(R.id.cl_chat_bottom, 23);
        sViewsWithIds.put(R.id.iv_chat_edit_change, 24);
        sViewsWithIds.put(R.id.cl_chat_edit, 25);
        sViewsWithIds.put(R.id.iv_chat_scan, 26);
        sViewsWithIds.put(R.id.et_chat_info, 27);
        sViewsWithIds.put(R.id.tv_count, 28);
        sViewsWithIds.put(R.id.iv_chat_send, 29);
        sViewsWithIds.put(R.id.tv_chat_speech, 30);
        sViewsWithIds.put(R.id.view_padding, 31);
        sViewsWithIds.put(R.id.panel_container, 32);
        sViewsWithIds.put(R.id.panel_emotion, 33);
        sViewsWithIds.put(R.id.panel_addition, 34);
    }

    public IncludeChatMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots: the 34 listed ids plus the root at 0. The static table, this count and the
        // cast list below must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private IncludeChatMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the IncludeChatMainBinding constructor order, so the slot numbers jump.
        // For example, R.id.tv_setting maps to 6, and bindings[6] is cast to TextView and passed
        // second to last as tvSetting, while bindings[0], the root, becomes clChatRoot. A
        // mismatched cast fails at construction with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.effective.android.panel.view.content.RelativeContentContainer) bindings[2]
            , (android.widget.EditText) bindings[27]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (com.sw.chatgpt.view.video.MyVideoView) bindings[5]
            , (com.effective.android.panel.view.panel.PanelView) bindings[34]
            , (com.effective.android.panel.view.panel.PanelContainer) bindings[32]
            , (com.effective.android.panel.view.panel.PanelView) bindings[33]
            , (com.effective.android.panel.view.PanelSwitchLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[16]
            , (com.sw.chatgpt.view.AutoHidePanelRecyclerView) bindings[18]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[14]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[31]
            );
        // clChatRoot is the root view from slot 0; its tag is cleared before setRootTag records
        // this binding on the same root.
        this.clChatRoot.setTag(null);
        setRootTag(root);
        // Starts with one dirty bit set, so a first pass is scheduled.
        invalidateAll();
    }

    /**
     * Narrows the all-ones starting mask to 0x1 and calls requestRebind, which asks the base class
     * to schedule a pass ending in executeBindings. The mask is written under the object lock that
     * hasPendingBindings and executeBindings also take.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or any invalidateAll until executeBindings next runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variables: any id returns true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never make the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
