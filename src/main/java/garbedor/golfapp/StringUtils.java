package garbedor.golfapp;

public class StringUtils {

    /**
     * True for null, empty or blank text.
     */
    public static boolean isNull(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isSet(String s) {
        return !isNull(s);
    }
}
