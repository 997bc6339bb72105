/*
 * Weather-info request whose URL is the configured base URL plus the weather path ending in '?'.
 * getData exposes the stored data.
 */
package unnamed;

import android.content.Context;

public abstract class WeatherInfoRequest<T, V> extends BaseRequest<T, V> {
    public WeatherInfoRequest(Context context, T data) {
        super(context, data);
    }

    public final T getData() {
        return data;
    }

    @Override
    public String getUrl() {
        return ApiConfig.getBaseUrl() + "/weather/weatherInfo?";
    }
}
