// Stand-in for Firebase's custom ThreadFactory (not served): c = thread priority, d = thread policy.
package f8;

import android.os.StrictMode;

public class a_2 {
    public int c;
    public StrictMode.ThreadPolicy d;
}
