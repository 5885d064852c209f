/*
 * Drives the boost screen, the package-ending task, the native-ad row and the exit dialog under
 * Robolectric. Each test fixes RAM at 4096 MB total and 1024 MB free, and installs three packages
 * whose flags differ: none, system and updated system. The free figure is changed between starting
 * the screen and clicking the boost card, so the freed amount and the chart's new slices follow
 * from that difference. Host.settle follows each step that hands work to other threads.
 */
package com.valvotra.rambooster;

import static com.valvotra.rambooster.Host.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.PackageListener;
import app.databinding.ScannerBinding;
import app.screens.exit.ExitDialog;
import app.storage.KillAppsTask;

import b.d.b.a.a.c0.b_2;
import b.d.b.a.a.i_2;
import b.d.b.a.e.a.kq;
import b.d.b.a.e.a.y40;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.valvotra.RamBooster.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static final long MB = 1L << 20;

    @Before
    public void setUp() {
        Host.setMemory(4096 * MB, 1024 * MB);
        // The three flag sets are the cases the all-apps setting tells apart in
        // theSettingDecidesWhichPackagesAreLeftOut.
        Host.install("com.example.user", 0);
        Host.install("com.example.system", ApplicationInfo.FLAG_SYSTEM);
        Host.install("com.example.updated", ApplicationInfo.FLAG_UPDATED_SYSTEM_APP);
    }

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    @Test
    public void boostEndsPackagesAndTellsTheFreedRam() {
        MainActivity activity = start();
        PieChart chart = activity.findViewById(R.id.pieChart);
        // At start the chart holds 4096 − 1024 = 3072 MB used and 1024 MB free.
        assertSlices(chart, 3072 * MB, 1024 * MB);

        // Free RAM rises by 512 MB before the click, so the boost should report 1536 − 1024 = 512
        // MB freed.
        Host.setMemory(4096 * MB, 1536 * MB);
        View card = activity.findViewById(R.id.itemClick);
        card.performClick();
        // While the task runs, the card is disabled and the scanner is shown; both revert once the
        // work has settled.
        assertFalse(card.isEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.appScanner).getVisibility());
        settle();

        assertTrue(card.isEnabled());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.appScanner).getVisibility());
        // The shadow activity manager records the last package whose background processes were
        // ended; the screen's text must end with that name on its own line.
        String ended = shadowOf(Host.activityManager()).getBackgroundPackage();
        assertTrue(((TextView) activity.findViewById(R.id.pkg)).getText().toString().endsWith("\n" + ended));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Done! Freed 512 MB RAM", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // After the boost the slices become 4096 − 1536 = 2560 MB used and 1536 MB free.
        assertSlices(chart, 2560 * MB, 1536 * MB);
    }

    /**
     * Entry 0 is the used slice labelled "Party A" and entry 1 the free slice labelled "Party B";
     * the values are compared exactly, with delta 0.
     */
    private static void assertSlices(PieChart chart, float used, float free) {
        PieDataSet dataSet = chart.getData().getDataSet();
        assertEquals(used, dataSet.getEntryForIndex(0).getValue(), 0);
        assertEquals("Party A", dataSet.getEntryForIndex(0).getLabel());
        assertEquals(free, dataSet.getEntryForIndex(1).getValue(), 0);
        assertEquals("Party B", dataSet.getEntryForIndex(1).getLabel());
    }

    @Test
    public void noDialogWhenFreeRamDidNotRise() {
        MainActivity activity = start();
        // Free RAM drops to 900 MB, below the 1024 MB the screen started with, so no gain is
        // reported and no dialog appears.
        Host.setMemory(4096 * MB, 900 * MB);
        activity.findViewById(R.id.itemClick).performClick();
        settle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theSettingDecidesWhichPackagesAreLeftOut() {
        Context context = Host.context();
        // With allApps true all three installed packages are reported; with false only the one
        // without system flags.
        assertEquals(Arrays.asList("com.example.system", "com.example.updated", "com.example.user"), kill(context, true));
        assertEquals(Arrays.asList("com.example.user"), kill(context, false));
    }

    private static List<String> kill(Context context, boolean allApps) {
        List<String> reported = new ArrayList<>();
        new KillAppsTask(context, allApps, context.getPackageName(), new PackageListener() {
            @Override
            public void onPackageInfo(PackageInfo packageInfo) {
                reported.add(packageInfo.packageName);
            }

            @Override
            public void onPackageList(List<? extends PackageInfo> list) {
            }
        }).execute();
        settle();
        // sort(null) uses natural String order, so the result does not depend on the order in
        // which the task reports.
        reported.sort(null);
        return reported;
    }

    @Test
    public void nativeAdHandedToTheAppShowsAsARow() {
        MainActivity activity = start();
        // The assertions below expect this ad's icon to be shown and its price and store views to
        // be hidden.
        b_2 ad = new b_2("Advertiser", "Body", "Install", "Headline", new y40(new ColorDrawable(0xFFFF0000)),
                new kq(), null, 4.5, null);
        ((MyApp) activity.getApplication()).adManager.onAdLoaded(ad);
        settle();

        RecyclerView list = activity.findViewById(R.id.native_ads);
        NativeAdView adView = list.getChildAt(0).findViewById(R.id.ad_view);
        assertEquals("Headline", ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals("Install", ((Button) adView.getCallToActionView()).getText().toString());
        assertEquals(View.VISIBLE, adView.getIconView().getVisibility());
        assertEquals(View.INVISIBLE, adView.getPriceView().getVisibility());
        assertEquals(View.INVISIBLE, adView.getStoreView().getVisibility());
        // The screen's ads container must also hold an i_2 as its first child.
        assertTrue(((LinearLayout) activity.findViewById(R.id.ads)).getChildAt(0) instanceof i_2);
    }

    @Test
    public void anAdArrivingAfterTheScreenClosedIsNotTakenUp() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        MyApp app = (MyApp) controller.get().getApplication();
        // Destroying the activity must remove its listener, so an ad that arrives later finds no
        // listener left to call.
        controller.pause().stop().destroy();
        app.adManager.onAdLoaded(new b_2("Advertiser", "Body", "Install", "Headline", null, new kq(), null, 4.5, null));
        assertTrue(app.adManager.listeners.isEmpty());
    }

    @Test
    public void scannerLayoutWithoutTheMenuItemStillBinds() {
        LinearLayout root = new LinearLayout(Host.context());
        // The root has the tag the mapper expects for this layout but no children, so the binding
        // is built without the layout's usual views.
        root.setTag("layout/booster_fragment_0");
        ScannerBinding binding = new ScannerBinding(null, root);
        binding.setLifecycleOwner(null);
        // A new binding starts with pending bindings, and running them once must clear that flag
        // without failing on the missing views.
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }

    private static Dialog openExitDialog(MainActivity activity) {
        activity.onBackPressed();
        settle();
        // The dialog fragment is found by the "exit" tag that MainActivity shows it under.
        Dialog dialog = ((ExitDialog) activity.getSupportFragmentManager().findFragmentByTag("exit")).getDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity activity = start();
        Dialog dialog = openExitDialog(activity);
        assertEquals("OK", ((Button) dialog.findViewById(R.id.ok)).getText().toString());
        // A touch outside the dialog must not close it.
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        assertTrue(((LinearLayout) dialog.findViewById(R.id.ads)).getChildAt(0) instanceof i_2);

        Button cancel = dialog.findViewById(R.id.cancel);
        assertEquals("Cancel", cancel.getText().toString());
        cancel.performClick();
        settle();
        assertFalse(dialog.isShowing());
        // Cancel closes only the dialog; the activity keeps running.
        assertFalse(activity.isFinishing());

        openExitDialog(activity).findViewById(R.id.ok).performClick();
        // OK finishes the activity under the dialog.
        assertTrue(activity.isFinishing());
    }
}
