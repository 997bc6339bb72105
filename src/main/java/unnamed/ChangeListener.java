package unnamed;

/** Told by ContentChangeObserver each time the observed content changes. */
public interface ChangeListener {
    void onChanged();
}
