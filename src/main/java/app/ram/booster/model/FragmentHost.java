package app.ram.booster.model;

import androidx.fragment.app.Fragment;

/**
 * The fragment an EmptyActivity shows and the title it shows with it.
 */
public class FragmentHost {
    public final Fragment fragment;
    /**
     * Shown as the action bar title, e.g. "Settings" or "Info".
     */
    public final String title;

    public FragmentHost(Fragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }
}
