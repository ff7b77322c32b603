/*
 * Drives the login screen: it validates the form, asks the model to log in or reset a password,
 * and turns the model's callbacks into dialogs, session state and navigation. The constructor also
 * starts a general cache initialisation without waiting for it. On a successful login it stores
 * the user and password and, if enabled, sends OneSignal tags. It then hands control back to the
 * activity's permission check, which leads to the main screen.
 */
package garbedor.golfapp.login;

import garbedor.golfapp.ClubInfoTagsKt;
import garbedor.golfapp.MainActivity;
import garbedor.golfapp.R;
import garbedor.golfapp.SharedPrefHelper;
import garbedor.golfapp.StringUtils;
import garbedor.golfapp.api.CacheInitializer;
import garbedor.golfapp.api.UserSession;
import garbedor.golfapp.api.beans.User;
import garbedor.golfapp.register.createprofile.CreateProfileActivity;
import garbedor.golfapp.widget.InputDialog;
import garbedor.golfapp.widget.LoaderFragment;
import garbedor.golfapp.widget.ModelTransparentDialog;

import android.content.Intent;

import com.onesignal.OneSignal;

public class LoginPresenter {

    private LoginActivity mView;
    private LoginModel mModel;

    public LoginPresenter(LoginActivity view) {
        mView = view;
        mModel = new LoginModel(this);
        // The listener is empty, so nothing in login waits for this cache to complete.
        new CacheInitializer().initCache(mView.getApplication(), new CacheInitializer.CacheInitializerListener() {
            @Override
            public void cacheComplete() {

            }
        });
    }

    // view methods
    public void forgotPasswordLinkClicked() {
        // The reset flow is asynchronous: the entered email goes to the model, which answers
        // through passwordReseted or passwordResetFailed, and both of these dismiss the loader.
        InputDialog.getInstance(mView.getString(R.string.forgot_password), mView.getString(R.string.forgot_password_message),
                new InputDialog.InputTypedListener() {
                    @Override
                    public void inputTypded(String email) {
                LoaderFragment.show(mView);
                mModel.resetPassword(email);
                    }
                }).show(mView.getSupportFragmentManager(), "");
    }

    public void loginButtonClicked() {
        String login = mView.getEmail();
        String password = mView.getPassword();
        // Both fields must pass StringUtils.isNull; otherwise no request is sent and an error
        // dialog reports the empty field.
        if(!StringUtils.isNull(login) &&
            !StringUtils.isNull(password)) {
            LoaderFragment.show(mView);
            mModel.login(login, password);
        } else {
            ModelTransparentDialog.Companion.show(mView, mView.getString(R.string.login_error), mView.getString(R.string.login_empty_field_error), R.drawable.ic_login_error);
        }
    }

    public void registerButtonClicked() {
        launchRegisterActivity();
    }

    // model methods
    public void loginSuceed(User user, String password) {
        // The session user is set before tagging and navigation so that later screens can read it.
        UserSession.setSessionUser(user);
        SharedPrefHelper.setPassword(mView, password);

        if(ClubInfoTagsKt.isOneSignalTagsEnabled(mView)){
            setOneSignalTags(user);
        }
        mView.checkIfNotificationEnabled();
    }

    /**
     * Age is always sent, converted to a string; type is sent only when StringUtils.isNull rejects
     * it as empty.
     */
    private void setOneSignalTags(User user) {

        OneSignal.sendTag("age", String.valueOf(user.realmGet$age()));
        if(!StringUtils.isNull(user.realmGet$type())){
            OneSignal.sendTag("type", String.valueOf(user.realmGet$type()));
        }

    }

    /**
     * Dismisses the loader shown in loginButtonClicked before the server message is displayed.
     */
    public void loginFailed(int errorCode, String message) {
        LoaderFragment.dismiss(mView);
        ModelTransparentDialog.Companion.show(mView, mView.getString(R.string.error), message, R.drawable.ic_login_error);
    }

    public void passwordReseted(String message) {
        LoaderFragment.dismiss(mView);
        ModelTransparentDialog.Companion.show(mView, mView.getString(R.string.forgot_password_email_sent), message);
    }

    public void passwordResetFailed() {
        LoaderFragment.dismiss(mView);
    }

    // navigation methods
    private void launchRegisterActivity() {
        Intent intent = new Intent(mView.getApplicationContext(), CreateProfileActivity.class);
        mView.startActivity(intent);
    }

    void launchMainActivity() {
        Intent intent = new Intent(mView.getApplicationContext(), MainActivity.class);
        mView.startActivity(intent);
    }
}
