/*
 * Signs an operator in. The form checks that the user name and password are not empty, then a
 * background task checks network and host reachability and authenticates with the user name,
 * password and ANDROID_ID. It replaces the locally stored operator with the one returned. If the
 * result carries a token, the operator becomes Config.CurrentOperator, settings are fetched on a
 * separate thread and MainActivity replaces this screen. On start the last stored operator's user
 * name is prefilled, and tapping the shown device id copies it to the clipboard.
 */
package ir.dalberen.ips.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import ir.dalberen.ips.BuildConfig;
import ir.dalberen.ips.MyClass.AdvancedAsyncTask;
import ir.dalberen.ips.R;
import ir.dalberen.ips.Services.OperatorService;
import ir.dalberen.ips.Services.SettingsService;
import ir.dalberen.ips.data.TblAgentData;
import ir.dalberen.ips.data.TblOperatorData;
import ir.dalberen.ips.data.ThisApplication;
import ir.dalberen.ips.model.TblOperatorModel;
import ir.dalberen.ips.utils.Config;
import ir.dalberen.ips.utils.MessageBox;
import ir.dalberen.ips.utils.Tools;

import timber.log.Timber;

public class LoginActivity extends AppCompatActivity {
    private LinearLayout progressbar;
    private AppCompatEditText txtUserName;
    private AppCompatEditText txtPassword;
    private TextView txtIMEI;
    private Button btnLogin;


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        initComponent();
        // Prefills from the single operator row kept by the last successful login, since the task
        // deletes all rows before inserting, so only the password needs typing.
        TblOperatorModel tblOperatorModel = TblOperatorData.SelectTop();
        if (tblOperatorModel != null) {
            txtUserName.setText(tblOperatorModel.getFldUserName());
            txtPassword.requestFocus();
        }

        txtIMEI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tools.copyToClipboard(LoginActivity.this,txtIMEI.getText().toString());
            }
        });
    }




    // The ANDROID_ID is used as the device identifier.
    public String getDeviceIMEI() {
        return android.provider.Settings.Secure.getString(getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
    }


    /**
     * params hold user name, password and device id in that order, as built in attemptLogin. A
     * null result means no network, an unreachable host, or a null from Authenticate.
     */
    private class AuthenticateTask extends AdvancedAsyncTask<String[], Void, TblOperatorModel> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        public TblOperatorModel doInBackground(String[] params) throws Exception {
            // doInBackground runs off the UI thread, so the progress view is shown by posting to
            // it.
            runOnUiThread(new Runnable() {
                public void run() {
                    progressbar.setVisibility(View.VISIBLE);
                }
            });

            if (Tools.isNetworkAvaliable(LoginActivity.this) == false) {
                return null;
            } else {
                // The host probe calls the ExistHost endpoint with a 10000 timeout value. Either
                // check failing returns null before any credentials are sent.
                if (Tools.isHostAvailable(LoginActivity.this, Config.ApiUrl + "ExistHost", 10000) == false) {
                    return null;
                }
            }

            TblOperatorModel tblOperatorModel = OperatorService.Authenticate(params[0], params[1], params[2]);
            if (tblOperatorModel != null) {
                // The credentials and device id are copied onto the returned model so that the
                // stored row can prefill the next login.
                tblOperatorModel.setFldUserName(params[0]);
                tblOperatorModel.setFldPassword(params[1]);
                tblOperatorModel.setFldDeviceImei(params[2]);

                // DeleteAll before Insert keeps at most one operator row stored, which SelectTop
                // in onCreate relies on.
                TblOperatorData.DeleteAll();
                TblOperatorData.Insert(tblOperatorModel);

                if (tblOperatorModel.getFldAgent() != null)
                    TblAgentData.Insert(tblOperatorModel.getFldAgent());
            }
            return tblOperatorModel;
        }

        @Override
        protected void onBackgroundError(Exception e) {
            // Any exception goes through the same null path, so it shows the same error message as
            // a failed connection check.
            onPostExecute(null);
        }

        @Override
        public void onPostExecute(TblOperatorModel mTblOperatorModel) {
            progressbar.setVisibility(View.GONE);
            // A null model means no connection or an error, while a model without a token means
            // the credentials were rejected, so the two cases show different messages.
            if (mTblOperatorModel == null)
                MessageBox.Error(LoginActivity.this, "دسترسی به هاست وجود ندارد", null);
            else if (mTblOperatorModel.getToken() != null) {
                Config.CurrentOperator = mTblOperatorModel;
                ThisApplication.updateCurrentUser(Config.CurrentOperator.getFldUserName());
                Timber.i("User Login : " + Config.CurrentOperator.getFldUserName());
                // Settings are loaded on a separate thread, so MainActivity is started without
                // waiting for Config.CurrentSettings to be set.
                Thread thread = new Thread(() -> {
                    Config.CurrentSettings = SettingsService.GetAll();
                });
                thread.start();
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                finish();
            } else
                MessageBox.Error(LoginActivity.this, "نام کاربری یا رمز عبور اشتباه است", null);
        }

    }

    private void attemptLogin() {
        // Both fields are checked after trimming, so input made only of whitespace counts as
        // empty, and the trimmed values are the ones sent.
        if (txtUserName.getText().toString().trim().length() < 1)
            MessageBox.Error(LoginActivity.this, "نام کاربری را وارد کنید", null);
        else if (txtPassword.getText().toString().trim().length() < 1)
            MessageBox.Error(LoginActivity.this, "رمز عبور را وارد کنید", null);
        else {
            new AuthenticateTask().execute(new String[]{txtUserName.getText().toString().trim(), txtPassword.getText().toString().trim(), getDeviceIMEI()});
        }
    }

    private void initComponent() {
        progressbar = findViewById(R.id.progress_bar);
        txtUserName = findViewById(R.id.txt_user_name);
        txtPassword = findViewById(R.id.txt_password);
        txtIMEI = findViewById(R.id.txt_imei);
        txtIMEI.setText(getDeviceIMEI());
        btnLogin = findViewById(R.id.btn_login);
        TextView txtVersion = findViewById(R.id.txt_version);

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            int verCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        txtVersion.setText("نسخه : " + BuildConfig.VERSION_NAME);

        txtPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any non-zero editor action id on the password field, such as Done or Go,
                // triggers a login and consumes the event. Other events fall through to default
                // handling.
                if ((actionId & EditorInfo.IME_MASK_ACTION) != 0) {
                    attemptLogin();

                    return true;
                }
                return false;
            }
        });

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attemptLogin();
            }
        });


    }
}
