/*
 * Protobuf-lite message holding one comparison filter: a comparison type, key, value, description
 * and negate flag. A bit mask records which fields were set. The has methods test bits in that
 * mask, while the getters return stored values, which default to empty strings, false or zero.
 * dynamicMethod is the hook the ProtoMessage base calls to get message info, new instances,
 * builders and the default instance. The static block registers the shared default instance with
 * ProtoMessage.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ComparisonFilter extends ProtoMessage<ComparisonFilter, ComparisonFilterBuilder> implements MessageLiteOrBuilder {
    private static final ComparisonFilter DEFAULT_INSTANCE = new ComparisonFilter();
    private int comparisonType_;
    private String description_ = "";
    private String key_ = "";
    private boolean negate_;
    /**
     * Presence mask: 1 comparison type, 2 negate, 4 key, 8 value, 16 description; getters ignore
     * it and return the stored field either way.
     */
    private int presenceBits;
    private String value_ = "";

    public final boolean getNegate() {
        return this.negate_;
    }

    public final boolean hasKey() {
        return (this.presenceBits & 4) != 0;
    }

    public final String getKey() {
        return this.key_;
    }

    public final boolean hasValue() {
        return (this.presenceBits & 8) != 0;
    }

    public final String getValue() {
        return this.value_;
    }

    public final boolean hasDescription() {
        return (this.presenceBits & 16) != 0;
    }

    public final String getDescription() {
        return this.description_;
    }

    public final boolean hasComparisonType() {
        return (this.presenceBits & 1) != 0;
    }

    public final ComparisonType getComparisonType() {
        // Numbers with no matching enum constant map to UNKNOWN_COMPARISON_TYPE instead of null,
        // so callers never get null here.
        ComparisonType comparisonType = ComparisonType.forNumber(this.comparisonType_);
        return comparisonType == null ? ComparisonType.UNKNOWN_COMPARISON_TYPE : comparisonType;
    }

    public final boolean hasNegate() {
        return (this.presenceBits & 2) != 0;
    }

    public static ComparisonFilter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ComparisonFilter defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The switch is on method - 1, so method 1 returns byte 1, 3 builds message info, 4 a new
        // empty message, 5 a new builder, 6 the shared default; 2 and any other value return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The enum verifier sits among the field descriptors so that comparison type
                // numbers can be checked against ComparisonType.
                Object[] objects = {"", "", ComparisonType.internalGetVerifier(), "", "", "", ""};
                return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new ComparisonFilter();
            case 4:
                return new ComparisonFilterBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Registration happens on class load, so the base can look up the default instance by
        // class before any other call.
        ProtoMessage.registerDefaultInstance(ComparisonFilter.class, DEFAULT_INSTANCE);
    }
}
