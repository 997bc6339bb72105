package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * A source of data that can be opened as a stream.
 */
public interface DataSource {

  /**
   * Returns an {@link InputStream} for the underlying data of this {@link DataSource}.
   */
  InputStream open() throws IOException;

  /**
   * Returns the path of this source.
   */
  String getPath();
}
