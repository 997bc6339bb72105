/*
 * Fluent builder around a ProtoMessage kept in the inherited instance field, starting from
 * ProtoMessage.getDefaultInstance(). Each mutator runs the same guard: when isBuilt is set, it
 * calls copyOnWrite once and clears the flag. The mutator then passes the cast instance and its
 * argument to a static ProtoMessage method and returns this for chaining. Getters read the
 * instance directly and skip the guard. Methods that take builder arguments call build() on them
 * first, and the list getters return unmodifiable views.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class PayloadBuilder extends AbstractMessageBuilder<ProtoMessage, PayloadBuilder> implements MessageBuilderOwner {
    public PayloadBuilder() {
        super(ProtoMessage.getDefaultInstance());
    }

    /**
     * The tag argument is never read, so this constructor ends in the same state as the
     * no-argument one.
     */
    public PayloadBuilder(ConstructorTag tag) {
        super(ProtoMessage.getDefaultInstance());
    }

    public final PayloadBuilder setAppName(String s) {
        // This guard is the same in every mutator. Example: after a build, the chain
        // setAppName(a).setCount(1).setLevel(2) reaches copyOnWrite only on the first call; the
        // next two find isBuilt false and skip it.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        // The instance field is declared by the superclass, so it is cast to ProtoMessage here and
        // in every other method. The static ProtoMessage.setAppName does the actual write.
        ProtoMessage.setAppName((ProtoMessage) this.instance, s);
        return this;
    }

    /**
     * Getters run no guard: reading never calls copyOnWrite or changes isBuilt, and it sees
     * whatever instance the builder holds at that moment.
     */
    public final long getDefaultValue() {
        return ((ProtoMessage) this.instance).getDefaultValue();
    }

    /**
     * The wildcard accepts an Iterable of ItemMessage or any subtype, such as a List<ItemMessage>.
     * The Iterable goes to ProtoMessage.addAllItems as given, with no null or size check in this
     * class.
     */
    public final PayloadBuilder addAllItems(Iterable<? extends ItemMessage> iterable){
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.addAllItems((ProtoMessage) this.instance, iterable);
        return this;
    }

    /**
     * The long is stored as given: this class has no range or sign check, so 0 or a negative value
     * reaches ProtoMessage.setTimestamp unchanged.
     */
    public final PayloadBuilder setTimestamp(long j) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setTimestamp((ProtoMessage) this.instance, j);
        return this;
    }

    /**
     * Int setters such as this one, setLevel, setType, setFlags, setPriority and setWidth pass the
     * value through without validation in this class.
     */
    public final PayloadBuilder setCount(int i) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setCount((ProtoMessage) this.instance, i);
        return this;
    }

    public final PayloadBuilder setDefaultValue(long j) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setDefaultValue((ProtoMessage) this.instance, j);
        return this;
    }

    public final PayloadBuilder setDuration(long j) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setDuration((ProtoMessage) this.instance, j);
        return this;
    }

    /**
     * String setters forward the reference unchanged; how a null string is handled is left to
     * ProtoMessage.setSubtitle.
     */
    public final PayloadBuilder setSubtitle(String s) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setSubtitle((ProtoMessage) this.instance, s);
        return this;
    }

    public final PayloadBuilder setStartTime(long j) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setStartTime((ProtoMessage) this.instance, j);
        return this;
    }

    /**
     * Clearing also changes the instance, so clear methods run the same copy guard as the setters.
     */
    public final PayloadBuilder clearTitle() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.clearTitle((ProtoMessage) this.instance);
        return this;
    }

    public final PayloadBuilder setEnabled(boolean z) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setEnabled((ProtoMessage) this.instance, z);
        return this;
    }

    public final PayloadBuilder setEndTime(long j) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setEndTime((ProtoMessage) this.instance, j);
        return this;
    }

    /**
     * Counterpart of setEnabled. After a build, calling setEnabled(true) and then clearEnabled()
     * still calls copyOnWrite only once, because the first call clears isBuilt.
     */
    public final PayloadBuilder clearEnabled() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.clearEnabled((ProtoMessage) this.instance);
        return this;
    }

    public final PayloadBuilder setOffset(long j) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setOffset((ProtoMessage) this.instance, j);
        return this;
    }

    public final PayloadBuilder setUrl(String s) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setUrl((ProtoMessage) this.instance, s);
        return this;
    }

    public final PayloadBuilder clearOffset() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.clearOffset((ProtoMessage) this.instance);
        return this;
    }

    public final PayloadBuilder clearUrl() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.clearUrl((ProtoMessage) this.instance);
        return this;
    }

    public final PayloadBuilder setSize(long j) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setSize((ProtoMessage) this.instance, j);
        return this;
    }

    public final PayloadBuilder setLimit(long j) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setLimit((ProtoMessage) this.instance, j);
        return this;
    }

    public final PayloadBuilder clearSize() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.clearSize((ProtoMessage) this.instance);
        return this;
    }

    public final PayloadBuilder setLevel(int i) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setLevel((ProtoMessage) this.instance, i);
        return this;
    }

    public final PayloadBuilder setPlatform(String s) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setPlatform((ProtoMessage) this.instance, s);
        return this;
    }

    public final PayloadBuilder clearPlatform() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.clearPlatform((ProtoMessage) this.instance);
        return this;
    }

    public final PayloadBuilder setVersion(String s) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setVersion((ProtoMessage) this.instance, s);
        return this;
    }

    public final PayloadBuilder setVisible(boolean z) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setVisible((ProtoMessage) this.instance, z);
        return this;
    }

    public final PayloadBuilder addAllEntries(Iterable<? extends EntryMessage> iterable) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.addAllEntries((ProtoMessage) this.instance, iterable);
        return this;
    }

    /**
     * Returns this like every mutator, so a list can be cleared and refilled in one chain, for
     * example clearEntries().addEntry(b).
     */
    public final PayloadBuilder clearEntries() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.clearEntries((ProtoMessage) this.instance);
        return this;
    }

    public final PayloadBuilder setType(int i) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setType((ProtoMessage) this.instance, i);
        return this;
    }

    public final PayloadBuilder setKey(String s) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setKey((ProtoMessage) this.instance, s);
        return this;
    }

    public final PayloadBuilder setFlags(int i) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setFlags((ProtoMessage) this.instance, i);
        return this;
    }

    public final PayloadBuilder clearFlags() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.clearFlags((ProtoMessage) this.instance);
        return this;
    }

    public final PayloadBuilder setRetryCount(long j) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setRetryCount((ProtoMessage) this.instance, j);
        return this;
    }

    public final PayloadBuilder setDelay(long j) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setDelay((ProtoMessage) this.instance, j);
        return this;
    }

    public final PayloadBuilder setToken(String s) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage protoMessage = (ProtoMessage) this.instance;
        int fieldMarker = ProtoMessage.FIELD_MARKER;
        throw null;
    }

    public final PayloadBuilder clearDelay() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.clearDelay((ProtoMessage) this.instance);
        return this;
    }

    public final PayloadBuilder setPriority(int i) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setPriority((ProtoMessage) this.instance, i);
        return this;
    }

    public final PayloadBuilder setRegion(String s) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setRegion((ProtoMessage) this.instance, s);
        return this;
    }

    /**
     * The guard runs before extraBuilderHolder.build(). A null holder therefore throws
     * NullPointerException after copyOnWrite may already have run, and no field is set.
     */
    public final PayloadBuilder setExtra(ExtraBuilderHolder extraBuilderHolder) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setExtra((ProtoMessage) this.instance, (ExtraMessage) extraBuilderHolder.build());
        return this;
    }

    /**
     * Integer elements come in through the wildcard, for example Arrays.asList(1, 2, 3). The
     * iterable itself is forwarded to ProtoMessage.addAllCodes.
     */
    public final PayloadBuilder addAllCodes(Iterable<? extends Integer> iterable) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.addAllCodes((ProtoMessage) this.instance, iterable);
        return this;
    }

    public final PayloadBuilder setExpireTime(long j) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setExpireTime((ProtoMessage) this.instance, j);
        return this;
    }

    public final PayloadBuilder setStartOffset(long j) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setStartOffset((ProtoMessage) this.instance, j);
        return this;
    }

    public final long getTimestamp() {
        return ((ProtoMessage) this.instance).getTimestamp();
    }

    public final String getAppName() {
        return ((ProtoMessage) this.instance).getAppName();
    }

    public final String getToken() {
        return ((ProtoMessage) this.instance).getToken();
    }

    public final PayloadBuilder setLocale(String s) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setLocale((ProtoMessage) this.instance, s);
        return this;
    }

    public final PayloadBuilder setCategory(String s) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setCategory((ProtoMessage) this.instance, s);
        return this;
    }

    public final int getEntriesCount() {
        return ((ProtoMessage) this.instance).getEntriesCount();
    }

    /**
     * The index goes straight to ProtoMessage.getEntry, with no bounds check in this class.
     */
    public final EntryValue getEntry(int i) {
        return ((ProtoMessage) this.instance).getEntry(i);
    }

    /**
     * Collections.unmodifiableList makes add, remove and set on the result throw
     * UnsupportedOperationException. The result is a read-only view of the list ProtoMessage
     * returns, not a copy of it.
     */
    public final List<EntryValue> getEntriesList() {
        return Collections.unmodifiableList(((ProtoMessage) this.instance).getEntriesList());
    }

    /**
     * entryBuilder is built at call time and cast to EntryValue before it is stored at position i.
     * Because the guard runs first, a failing build leaves isBuilt cleared even though nothing was
     * stored.
     */
    public final PayloadBuilder setEntry(int i, EntryBuilder entryBuilder) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setEntry((ProtoMessage) this.instance, i, (EntryValue) entryBuilder.build());
        return this;
    }

    /**
     * Uses the same build-then-cast step as setEntry, but passes the result to
     * ProtoMessage.addEntry with no index.
     */
    public final PayloadBuilder addEntry(EntryBuilder entryBuilder) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.addEntry((ProtoMessage) this.instance, (EntryValue) entryBuilder.build());
        return this;
    }

    /**
     * Rules take EntryValue elements, the same element type that getEntry and getEntriesList
     * return.
     */
    public final PayloadBuilder addAllRules(Iterable<? extends EntryValue> iterable) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.addAllRules((ProtoMessage) this.instance, iterable);
        return this;
    }

    public final PayloadBuilder setPlatformName(String s) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setPlatformName((ProtoMessage) this.instance, s);
        return this;
    }

    public final PayloadBuilder clearRules() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.clearRules((ProtoMessage) this.instance);
        return this;
    }

    public final PayloadBuilder setBrand(String s) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setBrand((ProtoMessage) this.instance, s);
        return this;
    }

    /**
     * The position i goes to ProtoMessage.removeRule as given; this class does not check it
     * against any count.
     */
    public final PayloadBuilder removeRule(int i) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.removeRule((ProtoMessage) this.instance, i);
        return this;
    }

    public final PayloadBuilder setModel(String s) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setModel((ProtoMessage) this.instance, s);
        return this;
    }

    public final int getItemsCount() {
        return ((ProtoMessage) this.instance).getItemsCount();
    }

    public final ItemMessage getItem(int i) {
        return ((ProtoMessage) this.instance).getItem(i);
    }

    /**
     * Wrapped read-only in the same way as getEntriesList, here for the items.
     */
    public final List<ItemMessage> getItemsList() {
        return Collections.unmodifiableList(((ProtoMessage) this.instance).getItemsList());
    }

    public final PayloadBuilder setOsVersion(String s) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setOsVersion((ProtoMessage) this.instance, s);
        return this;
    }

    public final PayloadBuilder setWidth(int i) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setWidth((ProtoMessage) this.instance, i);
        return this;
    }

    public final PayloadBuilder setHost(String s) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setHost((ProtoMessage) this.instance, s);
        return this;
    }

    /**
     * Takes an ItemMessage that is already built, unlike addItemBuilder, which builds from an
     * ItemBuilder first.
     */
    public final PayloadBuilder setItem(int i, ItemMessage itemMessage) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setItem((ProtoMessage) this.instance, i, itemMessage);
        return this;
    }

    /**
     * addItemBuilder ends in this same ProtoMessage.addItem call, so the two methods differ only
     * in whether build() runs first.
     */
    public final PayloadBuilder addItem(ItemMessage itemMessage) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.addItem((ProtoMessage) this.instance, itemMessage);
        return this;
    }

    public final String getHost() {
        return ((ProtoMessage) this.instance).getHost();
    }

    public final PayloadBuilder setPath(String s) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.setPath((ProtoMessage) this.instance, s);
        return this;
    }

    public final PayloadBuilder addItemBuilder(ItemBuilder itemBuilder) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        // The build() result is cast to ItemMessage; a builder that produces another type fails
        // here with ClassCastException after the guard has already run.
        ProtoMessage.addItem((ProtoMessage) this.instance, (ItemMessage) itemBuilder.build());
        return this;
    }

}
