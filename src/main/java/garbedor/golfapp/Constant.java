package garbedor.golfapp;

/**
 * Keys of the extras and arguments passed between screens.
 */
public class Constant {
    public static final String VIDEO_PATH = "video_path";
    public static final String TIPS = "tips";
    public static final String FOOD_MENU = "food_menu";
    public static final String NEWS = "news";
    /**
     * The app section a notification opens ("news", "weather", "course", ...), and the item in it.
     */
    public static final String SECTION = "section";
    public static final String SUB_SECTION = "subsection";
}
