/*
 * Singleton SQLiteOpenHelper over a database shipped in assets. The constructor copies the asset
 * into the app's database path when no file exists there. A version stored in SharedPreferences
 * forces the old file to be deleted and recopied when it differs. getWidgetConfigs reads every
 * widget_config row into DefaultWidgetConfig objects. getInstance builds the helper lazily from
 * the first context it receives, and if the copy fails it returns null and tries again on the next
 * call.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.model.AppInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String TAG = DatabaseHelper.class.getSimpleName();
    public static DatabaseHelper instance;
    public final String assetName;
    public final Context context;

    public String idColumn;
    public String colorColumn;

    public final String databasePath;
    public String tableName;

    public DatabaseHelper(Context context, String databaseName, String assetsDatabaseName) throws IOException {
        super(context, databaseName, null, 1);
        this.tableName = "widget_config";
        this.idColumn = "id";
        this.colorColumn = "color";
        this.context = context;
        this.assetName = assetsDatabaseName;
        // The parent directory of this path may not exist before the first open, hence the mkdirs
        // call below.
        this.databasePath = context.getDatabasePath(databaseName).getPath();
        checkExists();
    }

    // Copies the bundled database from the assets when it is not on disk yet
    private void checkExists() throws IOException {
        String message;
        Log.d(TAG, "checkExists()");
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences sp = this.context.getSharedPreferences("salesmanPDA", 0);
        SharedPreferences.Editor editor = sp.edit();
        int currentVersion = sp.getInt("version", -1);
        int newVersion = 1;
        // On first run the stored value is -1, so 1 is saved and the file is deleted. Deleting
        // before the exists check makes the asset get recopied immediately.
        if (currentVersion != newVersion) {
            editor.putInt("version", newVersion);
            // commit() writes synchronously, so the new version is stored before the file is
            // deleted.
            editor.commit();
            // Deletes by the fixed name "db.db", which matches databaseName only because
            // getInstance passes that same name.
            this.context.deleteDatabase("db.db");
        }
        File databaseFile = new File(this.databasePath);
        if (!databaseFile.exists()) {
            Log.d(TAG, "creating database..");
            databaseFile.getParentFile().mkdirs();
            // try-with-resources closes both streams even when the copy fails. The IOException
            // then propagates out of the constructor.
            try (InputStream input = this.context.getAssets().open(this.assetName);
                 OutputStream out = new FileOutputStream(databaseFile)) {
                // Copies in 1 KB chunks until read returns -1 at end of stream.
                byte[] bytes = new byte[1024];
                while (true) {
                    int count = input.read(bytes);
                    if (count == -1) {
                        break;
                    }
                    out.write(bytes, 0, count);
                }
            }
            message = this.assetName + " has been copied to " + databaseFile.getAbsolutePath();
        } else {
            message = "dont init database";
        }
        Log.d(TAG, message);
    }

    /**
     * Left empty because the tables come from the copied asset file, so nothing is created or
     * migrated here.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    }

    /**
     * Not synchronized. An IOException is printed and null is returned, leaving instance null for
     * a later retry.
     */
    public static DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            try {
                instance = new DatabaseHelper(context, "db.db", "db.db");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return instance;
    }

    public List<AppInfo> getWidgetConfigs() {
        ArrayList<AppInfo> backgrounds = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + this.tableName;
        Log.d(TAG, "widget_config:" + selectQuery);
        // Columns are read by position, index 0 into id and index 2 into color, so the table's
        // column order matters. An empty table yields an empty list.
        Cursor c = getWritableDatabase().rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            do {
                AppInfo info = new DefaultWidgetConfig();
                info.id = c.getInt(0);
                c.getString(1);
                info.color = c.getInt(2);
                info.viewType = 108;
                backgrounds.add(info);
            } while (c.moveToNext());
        }
        c.close();
        return backgrounds;
    }
}
