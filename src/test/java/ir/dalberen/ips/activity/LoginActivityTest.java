/*
 * Robolectric tests for LoginActivity. Each test starts with an unreachable API URL, a fixed
 * Android ID and a stored operator named admin. One test checks the screen's initial state and the
 * clipboard copy; the other checks the order of the login validation messages.
 */
package ir.dalberen.ips.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.provider.Settings;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import ir.dalberen.ips.R;
import ir.dalberen.ips.data.ThisApplication;
import ir.dalberen.ips.utils.Config;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity activity;

    @Before
    public void open() {
        // Loopback port 1 refuses connections, so every request fails quickly instead of waiting
        // for the timeout.
        Config.ApiUrl = "http://127.0.0.1:1/api/";
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-01");
        // ThisApplication.onCreate has already opened Database, because Robolectric creates the
        // application before @Before runs.
        ThisApplication.Database.execSQL("INSERT INTO TblOperator (FldUserName) VALUES ('admin')");
        activity = Robolectric.setupActivity(LoginActivity.class);
    }

    private TextView view(int id) {
        return activity.findViewById(id);
    }

    /**
     * Background work posts to the main looper, which Robolectric holds paused. This loop idles it
     * every 50 ms, up to 99 times (about 5 s), until a dialog appears.
     */
    private String dialog() throws Exception {
        for (int i = 0; i < 99 && ShadowAlertDialog.getLatestAlertDialog() == null; i++, Thread.sleep(50))
            ShadowLooper.idleMainLooper();
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void showsVersionStoredUserAndCopiesDeviceId() {
        assertEquals("نسخه : 1.503.01", view(R.id.txt_version).getText().toString());
        assertEquals("admin", view(R.id.txt_user_name).getText().toString());
        assertTrue(view(R.id.txt_password).hasFocus());
        // Clicking the IMEI view should copy the Android ID set in open().
        view(R.id.txt_imei).performClick();
        assertEquals("device-01", activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
    }

    @Test
    public void checksFieldsThenReportsNoHost() throws Exception {
        view(R.id.btn_login).performClick();
        assertEquals("رمز عبور را وارد کنید", dialog());
        // Clears the last dialog so that dialog() waits for the next one instead of returning the
        // old message.
        ShadowAlertDialog.reset();
        view(R.id.txt_password).setText("1234");
        view(R.id.txt_password).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("دسترسی به هاست وجود ندارد", dialog());
        // A name made only of a space must still get the empty-name message.
        view(R.id.txt_user_name).setText(" ");
        view(R.id.btn_login).performClick();
        assertEquals("نام کاربری را وارد کنید", dialog());
    }
}
