/*
 * Declares an activity with no behaviour beyond what AppCompatActivity gives.
 */
package ir.dalberen.ips.activity;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
}
