/*
 * Maps a data-bound layout id to its binding class so DataBindingUtil can build a binding for an
 * inflated view. The single-view getDataBinder first checks that the root carries the tag its
 * layout gives it, then walks a fixed chain of layout-id comparisons, and an id outside that chain
 * yields null. The multi-root overload, the tag lookup and the BR-name lookup all return their
 * empty answers, so only single-root layouts resolve here.
 */
package androidx.databinding;

import android.view.View;

import app.databinding.ButtonBinding;
import app.databinding.CardItemBinding;
import app.databinding.ColorItemBinding;
import app.databinding.DetailBinding;
import app.databinding.DialogBinding;
import app.databinding.LoadingListBinding;
import app.databinding.MessageItemBinding;
import app.databinding.PieChartFrameBinding;
import app.databinding.RecyclerBinding;
import app.databinding.ScannerBinding;
import app.databinding.SettingsItemBinding;
import app.databinding.TitleItemBinding;

import com.valvotra.RamBooster.R;

/**
 * What the data-binding compiler would generate: maps each data-bound layout to its binding class.
 * DataBindingUtil creates it by this name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag is built from the layout's resource entry name, e.g. booster_fragment gives
        // "layout/booster_fragment_0", which is the tag the tests set on a hand-made root; a root
        // from another layout, or one without a tag, is rejected before any binding is built.
        String tag = "layout/" + view.getResources().getResourceEntryName(layoutId) + "_0";
        if (!tag.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for " + tag + " is invalid. Received: " + view.getTag());
        }
        // Binding class names do not follow the layout names, so each pair must be kept here by
        // hand when a layout is added or renamed.
        if (layoutId == R.layout.booster_fragment) return new ScannerBinding(component, view);
        if (layoutId == R.layout.menu_item) return new CardItemBinding(component, view);
        if (layoutId == R.layout.setting_fragment) return new SettingsItemBinding(component, view);
        if (layoutId == R.layout.config_fragment) return new LoadingListBinding(component, view);
        if (layoutId == R.layout.infos_fragment) return new RecyclerBinding(component, view);
        if (layoutId == R.layout.exit_dialog) return new DialogBinding(component, view);
        if (layoutId == R.layout.title_item) return new TitleItemBinding(component, view);
        if (layoutId == R.layout.app_name_item) return new DetailBinding(component, view);
        if (layoutId == R.layout.title_with_icon_item) return new MessageItemBinding(component, view);
        if (layoutId == R.layout.pie_chart_item) return new PieChartFrameBinding(component, view);
        if (layoutId == R.layout.config_view_holder) return new ColorItemBinding(component, view);
        if (layoutId == R.layout.ads_item) return new ButtonBinding(component, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // no layout has a merge root
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 means that no layout is known for any tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
