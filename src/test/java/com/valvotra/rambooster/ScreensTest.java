/*
 * Opens Settings and Info from the main menu as a user would, and follows the activities they
 * start. Robolectric's application shadow records each started intent, and with checkActivities
 * on, a view intent that no installed app resolves fails; handle registers a resolver for one
 * exact address. Store links are tried with a market address first, and with only web addresses
 * registered the same actions land on play.google.com pages instead.
 */
package com.valvotra.rambooster;

import static com.valvotra.rambooster.Host.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.MainAdapter;

import com.valvotra.RamBooster.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static final String PREMIUM = "details?id=com.example.RamBoosterPremium";

    private ShadowApplication application;

    @Before
    public void setUp() {
        application = shadowOf(RuntimeEnvironment.getApplication());
        // a view intent nothing handles fails, as on a device
        application.checkActivities(true);
    }

    /** Lets an installed app handle views of this address. */
    private static void handle(String uri) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        // Any package and activity name will do; only a resolve entry that matches the intent is
        // needed.
        info.activityInfo.packageName = "com.example.viewer";
        info.activityInfo.name = "com.example.viewer.View";
        shadowOf(Host.context().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }

    /** Opens a menu entry of the main screen as a user would, and the screen it starts. */
    private EmptyActivity open(int menuItem) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        shadowOf(main).clickMenuItem(menuItem);
        // The menu click only records the intent; the screen is built here from it, so its "Args"
        // extra picks the fragment.
        Intent intent = application.getNextStartedActivity();
        EmptyActivity screen = Robolectric.buildActivity(EmptyActivity.class, intent).setup().get();
        settle();
        return screen;
    }

    private String nextView() {
        Intent intent = application.getNextStartedActivity();
        // Null when nothing was started, as when no handler is registered for the address tried.
        return intent == null ? null : intent.getData().toString();
    }

    @Test
    public void settingsKeepsTheScanSettingAndOpensWidgetConfigs() {
        EmptyActivity settings = open(R.id.settings);
        assertEquals("Settings", settings.getSupportActionBar().getTitle().toString());
        CheckBox checkBox = settings.findViewById(R.id.checkBox);
        // The scan setting starts checked; one click stores false under "isScan" in the
        // "salesmanPDA" preferences, and a new Settings screen reads it back unchecked.
        assertTrue(checkBox.isChecked());
        checkBox.performClick();
        assertFalse(Host.context().getSharedPreferences("salesmanPDA", Context.MODE_PRIVATE).getBoolean("isScan", true));

        settings.finish();
        EmptyActivity again = open(R.id.settings);
        assertFalse(((CheckBox) again.findViewById(R.id.checkBox)).isChecked());

        handle("market://" + PREMIUM);
        again.findViewById(R.id.playStore).performClick();
        assertEquals("market://" + PREMIUM, nextView());

        again.findViewById(R.id.widgetConfigs).performClick();
        // Widget configs opens another EmptyActivity with "Args" 2.
        assertEquals(2, application.getNextStartedActivity().getIntExtra("Args", -1));

        // the up arrow leaves like the back key, sliding back
        shadowOf(again).clickMenuItem(android.R.id.home);
        assertTrue(again.isFinishing());
        // The home item finishes the screen and sets the slide-back enter animation for the
        // transition.
        assertEquals(R.anim.move_left_in_activity, shadowOf(again).getPendingTransitionEnterAnimationResourceId());
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling first makes the row bound, since the holder of an off-screen position would be
        // null.
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row) {
        // Each row keeps its title text in its first child view.
        return ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString();
    }

    @Test
    public void infoListsItsRowsAndOpensStorePages() {
        EmptyActivity info = open(R.id.infos);
        assertEquals("Info", info.getSupportActionBar().getTitle().toString());
        RecyclerView list = info.findViewById(R.id.recyclerView);
        MainAdapter adapter = (MainAdapter) list.getAdapter();
        // 21 rows and a banner before the 13th; no native ad is loaded, so none before the 7th
        assertEquals(22, adapter.getItemCount());
        assertEquals(1001, adapter.items.get(12).viewType);
        // Row 0 shows the version text; row 3 opens another app's store page, row 1 this app's
        // page, and row 2 starts nothing.
        assertEquals("Version: 4.8-production", text(row(list, 0)));
        View appRow = row(list, 3);
        assertEquals("Access Dots Nova - Camera, microphone access", text(appRow));

        handle("market://details?id=com.sampledev.wallpaper");
        appRow.performClick();
        assertEquals("market://details?id=com.sampledev.wallpaper", nextView());

        handle("market://details?id=com.valvotra.RamBooster");
        row(list, 1).performClick();
        assertEquals("market://details?id=com.valvotra.RamBooster", nextView());

        row(list, 2).performClick();
        // Row 2 starts no activity, even with store handlers registered.
        assertNull(nextView());

        handle("market://developer?id=SampleDeveloper");
        // The last row, 21, opens the developer page.
        row(list, 21).performClick();
        assertEquals("market://developer?id=SampleDeveloper", nextView());
    }

    @Test
    public void storeLinksFallBackToTheWebPageWithoutAStoreApp() {
        handle("http://play.google.com/store/apps/" + PREMIUM);
        handle("https://play.google.com/store/apps/details?id=com.valvotra.RamBooster");
        handle("http://play.google.com/store/apps/developer?id=SampleDeveloper");
        EmptyActivity settings = open(R.id.settings);
        settings.findViewById(R.id.playStore).performClick();
        // With no market handler registered, the premium link falls back to its http store page.
        assertEquals("http://play.google.com/store/apps/" + PREMIUM, nextView());

        RecyclerView list = open(R.id.infos).findViewById(R.id.recyclerView);
        row(list, 1).performClick();
        // This app's own page falls back to an https address, while the developer and premium
        // links use http.
        assertEquals("https://play.google.com/store/apps/details?id=com.valvotra.RamBooster", nextView());
        row(list, 21).performClick();
        assertEquals("http://play.google.com/store/apps/developer?id=SampleDeveloper", nextView());
    }
}
