package unnamed;

/** Loads the values that its ValueCache keeps, on a miss. */
public abstract class CacheFactory {
    public final ValueCache cache = new ValueCache(this, 20);

    public abstract Object load(String key);

    public static Object loadValue(CacheFactory factory, String key) {
        return factory.load(key);
    }
}
