package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import e.l.b.m0;

/**
 * Base for data-bound fragments. Subclasses supply the layout, view model and two setup hooks that
 * run after the view exists.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    public B binding;

    //abstract method
    public abstract int getLayoutId();

    public abstract VM createViewModel();

    public abstract void setupViews();

    public abstract void onFragmentReady();

    public BaseFragment() {
        getClass().getSimpleName();
    }

    public final B getBinding() {
        return this.binding;
    }

    @Override
    public void D(Bundle savedInstanceState) {
        super.D(savedInstanceState);
        // The returned view model is discarded here. createViewModel() is called again in E and G,
        // so it must be cheap to repeat.
        createViewModel();
        Bundle bundle = this.h;
        if (bundle != null) {
            bundle.getSerializable("FragmentArgs");
        }
    }

    @Override
    public View E(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToParent is false because the fragment machinery attaches the returned root view
        // itself.
        B inflate = DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
        this.binding = inflate;
        VM viewModel = createViewModel();
        inflate.p(1, viewModel);
        B currentBinding = this.binding;
        m0 viewLifecycleOwner = this.R;
        // The binding needs a view lifecycle owner. Without one it cannot observe LiveData, so a
        // missing owner fails fast.
        if (viewLifecycleOwner != null) {
            currentBinding.o(viewLifecycleOwner);
        } else {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        B rootBinding = this.binding;
        return rootBinding.f;
    }

    @Override
    public void M(View view, Bundle savedInstanceState) {
        // Q() runs before setupViews(), so subclasses see the parent's setup already done.
        Q();
        setupViews();
    }

    @Override
    public void F() {
        this.E = true;
        onFragmentReady();
    }

    @Override
    public void G() {
        this.E = true;
        // Clears the view model's disposables
        f.a.f.a disposables = createViewModel().disposables;
        // This unlocked check skips the lock when already disposed. The check inside the lock
        // stops two callers from both taking the set.
        if (disposables.e) {
            return;
        }
        f.a.i.h.b_2<f.a.f.b_2> resources;
        synchronized (disposables) {
            if (disposables.e) {
                return;
            }
            resources = disposables.d;
            // The set is detached under the lock and handed to e() outside it, so disposal never
            // runs while the monitor is held.
            disposables.d = null;
        }
        disposables.e(resources);
    }
}
