/*
 * Wires the fragment_tab_one view tree, rooted in a LinearLayout, to the twelve final fields of
 * its base binding. A static table gives each view with an id a slot from 1 to 12 in layout order.
 * mapBindings fills a thirteen-slot array from the root, and the private constructor casts the
 * slots into the base constructor's field-name order. The layout has no expressions, so the dirty
 * bit is the whole binding state: it starts fully set, invalidateAll resets it to 0x1 and requests
 * a rebind, and executeBindings clears it.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

/**
 * Concrete binding of fragment_tab_one; the layout has no variables.
 */
public class FragmentTabOneBindingImpl extends FragmentTabOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.tv_web, 2);
        sViewsWithIds.put(R.id.tv_invite, 3);
        sViewsWithIds.put(R.id.tv_report, 4);
        sViewsWithIds.put(R.id.iv_rewrite, 5);
        sViewsWithIds.put(R.id.iv_article_extract, 6);
        sViewsWithIds.put(R.id.iv_article, 7);
        sViewsWithIds.put(R.id.iv_paint, 8);
        sViewsWithIds.put(R.id.tv_create_more, 9);
        sViewsWithIds.put(R.id.rv_create_list, 10);
        sViewsWithIds.put(R.id.tv_tool_more, 11);
        // Slot 12 is the highest, which with the root in slot 0 gives the array length of 13 used
        // by the public constructor.
        sViewsWithIds.put(R.id.rv_tool_list, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTabOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTabOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order example: ivArticle is slot 7 but the second view argument, and tvWeb, slot 2, is
        // the last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it; the result is true until a rebind has cleared it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    /**
     * Returns false because no observable fields are registered; the super call passes a local
     * field count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
