package unnamed;

import top.zibin.luban.CompressionPredicate;

/**
 * Luban's filter: a path it refuses is handed back uncompressed. Callers implement either
 * shouldCompress or apply; both default to compressing.
 */
public interface CompressFilter extends CompressionPredicate {

    default boolean shouldCompress(String path) {
        return true;
    }

    @Override
    default boolean apply(String path) {
        return shouldCompress(path);
    }
}
