// Stand-in for ExoPlayer's ParserException factory as R8 renamed it in the copied TypedHolder; no app job reaches it.
package parsing;

public class ParseFailure extends MalformedInputException {
    /**
     * Drops message and cause, which ExoPlayer's exception keeps.
     */
    public static ParseFailure create(String message, Throwable cause) {
        return new ParseFailure();
    }
}
