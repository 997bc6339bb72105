/*
 * LRU cache of String keys to objects; on a miss, androidx LruCache calls create, which loads the
 * value through CacheFactory.loadValue.
 */
package unnamed;

import androidx.collection.LruCache;

public final class ValueCache extends LruCache<String, Object> {
    public final CacheFactory owner;
    public ValueCache(CacheFactory owner, int size) {
        super(size);
        this.owner = owner;
    }

    @Override public final Object create(String key) {
        Checks.checkNotNull(key);
        return CacheFactory.loadValue(owner, key);
    }
}
