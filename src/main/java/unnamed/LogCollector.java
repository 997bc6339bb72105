package unnamed;

/** Takes the JSON that LogUploader builds from a log file; false when it was not taken. */
public interface LogCollector {
    boolean logCollect(String json);
}
