package textjoin;

/** Finishes a string builder: appends two more parts and returns the whole text. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String appendAndGet(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
