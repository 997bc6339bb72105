package unnamed;

/** Hears a plain answer {code, msg}; the same callback as StudentDetailsModelImpl's. */
public interface ResponseCallback extends StudentDetailsModelImpl.ResponseCallback {
}
