/*
 * Hosts the login form and routes its clicks to a LoginPresenter, which calls back once login
 * succeeds. After success the activity checks the notification permission, requesting it on
 * Android 13 and later, then loads the events cache, and only after that does it start the main
 * screen and finish itself. The presenter is created in onStart, so click handling relies on
 * onStart having run.
 */
package garbedor.golfapp.login;

import garbedor.golfapp.R;
import garbedor.golfapp.analytics.AnalyticsHelper;
import garbedor.golfapp.api.CacheInitializer;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

public class LoginActivity extends AppCompatActivity implements OnClickListener {

    private LoginPresenter mPresenter;
    @BindView(R.id.login_button) Button mLoginButton;
    @BindView(R.id.register_button) Button mRegisterButton;
    @BindView(R.id.password_field) EditText mPasswordEditText;
    @BindView(R.id.email_field) EditText mEmailEditText;
    @BindView(R.id.forgot_password_link) TextView mForgotPasswordLink;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout extend behind the status bar while keeping the insets stable.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setContentView(R.layout.login_activity);
		ButterKnife.bind(this);
        mForgotPasswordLink.setOnClickListener(this);
        mLoginButton.setOnClickListener(this);
        mRegisterButton.setOnClickListener(this);
        AnalyticsHelper.login();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new presenter, and with it a new cache initialisation, is created on every start,
        // including returns from the background.
        mPresenter = new LoginPresenter(this);
    }

    public String getEmail() {
        return mEmailEditText.getText().toString();
    }

    public String getPassword() {
        return mPasswordEditText.getText().toString();
    }

    /**
     * Views are matched with equals against the bound fields; clicks from any other view do
     * nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.equals(mForgotPasswordLink)) {
            mPresenter.forgotPasswordLinkClicked();
        } else if(view.equals(mLoginButton)) {
            mPresenter.loginButtonClicked();
        } else if(view.equals(mRegisterButton)) {
            mPresenter.registerButtonClicked();
        }

    }

    public void setEmailAdress(String login) {
        mEmailEditText.setText(login);
    }

    public void setPassword(String password) {
        mPasswordEditText.setText(password);
    }

    /**
     * Called by the presenter after a successful login; it starts the permission and cache chain
     * below.
     */
    public void checkIfNotificationEnabled() {
        askNotificationPermission();
    }

    /**
     * Registered in a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches the started state. When the permission is granted the
     * normal path runs. When it is refused the events cache is still loaded, a toast is shown and
     * the main activity opens anyway.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (isGranted) {
            startNextActivity();
        } else {
            new CacheInitializer().initEventsCache(getApplication(), new CacheInitializer.CacheInitializerListener() {
                @Override
                public void cacheComplete() {
                    Toast.makeText(LoginActivity.this, "Notfication Permission Not Granted", Toast.LENGTH_SHORT).show();
                    mPresenter.launchMainActivity();
                    finish();
                }
            });
        }
    });

    private void askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED) {
                startNextActivity();
            } else {
                // The answer arrives asynchronously in requestPermissionLauncher's callback, which
                // decides how the flow continues.
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        } else {
            startNextActivity();
        }
    }

    /**
     * Waits for the events cache to finish before opening the main activity. It then finishes this
     * activity so that going back does not return to the login form.
     */
    private void startNextActivity() {
        new CacheInitializer().initEventsCache(getApplication(), new CacheInitializer.CacheInitializerListener() {
            @Override
            public void cacheComplete() {
                mPresenter.launchMainActivity();
                finish();
            }
        });
    }

}
