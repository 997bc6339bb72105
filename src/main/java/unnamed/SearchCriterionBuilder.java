package unnamed;

/** SearchCriterion's builder; the constructor's argument only marks the message's own call. */
public final class SearchCriterionBuilder extends AbstractMessageBuilder<SearchCriterion, SearchCriterionBuilder> {
    public SearchCriterionBuilder(Object unused) {
        super(SearchCriterion.getDefaultInstance());
    }
}
