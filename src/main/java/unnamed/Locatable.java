package unnamed;

/**
 * A resource found at a location; RemoteResource's second supertype. Nothing in the app
 * implements or calls it, so it names the role alone.
 */
public interface Locatable {
}
