package unnamed;

/** ProtoRecord's builder; the constructor's argument only marks the message's own call. */
public final class ProtoBuilder2 extends AbstractMessageBuilder<ProtoRecord, ProtoBuilder2> {
    public ProtoBuilder2(Object unused) {
        super(ProtoRecord.getDefaultInstance());
    }
}
