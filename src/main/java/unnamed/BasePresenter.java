package unnamed;

public class BasePresenter {
    public void disposeQuietly(Connection disposable) {
        if (disposable != null) {
            if (disposable.isActive()) {
                disposable.dispose();
            }
        }
    }
}
