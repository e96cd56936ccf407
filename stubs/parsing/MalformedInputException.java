// Stand-in for ExoPlayer's ParserException as R8 renamed it in the copied helper.
package parsing;

import java.io.IOException;

public class MalformedInputException extends IOException {
}
