package unnamed;

/** PlanMessage's builder; the constructor's argument only marks the message's own call. */
public final class PlanMessageBuilder extends AbstractMessageBuilder<PlanMessage, PlanMessageBuilder> {
    public PlanMessageBuilder(Object unused) {
        super(PlanMessage.getDefaultInstance());
    }
}
