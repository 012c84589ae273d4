/*
 * Builds the concrete binding for include_assistant_chat_main. The public constructor collects the
 * layout's views into a 33-slot array, and the private one casts each slot into the typed fields
 * of IncludeAssistantChatMainBinding. The layout has no variables and no observed fields, so a
 * rebind only clears a dirty flag. invalidateAll sets the flag and requests a rebind,
 * executeBindings resets it to zero, and hasPendingBindings reports whether a reset is still due.
 */
package com.sw.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.chatgpt.R;

public class IncludeAssistantChatMainBindingImpl extends IncludeAssistantChatMainBinding {

    /**
     * This is null, so mapBindings looks for no nested include bindings in the layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot in the bindings array. Slot 0 is reserved for
     * the root, so the ids take slots 1 through 32.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_padding, 1);
        sViewsWithIds.put(R.id.panel_switch_layout, 2);
        sViewsWithIds.put(R.id.content_view, 3);
        sViewsWithIds.put(R.id.cl_chat_main_top, 4);
        sViewsWithIds.put(R.id.cl_personal_assistant_open, 5);
        sViewsWithIds.put(R.id.view_circle, 6);
        sViewsWithIds.put(R.id.mvv_personal_assistant_icon_open, 7);
        sViewsWithIds.put(R.id.iv_ai_create, 8);
        sViewsWithIds.put(R.id.iv_sound_open, 9);
        sViewsWithIds.put(R.id.iv_close_personal_assistant, 10);
        sViewsWithIds.put(R.id.tv_personal_assistant_name_open, 11);
        sViewsWithIds.put(R.id.tv_personal_assistant_name_close, 12);
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(R.id.iv_complaint, 14);
        sViewsWithIds.put(R.id.iv_chat_setting, 15);
        sViewsWithIds.put(R.id.ll_load, 16);
        sViewsWithIds.put(R.id.progress_bar, 17);
        sViewsWithIds.put(R.id.iv_open_personal_assistant, 18);
        sViewsWithIds.put(R.id.rv_chat_list, 19);
        sViewsWithIds.put(R.id.tv_free_count, 20);
        sViewsWithIds.put(R.id.cl_chat_bottom, 21);
        sViewsWithIds.put(R.id.iv_chat_edit_change, 22);
        sViewsWithIds.put(R.id.cl_chat_edit, 23);
        sViewsWithIds.put(R.id.iv_chat_scan, 24);
        sViewsWithIds.put(R.id.et_chat_info, 25);
        sViewsWithIds.put(R.id.tv_count, 26);
        sViewsWithIds.put(R.id.iv_chat_send, 27);
        sViewsWithIds.put(R.id.tv_chat_speech, 28);
        sViewsWithIds.put(R.id.view_padding, 29);
        sViewsWithIds.put(R.id.panel_container, 30);
        sViewsWithIds.put(R.id.panel_emotion, 31);
        sViewsWithIds.put(R.id.panel_addition, 32);
    }

    public IncludeAssistantChatMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 33 is one more than the largest slot, 32, so the root and every mapped id each
        // get a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private IncludeAssistantChatMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // clChatBottom comes first and reads bindings[21], the slot given to R.id.cl_chat_bottom
        // above, while clChatRoot reads bindings[0], the root. The local field count is 0 because
        // nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.effective.android.panel.view.content.RelativeContentContainer) bindings[3]
            , (android.widget.EditText) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (com.sw.chatgpt.view.video.MyVideoView) bindings[7]
            , (com.effective.android.panel.view.panel.PanelView) bindings[32]
            , (com.effective.android.panel.view.panel.PanelContainer) bindings[30]
            , (com.effective.android.panel.view.panel.PanelView) bindings[31]
            , (com.effective.android.panel.view.PanelSwitchLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.sw.chatgpt.view.AutoHidePanelRecyclerView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[29]
            );
        // Clears the layout tag on the root view now that its views are mapped.
        this.clChatRoot.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Marks everything dirty so that the first scheduled pass of executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with the single full-rebind bit 0x1. The lock keeps
     * this write consistent with hasPendingBindings and executeBindings, and requestRebind then
     * schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until the next executeBindings resets the
     * flag.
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
        boolean variableSet = true;
            return variableSet;
    }



    /**
     * Returns false, because with a local field count of 0 no observable fields are registered and
     * no change can start a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to bind, so a pass only resets the dirty flags to 0 under the same
     * lock that invalidateAll uses.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
