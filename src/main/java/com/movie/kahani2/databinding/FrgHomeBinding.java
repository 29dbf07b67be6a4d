/*
 * Gives typed access to the frg_home views. The constructor has mapBindings walk the inflated tree
 * into two slots: slot 0 is the root, and slot 1 is the RecyclerView listed in sViewsWithIds. It
 * then ties the binding to the root and marks it dirty. Because the layout declares no variables,
 * a rebind only clears mDirtyFlags.
 */
package com.movie.kahani2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.movie.kahani2.R;

/**
 * Typed references to the frg_home views: the root and the result list. There are no variables.
 */
public class FrgHomeBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The 1 is the slot that mapBindings fills with this view; slot 0 is kept for the root.
    sViewsWithIds.put(R.id.frg_home_rlList, 1);
  }
  // views
  public final LinearLayout frgHomeLlMain;
  public final RecyclerView frgHomeRlList;

  /**
   * Starting at -1 marks every flag dirty until invalidateAll narrows it to the single flag 0x1.
   */
  private long mDirtyFlags = -1L;
  public FrgHomeBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The 2 is the slot count: the root plus one view with an id.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.frgHomeLlMain = (LinearLayout) bindings[0];
    // Clears the "layout/frg_home_0" tag that marked the root for binding, now that the view has
    // been found.
    this.frgHomeLlMain.setTag(null);
    this.frgHomeRlList = (RecyclerView) bindings[1];
    // Stores this binding on the root so it can be looked up from the view later.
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
        // True from construction until executeBindings runs, and again after any invalidateAll.
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // There are no variables, so every variable id is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to write to the views, so running the bindings only clears the dirty
        // flag.
        mDirtyFlags = 0;
    }
  }
  public static FrgHomeBinding bind(View view, DataBindingComponent bindingComponent) {
    // Only a root inflated from frg_home carries this tag; any other view fails here with its tag
    // in the message.
    if (!"layout/frg_home_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FrgHomeBinding(bindingComponent, view);
  }
}
