/*
 * Opens the app's private SQLite file when the process starts and creates both tables if they are
 * missing. It exposes the handle through a static field that the data classes use, and it installs
 * Timber debug logging.
 */
package ir.dalberen.ips.data;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import timber.log.Timber;

public class ThisApplication extends Application {
    /**
     * Null until onCreate has run.
     */
    public static SQLiteDatabase Database;
    public static String CurrentUser;

    @Override
    public void onCreate() {
        super.onCreate();
        Database = openOrCreateDatabase("ips.db", MODE_PRIVATE, null);
        // The columns have no declared types, so SQLite keeps each value with the type it was
        // given.
        Database.execSQL("CREATE TABLE IF NOT EXISTS TblOperator (FldUserName, FldPassword, FldDeviceImei)");
        Database.execSQL("CREATE TABLE IF NOT EXISTS TblAgent (FldId PRIMARY KEY, FldName)");
        Timber.plant(new Timber.DebugTree());
    }

    public static void updateCurrentUser(String userName) {
        CurrentUser = userName;
    }
}
