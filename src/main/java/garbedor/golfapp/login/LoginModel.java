/*
 * Sends login and password-reset requests through the injected CMSService and passes each outcome
 * to the LoginPresenter given at construction. The service field can be used only after the
 * constructor's inject call.
 */
package garbedor.golfapp.login;

import garbedor.golfapp.GolfApplication;
import garbedor.golfapp.api.CMSService;
import garbedor.golfapp.api.beans.StringResponse;
import garbedor.golfapp.api.beans.UserResponse;

import javax.inject.Inject;

public class LoginModel {

    @Inject
    CMSService service;

    private LoginPresenter mPresenter;

    public LoginModel(LoginPresenter presenter) {
        mPresenter = presenter;
        GolfApplication.getDaggerComponent().inject(this);
    }

    public void login(String email, final String password) {
        service.login(email, password, new CMSService.APIResponse<UserResponse>() {
            @Override
            public void onSuccess(UserResponse response) {
                // The password comes from the login argument, captured by this callback, not from
                // the response.
                mPresenter.loginSuceed(response.result, password);
            }

            @Override
            public void onFailed(int code, String message) {
                mPresenter.loginFailed(code, message);
            }
        });
    }

    public void resetPassword(String email) {
        service.resetPassword(email, new CMSService.APIResponse<StringResponse>() {
            @Override
            public void onSuccess(StringResponse response) {
                mPresenter.passwordReseted(response.message);
            }

            @Override
            public void onFailed(int code, String message) {
                // The failure code and message are dropped here; the presenter is told only that
                // the reset failed.
                mPresenter.passwordResetFailed();
            }
        });
    }
}
