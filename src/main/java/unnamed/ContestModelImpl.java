/*
 * Runs contest-related network requests through ApiRequests and hands each response to a listener.
 * Every load method follows the same path: it picks an ApiConfig endpoint and builds the request.
 * It subscribes on SchedulerProvider.io(), observes on SchedulerProvider.mainThread(), and returns
 * a fresh CompositeDisposable holding the subscription. Each load method reports to one fixed
 * listener field, and each constructor sets only one field, so an instance delivers results only
 * from the load method paired with its constructor; the other methods still send their request but
 * drop the outcome. ExceptionHandle turns failures into a code and message, which reach the same
 * listener callback as successes.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.university.ContestDetailsBean;
import com.mivilia.ylzc.bean.university.ContestListBean;
import com.mivilia.ylzc.bean.university.ContestMyWorksDetailsBean;
import com.mivilia.ylzc.bean.university.ContestMyWorksListBean;

import java.util.List;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ContestModelImpl implements ContestModel {
    /**
     * Each constructor sets just one of these fields and the rest stay null unless assigned
     * directly, which is why every callback below tests its own field before calling it.
     */
    public ContestListListener listListener;
    public ContestDetailsListener detailsListener;
    public MyWorksListListener myWorksListListener;
    public MyWorksDetailsListener myWorksDetailsListener;
    /**
     * ResponseListener and GeneralListener declare the same onResult(ResponseBean) signature but
     * are separate types: the first receives loadData results, the second loadContestInfo results.
     */
    public ResponseListener responseListener;
    public GeneralListener generalListener;
    /**
     * Replaced on every load call; the CompositeDisposable returned to the caller receives the request's
     * Cancellable.
     */
    public CompositeDisposable result;

    /**
     * Each constructor takes a different single-method listener type, so an untyped lambda matches
     * all six and is ambiguous; callers pass a typed instance or cast to pick one.
     */
    public ContestModelImpl(GeneralListener generalListener) {
        this.generalListener = generalListener;
    }

    public ContestModelImpl(ContestListListener listListener) {
        this.listListener = listListener;
    }

    public ContestModelImpl(MyWorksListListener myWorksListListener) {
        this.myWorksListListener = myWorksListListener;
    }

    public ContestModelImpl(ContestDetailsListener detailsListener) {
        this.detailsListener = detailsListener;
    }

    public ContestModelImpl(MyWorksDetailsListener myWorksDetailsListener) {
        this.myWorksDetailsListener = myWorksDetailsListener;
    }

    public ContestModelImpl(ResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public CompositeDisposable loadData(String sessionId, String imei, int way) {
        // Each call replaces result; onSubscribe writes into whichever CompositeDisposable the field holds
        // when it runs.
        result = new CompositeDisposable();
        // way chooses the endpoint and is also sent with the request: 1 gives CONTEST_INFO_A, 2
        // gives CONTEST_INFO_B, and any other value, such as 0 or 3, falls through to
        // CONTEST_INFO_C.
        ApiRequests.postJsonByMode(way == 1 ? ApiConfig.CONTEST_INFO_A : way == 2 ? ApiConfig.CONTEST_INFO_B : ApiConfig.CONTEST_INFO_C, sessionId, imei, way)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new Observer<ResponseBean>() {
                    // onNext runs on the scheduler from SchedulerProvider.mainThread() because of
                    // observeOn, not on the io scheduler that performed the request.
                    @Override
                    public void onNext(ResponseBean responseBean) {
                        // Results go to responseListener only; an instance built with a different
                        // listener discards them here.
                        if (responseListener != null) {
                            responseListener.onResult(responseBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // ExceptionHandle reduces any Throwable to a code and message, so the
                        // listener never receives the raw exception.
                        ExceptionHandle.ResponseThrowable errorInfo = ExceptionHandle.handleException(t);
                        new StringBuilder().append(errorInfo.message).append("   MovieModelImpl-----22222222--->>onCompleted          ")
                                .append(errorInfo.code);
                        if (responseListener != null) {
                            // A failure arrives through the same onResult as a success, as a new
                            // bean holding only that code and message, so the listener has to
                            // inspect the bean to tell the two apart.
                            responseListener.onResult(new ResponseBean<>(errorInfo.code, errorInfo.message));
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        new StringBuilder().append("MovieModelImpl-444444------->>onCompleted").append(d.toString());
                        // Stores the Cancellable in the CompositeDisposable returned by this call.
                        result.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }


                });
        // The caller keeps this and disposes it to stop further listener callbacks for this
        // request.
        return result;
    }

    @Override
    public CompositeDisposable loadContestInfo(String sessionId, String imeil, String contestId) {
        // Overwrites result even if an earlier request is still running; that earlier
        // CompositeDisposable remains reachable only through the reference its caller kept.
        result = new CompositeDisposable();
        ApiRequests.queryMessageByType(ApiConfig.CONTEST_INFO_B, sessionId, imeil, contestId)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new Observer<ResponseBean>() {
                    @Override
                    public void onNext(ResponseBean responseBean) {
                        if (generalListener != null) {
                            generalListener.onResult(responseBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ExceptionHandle.ResponseThrowable errorInfo = ExceptionHandle.handleException(t);
                        new StringBuilder().append(errorInfo.message).append("   MovieModelImpl-----22222222--->>onCompleted          ")
                                .append(errorInfo.code);
                        if (generalListener != null) {
                            generalListener.onResult(new ResponseBean<>(errorInfo.code, errorInfo.message));
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        new StringBuilder().append("MovieModelImpl-444444------->>onCompleted").append(d.toString());
                        result.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }


                });
        return result;

    }

    @Override
    public CompositeDisposable loadContestList(String sessionId, int currentPage, int pageSize) {
        result = new CompositeDisposable();
        // Requests one page of the contest list, passing currentPage and pageSize through
        // unchanged; the response is a ResponseRowBean wrapping a List, delivered through
        // listListener.onRowResult.
        ApiRequests.getContestList(ApiConfig.CONTEST_INFO_B, sessionId, currentPage, pageSize)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new Observer<ResponseRowBean<List<ContestListBean>>>() {


                    // Each page, including an empty one, is passed on as received; no merging with
                    // earlier pages happens here.
                    @Override
                    public void onNext(ResponseRowBean<List<ContestListBean>> responseRowBean) {
                        if (listListener != null) {
                            listListener.onRowResult(responseRowBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ExceptionHandle.ResponseThrowable errorInfo = ExceptionHandle.handleException(t);
                        new StringBuilder().append(errorInfo.message).append("   MovieModelImpl-----22222222--->>onCompleted          ")
                                .append(errorInfo.code);
                        if (listListener != null) {
                            // Row-style listeners get errors as a ResponseRowBean carrying the
                            // code and message, matching the type they receive on success.
                            listListener.onRowResult(new ResponseRowBean<>(errorInfo.code, errorInfo.message));
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        new StringBuilder().append("MovieModelImpl-444444------->>onCompleted").append(d.toString());
                        result.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }


                });

        return result;
    }

    @Override
    public CompositeDisposable loadMyWorksList(String sessionId, String imei, int currentPage, int pageSize) {
        result = new CompositeDisposable();
        // The endpoint depends on imei: when StringUtils.isEmpty reports it empty, MY_WORKS_LIST_A
        // is used, otherwise MY_WORKS_LIST_B; imei is sent either way.
        ApiRequests.getContestMyWorksList(StringUtils.isEmpty(imei) ? ApiConfig.MY_WORKS_LIST_A : ApiConfig.MY_WORKS_LIST_B, sessionId, imei, currentPage, pageSize)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new Observer<ResponseRowBean<List<ContestMyWorksListBean>>>() {


                    @Override
                    public void onNext(ResponseRowBean<List<ContestMyWorksListBean>> responseRowBean) {
                        if (myWorksListListener != null) {
                            myWorksListListener.onRowResult(responseRowBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ExceptionHandle.ResponseThrowable errorInfo = ExceptionHandle.handleException(t);
                        new StringBuilder().append(errorInfo.message).append("   MovieModelImpl-----22222222--->>onCompleted          ")
                                .append(errorInfo.code);
                        if (myWorksListListener != null) {
                            myWorksListListener.onRowResult(new ResponseRowBean<>(errorInfo.code, errorInfo.message));
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        new StringBuilder().append("MovieModelImpl-444444------->>onCompleted").append(d.toString());
                        result.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }


                });

        return result;
    }

    @Override
    public CompositeDisposable loadMyWorksDetails(String sessionId, String worksId) {
        result = new CompositeDisposable();
        ApiRequests.getContestMyWorksDetails(ApiConfig.MY_WORKS_DETAILS, sessionId, worksId)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new Observer<ResponseBean<ContestMyWorksDetailsBean>>() {


                    @Override
                    public void onNext(ResponseBean<ContestMyWorksDetailsBean> responseBean) {
                        if (myWorksDetailsListener != null) {
                            myWorksDetailsListener.onResult(responseBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ExceptionHandle.ResponseThrowable errorInfo = ExceptionHandle.handleException(t);
                        new StringBuilder().append(errorInfo.message).append("   MovieModelImpl-----22222222--->>onCompleted          ")
                                .append(errorInfo.code);
                        if (myWorksDetailsListener != null) {
                            myWorksDetailsListener.onResult(new ResponseBean<>(errorInfo.code, errorInfo.message));
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        new StringBuilder().append("MovieModelImpl-444444------->>onCompleted").append(d.toString());
                        result.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }


                });

        return result;
    }

    @Override
    public CompositeDisposable loadContestDetails(String sessionId, String imeil) {
        result = new CompositeDisposable();

        ApiRequests.getContestDetails(ApiConfig.CONTEST_DETAILS, sessionId, imeil)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new Observer<ResponseBean<ContestDetailsBean>>() {


                    @Override
                    public void onNext(ResponseBean<ContestDetailsBean> responseBean) {
                        if (detailsListener != null) {
                            detailsListener.onResult(responseBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ExceptionHandle.ResponseThrowable errorInfo = ExceptionHandle.handleException(t);
                        new StringBuilder().append(errorInfo.message).append("   MovieModelImpl-----22222222--->>onCompleted          ")
                                .append(errorInfo.code);
                        if (detailsListener != null) {
                            detailsListener.onResult(new ResponseBean<>(errorInfo.code, errorInfo.message));
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        new StringBuilder().append("MovieModelImpl-444444------->>onCompleted").append(d.toString());
                        result.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }


                });

        return result;
    }

    /**
     * Receives every outcome of loadContestList, success or converted error.
     */
    public interface ContestListListener {

        void onRowResult(ResponseRowBean<List<ContestListBean>> rowBean);
    }

    /**
     * Receives every outcome of loadContestInfo.
     */
    public interface GeneralListener {

        void onResult(ResponseBean responseBean);
    }

    /**
     * Receives every outcome of loadContestDetails.
     */
    public interface ContestDetailsListener {
        void onResult(ResponseBean<ContestDetailsBean> bean);
    }

    /**
     * Receives every outcome of loadMyWorksList.
     */
    public interface MyWorksListListener {

        void onRowResult(ResponseRowBean<List<ContestMyWorksListBean>> responseRowBean);
    }

    /**
     * Receives every outcome of loadMyWorksDetails.
     */
    public interface MyWorksDetailsListener {

        void onResult(ResponseBean<ContestMyWorksDetailsBean> responseBeanResponseBean);
    }

    /**
     * Receives every outcome of loadData.
     */
    public interface ResponseListener {

        void onResult(ResponseBean responseBean);
    }
}
