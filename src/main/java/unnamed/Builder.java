package unnamed;

public final class Builder extends
    AbstractMessageBuilder<PathMessage, Builder> implements
    MessageBuilderOwner {

    public Builder(ExtensionRegistry extensionRegistry) {
        super(PathMessage.getDefaultInstance());
    }

    public Builder() {
        super(PathMessage.getDefaultInstance());
    }

    public final Builder setPath(String path) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        PathMessage.setPath((PathMessage) instance, path);
        return this;
    }
}
