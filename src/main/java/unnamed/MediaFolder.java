package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One folder of the photo picker ("所有图片", "视频" or a picture folder): its files with their
 * kinds ("P" a photo, "V" a video), its cover, and which of its files are checked.
 */
public class MediaFolder {
    /** The folder's key in the picker: its path, or the name of a made-up folder. */
    public final String key;
    public String name;
    public String coverPath;
    public final List<String> files = new ArrayList<>();
    public final List<String> types = new ArrayList<>();
    public final List<String> checkedPaths = new ArrayList<>();
    public final List<String> checkedTypes = new ArrayList<>();

    public MediaFolder(String key) {
        this.key = key;
        this.name = key;
    }

    public void addPath(String path) {
        files.add(path);
    }

    /** The kind of the file added last. */
    public void addType(String type) {
        types.add(type);
    }

    public ArrayList<String> getPaths() {
        return (ArrayList<String>) files;
    }

    public ArrayList<String> getTypes() {
        return (ArrayList<String>) types;
    }
}
