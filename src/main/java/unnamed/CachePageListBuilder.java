package unnamed;

/** CachePageList's builder; the constructor's argument only marks the message's own call. */
public final class CachePageListBuilder extends AbstractMessageBuilder<CachePageList, CachePageListBuilder> {
    public CachePageListBuilder(Object unused) {
        super(CachePageList.getDefaultInstance());
    }
}
