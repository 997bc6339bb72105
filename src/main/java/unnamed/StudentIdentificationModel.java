package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/** Hands in the student identification form (member/studentIdentification). */
public interface StudentIdentificationModel {
    CompositeDisposable submitUser(String token, String json);
}
