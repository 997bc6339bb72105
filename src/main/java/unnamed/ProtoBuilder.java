/*
 * Builds a SignInRecordList starting from its default instance; the constructor ignores its
 * argument.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoBuilder extends AbstractMessageBuilder<SignInRecordList, ProtoBuilder>
        implements MessageLiteOrBuilder {

    public ProtoBuilder(Object builder) {
        super(SignInRecordList.getDefaultInstance());
    }
}
