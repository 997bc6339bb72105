/*
 * Fetches one activity by its id and hands the response bean to the callback.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/** Loads one activity (GET activity/{id}) for its details screen. */
public class PlayDetailsRequest {
    public PlayDetailsCallback callback;

    public PlayDetailsRequest(PlayDetailsCallback callback) {
        this.callback = callback;
    }

    public CompositeDisposable execute(String token, String playId) {
        // The base URL already ends at activity/; the id is passed separately.
        return RequestRunner.bean(ApiRequests.getPlayDetails(ApiConfig.BASE_URL + "activity/", token, playId), callback::onPlayDetailsLoaded);
    }
}
