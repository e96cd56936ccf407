// Stand-in for Navigation's Navigator.Name annotation as R8 renamed it in the copied helper.
package navigation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NavigatorName {
    String value();
}
