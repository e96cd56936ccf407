// Stand-in for navigation's NavHostController, as the copied NavigationAction names it; no app job reaches it.
package navigation;

import android.content.Context;

public class HostNavControllerHolder extends NavControllerHolder {
    public HostNavControllerHolder(Context context) {
        super(context);
    }
}
