/*
 * Shows the saved widget configs in a vertical list and adds an ad view to the layout's container.
 * setupViews binds the model's items LiveData to the RecyclerView adapter, then starts a one-shot
 * background read through WidgetConfigsLoader. The result flows through ListObserver into items,
 * which the observer copies into the adapter; CompleteAction or ErrorObserver then resets the
 * visibility value, and the error path also publishes an empty list. The subscription is held in
 * the model's CompositeDisposable.
 */
package app.screens.config;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.WidgetConfigsLoader;
import app.ads.MainAdapter;
import app.databinding.ListBaseBinding;
import app.fragment.BaseFragment;
import app.storage.AppUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class ConfigFragment extends BaseFragment<ListBaseBinding, ConfigModel> {

    @Override
    public int getLayoutId() {
        return com.valvotra.RamBooster.R.layout.config_fragment;
    }

    @Override
    public ConfigModel createViewModel() {
        // ViewModelProvider scoped to this fragment returns the same ConfigModel on every call, so
        // the repeated createViewModel calls in setupViews observe and load one shared model;
        // setContext is reapplied each time.
        ConfigModel model = new ViewModelProvider(this).get(ConfigModel.class);
        model.setContext(requireContext());
        return model;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onFragmentReady() {
    }

    @Override
    public void setupViews() {
        LiveData items = createViewModel().items;
        // The view's lifecycle owner only exists while the view does
        LifecycleOwner owner = getViewLifecycleOwner();
        if (owner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        items.observe(owner, new Observer() {
            @Override
            public void onChanged(Object obj) {
                List list = (List) obj;
                RecyclerView recyclerView = getBinding().recyclerView;
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // Updates are dropped while no adapter is attached, and a null list keeps the
                // adapter's current items.
                if (adapter != null) {
                    MainAdapter mainAdapter = (MainAdapter) adapter;
                    if (list != null) {
                        mainAdapter.items = list;
                        mainAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        // The adapter starts empty and its item listener ignores actions, so rows only display
        // data.
        recyclerView.setAdapter(new MainAdapter(requireContext(), new ArrayList(), NoOpItemListener.INSTANCE));
        getBinding().container.addView(AppUtils.createAdView(requireContext()));

        // Load the widget configs in the background and hand them to the model
        ConfigModel model = createViewModel();
        // 0 equals View.VISIBLE; it stays until CompleteAction or ErrorObserver sets it back to 8.
        model.visibility.setValue(0);
        CompositeDisposable disposables = model.disposables;
        // setContext ran in createViewModel, so the loader reads with the model's context.
        WidgetConfigsLoader loader = new WidgetConfigsLoader<>(model.context);
        Observable fromCallable = Observable.fromCallable(loader);
        // The database read is subscribed on a background scheduler and results are delivered on
        // the main thread.
        ListObserver listObserver = new ListObserver<>(model);
        ErrorObserver errorObserver = new ErrorObserver<>(model);
        CompleteAction completeAction = new CompleteAction(model);
        // fromCallable emits the single list then completes, so ListObserver runs once before
        // CompleteAction; a read that throws goes to ErrorObserver instead and completion never
        // runs.
        disposables.add(fromCallable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(listObserver, errorObserver, completeAction));
    }
}
