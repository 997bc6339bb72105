/*
 * Builds from y82.z() via the qg2 superclass, ignoring its m82 argument.
 */
package unnamed;

public final class ConfigBuilder extends qg2<y82, ConfigBuilder>
    implements gj2 {

  public ConfigBuilder(m82 unused) {
    super(y82.z());
  }


}
