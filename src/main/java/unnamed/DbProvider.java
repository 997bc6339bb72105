/*
 * Supplies db from DbModule.provide and fails through Preconditions.checkNotNull if that returns
 * null; create returns the single instance held in Holder, and get delegates to provideDb.
 */
package unnamed;

public final class DbProvider implements Provider<db> {

  public static DbProvider create() {
    return Holder.getInstance();
  }

  public static db provideDb() {
    return Preconditions.checkNotNull(DbModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public db get() {
    return provideDb();
  }

  public static final class Holder {
    public static final DbProvider INSTANCE = new DbProvider();

    public static DbProvider getInstance() {
      return INSTANCE;
    }
  }
}
