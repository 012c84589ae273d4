/*
 * Binds the search screen, whose LinearLayout root holds an included toolbar layout plus five id'd
 * views. mapBindings fills a 7-slot array and, from sIncludes, creates the toolbar's own binding
 * in slot 1; the constructor then casts slots 2 to 6 into the parent's fields. The toolbar binding
 * is nested, so invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * the call on to it after handling this binding's own dirty flag.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.chatgpt.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at 0, the toolbar include (no id) at 1, the id'd views at 2 to 6.
        sIncludes = new IncludedLayouts(7);
        // Parent index 0 says the include sits directly under the root. The arrays give its tag
        // name, its slot (1) and the layout that mapBindings creates a binding for.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent_black"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_transparent_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.rv_hot, 4);
        sViewsWithIds.put(R.id.tv_empty, 5);
        sViewsWithIds.put(R.id.rv_result, 6);
    }
    @NonNull
    private final IncludeToolbarTransparentBlackBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: the toolbar is held as a contained binding, not watched through
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The include has no id, so its binding is kept only in this private field.
        this.mboundView0 = (com.sw.chatgpt.databinding.IncludeToolbarTransparentBlackBinding) bindings[1];
        // Links the toolbar binding to this one, so the toolbar's rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root; clearing its tag removes the layout marker, and setRootTag then
        // stores this binding on the root.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Also dirties the toolbar, so the executeBindingsOn call in executeBindings has work to
        // do.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar binding, so both follow one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings right away, after this binding's own work, which is
        // empty.
        executeBindingsOn(mboundView0);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
