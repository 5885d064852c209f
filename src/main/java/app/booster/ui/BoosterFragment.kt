/*
 * Shows a memory list, runs a kill task when the button is pressed and reports how much RAM was
 * freed, with banner and native ads around it. setupViews binds the list to mainAdapter and starts
 * a memory load whose listener fills that adapter. It also hooks the button to KillAppsTask, and
 * setScanning toggles the button and the scanner overlay. previousMemory carries over between
 * listener calls, so each result after the first is compared with the one before it.
 * nativeAdCallback is registered with the app-wide ad manager in setupViews and removed in
 * onDestroyView.
 */
package app.booster.ui

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.MainAdapter
import app.callback.MemoryListener
import app.databinding.ScannerBaseBinding
import app.fragment.BaseFragment
import app.fragment.BaseViewModel
import app.model.AppInfo
import app.model.ItemType
import app.storage.AppUtils
import app.storage.KillAppsTask
import com.valvotra.RamBooster.R
import com.valvotra.rambooster.MyApp

class BoosterFragment : BaseFragment<ScannerBaseBinding, BaseViewModel>() {
    private lateinit var mainAdapter: MainAdapter
    /**
     * Available size from the last memory result. 0 means no result has arrived yet, so the first
     * result only sets the baseline and shows no dialog.
     */
    private var previousMemory: Long = 0
    private lateinit var nativeAdCallback: NativeAdCallback

    override fun setupViews() {
        // Assigned before loadMemoryInfo runs, so the listener's use of the lateinit mainAdapter
        // finds it set.
        mainAdapter = MainAdapter(activity, ArrayList(), null)
        (getBinding() as ScannerBaseBinding).appList.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = mainAdapter
        }
        loadMemoryInfo()
        (getBinding() as ScannerBaseBinding).menuItemBinding.itemClick.setOnClickListener {
            // Disables the button and shows the scanner while the kill task runs, so the button
            // cannot start a second run meanwhile.
            setScanning(true)
            val sharedPreferences =
                activity!!.getSharedPreferences("salesmanPDA", Context.MODE_PRIVATE)
            sharedPreferences.edit()
            // The task gets the "isScan" value that SettingsClickListener saves, or true when none
            // has been saved, and reports back through AppInfoListener.
            KillAppsTask(
                activity,
                sharedPreferences.getBoolean("isScan", true),
                requireActivity().packageName,
                AppInfoListener(this@BoosterFragment)
            ).execute()
        }
        // Starting state: the button is enabled and the scanner is hidden.
        setScanning(false)
        (getBinding() as ScannerBaseBinding).adsContainer.addView(AppUtils.createAdView(requireContext()))
        loadNativeAd()

        nativeAdCallback = NativeAdCallback(this@BoosterFragment)
        (requireActivity().applicationContext as MyApp).adManager
            ?.registerCallback(nativeAdCallback)
    }

    /**
     * The app-wide ad manager outlives this view, so the callback registered in setupViews leaves
     * with it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity().applicationContext as MyApp).adManager?.listeners?.remove(nativeAdCallback)
    }

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this).get(SettingsModel::class.java).apply {
            context = requireContext()
        }

    fun loadMemoryInfo() {
        val listener: MemoryListener = object : MemoryListener {
            // Relies on filtered holding at least one item, since the first item's availableSize
            // is read.
            override fun onMemoryItems(filtered: MutableList<AppInfo>) {
                if (previousMemory > 0) {
                    // A dialog appears only when an earlier result exists and available memory
                    // grew. For example, previousMemory 800000000 and a new availableSize
                    // 1100000000 report the 300000000 difference through formatBytes, while a drop
                    // or no change shows nothing.
                    if (filtered[0].availableSize - previousMemory > 0) {
                        val builder: AlertDialog.Builder =
                            AlertDialog.Builder(requireActivity())
                        builder.apply {
                            // Not cancelable, so only the Close button dismisses it, and that
                            // button also calls trackActivity when the application is a MyApp.
                            setCancelable(false)
                            setTitle(getString(R.string.app_name))
                            setMessage("Done! Freed ${AppUtils.formatBytes(filtered[0].availableSize - previousMemory)} RAM")
                            setNegativeButton(
                                "Close",
                                DialogInterface.OnClickListener { dialog, which ->
                                    if (requireActivity().applicationContext is MyApp) {
                                        (requireActivity().applicationContext as MyApp).trackActivity(
                                            requireActivity()
                                        )
                                    }
                                })
                            show()
                        }

                    }
                }
                // Stored after the comparison, so the next result is measured against this one.
                previousMemory = filtered[0].availableSize
                mainAdapter.run {
                    items = filtered
                    notifyDataSetChanged()
                }
            }
        }
        // The listener runs when the task delivers the MEMORY items.
        AppUtils.LoadMemoryTask(activity, ItemType.MEMORY, listener).execute()
    }

    fun loadNativeAd() {
        // Without a loaded native ad the native ad list stays empty.
        if (requireActivity().applicationContext is MyApp && (requireActivity().applicationContext as MyApp).getNativeAd() != null) {
            // A separate adapter from mainAdapter, holding only the single ad row for
            // nativeAdsList.
            val adapter = MainAdapter(activity, ArrayList(), null)
            (getBinding() as ScannerBaseBinding).nativeAdsList.run {
                layoutManager = LinearLayoutManager(activity)
                this.adapter = adapter
            }
            adapter.addItem(AppInfo().apply {
                nativeAd =
                    (requireActivity().applicationContext as MyApp).getNativeAd()
                // view type of a native ad row
                viewType = 107
            })
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onFragmentReady() {

    }

    override fun getLayoutId(): Int = R.layout.booster_fragment

    /**
     * true disables the button and shows the scanner container. false re-enables the button and
     * makes the container INVISIBLE, which keeps its layout space.
     */
    fun setScanning(isScan: Boolean) {
        (getBinding() as ScannerBaseBinding).menuItemBinding.itemClick.isEnabled = !isScan
        (getBinding() as ScannerBaseBinding).scannerContainer.visibility = if (isScan) View.VISIBLE else View.INVISIBLE
    }
}
