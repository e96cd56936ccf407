// Stand-in for navigation's NavController with its private state, as the copied NavigationAction names it; no app job reaches it.
package navigation;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavigatorProvider;

import java.util.Collection;
import java.util.Map;

import kotlin.Lazy;

/**
 * Public fields mirror NavController's private state, but the constructor ignores its context, so
 * all stay null or false, unlike NavController, which keeps it.
 */
public class NavControllerHolder {
    public Context context;
    public NavigatorProvider navigatorProvider;
    public LifecycleOwner lifecycleOwner;
    public LifecycleObserver lifecycleObserver;
    public NavStoreViewModel viewModel;
    public Collection backQueue;
    public Bundle navigatorState;
    public Parcelable[] backStack;
    public Map backStackStates;
    public Map backStackIds;
    public boolean deepLinkHandled;
    public Lazy navInflater;

    public NavControllerHolder(Context context) {
    }

    public void setGraph(Object graph, Bundle startDestinationArgs) {
        throw new UnsupportedOperationException("stand-in");
    }
}
