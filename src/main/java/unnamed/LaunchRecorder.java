package unnamed;

/** Counts the app's starts and keeps the time and kind of the last one. */
public class LaunchRecorder {
    private static final LaunchRecorder instance = new LaunchRecorder();

    public static LaunchRecorder getInstance() {
        return instance;
    }

    public void record(int kind) {
        int count = (Integer) SpUtils.get("launchCount", 0);
        SpUtils.put("launchCount", count + 1);
        SpUtils.put("lastLaunchKind", kind);
        SpUtils.put("lastLaunchTime", System.currentTimeMillis());
    }
}
