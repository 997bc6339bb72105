/*
 * Specializes dp with type argument T and second type argument x61.
 */
package unnamed;

public interface TypedCallback<T> extends dp<T, x61> {
}
