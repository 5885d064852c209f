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

import e.l.b.m0;
import e.n.a0;
import e.n.b0;
import e.n.s;

import f.a.i.g.j;

import g.j.b.e_2;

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
        a0 view = new b0(this).a(ConfigModel.class);
        e_2.b(view, "ViewModelProvider(this).\u2026(ConfigModel::class.java)");
        ConfigModel model = (ConfigModel) view;
        Context r = R();
        e_2.b(r, "requireContext()");
        model.setContext(r);
        return model;
    }

    @Override
    public void F() {
        super.F();
    }

    @Override
    public void onFragmentReady() {
    }

    @Override
    public void setupViews() {
        LiveData items = createViewModel().items;
        // The view's lifecycle owner only exists while the view does
        m0 owner = R;
        // Observing before the view exists or after it is gone has no owner to tie the observer
        // to.
        if (owner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        items.d(owner, new s() {
            @Override
            public void c(Object obj) {
                List list = (List) obj;
                RecyclerView recyclerView = ((ListBaseBinding) ConfigFragment.this.getBinding()).recyclerView;
                e_2.b(recyclerView, "binding.recyclerView");
                RecyclerView.g_2 adapter = recyclerView.getAdapter();
                // A null list or a missing adapter leaves the shown list unchanged.
                if (adapter != null) {
                    MainAdapter mainAdapter = (MainAdapter) adapter;
                    if (list != null) {
                        mainAdapter.items = list;
                        mainAdapter.a_4.b();
                    }
                }
            }
        });
        RecyclerView recyclerView = ((ListBaseBinding) getBinding()).recyclerView;
        R();
        recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
        Context r = R();
        ArrayList arrayList = new ArrayList();
        NoOpItemListener instance = NoOpItemListener.INSTANCE;
        // The adapter starts empty and is replaced by the observer once the configs arrive.
        recyclerView.setAdapter(new MainAdapter(r, arrayList, instance));
        ((ListBaseBinding) getBinding()).container.addView(AppUtils.createAdView(R()));

        // Load the widget configs in the background and hand them to the model
        ConfigModel model = createViewModel();
        // 0 shows the loading indicator; the error and completion handlers set it back to 8.
        model.visibility.h(0);
        f.a.f.a disposables = model.compositeDisposable;
        Context context = model.mContext;
        // setContext ran in createViewModel, so a null context here means the model was built
        // elsewhere.
        if (context == null) {
            e_2.i("mContext");
            throw null;
        }
        e_2.e(context, "context");
        ContextLoader loader = new ContextLoader<>(context);
        f.a.i.e.a.b_2 fromCallable = new f.a.i.e.a.b_2<>(loader);
        e_2.b(fromCallable, "Observable.fromCallable \u2026mCallable items\n        }");
        // The database read is subscribed on a background scheduler and results are delivered on
        // the observe scheduler.
        f.a.d_2 subscribeScheduler = f.a.j.a.a_4;
        if (subscribeScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        f.a.b_2 subscribed = new f.a.i.e.a.d_2<>(fromCallable, subscribeScheduler);
        f.a.d_2 observeScheduler = f.a.e.a.a.a_4;
        if (observeScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        int bufferSize = f.a.a.a;
        if (bufferSize <= 0) {
            String message = "bufferSize > 0 required but it was " + bufferSize;
            throw new IllegalArgumentException(message);
        }
        ListObserver listObserver = new ListObserver<>(model);
        ErrorObserver errorObserver = new ErrorObserver<>(model);
        LoginAction loginAction = new LoginAction(model);
        f.a.h.b_2 emptyConsumer = f.a.i.b.a.b;
        f.a.i.d.c observer = new f.a.i.d.c<>(listObserver, errorObserver, loginAction, emptyConsumer);
        try {
            // A scheduler of this type needs no hand-off, so the observer is subscribed directly
            // without a worker.
            if (observeScheduler instanceof j) {
                subscribed.a(observer);
            } else {
                f.a.d_2.b_2 worker = observeScheduler.a();
                subscribed.a(new f.a.i.e.a.c<>(observer, worker, false, bufferSize));
            }
        } catch (NullPointerException error) {
            throw error;
        } catch (Throwable error) {
            b.d.b.b.a.B(error);
            b.d.b.b.a.t(error);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(error);
            throw wrapped;
        }
        // The subscription is added to the model's disposables so it ends together with the model.
        disposables.d(observer);
    }
}
