package app.screens.exit;

import android.view.View;

/**
 * Buttons of the exit dialog: action 0 (OK) leaves the app by finishing the activity under the
 * dialog, action 1 (Cancel) closes the dialog.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final ExitDialog owner;

    public ButtonClickListener(int action, ExitDialog owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Any action other than 0 or 1 does nothing. requireActivity throws if the dialog is no
        // longer attached.
        if (action == 0) {
            owner.requireActivity().finish();
        } else if (action == 1) {
            owner.dismiss();
        }
    }
}
