package fun.brarovan.lilykeyall.util;

public class ColorUtil {

    /** "&" colour codes such as "&a" become the server's own; any other "&" stays. */
    public static String color(String text) {
        return text.replaceAll("&([0-9a-fk-orA-FK-OR])", "\u00a7$1");
    }
}
