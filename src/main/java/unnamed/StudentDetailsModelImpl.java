/*
 * Sends two user API requests: one submits a card id and phone, the other loads student details.
 * Each runs on the io scheduler and delivers on the main thread. Success, or an error turned into
 * a message and code, is wrapped in a ResponseBean and handed to the callback set by the
 * constructor. Each constructor sets only one callback, so an instance reports results for just
 * one of the two calls. Each call puts a new CompositeDisposable in the shared field, gathers the
 * subscription into it and returns it for the caller to dispose.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.user.UserStudentDetailsBean;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class StudentDetailsModelImpl implements StudentDetailsModel {
    /**
     * Set only by the ResponseCallback constructor; otherwise it is null and submitUser results
     * are dropped.
     */
    public ResponseCallback callback;
    // 用户学员信息回调
    public StudentDetailsCallback studentCallback;
    // disposable
    public CompositeDisposable disposable;


    public StudentDetailsModelImpl(ResponseCallback callback) {
        this.callback = callback;
    }

    /**
     * Leaves callback null, so an instance built this way delivers only loadStudentDetails
     * results.
     */
    public StudentDetailsModelImpl(StudentDetailsCallback callback) {
        this.studentCallback = callback;
    }


    @Override
    public CompositeDisposable submitUser(String txtCardId, String txtCardPhone) {
        // Replaced on each call. onSubscribe adds to whatever this field holds when it runs, and
        // that subscription is what the returned composite can cancel.
        disposable = new CompositeDisposable();
        UserApi.postUserSubmit(ApiConfig.token, txtCardId, txtCardPhone)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new Observer<ResponseBean>() {
                    @Override
                    public void onNext(ResponseBean responseBean) {
                        // Null check lets the model be used without a listener for this call.
                        if (callback != null) {
                            callback.onResponse(responseBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Converts any throwable into a code and message, so the callback gets a
                        // ResponseBean in the same shape as a success.
                        ExceptionHandle.ResponseThrowable eInfo = ExceptionHandle.handleException(e);
                        new StringBuilder().append(eInfo.code).append("   MovieModelImpl-----22222222--->>onCompleted          ").append(eInfo.message);

                        if (callback != null) {
                            callback.onResponse(new ResponseBean<>(eInfo.message, eInfo.code));
                        }
                    }

                    // Nothing to do here, because the result was already delivered in onNext or
                    // onError.
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable fObjectDisposable) {
                        disposable.add(fObjectDisposable);
                    }
                });
        return disposable;

    }

    @Override
    public CompositeDisposable loadStudentDetails(String userId) {
        // Same pattern as submitUser: a new composite for each call, filled by onSubscribe.
        disposable = new CompositeDisposable();
        UserApi.getStudentDetails(ApiConfig.token, userId)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new Observer<ResponseBean<UserStudentDetailsBean>>() {
                    @Override
                    public void onNext(ResponseBean<UserStudentDetailsBean> mineSignRecordsBeanResponseBean) {
                        if (studentCallback != null) {
                            studentCallback.onStudentDetails(mineSignRecordsBeanResponseBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionHandle.ResponseThrowable eInfo = ExceptionHandle.handleException(e);
                        new StringBuilder().append(eInfo.code).append("   MovieModelImpl-----22222222--->>onCompleted          ").append(eInfo.message);
                        if (studentCallback != null) {
                            // On failure the student callback gets a bean that carries the error
                            // message and code and no details data.
                            studentCallback.onStudentDetails(new ResponseBean<>(eInfo.message, eInfo.code));
                        }

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable fObjectDisposable) {
                        disposable.add(fObjectDisposable);
                    }
                });
        return disposable;
    }

    /**
     * Receives either the loaded student details or an error-only ResponseBean.
     */
    public interface StudentDetailsCallback {
        void onStudentDetails(ResponseBean<UserStudentDetailsBean> b);
    }

    public interface ResponseCallback {
        void onResponse(ResponseBean b);
    }
}
