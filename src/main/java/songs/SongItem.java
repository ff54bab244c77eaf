package songs;

/**
 * A song of the media store: its title and the path of its file.
 */
public class SongItem {
    public String title;
    public String path;
}
