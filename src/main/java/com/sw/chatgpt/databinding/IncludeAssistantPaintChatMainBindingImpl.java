/*
 * Binds the views of one inflated chat layout to typed fields. The static table pairs 33 view ids
 * with slots 1 to 33, and mapBindings fills a 34-slot array from the root view. The private
 * constructor then casts each slot to its widget type and passes it to the base class. The
 * dirty-flag methods follow the data binding lifecycle, but no variables or observable fields are
 * bound, so each pass only clears the flag.
 */
package com.sw.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.chatgpt.R;

public class IncludeAssistantPaintChatMainBindingImpl extends IncludeAssistantPaintChatMainBinding {

    /**
     * Null because the layout pulls in no included sub-layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is never listed because it
        // holds the root view.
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
        sViewsWithIds.put(R.id.iv_reset_conversation, 14);
        sViewsWithIds.put(R.id.ll_load, 15);
        sViewsWithIds.put(R.id.progress_bar, 16);
        sViewsWithIds.put(R.id.iv_open_personal_assistant, 17);
        sViewsWithIds.put(R.id.rv_chat_list, 18);
        sViewsWithIds.put(R.id.tv_free_count, 19);
        sViewsWithIds.put(R.id.tv_daily_count, 20);
        sViewsWithIds.put(R.id.bar_bottom, 21);
        sViewsWithIds.put(R.id.cl_chat_bottom, 22);
        sViewsWithIds.put(R.id.iv_chat_edit_change, 23);
        sViewsWithIds.put(R.id.cl_chat_edit, 24);
        sViewsWithIds.put(R.id.iv_chat_scan, 25);
        sViewsWithIds.put(R.id.et_chat_info, 26);
        sViewsWithIds.put(R.id.tv_count, 27);
        sViewsWithIds.put(R.id.iv_chat_send, 28);
        sViewsWithIds.put(R.id.tv_chat_speech, 29);
        sViewsWithIds.put(R.id.view_padding, 30);
        sViewsWithIds.put(R.id.panel_container, 31);
        sViewsWithIds.put(R.id.panel_emotion, 32);
        sViewsWithIds.put(R.id.panel_addition, 33);
    }

    public IncludeAssistantPaintChatMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the slot count: the 33 listed ids plus slot 0 for the root. Adding a view id means
        // raising this count, adding an entry to the static table and adding a cast in the private
        // constructor, since that constructor indexes the array mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private IncludeAssistantPaintChatMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts one slot to its widget type in the order the base constructor takes
        // them, not in slot order. For example, bindings[21], the view with R.id.bar_bottom, is
        // cast to LinearLayout and passed first. The 0 is the local field count, as no observable
        // fields are watched. A cast that does not match the inflated view fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.effective.android.panel.view.content.RelativeContentContainer) bindings[3]
            , (android.widget.EditText) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (com.sw.chatgpt.view.video.MyVideoView) bindings[7]
            , (com.effective.android.panel.view.panel.PanelView) bindings[33]
            , (com.effective.android.panel.view.panel.PanelContainer) bindings[31]
            , (com.effective.android.panel.view.panel.PanelView) bindings[32]
            , (com.effective.android.panel.view.PanelSwitchLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.sw.chatgpt.view.AutoHidePanelRecyclerView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[30]
            );
        // Clears the tag that mapBindings read from the root view, then setRootTag links this
        // binding to the root so later lookups on that view find it.
        this.clChatRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets the dirty mask to the single bit 0x1, replacing the all-ones value the field starts
     * with, and asks the base class to schedule a pass that ends in executeBindings. The write is
     * made under the object lock because the same long is also read and cleared under it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, which lasts from construction or invalidateAll
     * until executeBindings clears the mask; there are no included bindings to check as well.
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

    /**
     * Stores nothing and returns true for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every change, so no observed field ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty mask to 0, as there are no expressions to evaluate; after it runs,
     * hasPendingBindings returns false until the next invalidateAll.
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
