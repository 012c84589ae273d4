/*
 * Implements the binding for activity_create_portrait by walking the inflated tree once through
 * mapBindings. Static tables assign the root, the included toolbar and 25 id-bearing views to
 * fixed slots of a 27-entry array. The private constructor casts those slots into the parent's
 * fields, links the toolbar binding as a child and schedules a first bind. No variables are
 * declared, so the dirty flags track only the toolbar binding (local field 0) and a general
 * invalidate bit, and executeBindings only clears them and runs the toolbar's pending bindings.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.BR;
import com.sw.chatgpt.R;

public class ActivityCreatePortraitBindingImpl extends ActivityCreatePortraitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 = root slot 0 + toolbar slot 1 + slots 2 to 26 for the ids below; mapBindings is
        // given the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Declares that the root (index 0) contains one include whose binding goes to slot 1; the
        // layout name and resource select which binding class is created for it.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent_black"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_transparent_black});
        // Slots here must agree with the constructor's casts; for example tv_back_chat is slot 26,
        // which the constructor casts to TextView for the tvBackChat parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ns_create_info, 2);
        sViewsWithIds.put(R.id.iv_add_pic, 3);
        sViewsWithIds.put(R.id.tv_choose_pic_tip, 4);
        sViewsWithIds.put(R.id.cl_relation, 5);
        sViewsWithIds.put(R.id.tv_title_relation, 6);
        sViewsWithIds.put(R.id.et_input_relation, 7);
        sViewsWithIds.put(R.id.cl_address, 8);
        sViewsWithIds.put(R.id.tv_title_address, 9);
        sViewsWithIds.put(R.id.et_input_address, 10);
        sViewsWithIds.put(R.id.cl_memory, 11);
        sViewsWithIds.put(R.id.tv_title_memory, 12);
        sViewsWithIds.put(R.id.et_input_memory, 13);
        sViewsWithIds.put(R.id.cl_voice, 14);
        sViewsWithIds.put(R.id.tv_title_voice, 15);
        sViewsWithIds.put(R.id.tv_title_voice_tip, 16);
        sViewsWithIds.put(R.id.tv_female, 17);
        sViewsWithIds.put(R.id.tv_male, 18);
        sViewsWithIds.put(R.id.rv_voice_list_female, 19);
        sViewsWithIds.put(R.id.rv_voice_list_male, 20);
        sViewsWithIds.put(R.id.tv_create_confirm, 21);
        sViewsWithIds.put(R.id.cl_creating, 22);
        sViewsWithIds.put(R.id.svga_status, 23);
        sViewsWithIds.put(R.id.tv_creating, 24);
        sViewsWithIds.put(R.id.tv_creating_time, 25);
        sViewsWithIds.put(R.id.tv_back_chat, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCreatePortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array before delegating, so the private constructor receives every view
        // already found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor's parameters while slot numbers jump
        // around, e.g. clAddress from slot 8 and clCreating from slot 22, so each cast must match
        // the type of the view in that slot.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[23]
            , (com.sw.chatgpt.databinding.IncludeToolbarTransparentBlackBinding) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag the root received at inflation; setRootTag below then ties this binding to
        // root.
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar binding's container, so a rebind the toolbar requests is
        // carried out through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Leaves bindings flagged as pending so a later frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all flags with bit 1 only; bit 0 for the toolbar is not needed
                // because the toolbar is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag word means a bind is pending; otherwise the answer depends on the
            // toolbar's state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding shares this binding's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 stands for the toolbar binding, hence the cast; other ids return
                // false.
                return onChangeToolbar((com.sw.chatgpt.databinding.IncludeToolbarTransparentBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.chatgpt.databinding.IncludeToolbarTransparentBlackBinding Toolbar, int fieldId) {
        // Reacts only to BR._all, a whole-object change; any specific property id returns false,
        // so no rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // This layout has no variables, so every call does nothing yet still returns true,
                // and callers never see a variable rejected.
                return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets flags under the lock before binding; with no bound expressions here, the only
            // work left is the toolbar's.
            mDirtyFlags = 0;
        }
        // Runs the included toolbar's pending bindings synchronously as part of this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
