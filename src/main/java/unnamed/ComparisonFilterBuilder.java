package unnamed;

/** ComparisonFilter's builder; the constructor's argument only marks the message's own call. */
public final class ComparisonFilterBuilder extends AbstractMessageBuilder<ComparisonFilter, ComparisonFilterBuilder> {
    public ComparisonFilterBuilder(Object unused) {
        super(ComparisonFilter.getDefaultInstance());
    }
}
