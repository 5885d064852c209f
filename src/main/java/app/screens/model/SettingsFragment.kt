/*
 * Builds the settings screen: a header, a checkbox for the "isScan" preference, a footer, a list
 * that may hold one native ad row, and a banner ad. Each clickable view gets a
 * SettingsClickListener whose action code picks the work: 0 for the header, 1 for the checkbox and
 * 2 for the footer. This fragment is passed as owner, so the listener can reach its binding and
 * activity.
 */
package app.screens.model

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.MainAdapter
import app.databinding.ListBinding
import app.fragment.BaseFragment
import app.fragment.BaseViewModel
import app.model.AppInfo
import app.storage.AppUtils
import com.valvotra.RamBooster.R
import com.valvotra.rambooster.MyApp

class SettingsFragment : BaseFragment<ListBinding, BaseViewModel>() {

    private lateinit var mainAdapter: MainAdapter

    override fun setupViews() {
        (getBinding() as ListBinding).headerLayout.setOnClickListener(
            SettingsClickListener(
                0,
                this
            )
        )
        // Same preferences file and key as BoosterFragment and SettingsClickListener. The checkbox
        // shows checked until a value has been saved.
        val sharedPreferences =
            activity!!.getSharedPreferences("salesmanPDA", Context.MODE_PRIVATE)
        sharedPreferences.edit()
        (getBinding() as ListBinding).checkBox.isChecked = sharedPreferences.getBoolean("isScan", true)
        (getBinding() as ListBinding).checkBox.setOnClickListener(
            SettingsClickListener(
                1,
                this
            )
        )
        // Starts empty and receives at most one item, the native ad row below.
        mainAdapter = MainAdapter(activity, ArrayList(), null)
        (getBinding() as ListBinding).recyclerView.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = mainAdapter
        }
        // The native ad row is added only when the app object has a native ad.
        if (requireActivity().applicationContext is MyApp && (requireActivity().applicationContext as MyApp).getNativeAd() != null) {
            mainAdapter.addItem(AppInfo().apply {
                nativeAd =
                    (requireActivity().applicationContext as MyApp).getNativeAd()
                // view type of a native ad row
                viewType = 107
            })
        }
        (getBinding() as ListBinding).container.addView(AppUtils.createAdView(requireContext()))

        (getBinding() as ListBinding).footerLayout.setOnClickListener(
            SettingsClickListener(
                2,
                this
            )
        )
    }

    /**
     * InfoModel scoped to this fragment, with the current context set on it at each call.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this).get(InfoModel::class.java).apply {
            context = requireContext()
        }

    override fun onStart() {
        super.onStart()
    }

    override fun onFragmentReady() {

    }

    override fun getLayoutId(): Int = R.layout.setting_fragment
}
