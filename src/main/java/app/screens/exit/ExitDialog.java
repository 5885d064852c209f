package app.screens.exit;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.databinding.DialogBaseBinding;
import app.storage.AppUtils;

import g.j.b.e_2;

import unnamed.ButtonClickListener;

/**
 * Exit confirmation dialog with an ad, an OK button and a Cancel button.
 */
public final class ExitDialog extends b.d.b.b.g.c {
    public DialogBaseBinding binding;

    @Override
    public View E(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        e_2.e(layoutInflater, "inflater");
        // The binding is kept in a field so M can wire buttons once the view exists.
        ViewDataBinding inflated = e.k.e_2.b(layoutInflater, com.valvotra.RamBooster.R.layout.exit_dialog, viewGroup, false);
        e_2.b(inflated, "DataBindingUtil.inflate(\u2026ontainer, false\n        )");
        DialogBaseBinding binding = (DialogBaseBinding) inflated;
        this.binding = binding;
        if (binding == null) {
            e_2.i("binding");
            throw null;
        }
        return binding.f;
    }

    @Override
    public void M(View view, Bundle bundle) {
        e_2.e(view, "view");
        // Setup is skipped when the fragment is no longer attached to an activity.
        if (h() != null) {
            Dialog dialog = this.f0;
            if (dialog != null) {
                // Only the buttons close the dialog; a touch outside does nothing.
                dialog.setCanceledOnTouchOutside(false);
                // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog shows no title bar.
                dialog.requestWindowFeature(1);
            }
            DialogBaseBinding binding = this.binding;
            if (binding != null) {
                binding.container.addView(AppUtils.createAdView(l()));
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
                            e_2.i("binding");
                            throw null;
                        }
                        e_2.i("binding");
                        throw null;
                    }
                    e_2.i("binding");
                    throw null;
                }
                e_2.i("binding");
                throw null;
            }
            e_2.i("binding");
            throw null;
        }
    }

    @Override
    public void F() {
        super.F();
    }
}
