/*
 * Handles clicks on the settings screen, choosing the work by the action code it was built with.
 * Code 0 opens a Play Store listing, 1 saves the checkbox into the "isScan" preference that
 * BoosterFragment reads, and 2 opens EmptyActivity. owner must be a SettingsFragment because every
 * branch casts it, and any other code does nothing.
 */
package app.screens.model

import android.content.Context
import android.content.Intent
import android.view.View
import app.databinding.ListBinding
import app.storage.AppUtils
import com.valvotra.RamBooster.R
import com.valvotra.rambooster.EmptyActivity
import com.valvotra.rambooster.MyApp

class SettingsClickListener(private val action: Int, private val owner: Any) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> AppUtils.openPlayStore(
                (owner as SettingsFragment).activity,
                "com.example.RamBoosterPremium"
            )
            1 -> {
                val edit =
                    (owner as SettingsFragment).activity!!.getSharedPreferences(
                        "salesmanPDA",
                        Context.MODE_PRIVATE
                    ).edit()
                edit.putBoolean("isScan", (owner.getBinding() as ListBinding).checkBox.isChecked)
                // commit writes synchronously, so the value is stored before the click handler
                // returns.
                edit.commit()
            }
            2 -> {
                val intent = Intent((owner as SettingsFragment).requireContext(), EmptyActivity::class.java)
                (owner.requireActivity() as? EmptyActivity)?.run {
                    intent.putExtra("Args", 2)
                    startActivity(intent)
                    overridePendingTransition(
                        R.anim.move_right_in_activity,
                        R.anim.move_left_out_activity
                    )
                    if (applicationContext is MyApp) {
                        (applicationContext as MyApp).trackActivity(
                            this
                        )
                    }
                }
            }
        }
    }
}
