/*
 * Sets up process-wide state once, at start-up: Realm, the Dagger graph, the OneSignal URL and the
 * shared CMSService. It then starts a connectivity watcher that turns network changes into
 * ConnectivityChangedEvent posts on the bus. Other classes reach the graph through
 * getDaggerComponent, which is null until onCreate has run.
 */
package garbedor.golfapp;

import garbedor.golfapp.api.CMSService;
import garbedor.golfapp.api.RetroFitHelper;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import io.realm.Realm;

public class GolfApplication extends Application {

    private static AppComponent sDaggerComponent;

    /**
     * The one service every screen reads the club's data through.
     */
    public CMSService cmsService;

    public static AppComponent getDaggerComponent() {
        return sDaggerComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first so that Realm is ready before anything opens an instance.
        Realm.init(this);
        sDaggerComponent = DaggerAppComponent.create();
        // Set before cmsService.init so any OneSignal request made during init already goes to the
        // configured host.
        RetroFitHelper.sOneSignalApiUrl = getString(R.string.onesignal_api_url);
        cmsService = sDaggerComponent.cmsService();
        cmsService.init(this);
        watchConnectivity();
    }

    /**
     * CMSService serves its cache while offline; it learns of changes from these bus events.
     */
    private void watchConnectivity() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        ConnectivityManager cm = getSystemService(ConnectivityManager.class);
        cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // Network callbacks do not arrive on the main thread, but Otto's default Bus only
                // accepts posts from it, so the post is moved there.
                mainHandler.post(() -> sDaggerComponent.bus().post(new ConnectivityChangedEvent(true)));
            }

            @Override
            public void onLost(Network network) {
                mainHandler.post(() -> sDaggerComponent.bus().post(new ConnectivityChangedEvent(false)));
            }
        });
    }
}
