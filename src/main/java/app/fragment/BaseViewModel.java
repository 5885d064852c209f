package app.fragment;

import android.content.Context;

import androidx.lifecycle.ViewModel;

/**
 * Each instance owns one disposables container for its whole life. BaseFragment clears it in G.
 */
public abstract class BaseViewModel extends ViewModel {
    public Context context;
    public final String tag;
    public final f.a.f.a disposables;

    public final void setContext(Context mContext) {
        this.context = mContext;
    }

    public BaseViewModel() {
        this.tag = getClass().getSimpleName();
        this.disposables = new f.a.f.a();
    }
}
