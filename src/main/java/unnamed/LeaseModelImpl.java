package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.news.LeaseDetailsBean;
import com.mivilia.ylzc.bean.news.LeaseListBean;
import com.mivilia.ylzc.bean.news.LeaseOrderBean;
import com.mivilia.ylzc.bean.news.LeaseOrderDetailsBean;

import java.util.List;

/**
 * Each constructor fills exactly one listener field and leaves the other four null. Only the fetch
 * method matching that listener reports anything; the others still send their request, but the
 * null checks drop the result. The listener fields are public and can be set later.
 */
public class LeaseModelImpl implements LeaseModel {

    /**
     * A fresh yd replaces this at the start of every fetch call; the one returned by an earlier
     * call stays only with that caller.
     */
    public yd disposable;
    public LeaseListListener leaseListListener;
    public LeaseDetailsListener leaseDetailsListener;
    public OrderListener orderListener;
    public GenericListener genericListener;
    public OrderDetailsListener orderDetailsListener;


    //租赁列表回调
    public interface LeaseListListener {

        void onLeaseList(ResponseRowBean<List<LeaseListBean>> bean);
    }

    //租赁详情回调
    public interface LeaseDetailsListener {

        void onResult(ResponseBean<LeaseDetailsBean> bean);
    }

    public interface OrderListener {

        void onResult(ResponseBean<LeaseOrderBean> bean);
    }



    public interface GenericListener {

        void onResult(ResponseBean bean);
    }

    //预约单详情
    public interface OrderDetailsListener {

        void onResult(ResponseBean<LeaseOrderDetailsBean> bean);
    }

    public LeaseModelImpl(LeaseListListener listener) {
        this.leaseListListener = listener;
    }

    public LeaseModelImpl(LeaseDetailsListener listener) {
        this.leaseDetailsListener = listener;
    }

    public LeaseModelImpl(OrderListener listener) {
        this.orderListener = listener;
    }

    public LeaseModelImpl(GenericListener listener) {
        this.genericListener = listener;
    }

    public LeaseModelImpl(OrderDetailsListener listener) {
        this.orderDetailsListener = listener;
    }


    /**
     * Requests page pageIndex of the given type from ApiConfig.BASE_URL. The returned yd is the
     * one the subscription handle is added to in onSubscribe.
     */
    @Override
    public yd fetchLeaseList(String auth, int type, int pageIndex) {
        disposable = new yd();

        // Subscribes on rv0.b() and observes on g1.a(). Both onNext and onError come after
        // observeOn, so success and failure reach the listener the same way.
        ApiRequests.getLeaseList(ApiConfig.BASE_URL, auth, type, pageIndex)
                .subscribeOn(rv0.b())
                .observeOn(g1.a())
                .subscribe(new ng0<ResponseRowBean<List<LeaseListBean>>>() {



                    // This reads the disposable field when the callback fires, not a local, so the
                    // handle goes to whichever yd the field holds at that moment.
                    @Override
                    public void onSubscribe(lk cancellable) {
                        new StringBuilder().append("MovieModelImpl-444444------->>onCompleted").append(cancellable.toString());
                        disposable.a(cancellable);
                    }


                    @Override
                    public void onNext(ResponseRowBean<List<LeaseListBean>> bean) {
                        if (leaseListListener != null) {
                            leaseListListener.onLeaseList(bean);
                        }
                    }

                    // Errors are never rethrown. ExceptionHandle turns them into a code and
                    // message wrapped in the same bean type as a success, so the listener must
                    // check the code to tell a failure from data.
                    @Override
                    public void onError(Throwable e) {
                        ExceptionHandle.ResponseThrowable ResponseThrowable = ExceptionHandle.handleException(e);
                        new StringBuilder().append(ResponseThrowable.code).append("   MovieModelImpl-----22222222--->>onCompleted          ")
                                .append(ResponseThrowable.message);
                        if (leaseListListener != null) {
                            leaseListListener.onLeaseList(new ResponseRowBean<>(ResponseThrowable.message, ResponseThrowable.code));
                        }
                    }

                    // Nothing is reported on completion; the listener hears only from onNext or
                    // onError.
                    @Override
                    public void onComplete() {

                    }
                });

        return disposable;
    }

