package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/** The student requests: the form of StudentIdentificationModel and the signed-in user's student record. */
public interface StudentDetailsModel extends StudentIdentificationModel {
    CompositeDisposable loadStudentDetails(String token);
}
