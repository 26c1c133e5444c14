package app.alarm;

/**
 * A track of the device's music. Only the title, the path and the duration are kept.
 */
public class AlarmRecord {
    public final String name, path;
    public final long time;

    public AlarmRecord(String name, int track, int year, long time, String path, String album,
                       int artistId, String artist, String albumArt) {
        this.name = name;
        this.time = time;
        this.path = path;
    }
}