    /**
     * Same flow as fetchLeaseList, but against ApiConfig.LEASE_DETAILS_URL and reporting to
     * leaseDetailsListener.
     */
    @Override
    public yd fetchLeaseDetails(String auth, String id) {

        disposable = new yd();

        ApiRequests.getLeaseDetails(ApiConfig.LEASE_DETAILS_URL, auth, id)
                .subscribeOn(rv0.b())
                .observeOn(g1.a())
                .subscribe(new ng0<ResponseBean<LeaseDetailsBean>>() {



                    @Override
                    public void onSubscribe(lk cancellable) {
                        new StringBuilder().append("MovieModelImpl-444444------->>onCompleted").append(cancellable.toString());
                        disposable.a(cancellable);
                    }


                    @Override
                    public void onNext(ResponseBean<LeaseDetailsBean> bean) {
                        if (leaseDetailsListener != null) {
                            leaseDetailsListener.onResult(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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
     * Same flow against ApiConfig.BASE_URL, with params passed through as given. Results go to
     * orderListener.
     */
    @Override
    public yd fetchLeaseOrder(String auth, String params) {
        disposable = new yd();

        ApiRequests.getLeaseOrder(ApiConfig.BASE_URL, auth, params)
                .subscribeOn(rv0.b())
                .observeOn(g1.a())
                .subscribe(new ng0<ResponseBean<LeaseOrderBean>>() {



                    @Override
                    public void onSubscribe(lk cancellable) {
                        new StringBuilder().append("MovieModelImpl-444444------->>onCompleted").append(cancellable.toString());
                        disposable.a(cancellable);
                    }


                    @Override
                    public void onNext(ResponseBean<LeaseOrderBean> bean) {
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
     * Uses requestByKey with a raw ResponseBean. Results go to genericListener, the only listener
     * without a typed payload.
     */
    @Override
    public yd fetchOrderStatus(String auth, String params) {
        disposable = new yd();

        ApiRequests.requestByKey(ApiConfig.BASE_URL, auth, params)
                .subscribeOn(rv0.b())
                .observeOn(g1.a())
                .subscribe(new ng0<ResponseBean>() {



                    @Override
                    public void onSubscribe(lk cancellable) {
                        new StringBuilder().append("MovieModelImpl-444444------->>onCompleted").append(cancellable.toString());
                        disposable.a(cancellable);
                    }


                    @Override
                    public void onNext(ResponseBean bean) {
                        if (genericListener != null) {
                            genericListener.onResult(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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
     * Same flow against ApiConfig.ORDER_DETAILS_URL, reporting to orderDetailsListener.
     */
    @Override
    public yd fetchOrderDetails(String auth, String params) {
        disposable = new yd();

        ApiRequests.getLeaseOrderDetails(ApiConfig.ORDER_DETAILS_URL, auth, params)
                .subscribeOn(rv0.b())
                .observeOn(g1.a())
                .subscribe(new ng0<ResponseBean<LeaseOrderDetailsBean>>() {



                    @Override
                    public void onSubscribe(lk cancellable) {
                        new StringBuilder().append("MovieModelImpl-444444------->>onCompleted").append(cancellable.toString());
                        disposable.a(cancellable);
                    }


                    @Override
                    public void onNext(ResponseBean<LeaseOrderDetailsBean> bean) {
                        if (orderDetailsListener != null) {
                            orderDetailsListener.onResult(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionHandle.ResponseThrowable ResponseThrowable = ExceptionHandle.handleException(e);
                        new StringBuilder().append(ResponseThrowable.code).append("   MovieModelImpl-----22222222--->>onCompleted          ")
                                .append(ResponseThrowable.message);
                        if (orderDetailsListener != null) {
                            orderDetailsListener.onResult(new ResponseBean<>(ResponseThrowable.message, ResponseThrowable.code));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        return disposable;
    }

}
