package unnamed;

/**
 * User Agent provider.
 */
public interface UserAgentProvider {

  /**
   * Get UserAgent.
   *
   * @return the UA.
   */
  String getUserAgent();
}
