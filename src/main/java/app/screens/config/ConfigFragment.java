package app.screens.config;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ContextLoader;
import app.ads.MainAdapter;
import app.databinding.ListBaseBinding;
import app.fragment.BaseFragment;
import app.storage.AppUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists saved widget configs, loaded off the main thread into a ConfigModel.
 */
public final class ConfigFragment extends BaseFragment<ListBaseBinding, ConfigModel> {

    @Override
    public int getLayoutId() {
        return com.valvotra.RamBooster.R.layout.config_fragment;
    }

    @Override
    public ConfigModel createViewModel() {
        // The provider is scoped to this fragment, so repeated calls return the same ConfigModel;
        // the context is set again on each call.
        ViewModel view = new ViewModelProvider(this).get(ConfigModel.class);
        Intrinsics.checkNotNullExpressionValue(view, "ViewModelProvider(this).\u2026(ConfigModel::class.java)");
        ConfigModel model = (ConfigModel) view;
        Context r = requireContext();
        Intrinsics.checkNotNullExpressionValue(r, "requireContext()");
        model.setContext(r);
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
        // Observing before the view exists or after it is gone has no owner to tie the observer
        // to.
        if (owner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        items.observe(owner, new Observer() {
            @Override
            public void onChanged(Object obj) {
                List list = (List) obj;
                RecyclerView recyclerView = ((ListBaseBinding) ConfigFragment.this.getBinding()).recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // A null list or a missing adapter leaves the shown list unchanged.
                if (adapter != null) {
                    MainAdapter mainAdapter = (MainAdapter) adapter;
                    if (list != null) {
                        mainAdapter.items = list;
                        mainAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        RecyclerView recyclerView = ((ListBaseBinding) getBinding()).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        Context r = requireContext();
        ArrayList arrayList = new ArrayList();
        NoOpItemListener instance = NoOpItemListener.INSTANCE;
        // The adapter starts empty and is replaced by the observer once the configs arrive.
        recyclerView.setAdapter(new MainAdapter(r, arrayList, instance));
        ((ListBaseBinding) getBinding()).container.addView(AppUtils.createAdView(requireContext()));

        // Load the widget configs in the background and hand them to the model
        ConfigModel model = createViewModel();
        // 0 shows the loading indicator; the error and completion handlers set it back to 8.
        model.visibility.setValue(0);
        CompositeDisposable disposables = model.disposables;
        Context context = model.context;
        // setContext ran in createViewModel, so a null context here means the model was built
        // elsewhere.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        ContextLoader loader = new ContextLoader<>(context);
        Observable fromCallable = Observable.fromCallable(loader);
        Intrinsics.checkNotNullExpressionValue(fromCallable, "Observable.fromCallable \u2026mCallable items\n        }");
        // The database read is subscribed on a background scheduler and results are delivered on
        // the main thread.
        ListObserver listObserver = new ListObserver<>(model);
        ErrorObserver errorObserver = new ErrorObserver<>(model);
        LoginAction loginAction = new LoginAction(model);
        // The subscription is added to the model's disposables so it ends together with the model.
        disposables.add(fromCallable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(listObserver, errorObserver, loginAction));
    }
}
