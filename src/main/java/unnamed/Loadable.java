package unnamed;

/**
 * A resource that can be loaded; RemoteResource's first supertype. Nothing in the app implements
 * or calls it, so it names the role alone.
 */
public interface Loadable {
}
