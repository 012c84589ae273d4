/*
 * Connects the activity_tool_chat layout's root ConstraintLayout, the tv_sub_name TextView and two
 * included layouts to the typed fields of ActivityToolChatBinding, and keeps the two included
 * bindings in step with this one. The constructor collects the inflated views into a four-slot
 * array, hands them to the base class, registers both includes as observed children and marks the
 * binding dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to the toolbar and chatMain bindings. mDirtyFlags records which of the two has reported
 * a change since the last execution.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public class ActivityToolChatBindingImpl extends ActivityToolChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 and 2 receive the two included bindings, and 3 holds the
        // tv_sub_name TextView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit under the view in slot 0. include_toolbar_multiple_select_tool lands
        // in slot 1 and include_tool_chat_main in slot 2, which is why the constructor casts
        // bindings[1] to the toolbar binding and bindings[2] to the chat-main binding.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_multiple_select_tool", "include_tool_chat_main"},
            new int[] {1, 2},
            new int[] {R.layout.include_toolbar_multiple_select_tool,
                R.layout.include_tool_chat_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sub_name, 3);
    }

    public ActivityToolChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityToolChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is chatMain and slot 1 is toolbar,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.sw.chatgpt.databinding.IncludeToolChatMainBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.sw.chatgpt.databinding.IncludeToolbarMultipleSelectToolBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Registering each include as a contained binding lets a change inside it reach
        // onFieldChange here.
        setContainedBinding(this.chatMain);
        this.clRoot.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x4 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the bit that has no field in the flag mapping is set. It still keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        chatMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are read under its lock. The includes are asked only after the
        // lock is released, so it is not held while they check their own state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (chatMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        chatMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is chatMain and 1 is toolbar; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeChatMain((com.sw.chatgpt.databinding.IncludeToolChatMainBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.sw.chatgpt.databinding.IncludeToolbarMultipleSelectToolBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatMain(com.sw.chatgpt.databinding.IncludeToolChatMainBinding ChatMain, int fieldId) {
        // Only fieldId 0 sets the chatMain bit 0x1 and reports a change. Any other field id
        // returns false, so no rebind is requested for it.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.chatgpt.databinding.IncludeToolbarMultipleSelectToolBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the includes run, so a change reported while they execute sets
        // a fresh bit instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The layout binds no expressions of its own. The only work is running each include's
        // pending bindings, toolbar first.
        executeBindingsOn(toolbar);
        executeBindingsOn(chatMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatMain
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
