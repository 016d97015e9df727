package scan;

/**
 * A scan that runs once it is started.
 */
public interface ScanTask {
    /**
     * BigFileTask's start calls execute, so each task object may start only once.
     */
    void start();
}
