/*
 * Fills in ActivityUpdatePortraitBinding for the activity_update_portrait layout. A static table
 * assigns each view id to a slot in a 21-entry array, with slot 0 for the root ConstraintLayout
 * and slot 1 for the included transparent toolbar. The constructor collects the views into that
 * array, casts each slot to the type the base constructor expects and marks the binding dirty.
 * After that, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings pass
 * through to the toolbar binding. mDirtyFlags records whether the toolbar has reported a change
 * since the last execution.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public class ActivityUpdatePortraitBindingImpl extends ActivityUpdatePortraitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 slots: index 0 for the root, 1 for the include, and 2 to 20 for the ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The include sits under the root in slot 0, and its binding is placed in slot 1, which
        // the constructor casts to IncludeToolbarTransparentBlackBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent_black"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_transparent_black});
        // Each id gets its own slot from 2 to 20. An extra slot means raising the count here and
        // the count passed to mapBindings together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_add_pic, 2);
        sViewsWithIds.put(R.id.tv_choose_pic_tip, 3);
        sViewsWithIds.put(R.id.cl_relation, 4);
        sViewsWithIds.put(R.id.tv_title_relation, 5);
        sViewsWithIds.put(R.id.et_input_relation, 6);
        sViewsWithIds.put(R.id.cl_address, 7);
        sViewsWithIds.put(R.id.tv_title_address, 8);
        sViewsWithIds.put(R.id.et_input_address, 9);
        sViewsWithIds.put(R.id.cl_memory, 10);
        sViewsWithIds.put(R.id.tv_title_memory, 11);
        sViewsWithIds.put(R.id.et_input_memory, 12);
        sViewsWithIds.put(R.id.cl_voice, 13);
        sViewsWithIds.put(R.id.tv_title_voice, 14);
        sViewsWithIds.put(R.id.tv_title_voice_tip, 15);
        sViewsWithIds.put(R.id.tv_female, 16);
        sViewsWithIds.put(R.id.tv_male, 17);
        sViewsWithIds.put(R.id.rv_voice_list_female, 18);
        sViewsWithIds.put(R.id.rv_voice_list_male, 19);
        sViewsWithIds.put(R.id.tv_update_confirm, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUpdatePortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree under root and returns the 21-slot array filled
        // according to sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not in order. clAddress, the first, is bindings[7] because
        // cl_address maps to 7, and tvUpdateConfirm, the last, is bindings[20]. The 1 is the
        // single observed field, the toolbar.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.sw.chatgpt.databinding.IncludeToolbarTransparentBlackBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            );
        // The base class has no field for the root, so it is kept here, and its tag is cleared
        // once it has been collected.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as local field 0, so its changes reach onFieldChange.
        setContainedBinding(this.toolbar);
        // Tags the root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, which has no field in the mapping, so the binding reads
                // as pending until executeBindings runs. The toolbar is invalidated on its own.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is asked only after this binding's lock is released.
        if (toolbar.hasPendingBindings()) {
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; other ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sw.chatgpt.databinding.IncludeToolbarTransparentBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.chatgpt.databinding.IncludeToolbarTransparentBlackBinding Toolbar, int fieldId) {
        // fieldId 0 sets bit 0x1 and reports a change; any other id is ignored.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar runs, so a change it reports in the meantime leaves a new
            // bit set.
            mDirtyFlags = 0;
        }
        // No expressions are bound in this layout, so executing only flushes the toolbar's pending
        // bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
