/*
 * Dagger's singleton graph built from AppModule. It hands out the shared CMSService and Otto Bus,
 * and its inject methods fill the @Inject members of objects created outside Dagger.
 */
package garbedor.golfapp;

import garbedor.golfapp.api.CMSService;
import garbedor.golfapp.api.CacheInitializer;
import garbedor.golfapp.course.CourseModel;
import garbedor.golfapp.foodpdf.FoodPdfModel;
import garbedor.golfapp.login.LoginModel;
import garbedor.golfapp.notification.OneSignalNotificationPresenter;
import garbedor.golfapp.register.createprofile.CreateProfileActivity;
import garbedor.golfapp.weather.WeatherModel;

import com.squareup.otto.Bus;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    CMSService cmsService();

    Bus bus();

    /**
     * Each inject call must come before the target reads its injected members.
     */
    void inject(CMSService service);

    void inject(CacheInitializer cacheInitializer);

    void inject(FoodPdfModel foodPdfModel);

    void inject(LoginModel loginModel);

    void inject(CreateProfileActivity createProfileActivity);

    void inject(CourseModel courseModel);

    void inject(WeatherModel weatherModel);

    void inject(OneSignalNotificationPresenter oneSignalNotificationPresenter);
}
