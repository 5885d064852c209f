/*
 * Builds an info screen as one RecyclerView list: a header row, a rate row, a section title, a
 * block of store-link rows and an "other apps" row. setupViews first creates the adapter with a
 * tap listener, then fills a local list and copies it into the adapter, adding an ad row before
 * every sixth entry. A banner view is added to the layout as well. Taps are routed by each row's
 * itemType to Play Store intents, with a web URL used when no app handles the market scheme.
 */
package app.ui.info

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.MainAdapter
import app.databinding.LinearRecyclerBinding
import app.fragment.BaseFragment
import app.fragment.BaseViewModel
import app.model.AppInfo
import app.model.ItemType
import app.storage.AppUtils as Utils
import com.valvotra.RamBooster.R
import com.valvotra.rambooster.MyApp
import java.util.Random

class InfoFragment : BaseFragment<LinearRecyclerBinding, BaseViewModel>() {

    /**
     * Created only in setupViews, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mainAdapter: MainAdapter
    override fun getLayoutId(): Int = R.layout.infos_fragment

    override fun onFragmentReady() {

    }

    override fun setupViews() {
        // The adapter starts empty, and rows appear in the order of the addItem calls further
        // down.
        mainAdapter = MainAdapter(context, ArrayList(),
            object : MainAdapter.OnItemActionListener {
                override fun onAction(item: AppInfo) {
                    // Rows whose itemType is null, such as the section title, and any other type
                    // fall to else, so tapping them does nothing.
                    when (item.itemType) {
                        // Opens the store page of the package carried by the tapped row.
                        ItemType.APP -> Utils.openPlayStore(
                            requireActivity(),
                            item.packageName
                        )

                        ItemType.RATE -> {
                            val packageName: String = requireActivity().packageName
                            // The market URI needs an app that handles it; if none resolves it,
                            // ActivityNotFoundException is thrown and the same listing opens as an
                            // https web URL.
                            try {
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=$packageName")
                                    )
                                )
                            } catch (anfe: ActivityNotFoundException) {
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(
                                            "https://play.google.com/store/apps/details?id=$packageName"
                                        )
                                    )
                                )
                            }
                        }

                        // This opens the developer listing rather than one app. The package name
                        // given to this row by createWidgetConfig is not read here.
                        ItemType.OTHER -> {
                            // Same fallback pattern as the rate row, but it goes through context
                            // and uses an http web URL.
                            try {
                                context!!.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(
                                            "market://developer?id=" + "SampleDeveloper"
                                        )
                                    )
                                )
                            } catch (anfe: ActivityNotFoundException) {
                                context!!.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(
                                            "http://play.google.com/store/apps/developer?id=" + "SampleDeveloper"
                                        )
                                    )
                                )
                            }
                        }

                        else -> {}
                    }
                }
            })

        val recyclerView = (binding as LinearRecyclerBinding).recyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mainAdapter


        // The rows are collected here first and only enter the adapter in the loop below, so an
        // entry's index in this list decides where the ad rows land around it.
        val items = ArrayList<AppInfo>()
        val item = AppInfo()
        // This row shows its text through packageName, not title.
        item.packageName = "Version: 4.8-production"
        // header row
        item.viewType = 101
        items.add(item)
        val rateInfo = AppInfo()
        rateInfo.title = "Rate"
        rateInfo.itemType = ItemType.RATE
        rateInfo.iconRes = R.drawable.ic_mark_as_favorite_star
        // title row with icon
        rateInfo.viewType = 103
        items.add(rateInfo)
        val appHeader = AppInfo()
        appHeader.title = "Related applications:"
        appHeader.iconRes = R.drawable.ic_link
        // A null itemType makes this title row inert in onAction.
        appHeader.itemType = null
        appHeader.viewType = 103
        items.add(appHeader)

        // Each createWidgetConfig call adds one row. With the three rows above and eighteen calls,
        // items ends up with 21 entries, indices 0 to 20.
        items.add(
            Utils.createWidgetConfig(
                "Access Dots Nova - Camera, microphone access",
                "com.sampledev.wallpaper",
                ItemType.APP
            )
        )
        items.add(
            Utils.createWidgetConfig(
                "Music Lighting",
                "com.sampledev.lookscreen",
                ItemType.APP
            )
        )
        items.add(
            Utils.createWidgetConfig(
                "Storage Booster",
                "com.sampledev.tienganhgiaotiepthongdung",
                ItemType.APP
            )
        )
        items.add(
            Utils.createWidgetConfig(
                "Auto click NOVA",
                "com.sampledev.bmicalculatorpro",
                ItemType.APP
            )
        )
        items.add(
            Utils.createWidgetConfig(
                "Volume NOVA - Volume Style customize",
                "com.sampledev.notificationhistorypro",
                ItemType.APP
            )
        )
        items.add(
            Utils.createWidgetConfig(
                "Icon Pack Changer",
                "com.sampledev.recipescourses",
                ItemType.APP
            )
        )
        items.add(
            Utils.createWidgetConfig(
                "Surface Windows - Live Wallpaper",
                "com.sampledev.BubbleLevel",
                ItemType.APP
            )
        )
        items.add(
            Utils.createWidgetConfig(
                "Color Status Bar",
                "com.sampledev.colorstatusbar",
                ItemType.APP
            )
        )
        items.add(
            Utils.createWidgetConfig(
                "Navigation Bar",
                "com.sampledev.game2048",
                ItemType.APP
            )
        )
        items.add(
            Utils.createWidgetConfig(
                "Device Information",
                "com.sampledev.deviceinfo",
                ItemType.APP
            )
        )

        items.add(
            Utils.createWidgetConfig(
                "Spin The Wheel",
                "com.sampledev.spinthewheel",
                ItemType.APP
            )
        )

        items.add(
            Utils.createWidgetConfig(
                "Audio Recorder",
                "com.sampledev.audiorecorder",
                ItemType.APP
            )
        )

        items.add(
            Utils.createWidgetConfig(
                "Extract Apk File",
                "com.sampledev.ExtractApkFile",
                ItemType.APP
            )
        )

        items.add(
            Utils.createWidgetConfig(
                "Transfer Phone Number",
                "com.sampledev.transferphonenumbers",
                ItemType.APP
            )
        )

        items.add(
            Utils.createWidgetConfig(
                "Magnetic Field - Magnetometer",
                "com.sampledev.MagneticFieldMagnetometer",
                ItemType.APP
            )
        )

        items.add(
            Utils.createWidgetConfig(
                "Sound Meter - Detect & Calculator dB meter",
                "com.sampledev.soundmeter",
                ItemType.APP
            )
        )

        items.add(
            Utils.createWidgetConfig(
                "Money Manager",
                "com.sampledev.managermoney",
                ItemType.APP
            )
        )

        items.add(
            Utils.createWidgetConfig(
                "Other apps",
                "com.sampledev.colorstatusbar",
                ItemType.OTHER
            )
        )


        // every sixth position gets an ad row: a banner on multiples of 12,
        // otherwise a native ad when the application has one loaded
        for (i in items.indices) {
            // With 21 entries, only i = 6, 12 and 18 pass this test. Index 12 gets the banner row,
            // while 6 and 18 get a native row only if one is loaded. For example, with a native ad
            // present, the adapter holds items 0–5, then the native row, then items[6]. By i = 12
            // it holds 13 rows, so the banner lands at adapter position 13.
            if (i != 0 && i % 6 == 0) {
                if (i % 12 == 0) {
                    // A banner row carries no data besides its viewType, and how it is drawn is
                    // left to the adapter.
                    val adItem = AppInfo()
                    adItem.viewType = 1001
                    mainAdapter.addItem(adItem)
                } else if (requireActivity().applicationContext is MyApp) {
                    // With no loaded native ad, no ad row is inserted and the slot just holds the
                    // next item. The list is built once here, so an ad that loads later does not
                    // show up on this screen.
                    if ((requireActivity().applicationContext as MyApp).nativeAd != null) {
                        // The same nativeAd object is put in both native rows, at i = 6 and at i =
                        // 18.
                        val nativeAd = (requireActivity().applicationContext as MyApp).nativeAd
                        val adAppInfo = AppInfo()
                        adAppInfo.nativeAd = nativeAd
                        adAppInfo.viewType = 105
                        // nextInt(2) gives 0 or 1 with equal odds, so each native row on its own
                        // picks viewType 107 or keeps 105. The two rows can therefore differ.
                        if (Random().nextInt(2) == 1) {
                            adAppInfo.viewType = 107
                        }
                        mainAdapter.addItem(adAppInfo)
                    }
                }
            }
            // The real entry is always added after any ad row chosen for its index, so ads sit
            // just before it.
            mainAdapter.addItem(items.get(i))

        }
        // This banner is added straight to the container view, not as an adapter row, so the
        // list's ad spacing does not count it.
        val adView = Utils.createAdView(requireContext())
        (binding as LinearRecyclerBinding).listContainer.addView(adView)
    }

    override fun createViewModel(): BaseViewModel {
        // ViewModelProvider(this) scopes the model to this fragment and hands back the existing
        // instance if one is already stored. setContext still runs on every call, and
        // requireContext throws IllegalStateException if the fragment is not attached.
        val viewModel = ViewModelProvider(this).get(InfoViewModel::class.java)
        viewModel.setContext(requireContext())
        return viewModel
    }

    override fun onStart() {
        super.onStart()
    }

}
