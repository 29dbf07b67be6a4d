/*
 * Binds the player screen layout to typed fields so that callers reach its views without lookups.
 * The static table maps each view id to a slot. The constructor asks the library to fill an array
 * of those slots from the inflated root and casts each slot into its field. Every inflate and bind
 * factory ends in that constructor. Because the layout declares no variables or expressions, the
 * dirty-flag methods only record and clear a pending rebind.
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
import android.widget.TextView;

import com.google.android.youtube.player.YouTubePlayerView;
import com.movie.kahani2.R;

public class ActPlayerViewBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Keys are view ids and values are indices into the array that mapBindings returns; for example,
   * the like text view is stored at 6 and read back as bindings[6].
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.act_paly_youtube_play_view, 1);
    sViewsWithIds.put(R.id.act_player_view_tvTitle, 2);
    sViewsWithIds.put(R.id.act_player_llShare, 3);
    sViewsWithIds.put(R.id.act_player_view_tvDesc, 4);
    sViewsWithIds.put(R.id.act_player_view_tvViewsCount, 5);
    sViewsWithIds.put(R.id.act_player_view_tvLike, 6);
    sViewsWithIds.put(R.id.act_player_view_tvDisLike, 7);
  }
  // views
  public final YouTubePlayerView actPalyYoutubePlayView;
  public final LinearLayout actPlayerLlMain;
  public final LinearLayout actPlayerLlShare;
  public final TextView actPlayerViewTvDesc;
  public final TextView actPlayerViewTvDisLike;
  public final TextView actPlayerViewTvLike;
  public final TextView actPlayerViewTvTitle;
  public final TextView actPlayerViewTvViewsCount;

  /**
   * Starts with every bit set, so the binding counts as pending even before its first
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;
  public ActPlayerViewBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Eight slots: index 0 is the root layout and 1 through 7 come from the id table.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.actPalyYoutubePlayView = (YouTubePlayerView) bindings[1];
    this.actPlayerLlMain = (LinearLayout) bindings[0];
    // Clears the root's plain layout tag once it has been mapped; setRootTag then attaches this
    // binding to the root.
    this.actPlayerLlMain.setTag(null);
    this.actPlayerLlShare = (LinearLayout) bindings[3];
    this.actPlayerViewTvDesc = (TextView) bindings[4];
    this.actPlayerViewTvDisLike = (TextView) bindings[7];
    this.actPlayerViewTvLike = (TextView) bindings[6];
    this.actPlayerViewTvTitle = (TextView) bindings[2];
    this.actPlayerViewTvViewsCount = (TextView) bindings[5];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks one pending change and asks the library to schedule executeBindings.
        mDirtyFlags = 0x1L;
    }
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
    // Consumes the flags under the lock; with no expressions, nothing is written to the views.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  public static ActPlayerViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActPlayerViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActPlayerViewBinding>inflate(inflater, R.layout.act_player_view, root, attachToRoot, bindingComponent);
  }
  public static ActPlayerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActPlayerViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and binds directly, so the root is not attached anywhere.
    return bind(inflater.inflate(R.layout.act_player_view, null, false), bindingComponent);
  }
  public static ActPlayerViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActPlayerViewBinding bind(View view, DataBindingComponent bindingComponent) {
    // A view inflated from any other layout lacks this tag and is rejected with an exception.
    if (!"layout/act_player_view_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActPlayerViewBinding(bindingComponent, view);
  }
}
