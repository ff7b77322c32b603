package garbedor.golfapp;

import garbedor.golfapp.api.CMSService;

import com.squareup.otto.Bus;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

    @Provides
    @Singleton
    Bus provideBus() {
        return new Bus();
    }

    /**
     * The one CMSService of the app; GolfApplication calls its init.
     */
    @Provides
    @Singleton
    CMSService provideCMSService() {
        return new CMSService();
    }
}
