package unnamed;

/** TextListMessage's builder; the constructor's argument only marks the message's own call. */
public final class TextListMessageBuilder extends AbstractMessageBuilder<TextListMessage, TextListMessageBuilder> {
    public TextListMessageBuilder(Object unused) {
        super(TextListMessage.getDefaultInstance());
    }
}
