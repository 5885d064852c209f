/*
 * Draws a 1000×300 bitmap card of current RAM use. The card has a translucent rounded background,
 * a bold "RAM" title, an "X of Y used (Z%)" line, a RAM icon and a bar whose filled part is
 * proportional to the used share. The constructor takes its color from the first widget_config row
 * and sets up two paints. renderBitmap queries ActivityManager on every call and changes those
 * shared paints as it draws, so repeated calls on one instance do not start from the constructor's
 * settings.
 */
package app.graphics;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

import app.model.AppInfo;
import app.storage.AppUtils;
import app.storage.DatabaseHelper;

import com.valvotra.RamBooster.R;

import java.util.ArrayList;

public final class MemoryGraphRenderer {
    public final Context context;
    public final int color;
    public final float padding;
    public final Paint strokePaint;
    public final Paint textPaint;

    public final Bitmap renderBitmap() {
        Context context2 = this.context;
        ArrayList<AppInfo> memoryItems = new ArrayList<>();
        context2.getResources().getString(R.string.Internal_storage);
        String mTitle = context2.getResources().getString(R.string.ram);
        AppInfo appInfo = new AppInfo(mTitle, 2);
        appInfo.viewType = 104;
        ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
        Object systemService = context2.getSystemService(Context.ACTIVITY_SERVICE);
        ((ActivityManager) systemService).getMemoryInfo(outInfo);
        appInfo.totalSize = outInfo.totalMem;

        ActivityManager.MemoryInfo outInfo2 = new ActivityManager.MemoryInfo();
        Object systemService2 = context2.getSystemService(Context.ACTIVITY_SERVICE);
        ((ActivityManager) systemService2).getMemoryInfo(outInfo2);
        appInfo.availableSize = outInfo2.availMem;
        memoryItems.add(appInfo);
        AppInfo appInfo2 = memoryItems.get(0);
        // Example: totalMem 4,000,000,000 and availMem 1,000,000,000 give usedSize 3,000,000,000
        // and usedPercentage2 75.0.
        long usedSize = appInfo2.totalSize - appInfo2.availableSize;
        float usedPercentage2 = (usedSize * 100.0f) / ((float) appInfo2.totalSize);

        // The size is fixed in pixels, whatever the screen density.
        Bitmap bitmap = Bitmap.createBitmap(1000, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        RectF canvasRect = new RectF(0.0f, 0.0f, ((float) canvas.getWidth()) / 1.0f, ((float) canvas.getHeight()) / 1.0f);
        Paint canvasPaint = new Paint();
        canvasPaint.setAntiAlias(true);
        // Black with alpha 63 of 255 gives a roughly 25% opaque backdrop.
        canvasPaint.setColor(-16777216);
        canvasPaint.setAlpha(63);
        canvas.drawRoundRect(canvasRect, 20.0f, 20.0f, canvasPaint);
        Rect rect = new Rect();
        Paint paint = this.textPaint;
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
        String item1 = "RAM";
        paint.getTextBounds(item1, 0, item1.length(), rect);
        // The baseline sits at 50 plus the text height, so the top of the title falls at about y =
        // 50.
        canvas.drawText(item1, this.padding, 50.0f + (((float) rect.height()) / 1.0f), this.textPaint);
        // Baseline of the second line is one title height plus a 20 px gap below the title's
        // baseline. For example, a text height of 43 gives 50 + 86 + 20 = 156.
        float columnHeight = ((float) 50) + ((float) (2 * rect.height())) + ((float) 20);
        // Rounds to two decimals: 75.4567 becomes 7546 and then 75.46.
        String mTitle2 = AppUtils.formatBytes(usedSize) + " of " + AppUtils.formatBytes(appInfo2.totalSize) + " used (" + (Math.round(100 * usedPercentage2) / 100.0) + "%)";
        this.textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, 0));
        // Shrinks by 10 from the paint's current size, which is 60 to 50 on the first call.
        // Because textPaint is a field, each further call starts smaller.
        this.textPaint.setTextSize(this.textPaint.getTextSize() - 10);
        this.textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        this.textPaint.getTextBounds(mTitle2, 0, mTitle2.length(), rect);
        this.textPaint.setColor(Color.WHITE);
        canvas.drawText(mTitle2, this.padding, columnHeight, this.textPaint);
        // The bar's y lies one text-bounds height below the second line's baseline.
        float drawY = ((float) rect.height()) + columnHeight;
        Bitmap bm = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_ram_memory);
        // With padding 50, this is a 50×50 square from x 60 to 110, vertically centred on the bar
        // at drawY.
        Rect rect2 = new Rect(((int) this.padding) + 10, (int) (drawY - (this.padding / ((float) 2))), ((int) (((float) 2) * this.padding)) + 10, (int) ((drawY - (this.padding / ((float) 2))) + this.padding));
        Paint bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        canvas.drawBitmap(bm, (Rect) null, rect2, bitmapPaint);
        this.strokePaint.setAlpha(85);
        // The faint background track runs from x 150 to 950.
        canvas.drawLine(this.padding * 3, drawY, ((float) canvas.getWidth()) - this.padding, drawY, this.strokePaint);
        // 1000 − 200 = 800, the same length as the track drawn above.
        float backlineWidth = ((float) canvas.getWidth()) - (this.padding * 4);
        this.strokePaint.setAlpha(255);
        // The filled part starts at 150 and extends by 800 × percentage / 100. At 75% it ends at x
        // 750.
        canvas.drawLine((3 * this.padding), drawY, (3 * this.padding) + ((backlineWidth * usedPercentage2) / 100.0f), drawY, this.strokePaint);
        return bitmap;
    }

    public MemoryGraphRenderer(Context context2) {
        this.context = context2;
        // Uses the color of the first widget_config row. An empty table makes get(0) throw
        // IndexOutOfBoundsException.
        this.color = ((ArrayList<AppInfo>) DatabaseHelper.getInstance(context2).getWidgetConfigs()).get(0).color;
        this.padding = 50.0f;
        this.strokePaint = new Paint();
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStrokeWidth(15.0f);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setColor(this.color);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        this.textPaint = new Paint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setColor(this.color);
        this.textPaint.setTextSize(60.0f);
    }
}
