/*
 * Collects the register form, sends it with CMSService.register, and on success stores the
 * returned user as the session user and replaces this screen with MainActivity. onCreate sets the
 * content view before ButterKnife.bind, because the bound fields are looked up in that layout. It
 * also injects the service before the button listener can run register. Each request shows the
 * loader and both callbacks dismiss it; on failure a dialog shows the server's message and the
 * form stays open.
 */
package garbedor.golfapp.register.createprofile;

import garbedor.golfapp.GolfApplication;
import garbedor.golfapp.MainActivity;
import garbedor.golfapp.R;
import garbedor.golfapp.analytics.AnalyticsHelper;
import garbedor.golfapp.api.CMSService;
import garbedor.golfapp.api.UserSession;
import garbedor.golfapp.api.beans.UserResponse;
import garbedor.golfapp.widget.LoaderFragment;
import garbedor.golfapp.widget.ModelTransparentDialog;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The register form: what CMSService.register sends, without a profile picture.
 */
public class CreateProfileActivity extends AppCompatActivity {

    @Inject
    CMSService service;

    @BindView(R.id.name_field) EditText mNameEditText;
    @BindView(R.id.surname_field) EditText mSurnameEditText;
    @BindView(R.id.email_field) EditText mEmailEditText;
    @BindView(R.id.password_field) EditText mPasswordEditText;
    @BindView(R.id.type_field) EditText mTypeEditText;
    @BindView(R.id.handicap_field) EditText mHandicapEditText;
    @BindView(R.id.male_button) RadioButton mMaleButton;
    @BindView(R.id.create_button) Button mCreateButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_profile_activity);
        ButterKnife.bind(this);
        GolfApplication.getDaggerComponent().inject(this);
        // This is recorded each time the activity is created, including when it is recreated after
        // a configuration change.
        AnalyticsHelper.signUp();
        mCreateButton.setOnClickListener(v -> register());
    }

    private void register() {
        LoaderFragment.show(this);
        // Gender is sent as "male" only when the male button is checked, and as "female"
        // otherwise, even when neither button is checked. The argument after gender is always sent
        // empty.
        service.register(mEmailEditText.getText().toString(), mPasswordEditText.getText().toString(),
                mNameEditText.getText().toString(), mTypeEditText.getText().toString(),
                mHandicapEditText.getText().toString(), mMaleButton.isChecked() ? "male" : "female", "",
                mSurnameEditText.getText().toString(), new CMSService.APIResponse<UserResponse>() {
                    @Override
                    public void onSuccess(UserResponse response) {
                        LoaderFragment.dismiss(CreateProfileActivity.this);
                        AnalyticsHelper.userRegisteredSuccessfully();
                        UserSession.setSessionUser(response.result);
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        // finish removes the form from the back stack, so pressing back in
                        // MainActivity does not return to it.
                        finish();
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        LoaderFragment.dismiss(CreateProfileActivity.this);
                        ModelTransparentDialog.Companion.show(CreateProfileActivity.this, getString(R.string.error), message, R.drawable.ic_login_error);
                    }
                });
    }
}
