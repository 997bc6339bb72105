/*
 * Describes a loadable, locatable resource by its name, URL, version and whether it is local.
 */
package unnamed;

public interface RemoteResource extends Loadable, Locatable {
	boolean isLocal();

	String getName();

	String getUrl();

	String getVersion();
}
