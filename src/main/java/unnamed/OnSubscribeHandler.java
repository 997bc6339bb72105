package unnamed;

public interface OnSubscribeHandler<T> {

    void subscribe(ValueEmitter<T> emitter) throws Exception;
}
