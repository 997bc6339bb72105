package unnamed;

/** Another name for FileUtils, whose getPath turns a picked Uri into a file path. */
public class UriUtils extends FileUtils {
}
