package app.screens.exit;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.DialogBaseBinding;
import app.storage.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;


/**
 * Exit confirmation dialog with an ad, an OK button and a Cancel button.
 */
public final class ExitDialog extends BottomSheetDialogFragment {
    public DialogBaseBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The binding is kept in a field so onViewCreated can wire buttons once the view exists.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, com.valvotra.RamBooster.R.layout.exit_dialog, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(\u2026ontainer, false\n        )");
        DialogBaseBinding binding = (DialogBaseBinding) inflated;
        this.binding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Setup is skipped when the fragment is no longer attached to an activity.
        if (getActivity() != null) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                // Only the buttons close the dialog; a touch outside does nothing.
                dialog.setCanceledOnTouchOutside(false);
                // The bottom sheet dialog already has no title bar.
            }
            DialogBaseBinding binding = this.binding;
            if (binding != null) {
                binding.container.addView(AppUtils.createAdView(getContext()));
                DialogBaseBinding binding2 = this.binding;
                if (binding2 != null) {
                    // 17039370 and 17039360 are the platform's android.R.string.ok and
                    // android.R.string.cancel.
                    binding2.okButton.setText(17039370);
                    DialogBaseBinding binding3 = this.binding;
                    if (binding3 != null) {
                        binding3.cancelButton.setText(17039360);
                        DialogBaseBinding binding4 = this.binding;
                        if (binding4 != null) {
                            // Index 0 selects the OK behaviour and 1 the Cancel behaviour in the
                            // shared listener.
                            binding4.okButton.setOnClickListener(new ButtonClickListener(0, this));
                            DialogBaseBinding binding5 = this.binding;
                            if (binding5 != null) {
                                binding5.cancelButton.setOnClickListener(new ButtonClickListener(1, this));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
