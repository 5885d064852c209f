package app.ui.info;

import app.fragment.BaseViewModel;

/**
 * View model of the info screen; it holds nothing beyond the base's context and disposables.
 */
public final class InfoViewModel extends BaseViewModel {
}
