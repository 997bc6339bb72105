/*
 * Fetches lease data for screens. Each fetch method builds a request through ApiRequests, runs it
 * on the io scheduler, delivers the outcome on the main thread to one listener, and returns a
 * CompositeDisposable holding the subscription. Each constructor sets exactly one listener field
 * and leaves the others null, so an instance reports results for one kind of fetch only, though
 * every fetch method still sends its request. Errors pass through ExceptionHandle.handleException
 * and reach the same listener as a bean built from message and code. Every fetch call overwrites
 * the disposable field.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.news.LeaseDetailsBean;
import com.mivilia.ylzc.bean.news.LeaseListBean;
import com.mivilia.ylzc.bean.news.LeaseOrderBean;
import com.mivilia.ylzc.bean.news.LeaseOrderDetailsBean;

import java.util.List;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LeaseModelImpl implements LeaseModel {

    /**
     * A fresh CompositeDisposable replaces this at the start of every fetch call; the one returned by an earlier
     * call stays only with that caller.
     */
    public CompositeDisposable disposable;
    /**
     * One listener per fetch method: fetchLeaseList, fetchLeaseDetails, fetchLeaseOrder,
     * fetchOrderStatus and fetchOrderDetails use these five fields in that order.
     */
    public LeaseListListener leaseListListener;
    public LeaseDetailsListener leaseDetailsListener;
    public OrderListener orderListener;
    public GenericListener genericListener;
    public OrderDetailsListener orderDetailsListener;


    //租赁列表回调
    public interface LeaseListListener {

        /**
         * Receives the paged row bean on success, or on failure a ResponseRowBean made from the
         * handled error's message and code.
         */
        void onLeaseList(ResponseRowBean<List<LeaseListBean>> bean);
    }

    //租赁详情回调
    public interface LeaseDetailsListener {

        /**
         * Receives the details bean from fetchLeaseDetails, or an error ResponseBean holding
         * message and code.
         */
        void onResult(ResponseBean<LeaseDetailsBean> bean);
    }

    public interface OrderListener {

        /**
         * Called by fetchLeaseOrder with the order bean or an error bean.
         */
        void onResult(ResponseBean<LeaseOrderBean> bean);
    }



    public interface GenericListener {

        /**
         * Takes a raw ResponseBean because fetchOrderStatus subscribes to an untyped response.
         */
        void onResult(ResponseBean bean);
    }

    //预约单详情
    public interface OrderDetailsListener {

        /**
         * Called by fetchOrderDetails with the details bean or an error bean.
         */
        void onResult(ResponseBean<LeaseOrderDetailsBean> bean);
    }

    /**
     * Only leaseListListener is set, so an instance made this way delivers fetchLeaseList results
     * only.
     */
    public LeaseModelImpl(LeaseListListener listener) {
        this.leaseListListener = listener;
    }

    /**
     * Delivers only fetchLeaseDetails results.
     */
    public LeaseModelImpl(LeaseDetailsListener listener) {
        this.leaseDetailsListener = listener;
    }

    /**
     * Delivers only fetchLeaseOrder results.
     */
    public LeaseModelImpl(OrderListener listener) {
        this.orderListener = listener;
    }

    /**
     * Delivers only fetchOrderStatus results.
     */
    public LeaseModelImpl(GenericListener listener) {
        this.genericListener = listener;
    }

    /**
     * Delivers only fetchOrderDetails results.
     */
    public LeaseModelImpl(OrderDetailsListener listener) {
        this.orderDetailsListener = listener;
    }


    /**
     * Requests page pageIndex of the given type from ApiConfig.BASE_URL. The returned CompositeDisposable is the
     * one the subscription handle is added to in onSubscribe.
     */
    @Override
    public CompositeDisposable fetchLeaseList(String auth, int type, int pageIndex) {
        // The composite is created before subscribe because RxJava calls onSubscribe synchronously
        // during subscribe, even with subscribeOn, so the handle is already inside it when it is
        // returned.
        disposable = new CompositeDisposable();

        // Subscribes on Schedulers.io() and observes on AndroidSchedulers.mainThread(). Both onNext and onError come after
        // observeOn, so success and failure reach the listener the same way.
        ApiRequests.getLeaseList(ApiConfig.BASE_URL, auth, type, pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseRowBean<List<LeaseListBean>>>() {



                    // This reads the disposable field when the callback fires, not a local, so the
                    // handle goes to whichever CompositeDisposable the field holds at that moment.
                    @Override
                    public void onSubscribe(Disposable cancellable) {
                        new StringBuilder().append("MovieModelImpl-444444------->>onCompleted").append(cancellable.toString());
                        disposable.add(cancellable);
                    }


                    @Override
                    public void onNext(ResponseRowBean<List<LeaseListBean>> bean) {
                        // The field is null when another constructor was used; the response is
                        // then dropped without error.
                        if (leaseListListener != null) {
                            leaseListListener.onLeaseList(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // handleException turns any Throwable into a code and message, and packing
                        // them into a ResponseRowBean gives the listener one type for both
                        // outcomes.
                        ExceptionHandle.ResponseThrowable ResponseThrowable = ExceptionHandle.handleException(e);
                        new StringBuilder().append(ResponseThrowable.code).append("   MovieModelImpl-----22222222--->>onCompleted          ")
                                .append(ResponseThrowable.message);
                        if (leaseListListener != null) {
                            leaseListListener.onLeaseList(new ResponseRowBean<>(ResponseThrowable.message, ResponseThrowable.code));
                        }
                    }

                    // No action here: results arrive in onNext and failures in onError.
                    @Override
                    public void onComplete() {

                    }
                });

        // Disposing this composite disposes the subscription handle added in onSubscribe, which
        // ends delivery to the listener.
        return disposable;
    }

    /**
     * Follows the same flow as fetchLeaseList, but requests one item by id from
     * ApiConfig.LEASE_DETAILS_URL and reports to leaseDetailsListener.
     */
    @Override
    public CompositeDisposable fetchLeaseDetails(String auth, String id) {

        disposable = new CompositeDisposable();

        ApiRequests.getLeaseDetails(ApiConfig.LEASE_DETAILS_URL, auth, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBean<LeaseDetailsBean>>() {



                    @Override
                    public void onSubscribe(Disposable cancellable) {
                        new StringBuilder().append("MovieModelImpl-444444------->>onCompleted").append(cancellable.toString());
                        disposable.add(cancellable);
                    }


                    @Override
                    public void onNext(ResponseBean<LeaseDetailsBean> bean) {
                        // Same null-check rule as fetchLeaseList: without a LeaseDetailsListener
                        // the response is discarded.
                        if (leaseDetailsListener != null) {
                            leaseDetailsListener.onResult(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the listener gets a ResponseBean built with the (message,
                        // code) constructor in place of server data.
                        ExceptionHandle.ResponseThrowable ResponseThrowable = ExceptionHandle.handleException(e);
                        new StringBuilder().append(ResponseThrowable.code).append("   MovieModelImpl-----22222222--->>onCompleted          ")
                                .append(ResponseThrowable.message);
                        if (leaseDetailsListener != null) {
                            leaseDetailsListener.onResult(new ResponseBean<>(ResponseThrowable.message, ResponseThrowable.code));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        return disposable;
    }

    /**
     * Sends the params string to ApiConfig.BASE_URL through getLeaseOrder; results go to
     * orderListener, which only the OrderListener constructor sets.
     */
    @Override
    public CompositeDisposable fetchLeaseOrder(String auth, String params) {
        disposable = new CompositeDisposable();

        // This fetch and fetchOrderStatus both target ApiConfig.BASE_URL, unlike the details and
        // order-details fetches, which have their own URLs.
        ApiRequests.getLeaseOrder(ApiConfig.BASE_URL, auth, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBean<LeaseOrderBean>>() {



                    @Override
                    public void onSubscribe(Disposable cancellable) {
                        new StringBuilder().append("MovieModelImpl-444444------->>onCompleted").append(cancellable.toString());
                        disposable.add(cancellable);
                    }


                    @Override
                    public void onNext(ResponseBean<LeaseOrderBean> bean) {
                        // Skipped silently unless this instance was built with an OrderListener.
                        if (orderListener != null) {
                            orderListener.onResult(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionHandle.ResponseThrowable ResponseThrowable = ExceptionHandle.handleException(e);
                        new StringBuilder().append(ResponseThrowable.code).append("   MovieModelImpl-----22222222--->>onCompleted          ")
                                .append(ResponseThrowable.message);
                        if (orderListener != null) {
                            orderListener.onResult(new ResponseBean<>(ResponseThrowable.message, ResponseThrowable.code));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        return disposable;
    }


    /**
     * Uses the generic ApiRequests.requestByKey call on ApiConfig.BASE_URL, so the response is an
     * untyped ResponseBean for genericListener.
     */
    @Override
    public CompositeDisposable fetchOrderStatus(String auth, String params) {
        disposable = new CompositeDisposable();

        ApiRequests.requestByKey(ApiConfig.BASE_URL, auth, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBean>() {



                    @Override
                    public void onSubscribe(Disposable cancellable) {
                        new StringBuilder().append("MovieModelImpl-444444------->>onCompleted").append(cancellable.toString());
                        disposable.add(cancellable);
                    }


                    @Override
                    public void onNext(ResponseBean bean) {
                        // Skipped silently unless this instance was built with a GenericListener.
                        if (genericListener != null) {
                            genericListener.onResult(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same error path as the other fetches: the handled code and message
                        // become an error ResponseBean.
                        ExceptionHandle.ResponseThrowable ResponseThrowable = ExceptionHandle.handleException(e);
                        new StringBuilder().append(ResponseThrowable.code).append("   MovieModelImpl-----22222222--->>onCompleted          ")
                                .append(ResponseThrowable.message);
                        if (genericListener != null) {
                            genericListener.onResult(new ResponseBean<>(ResponseThrowable.message, ResponseThrowable.code));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        return disposable;
    }

    /**
     * Fetches order details from ApiConfig.ORDER_DETAILS_URL and reports them, or an error bean,
     * to orderDetailsListener.
     */
    @Override
    public CompositeDisposable fetchOrderDetails(String auth, String params) {
        disposable = new CompositeDisposable();

        ApiRequests.getLeaseOrderDetails(ApiConfig.ORDER_DETAILS_URL, auth, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBean<LeaseOrderDetailsBean>>() {



                    @Override
                    public void onSubscribe(Disposable cancellable) {
                        new StringBuilder().append("MovieModelImpl-444444------->>onCompleted").append(cancellable.toString());
                        disposable.add(cancellable);
                    }


                    @Override
                    public void onNext(ResponseBean<LeaseOrderDetailsBean> bean) {
                        // Skipped silently unless this instance was built with an
                        // OrderDetailsListener.
                        if (orderDetailsListener != null) {
                            orderDetailsListener.onResult(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionHandle.ResponseThrowable ResponseThrowable = ExceptionHandle.handleException(e);
                        new StringBuilder().append(ResponseThrowable.code).append("   MovieModelImpl-----22222222--->>onCompleted          ")
                                .append(ResponseThrowable.message);
                        // orderDetailsListener receives the error bean on the main thread, the
                        // same as a success.
                        if (orderDetailsListener != null) {
                            orderDetailsListener.onResult(new ResponseBean<>(ResponseThrowable.message, ResponseThrowable.code));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // The caller owns this composite; disposing it ends only this request, since each call
        // creates a fresh one.
        return disposable;
    }

}
