/*
 * Mutable box for one T value; the no-argument constructor leaves it null.
 */
package unnamed;

public class ValueHolder<T> {

    public T value;

    public ValueHolder() {
    }

    public ValueHolder(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
