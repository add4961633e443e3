/*
 * StringBuilder helpers: one creates a builder seeded with a string, the other appends string,
 * char and tail in order and returns the same builder.
 */
package calvatra;

public class StringBuilderUtils {
    public static StringBuilder newStringBuilder(String str) {
        return new StringBuilder(str);
    }

    public static StringBuilder appendSegments(StringBuilder sb, String str, char c, String tail) {
        sb.append(str);
        sb.append(c);
        sb.append(tail);
        return sb;
    }
}
