/*
 * Loads every notification for an app id through CMSService and passes the result to
 * FragmentNotification; the REST key comes from a string resource. Both callbacks do nothing once
 * the fragment is no longer added, so a late reply never touches a detached view.
 */
package garbedor.golfapp.notification;

import garbedor.golfapp.GolfApplication;
import garbedor.golfapp.R;
import garbedor.golfapp.api.CMSService;
import garbedor.golfapp.api.beans.OneSignalNotification;
import garbedor.golfapp.widget.LoaderFragment;

import java.util.List;

import javax.inject.Inject;

public class OneSignalNotificationPresenter {

    @Inject
    CMSService service;

    private FragmentNotification mView;

    public OneSignalNotificationPresenter(FragmentNotification view) {
        mView = view;
        GolfApplication.getDaggerComponent().inject(this);
    }

    /**
     * The loader shows on a first load; a pull to refresh has its own spinner.
     */
    public void retriveAllOneSignalNotifications(String appId, Boolean refreshing) {
        // A null refreshing value counts as not refreshing, so the loader is shown.
        if (!Boolean.TRUE.equals(refreshing)) {
            LoaderFragment.show(mView);
        }
        service.getAllOneSignalNotifications(appId, mView.getString(R.string.onesignal_rest_api_key),
                new CMSService.APIResponse<List<OneSignalNotification>>() {
                    @Override
                    public void onSuccess(List<OneSignalNotification> notifications) {
                        if (mView.isAdded()) {
                            LoaderFragment.dismiss(mView);
                            mView.onAllNotificationRetrieved(notifications);
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        if (mView.isAdded()) {
                            LoaderFragment.dismiss(mView);
                            // Only the failure path resets the refresh spinner here.
                            mView.setRefreshingStatus(false);
                            // Null tells the fragment that the load failed; on success it gets
                            // whatever list the service returned.
                            mView.onAllNotificationRetrieved(null);
                        }
                    }
                });
    }
}
