/*
 * Gives typed access to one row_home row, the thumbnail and the title. mapBindings fills three
 * slots: 0 is the root, and 1 and 2 are the ImageView and the TextView listed in sViewsWithIds.
 * The binding is then stored on the root and marked dirty. No variables are declared, so
 * executeBindings only clears mDirtyFlags.
 */
package com.movie.kahani2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.movie.kahani2.R;

/**
 * Typed references to the row_home views: the thumbnail and the title. There are no variables.
 */
public class RowHomeBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.row_home_ivThumb, 1);
    // Slot numbers 1 and 2 decide where each view lands in the array that mapBindings returns.
    sViewsWithIds.put(R.id.row_home_tvName, 2);
  }
  // views
  public final ImageView rowHomeIvThumb;
  public final TextView rowHomeTvName;

  /**
   * -1 sets every bit, so the binding counts as pending until the constructor's invalidateAll sets
   * the single flag 0x1.
   */
  private long mDirtyFlags = -1L;
  public RowHomeBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    ((View) bindings[0]).setTag(null);
    this.rowHomeIvThumb = (ImageView) bindings[1];
    this.rowHomeTvName = (TextView) bindings[2];
    // Stores this binding on the row's root view, so the binding can later be found from the view.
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
        // Pending from construction until executeBindings runs, and again after invalidateAll.
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // With no variables declared, every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions exist, so a rebind only resets the flag that invalidateAll set.
        mDirtyFlags = 0;
    }
  }
  public static RowHomeBinding bind(View view, DataBindingComponent bindingComponent) {
    // Guards against binding a view from another layout; the exception message shows the tag that
    // was found.
    if (!"layout/row_home_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RowHomeBinding(bindingComponent, view);
  }
}
