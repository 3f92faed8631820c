/*
 * Builds and caches one Retrofit-backed ServiceCalls client and assembles the default fields sent
 * with requests. getService creates the client lazily through service, whose OkHttp interceptor
 * logs each request URL and the response status before passing the response through
 * GlobalResponseHandler.handle. fieldsWithParams copies the caller's map and adds device,
 * preference and flag values. It then logs a query-string copy, built by appendQueryParams, with
 * the two token fields removed. The client sits in a static field, so the timeout given on the
 * first call applies to every later call.
 */
package com.milerex.tracker.android.webservices;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import com.milerex.tracker.android.App;
import com.milerex.tracker.android.GlobalResponseHandler;
import com.milerex.tracker.android.utils.DebugLog;
import com.milerex.tracker.android.utils.UtilsKt;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PostRetrofit {

    /**
     * Null until the first service call creates it, then reused for the life of the process.
     */
    private static ServiceCalls service;

    public static ServiceCalls getService() {
        // Uses 30 seconds for both the connect and the read timeout.
        return service(30);
    }

    /**
     * The argument only takes effect if no client exists yet; once one is cached, a different
     * value is ignored and the cached client is returned.
     */
    public static ServiceCalls getService(int connectTimeOut) {
        return service(connectTimeOut);
    }


    /**
     * Joins entries as key=value pairs separated by '&', each side form-encoded as UTF-8, so {"a":
     * "x y"} gives "a=x+y". Pair order follows HashMap iteration, not insertion order, and an
     * empty map gives "".
     */
    private static String appendQueryParams(HashMap<String, String> params) throws UnsupportedEncodingException {
        /** Start building the string */
        StringBuilder result = new StringBuilder();
        boolean isFirst = true;
        /** Loop all params */
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (isFirst)
                /** If we are the first param, turn the flag off */
                isFirst = false;
            else
                /** Add the param separator */
                result.append("&");
            /** Encode the param and its value */
            String value = entry.getValue();
            result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            result.append("=");
            // A null value makes URLEncoder.encode throw; fieldsWithParams catches that, so only
            // the log line is lost.
            result.append(URLEncoder.encode(value, "UTF-8"));
        }
        return result.toString();
    }


    // default static params
    public static Map<String, String> fieldsWithParams(HashMap<String, String> param) {

        // Copying into a new map leaves the caller's map unchanged; any caller key that matches a
        // default name below is overwritten by the default.
        Map<String, String> params = new HashMap<>();
        for (Map.Entry<String, String> me : param.entrySet()) {
            params.put(me.getKey(), me.getValue());
        }

        String sattvaPurchased = "N";
        // SubscribedFlag is "Y" only when the stored purchase flag is true, otherwise "N".
        if (UtilsKt.getPrefs().getPurchaseFlag()) sattvaPurchased = "Y";

        params.put("Platform", "Android");
        params.put("AppVersion", "9.9");
        params.put("DeviceId", UtilsKt.getAndroidID(App.APP_CONTEXT));
        params.put("SubscribedFlag", sattvaPurchased);
        params.put("Language", UtilsKt.getPrefs().getSattvaLanguage());
        params.put("DeviceOffset", String.valueOf(UtilsKt.getDeviceOffset()));
        params.put("PhraseToken", UtilsKt.getPrefs().getPhraseToken());
        params.put("ChannelId", UtilsKt.getPrefs().getChannelId());
        params.put("AdvertiserId", App.Companion.getGOOGLE_ADID());
        params.put("AppVersionCode", UtilsKt.getVersionCode(App.APP_CONTEXT));
        params.put("PushToken", UtilsKt.getPrefs().getFCMPushToken());
        params.put("ThemeType", UtilsKt.getPrefs().getSelectedTheme());

        params.put("LocalCurrency", UtilsKt.getPrefs().getLocalCurrencyType());
        params.put("CountryCode", UtilsKt.getPrefs().getCountryCode());
        // These three flags are sent as "Y" on every call, whatever the input map holds.
        String treeFlag = "Y";
        String circleFlag = "Y";
        String gurudevCircle = "Y";

        params.put("TreeFlag", treeFlag);
        params.put("CircleFlag", circleFlag);
        params.put("GurudevCircleFlag", gurudevCircle);

        // Maps the stored notification-permission boolean to "Y" or "N".
        String notificationPermission = UtilsKt.getPrefs().getNotificationPermission() ? "Y" : "N";
        params.put("PushNotificationStatus", notificationPermission);

        // Any failure while building the logged string, such as a null value, is printed here, and
        // the full params map is still returned.
        try {
            // tokens are left out of the logged copy
            HashMap<String, String> loggedParams = new HashMap<>(params);
            loggedParams.remove("PhraseToken");
            loggedParams.remove("PushToken");
            DebugLog.params("PostRetrofit", "defaultParams ==>", "?"+appendQueryParams(loggedParams));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }


    private static ServiceCalls service(int connectTimeOut) {
        if (service == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(connectTimeOut, TimeUnit.SECONDS);
            // Both timeouts get the same value, in seconds.
            builder.readTimeout(connectTimeOut, TimeUnit.SECONDS);

            builder.addInterceptor(chain -> {
                Request original = chain.request();
                // Rebuilds the URL and request without changing them, so the logged request
                // matches what is sent.
                HttpUrl httpUrl = original.url().newBuilder().build();
                Request request = original.newBuilder().url(httpUrl).build();
                DebugLog.url("PostRetrofit", request.method(), request.url(), null);

                final Response response = chain.proceed(request);

                // Logs the URL of response.request(), which can differ from the requested URL
                // after OkHttp follows redirects, together with the status code.
                DebugLog.url("PostRetrofit", request.method(), response.request().url(), Integer.valueOf(response.code()));
                if (response.isSuccessful()) {
                    DebugLog.m("url", "!!! loaded successfully !!!");
                } else {
                    DebugLog.m("res", "Error Oops! Something went wrong. Please try again later.");
                }

                Response finalResponse;
                // Whatever GlobalResponseHandler.handle returns is what Retrofit receives, so its
                // handling applies to every call made through this client.
                finalResponse = GlobalResponseHandler.handle(response);
                return finalResponse;
            });

            // Relative paths declared in ServiceCalls resolve against this base URL, and response
            // bodies are converted with Gson.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl("https://app-backend.example/v3/public/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(builder.build())
                    .build();
            service = retrofit.create(ServiceCalls.class);
        }

        return service;
    }

    private static final Interceptor networkInterceptor = new Interceptor() {

        @Override
        public Response intercept(Chain chain) throws IOException {

            Response originalResponse = chain.proceed(chain.request());

            return originalResponse.newBuilder()
                    .body(new ProgressResponseBody(originalResponse.body(), new ProgressListener() {

                        @Override
                        public void update(long bytesRead, long contentLength, boolean done) {
                            System.out.getClass();
                            System.out.getClass();
                            System.out.getClass();
                            System.out.format("%d%% done\n", (100 * bytesRead) / contentLength);
                        }
                    }))
                    .build();
        }
    };
}
