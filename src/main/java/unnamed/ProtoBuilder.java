package unnamed;

public final class ProtoBuilder extends AbstractMessageBuilder<SignInRecordList, ProtoBuilder>
        implements MessageBuilderOwner {

    public ProtoBuilder(SignInRecordListBuilder builder) {
        super(SignInRecordList.getDefaultInstance());
    }
}
