/*
 * Callback that receives an emitter when an observer subscribes, and may throw.
 */
package unnamed;

import io.reactivex.ObservableEmitter;

public interface OnSubscribeHandler<T> {

    void subscribe(ObservableEmitter<T> emitter) throws Exception;
}
