// Stand-in for Luban's CompressionPredicate (top.zibin:Luban is not served on Maven Central).
package top.zibin.luban;

/** Says whether the image at path is compressed; a path it refuses is handed back as it is. */
public interface CompressionPredicate {
    boolean apply(String path);
}
