/*
 * Maps a Request to a Response, and a Frame back to another Frame.
 */
package unnamed;

public interface Transformer {
   Response transform(Request request);

   Frame transformBack(Frame frame);
}
