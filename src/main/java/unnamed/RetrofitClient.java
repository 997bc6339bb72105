package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit of the API interfaces: Gson beans, calls returned as {@link ApiCall}. The
 * url given is a base or a whole endpoint; relative paths resolve beneath it.
 */
public final class RetrofitClient {
    public static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build();
    public static final Map<HttpUrl, Retrofit> RETROFITS = new ConcurrentHashMap<>();

    public static Retrofit getRetrofit(String url) {
        HttpUrl base = HttpUrl.get(url.endsWith("/") ? url : url + "/");
        return RETROFITS.computeIfAbsent(base, b -> new Retrofit.Builder()
                .baseUrl(b)
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new ApiCall.AdapterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build());
    }

    /** The lists with pageNum and pageSize go through the same client. */
    public static Retrofit getPagedRetrofit(String url) {
        return getRetrofit(url);
    }
}
