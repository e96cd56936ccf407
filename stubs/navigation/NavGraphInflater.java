// Stand-in for navigation's NavInflater, as the copied NavigationAction names it; no app job reaches it.
package navigation;

import android.content.Context;

import androidx.navigation.NavigatorProvider;

public class NavGraphInflater {
    public NavGraphInflater(Context context, NavigatorProvider navigatorProvider) {
    }

    public Object inflate(int graphId) {
        throw new UnsupportedOperationException("stand-in");
    }
}
