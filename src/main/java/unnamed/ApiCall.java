/*
 * Lets Retrofit interfaces return this Observable subtype. create and wrap build an ApiCall that
 * hands each subscriber straight to an inner source, and AdapterFactory gets the adapter
 * RxJava2CallAdapterFactory would give for Observable<T> and wraps every call it adapts in the
 * same way.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The project's Observable: RxJava 2's {@link Observable}, so its operators and schedulers apply.
 * The API interfaces return it through {@link AdapterFactory}.
 */
public abstract class ApiCall<T> extends Observable<T> {

    public static <T> ApiCall<T> create(ObservableOnSubscribe<T> source) {
        return wrap(Observable.create(source));
    }

    /** An ApiCall that hands each subscriber to source. */
    public static <T> ApiCall<T> wrap(ObservableSource<T> source) {
        return new ApiCall<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** Lets a Retrofit interface return ApiCall: the call runs as RxJava2CallAdapterFactory's Observable. */
    public static final class AdapterFactory extends CallAdapter.Factory {
        public final CallAdapter.Factory rx = RxJava2CallAdapterFactory.create();

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null tells Retrofit this factory does not handle the type, so it asks the
            // next registered factory.
            if (getRawType(returnType) != ApiCall.class) {
                return null;
            }
            // A raw ApiCall has no type argument and is treated as ApiCall<Object>; ApiCall<User>
            // gives User, and ApiCall<? extends User> gives its upper bound User.
            Type item = returnType instanceof ParameterizedType ? getParameterUpperBound(0, (ParameterizedType) returnType) : Object.class;
            // The rx factory is asked about Observable<item> with the same annotations, so it
            // chooses the body type and scheduling; the cast is unchecked because Retrofit's
            // factory returns wildcard types.
            @SuppressWarnings("unchecked")
            CallAdapter<Object, Observable<Object>> observable = (CallAdapter<Object, Observable<Object>>)
                    rx.get(TypeToken.getParameterized(Observable.class, item).getType(), annotations, retrofit);
            return new CallAdapter<Object, ApiCall<Object>>() {
                @Override
                public Type responseType() {
                    // Retrofit converts the response body to this type, the same one the plain
                    // Observable adapter uses.
                    return observable.responseType();
                }

                @Override
                public ApiCall<Object> adapt(Call<Object> call) {
                    // No subscription logic of its own: each subscriber goes to the adapted
                    // Observable, which performs the call.
                    return wrap(observable.adapt(call));
                }
            };
        }
    }
}
