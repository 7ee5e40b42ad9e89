/*
 * Runs one piece of work off the main thread. onPreExecute runs on the thread that calls execute
 * and doInBackground runs on a new thread. The result or the exception is then posted to the main
 * looper, where onPostExecute or onBackgroundError runs.
 */
package ir.dalberen.ips.MyClass;

import android.os.Handler;
import android.os.Looper;

public abstract class AdvancedAsyncTask<Params, Progress, Result> {
    protected abstract void onPreExecute();

    protected abstract Result doInBackground(Params params) throws Exception;

    protected abstract void onPostExecute(Result result);

    protected abstract void onBackgroundError(Exception e);

    public void execute(Params params) {
        onPreExecute();
        // Binding the handler to the main looper makes both callbacks run on the UI thread,
        // whichever thread called execute.
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                Result result = doInBackground(params);
                handler.post(() -> onPostExecute(result));
            } catch (Exception e) {
                handler.post(() -> onBackgroundError(e));
            }
        }).start();
    }
}
