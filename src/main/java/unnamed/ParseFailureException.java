/*
 * Checked exception that only wraps the cause of a parse failure.
 */
package unnamed;

public final class ParseFailureException extends Exception {
   public ParseFailureException(Throwable cause) {
      super(cause);
   }
}
