/*
 * Builder for PathMessage that starts from the message's default instance and sets its path
 * through PathMessage.setPath.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Builder extends
    AbstractMessageBuilder<PathMessage, Builder> implements
    MessageLiteOrBuilder {

    public Builder(ExtensionRegistryLite extensionRegistry) {
        super(PathMessage.getDefaultInstance());
    }

    public Builder() {
        super(PathMessage.getDefaultInstance());
    }

    /**
     * After a build, the first change calls copyOnWrite and then clears isBuilt, so further
     * setters skip the copy until the next build.
     */
    public final Builder setPath(String path) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        PathMessage.setPath((PathMessage) instance, path);
        return this;
    }
}
