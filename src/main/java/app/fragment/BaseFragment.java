/*
 * Base fragment that inflates a data-binding layout, puts a view model into it and ties the
 * binding to the fragment's view lifecycle. Subclasses supply the layout id, the view model, view
 * setup and a ready hook, and the lifecycle callbacks call them in this order: onCreateView
 * inflates and binds, onViewCreated runs setupViews, onResume runs onFragmentReady, and onDestroy
 * clears the view model's disposables. The public binding is set only in onCreateView, so it is
 * null before the view exists.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;

import androidx.lifecycle.LifecycleOwner;

public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    public B binding;

    //abstract method
    public abstract int getLayoutId();

    public abstract VM createViewModel();

    public abstract void setupViews();

    public abstract void onFragmentReady();

    public final B getBinding() {
        return this.binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned view model is discarded here. createViewModel() is called again in
        // onCreateView and onDestroy, so it must be cheap to repeat.
        createViewModel();
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getSerializable("FragmentArgs");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view to
        // the container itself.
        this.binding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
        VM viewModel = createViewModel();
        this.binding.setVariable(1, viewModel);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        if (viewLifecycleOwner != null) {
            // With a lifecycle owner set, LiveData-backed bindings update only while the
            // fragment's view is alive.
            this.binding.setLifecycleOwner(viewLifecycleOwner);
        } else {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // requireActivity() runs before setupViews(), so subclasses see the parent's setup already
        // done.
        requireActivity();
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not once, so subclass code here must tolerate being repeated.
        onFragmentReady();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the view model's disposables
        CompositeDisposable disposables = createViewModel().disposables;
        // clear() disposes every subscription but leaves the container usable, unlike dispose().
        disposables.clear();
    }
}
