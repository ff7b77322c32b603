package garbedor.golfapp.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. Responses are parsed by Gson and their callbacks run on the main
 * thread, where the presenters and view models that receive them touch the UI.
 */
public class RetroFitHelper {

    /**
     * Where the OneSignal REST API is reached; GolfApplication sets it from its setting.
     */
    public static String sOneSignalApiUrl = "https://onesignal.com/";

    private static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    /**
     * Every request to the club's CMS carries the app key and the club id.
     */
    public static CMSAPIDeclaration buildLifenService(String baseUrl, final String appKey, final String clubId) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("X-Api-Key", appKey)
                        .header("X-Club-Id", clubId)
                        .build()))
                .build();
        return build(baseUrl, client).create(CMSAPIDeclaration.class);
    }

    /**
     * For the OneSignal calls, whose absolute URL is sent to sOneSignalApiUrl.
     */
    public static CMSServiceAPIDeclaration buildLifenServiceForOneSignal(String baseUrl, String appKey, String clubId) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    HttpUrl target = HttpUrl.get(sOneSignalApiUrl);
                    if (request.url().host().equals("onesignal.com")) {
                        request = request.newBuilder().url(request.url().newBuilder()
                                .scheme(target.scheme()).host(target.host()).port(target.port()).build()).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        return build(baseUrl, client).create(CMSServiceAPIDeclaration.class);
    }

    private static Retrofit build(String baseUrl, OkHttpClient client) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GSON))
                .callbackExecutor(mainHandler::post)
                .build();
    }
}
