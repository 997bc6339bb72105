/*
 * Protobuf-lite message holding four repeated fields: two long lists (ids, timestamps) and two
 * message lists (CounterMessage pages, CacheItem items). Each list starts as a shared empty list
 * and is swapped for a mutable copy on its first write, so every static mutator checks mutability
 * before adding or removing. One default instance is built at class load and backs
 * getDefaultInstance, getInstance and newBuilder, while dynamicMethod dispatches numbered requests
 * to message info, new instances and builders.
 */
package unnamed;

import com.google.protobuf.Internal.LongList;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public final class CachePageList extends ProtoMessage<CachePageList, CachePageListBuilder> implements MessageLiteOrBuilder {
    /**
     * Set in the static block below; newBuilder and dynamicMethod both read it, so class
     * initialization must finish before either runs.
     */
    private static final CachePageList DEFAULT_INSTANCE;
    private LongList ids_ = emptyLongList();
    private LongList timestamps_ = emptyLongList();
    private ProtobufList<CounterMessage> pages_ = emptyProtobufList();
    private ProtobufList<CacheItem> items_ = emptyProtobufList();

    static {
        CachePageList cachePageList = new CachePageList();
        DEFAULT_INSTANCE = cachePageList;
        registerDefaultInstance(CachePageList.class, cachePageList);
    }

    /**
     * Copies ids_ only when the current list is read-only, so the shared empty list is never
     * written; a fresh message gets a new list on the first call, and later calls reuse it.
     */
    public static void addAllIds(CachePageList cachePageList, Iterable iterable) {
        LongList ids = cachePageList.ids_;
        if (!ids.isModifiable()) {
            cachePageList.ids_ = mutableCopy(ids);
        }
        addAll(iterable, cachePageList.ids_);
    }

    public static void addAllItems(CachePageList cachePageList, Iterable iterable) {
        cachePageList.ensureItemsIsMutable();
        addAll(iterable, cachePageList.items_);
    }

    public static void addAllPages(CachePageList cachePageList, Iterable iterable) {
        cachePageList.ensurePagesIsMutable();
        addAll(iterable, cachePageList.pages_);
    }

    public static void addAllTimestamps(CachePageList cachePageList, Iterable iterable) {
        LongList timestamps = cachePageList.timestamps_;
        if (!timestamps.isModifiable()) {
            cachePageList.timestamps_ = mutableCopy(timestamps);
        }
        addAll(iterable, cachePageList.timestamps_);
    }

    /**
     * Replaces the list instead of clearing it in place, so a list already returned by getIdsList
     * keeps its elements.
     */
    public static void clearIds(CachePageList cachePageList) {
        cachePageList.ids_ = emptyLongList();
    }

    public static void clearTimestamps(CachePageList cachePageList) {
        cachePageList.timestamps_ = emptyLongList();
    }

    /**
     * Copy-on-write guard run before every items_ mutation, since adding to or removing from an
     * unmodifiable protobuf list throws.
     */
    public final void ensureItemsIsMutable() {
        ProtobufList<CacheItem> protoList = this.items_;
        if (!protoList.isModifiable()) {
            this.items_ = mutableCopy(protoList);
        }
    }

    public final void ensurePagesIsMutable() {
        ProtobufList<CounterMessage> protoList = this.pages_;
        if (!protoList.isModifiable()) {
            this.pages_ = mutableCopy(protoList);
        }
    }

    public static CachePageList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CachePageList getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CachePageListBuilder newBuilder() {
        return (CachePageListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void removeItems(CachePageList cachePageList, int i) {
        cachePageList.ensureItemsIsMutable();
        cachePageList.items_.remove(i);
    }

    public static void removePages(CachePageList cachePageList, int i) {
        cachePageList.ensurePagesIsMutable();
        cachePageList.pages_.remove(i);
    }

    /**
     * Trace: i=1 returns (byte) 1, i=3 the message info, i=4 a new empty message, i=5 a new
     * builder, i=6 the default instance, and any other value returns null.
     */
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new CachePageListBuilder(null);
                }
                return new CachePageList();
            }
            return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", CounterMessage.class, "", CacheItem.class});
        }
        return (byte) 1;
    }

    public final CacheItem getItems(int i) {
        return this.items_.get(i);
    }

    public final int getItemsCount() {
        return this.items_.size();
    }

    /**
     * Returns the field itself, not a copy; a list obtained before the first add or remove stops
     * tracking the message once ensureItemsIsMutable swaps in a copy.
     */
    public final List<CacheItem> getItemsList() {
        return this.items_;
    }

    public final int getTimestampsCount() {
        return this.timestamps_.size();
    }

    public final List<Long> getTimestampsList() {
        return this.timestamps_;
    }

    public final CounterMessage getPages(int i) {
        return this.pages_.get(i);
    }

    public final int getPagesCount() {
        return this.pages_.size();
    }

    public final List<CounterMessage> getPagesList() {
        return this.pages_;
    }

    public final int getIdsCount() {
        return this.ids_.size();
    }

    public final List<Long> getIdsList() {
        return this.ids_;
    }
}
