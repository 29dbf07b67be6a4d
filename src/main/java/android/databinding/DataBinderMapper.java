/*
 * Turns an inflated layout into its typed binding in two steps. getLayoutId maps the root view's
 * tag, such as "layout/frg_home_0", to a layout id. getDataBinder then calls that layout's bind,
 * which checks the same tag again and throws if it differs. An unknown tag gives 0 and an unknown
 * id gives null, with no exception thrown here.
 */
package android.databinding;

import android.view.View;

import com.movie.kahani2.BR;
import com.movie.kahani2.R;
import com.movie.kahani2.databinding.ActPlayerViewBinding;
import com.movie.kahani2.databinding.FrgHomeBinding;
import com.movie.kahani2.databinding.FrgSettingsBinding;
import com.movie.kahani2.databinding.RowHomeBinding;

/**
 * Maps each data binding layout to its binding class, as the data binding build generates it for
 * DataBindingUtil.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.act_player_view:
                return ActPlayerViewBinding.bind(view, bindingComponent);
            case R.layout.frg_home:
                return FrgHomeBinding.bind(view, bindingComponent);
            case R.layout.row_home:
                return RowHomeBinding.bind(view, bindingComponent);
            case R.layout.frg_settings:
                return FrgSettingsBinding.bind(view, bindingComponent);
        }
        // An id outside the four listed layouts, including the 0 that getLayoutId returns for an
        // unknown tag, ends here with null.
        return null;
    }

    /**
     * No layout here has a merge root, so there is nothing to bind from several root views.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * A null tag and any tag not listed both return 0, a value no resource id takes.
     */
    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/act_player_view_0":
                return R.layout.act_player_view;
            case "layout/frg_home_0":
                return R.layout.frg_home;
            case "layout/row_home_0":
                return R.layout.row_home;
            case "layout/frg_settings_0":
                return R.layout.frg_settings;
        }
        return 0;
    }

    String convertBrIdToString(int id) {
        // Only BR._all has a name here; every other id maps to null.
        return id == BR._all ? "_all" : null;
    }
}
