package unnamed;

/**
 * Takes a url and a name and returns a yd for them.
 */
public interface DataRequestSource {
    yd request(String url, String name);
}
