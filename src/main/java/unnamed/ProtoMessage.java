package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Base of the protobuf-lite messages here: each message answers the runtime's calls in one switch over
 * numbers 1 to 7, MethodToInvoke's constants in their order.
 */
public abstract class ProtoMessage<M extends ProtoMessage<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
        extends GeneratedMessageLite<M, B> {

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return dynamicMethod(method.ordinal() + 1, arg0, arg1);
    }
}
