/*
 * Robolectric tests for the widget-config screen, which is EmptyActivity opened with the extra
 * "Args" set to 2. setUp clears the database helper's cached instance and sets the host memory
 * figures before every test. The tests check three things: the one bundled config is listed with
 * its graph and colour; a dropped table leaves an empty list with the loader hidden; and a colour
 * picked in the dialog is stored, then shown again in the row and in a live home-screen widget.
 */
package com.valvotra.rambooster;

import static com.valvotra.rambooster.Host.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.storage.DatabaseHelper;

import com.valvotra.RamBooster.R;
import com.valvotra.rambooster.widgets.RamUsageProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WidgetConfigsTest {
    /**
     * The colour of the only config in the bundled database, as an ARGB int; the picking test
     * expects the stored colour to differ from it afterwards.
     */
    private static final int BUNDLED_COLOR = -16738680;

    @Before
    public void setUp() {
        // each test has a new app data folder: the helper must copy the bundled database again
        DatabaseHelper.instance = null;
        // The two figures are 4 GiB and 1 GiB, since 4L << 30 is 4 × 1,073,741,824 bytes.
        Host.setMemory(4L << 30, 1L << 30);
    }

    private static EmptyActivity open() {
        // setup() takes the activity through create, start and resume, and settle() runs before
        // the screen is returned, because callers read the list and the loader's visibility
        // straight away.
        Intent intent = new Intent(Host.context(), EmptyActivity.class).putExtra("Args", 2);
        EmptyActivity screen = Robolectric.buildActivity(EmptyActivity.class, intent).setup().get();
        settle();
        return screen;
    }

    private static View progressBar(EmptyActivity screen) {
        // The loader is found only by position, as the first child of the list's parent; if the
        // layout order changes, this returns some other view.
        return ((ViewGroup) screen.findViewById(R.id.recyclerView).getParent()).getChildAt(0);
    }

    private static Bitmap bitmap(ImageView view) {
        // The cast throws ClassCastException when the image holds anything but a BitmapDrawable,
        // which fails the test.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void listsTheBundledConfigWithItsGraph() {
        EmptyActivity screen = open();
        assertEquals("Widget configs", screen.getSupportActionBar().getTitle().toString());
        assertEquals(View.GONE, progressBar(screen).getVisibility());
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        // The graph bitmap is expected to be exactly 1000 px wide.
        assertEquals(1000, bitmap(row.findViewById(R.id.imageView)).getWidth());
        assertEquals(BUNDLED_COLOR, ((ColorDrawable) ((ViewGroup) row).getChildAt(0).getBackground()).getColor());
    }

    @Test
    public void aFailedLoadHidesTheLoaderAndShowsNoRows() {
        // getInstance makes a new helper here, because setUp cleared the cached one; the table is
        // dropped before the screen opens, so its load fails.
        DatabaseHelper.getInstance(Host.context()).getWritableDatabase().execSQL("DROP TABLE widget_config");
        EmptyActivity screen = open();
        assertEquals(View.GONE, progressBar(screen).getVisibility());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aPickedColourIsStoredAndRedrawsTheRowAndTheWidget() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(Host.context()));
        // A widget of this provider is created through the shadow manager so that its redraw can
        // be observed.
        int widgetId = widgets.createWidget(RamUsageProvider.class, R.layout.widget_layout);
        ImageView widgetImage = widgets.getViewFor(widgetId).findViewById(R.id.widget_image);
        Bitmap widgetBefore = bitmap(widgetImage);

        EmptyActivity screen = open();
        View row = ((RecyclerView) screen.findViewById(R.id.recyclerView)).getChildAt(0);
        row.findViewById(R.id.change_color).performClick();
        settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        View hue = dialog.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewHue);
        long now = SystemClock.uptimeMillis();
        // A single touch-down at x = 1, halfway down the hue bar, picks a hue; the stored colour
        // is then expected to differ from BUNDLED_COLOR.
        hue.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, hue.getHeight() / 2f, 0));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        int stored = DatabaseHelper.getInstance(Host.context()).getWidgetConfigs().get(0).color;
        assertNotEquals(BUNDLED_COLOR, stored);
        // The row is looked up again, since rebinding may have put a different view at position 0.
        row = ((RecyclerView) screen.findViewById(R.id.recyclerView)).getChildAt(0);
        assertEquals(stored, ((ColorDrawable) ((ViewGroup) row).getChildAt(0).getBackground()).getColor());
        widgetImage = widgets.getViewFor(widgetId).findViewById(R.id.widget_image);
        // assertNotSame only checks that the widget holds a new Bitmap object; it does not compare
        // pixels.
        assertNotSame(widgetBefore, bitmap(widgetImage));
    }
}
