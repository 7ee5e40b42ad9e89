// Stand-in for androidx.appcompat (not buildable here): a plain Activity.
package androidx.appcompat.app;

/**
 * Unlike AppCompatActivity, no AppCompat theme check is made here.
 */
public class AppCompatActivity extends android.app.Activity {
}
