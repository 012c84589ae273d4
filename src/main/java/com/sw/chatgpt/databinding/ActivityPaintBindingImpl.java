/*
 * Builds the concrete activity_paint binding by splitting its hierarchy into thirty-four slots,
 * handing each typed view to the base constructor and linking the included toolbar binding as a
 * child. Construction marks the binding dirty and requests a rebind. Since the layout declares no
 * expressions, a rebind only clears mDirtyFlags and then runs the toolbar's pending bindings.
 * Invalidation, pending-work checks and the lifecycle owner are passed on to the toolbar, and each
 * access to mDirtyFlags happens while holding the lock on this.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.BR;

public class ActivityPaintBindingImpl extends ActivityPaintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root and carries the include; slot 1 receives the toolbar binding, and
        // slots 2 to 33 are filled from sViewsWithIds, 34 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_white_right"},
            new int[] {1},
            new int[] {com.sw.chatgpt.R.layout.include_toolbar_white_right});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to a slot: tv_paint_type_title goes to bindings[2], which the
        // constructor passes as the tvPaintTypeTitle argument.
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_paint_type_title, 2);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_character_to_paint, 3);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_picture_to_paint, 4);
        sViewsWithIds.put(com.sw.chatgpt.R.id.cl_characters_to_picture, 5);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_character_to_paint_disc, 6);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_character_to_paint_disc_build, 7);
        sViewsWithIds.put(com.sw.chatgpt.R.id.cl_character_to_paint_desc, 8);
        sViewsWithIds.put(com.sw.chatgpt.R.id.et_character_to_paint_desc, 9);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_show_text_num, 10);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_delete, 11);
        sViewsWithIds.put(com.sw.chatgpt.R.id.cl_example, 12);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_paint_desc_example, 13);
        sViewsWithIds.put(com.sw.chatgpt.R.id.rv_paint_desc_example, 14);
        sViewsWithIds.put(com.sw.chatgpt.R.id.cl_picture_to_paint, 15);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_paint_disc, 16);
        sViewsWithIds.put(com.sw.chatgpt.R.id.cl_upload, 17);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_upload, 18);
        sViewsWithIds.put(com.sw.chatgpt.R.id.cl_img, 19);
        sViewsWithIds.put(com.sw.chatgpt.R.id.iv_upload_img, 20);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_reload_img, 21);
        sViewsWithIds.put(com.sw.chatgpt.R.id.cl_similarity, 22);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_paint_similarity, 23);
        sViewsWithIds.put(com.sw.chatgpt.R.id.sb_similarity, 24);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_similarity, 25);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_paint_style, 26);
        sViewsWithIds.put(com.sw.chatgpt.R.id.rv_paint_style, 27);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_paint_size, 28);
        sViewsWithIds.put(com.sw.chatgpt.R.id.rv_paint_size, 29);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_paint_free, 30);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_paint_free_tourist, 31);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_paint_free_vip, 32);
        // Slot 33 is the highest index, one below the array size of 34 passed to mapBindings.
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_paint_confirm, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object[34] indexed by the slots above; the
        // private constructor consumes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityPaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field-name order, not slot order. The first,
        // clCharacterToPaintDesc, is bindings[8], and the last, tvUpload, is bindings[18]. The
        // local field count of 1 covers the toolbar alone.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.SeekBar) bindings[24]
            , (com.sw.chatgpt.databinding.IncludeToolbarWhiteRightBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root's tag once mapping has consumed it.
        this.rootLayout.setTag(null);
        // Registers this binding as the toolbar's container, so toolbar changes are reported back
        // here.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this call sets it to 0x2
        // and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits just above the toolbar's 0x1 bit and stands for a full rebind.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child in the same step keeps both bindings due for a rebind together.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because onChangeToolbar, invalidateAll and executeBindings all
            // write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work keeps this binding reporting pending even when its own flags are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing anything, since this layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the child's observers tied to the same owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar, the only observed field allowed by the count of 1.
            case 0 :
                return onChangeToolbar((com.sw.chatgpt.databinding.IncludeToolbarWhiteRightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.chatgpt.databinding.IncludeToolbarWhiteRightBinding Toolbar, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true; any other field id leaves the flags alone
        // and returns false.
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
            // Cleared first, so a change raised while the toolbar binds stays set for the next
            // pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's own pending bindings; this binding has none besides.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
    flag mapping end*/
}
