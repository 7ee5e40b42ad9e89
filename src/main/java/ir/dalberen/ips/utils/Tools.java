/*
 * Provides device and network helpers: a clipboard copy, a connectivity check and a blocking HTTP
 * call that OperatorService and SettingsService use. request turns every failure into null, and
 * isHostAvailable relies on that by treating any non-null reply as reachable. request blocks for
 * up to the connect timeout plus the read timeout, and Android rejects network calls on the main
 * thread, so it belongs on a background thread such as AdvancedAsyncTask's.
 */
package ir.dalberen.ips.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

public class Tools {
    public static void copyToClipboard(Context context, String text) {
        context.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("IMEI", text));
    }

    public static boolean isNetworkAvaliable(Context context) {
        NetworkInfo networkInfo = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean isHostAvailable(Context context, String url, int timeout) {
        return request(url, null, timeout) != null;
    }

    public static String request(String url, String body, int timeout) {
        try {
            URLConnection connection = new URL(url).openConnection();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            // Setting doOutput makes the connection send a POST; with a null body it stays a GET.
            if (body != null) {
                connection.setDoOutput(true);
                connection.getOutputStream().write(body.getBytes("UTF-8"));
            }
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // body as one token. An empty body throws NoSuchElementException, which the catch
            // below turns into null.
            return new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        } catch (Exception e) {
            return null;
        }
    }
}
