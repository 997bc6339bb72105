package unnamed;

import java.util.concurrent.CompletableFuture;

/** The result of a request that completes later. */
public class AsyncResult<T> extends CompletableFuture<T> {
}
