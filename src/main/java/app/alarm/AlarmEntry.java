package app.alarm;

/**
 * One sound of the list: the tab category it shows under, its name and the path that is played.
 */
public class AlarmEntry {
    public final String category, name, soundPath;

    public AlarmEntry(String category, String name, String soundPath) {
        this.category = category;
        this.name = name;
        this.soundPath = soundPath;
    }
}
