/*
 * Shows a message dialog with a single positive button; the listener runs when that button is
 * tapped.
 */
package ir.dalberen.ips.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class MessageBox {
    public static void Error(Context context, String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton("تایید", listener).show();
    }
}
