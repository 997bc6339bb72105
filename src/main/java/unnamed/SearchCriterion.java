/*
 * Protobuf-lite style message holding one value, a repeated values list, a match type and a
 * case-sensitivity flag. Presence of the match type, the flag and the value is tracked in bits 1,
 * 2 and 4 of bitField0_. The default instance is registered when the class loads. dynamicMethod
 * returns that instance, new messages, builders or message info depending on its code.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public final class SearchCriterion extends
    ProtoMessage<SearchCriterion, SearchCriterionBuilder> implements
    MessageLiteOrBuilder {

    private static final SearchCriterion DEFAULT_INSTANCE = new SearchCriterion();
    private int bitField0_;
    private boolean caseSensitive_;
    private int matchType_;
    private String value_ = "";
    private ProtobufList<String> values_ = emptyProtobufList();

    static {
        ProtoMessage.registerDefaultInstance(SearchCriterion.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // The code is shifted down by one: 1 gives the byte 1, 3 message info, 4 a new empty
        // message, 5 a new builder and 6 the default; 2 and every other code give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", ProtoPayload.verifier(), "", "", ""};
                return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SearchCriterion();
            case 4:
                return new SearchCriterionBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SearchCriterion getDefaultInstance2() {
        return DEFAULT_INSTANCE;
    }

    public final String getValue() {
        return this.value_;
    }

    public final boolean hasValue() {
        if ((bitField0_ & 4) != 0) {
            return true;
        } else {
            return false;
        }
    }

    public final boolean getCaseSensitive() {
        return this.caseSensitive_;
    }

    public final List<String> getValuesList() {
        return this.values_;
    }

    public final int getValuesCount() {
        return this.values_.size();
    }

    public final boolean hasMatchType() {
        if ((bitField0_ & 1) != 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A number with no matching ProtoPayload constant maps to UNKNOWN_MATCH_TYPE, so this never
     * returns null.
     */
    public final ProtoPayload getMatchType() {
        ProtoPayload type = ProtoPayload.forNumber(matchType_);
        if (type == null) {
            return ProtoPayload.UNKNOWN_MATCH_TYPE;
        }
        return type;
    }

    public final boolean hasCaseSensitive() {
        if ((bitField0_ & 2) != 0) {
            return true;
        } else {
            return false;
        }
    }

    public static SearchCriterion getDefaultInstance() {
        return  DEFAULT_INSTANCE;
    }

}
