/*
 * Binds the chat fragment. mapBindings fills a 10-slot array: the ConstraintLayout root at 0, the
 * id'd views at 1 to 5 and 7 to 9, and at slot 6 the binding it creates for the included
 * include_chat_main layout. That nested binding is watched as local field 0, so its change reports
 * arrive in onFieldChange and set flag 0x1. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings all pass the call through to chatMain as well as handling mDirtyFlags, which
 * holds two bits under this object's lock.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.BR;
import com.sw.chatgpt.R;

/**
 * Concrete binding of fragment_chat; the layout has no variables.
 */
public class FragmentChatBindingImpl extends FragmentChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Parent index 0 means the include is a direct child of the root, and 6 is the slot where
        // its binding is placed.
        sIncludes.setIncludes(0, 
            new String[] {"include_chat_main"},
            new int[] {6},
            new int[] {R.layout.include_chat_main});
        sViewsWithIds = new SparseIntArray();
        // Slot 6 is skipped in this map because the include fills it.
        sViewsWithIds.put(R.id.v_top_padding, 1);
        sViewsWithIds.put(R.id.iv_user_icon, 2);
        sViewsWithIds.put(R.id.tv_chat_subscribe, 3);
        sViewsWithIds.put(R.id.iv_chat_setting, 4);
        sViewsWithIds.put(R.id.iv_complaint, 5);
        sViewsWithIds.put(R.id.fv_un_pay, 7);
        sViewsWithIds.put(R.id.fv_reply, 8);
        sViewsWithIds.put(R.id.fv_course, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, covering indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, index 0, for chatMain.
        super(bindingComponent, root, 1
            , (com.sw.chatgpt.databinding.IncludeChatMainBinding) bindings[6]
            , (com.sw.chatgpt.view.flow.FloatingCourseView) bindings[9]
            , (com.sw.chatgpt.view.flow.FloatingFeedBackView) bindings[8]
            , (com.sw.chatgpt.view.flow.FloatingUnPayView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Runs after super has set chatMain, so the field is not null here; the call makes the
        // include route its rebind requests through this binding.
        setContainedBinding(this.chatMain);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag; bit 0x1 is kept for changes that chatMain
                // reports.
                mDirtyFlags = 0x2L;
        }
        // Also dirties the include, so executeBindingsOn in executeBindings rebinds it.
        chatMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending for the whole fragment binding.
        if (chatMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        chatMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0, chatMain, is the only case; any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeChatMain((com.sw.chatgpt.databinding.IncludeChatMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatMain(com.sw.chatgpt.databinding.IncludeChatMainBinding ChatMain, int fieldId) {
        // Only the catch-all BR._all id counts. For any specific field id, no flag is set and
        // false is returned.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings in the same pass.
        executeBindingsOn(chatMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatMain
        flag 1 (0x2L): null
    flag mapping end*/
}
