package app.fragment;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Each instance owns one disposables container for its whole life. BaseFragment clears it in onDestroy.
 */
public abstract class BaseViewModel extends ViewModel {
    public Context context;
    public final String tag;
    public final CompositeDisposable disposables;

    public final void setContext(Context mContext) {
        this.context = mContext;
    }

    public BaseViewModel() {
        this.tag = getClass().getSimpleName();
        this.disposables = new CompositeDisposable();
    }
}
