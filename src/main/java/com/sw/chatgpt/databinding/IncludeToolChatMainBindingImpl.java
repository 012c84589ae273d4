/*
 * Holds the views of the chat screen layout in one binding object. A static table gives sixteen
 * view ids slots 1 to 16 of an array that mapBindings fills, with the root in slot 0. The private
 * constructor casts each slot and passes it to the superclass. No variables or observed fields
 * exist, so the only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the object's lock.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.RelativeContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.sw.chatgpt.R;
import com.sw.chatgpt.view.AutoHidePanelRecyclerView;

@SuppressWarnings("unchecked")
public class IncludeToolChatMainBindingImpl extends IncludeToolChatMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id its slot in the bindings array; the root is not listed because it takes
     * slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.panel_switch_layout, 1);
        sViewsWithIds.put(R.id.content_view, 2);
        sViewsWithIds.put(R.id.rv_chat_list, 3);
        sViewsWithIds.put(R.id.tv_free_count, 4);
        sViewsWithIds.put(R.id.cl_chat_bottom, 5);
        sViewsWithIds.put(R.id.iv_chat_edit_change, 6);
        sViewsWithIds.put(R.id.cl_chat_edit, 7);
        sViewsWithIds.put(R.id.iv_chat_scan, 8);
        sViewsWithIds.put(R.id.et_chat_info, 9);
        sViewsWithIds.put(R.id.tv_count, 10);
        sViewsWithIds.put(R.id.iv_chat_send, 11);
        sViewsWithIds.put(R.id.tv_chat_speech, 12);
        sViewsWithIds.put(R.id.view_padding, 13);
        sViewsWithIds.put(R.id.panel_container, 14);
        sViewsWithIds.put(R.id.panel_emotion, 15);
        sViewsWithIds.put(R.id.panel_addition, 16);
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public IncludeToolChatMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 17 is the root plus the sixteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private IncludeToolChatMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot given above. For example, cl_chat_bottom was put at 5, so
        // bindings[5] becomes the first ConstraintLayout argument. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (RelativeLayout) bindings[0]
            , (RelativeContentContainer) bindings[2]
            , (EditText) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (PanelView) bindings[16]
            , (PanelContainer) bindings[14]
            , (PanelView) bindings[15]
            , (PanelSwitchLayout) bindings[1]
            , (AutoHidePanelRecyclerView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (View) bindings[13]
            );
        this.clChatRoot.setTag(null);
        // Stores this binding on the root view so later lookups of that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no variables there are no view updates, and the pass only clears the flag so
     * hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
