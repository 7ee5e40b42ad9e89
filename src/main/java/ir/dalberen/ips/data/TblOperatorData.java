/*
 * Reads and writes the stored operator in TblOperator through the database handle that
 * ThisApplication opens. Insert adds a row without removing earlier ones, so keeping a single
 * stored operator needs DeleteAll first.
 */
package ir.dalberen.ips.data;

import android.database.Cursor;

import ir.dalberen.ips.model.TblOperatorModel;

public class TblOperatorData {
    public static TblOperatorModel SelectTop() {
        // Only the user name is read back, so the returned model has a null password and IMEI.
        // With several rows there is no ORDER BY, so which row comes first is not fixed.
        try (Cursor cursor = ThisApplication.Database.rawQuery("SELECT FldUserName FROM TblOperator", null)) {
            // An empty table gives null.
            if (!cursor.moveToFirst())
                return null;
            TblOperatorModel operator = new TblOperatorModel();
            operator.setFldUserName(cursor.getString(0));
            return operator;
        }
    }

    public static void DeleteAll() {
        ThisApplication.Database.execSQL("DELETE FROM TblOperator");
    }

    public static void Insert(TblOperatorModel operator) {
        ThisApplication.Database.execSQL("INSERT INTO TblOperator VALUES (?, ?, ?)",
                new Object[]{operator.getFldUserName(), operator.getFldPassword(), operator.getFldDeviceImei()});
    }
}
