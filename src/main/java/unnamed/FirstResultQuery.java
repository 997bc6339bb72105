package unnamed;

import java.util.List;

/**
 * Provides the default implementation of
 * {@link QueryController#getFirstAsync(Query.State, DataProvider, Task)}: it calls
 * {@link QueryController#findAsync(Query.State, DataProvider, Task)} and only takes the first
 * result of the result set.
 */
public abstract class FirstResultQuery implements QueryController {

  @Override
  public <T extends ParseObjects> Task<T> getFirstAsync(
      final Query.State<T> query,
      final DataProvider dataProvider,
      final Task<Void> cancellationToken) {

    return findAsync(
        query, dataProvider, cancellationToken).continueWith(new TaskContinuation<List<T>, T>() {
          @Override
          public T then(Task<List<T>> task) throws Exception {
            if (task.isFaulted()) {
              throw task.getError();
            }

            if (task.getResult() == null
                || task.getResult().size() <= 0) {
              throw new ErrorCodeException(
                  101,
                  "no results found for query");
            }

            return task.getResult().get(0);
          }
        });
  }
}
