/*
 * Bottom-sheet dialog that inflates the exit layout, adds an ad view and labels its two buttons
 * with the platform OK and Cancel strings. Both buttons get a ButtonClickListener carrying the
 * button's index and this dialog.
 */
package app.screens.exit;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.DialogBaseBinding;
import app.storage.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class ExitDialog extends BottomSheetDialogFragment {
    public DialogBaseBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding is kept in a field so onViewCreated can wire buttons once the view exists.
        binding = DataBindingUtil.inflate(layoutInflater, com.valvotra.RamBooster.R.layout.exit_dialog, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Nothing is wired while detached from an activity, leaving the buttons without labels,
        // listeners or the ad view.
        if (getActivity() != null) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                // Taps outside the sheet no longer dismiss it.
                dialog.setCanceledOnTouchOutside(false);
                // The bottom sheet dialog already has no title bar.
            }
            binding.container.addView(AppUtils.createAdView(getContext()));
            binding.okButton.setText(android.R.string.ok);
            binding.cancelButton.setText(android.R.string.cancel);
            // Index 0 marks OK and 1 marks Cancel for the shared listener class.
            binding.okButton.setOnClickListener(new ButtonClickListener(0, this));
            binding.cancelButton.setOnClickListener(new ButtonClickListener(1, this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
