/*
 * Binds the settings layout, whose only mapped view is its root linear layout, and exposes that
 * layout as a typed field. The inflate and bind factories all end in the constructor, which maps
 * one slot from the root. The dirty-flag methods only track a pending rebind, because the layout
 * has no variables.
 */
package com.movie.kahani2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.movie.kahani2.R;

public class FrgSettingsBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no child view is given a field; only the root is mapped.
   */
  private static final SparseIntArray sViewsWithIds = null;
  // views
  public final LinearLayout frgSettingsLlMain;

  private long mDirtyFlags = -1L;
  public FrgSettingsBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // One slot, index 0, which holds the root layout.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.frgSettingsLlMain = (LinearLayout) bindings[0];
    this.frgSettingsLlMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which clears the flag; until then hasPendingBindings reports
    // true.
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
  public boolean setVariable(int variableId, Object variable)  {
    // Rejects every variable id, since the layout declares none.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  public static FrgSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static FrgSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FrgSettingsBinding>inflate(inflater, R.layout.frg_settings, root, attachToRoot, bindingComponent);
  }
  public static FrgSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and binds directly, so the root is not attached anywhere.
   */
  public static FrgSettingsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.frg_settings, null, false), bindingComponent);
  }
  public static FrgSettingsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FrgSettingsBinding bind(View view, DataBindingComponent bindingComponent) {
    // Rejects a view inflated from a different layout; its tag must match this layout's marker.
    if (!"layout/frg_settings_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FrgSettingsBinding(bindingComponent, view);
  }
}
