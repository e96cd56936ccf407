/*
 * Activity result contract for runtime permission requests. It builds the standard
 * REQUEST_PERMISSIONS intent carrying the permission names, and turns the returned names and grant
 * results into a map from each name to whether it was granted.
 */
package app.permissions;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;

public final class PermissionResultParser extends ActivityResultContract<String[], Map<String, Boolean>> {
    @Override
    public final Intent createIntent(Context context, String[] input) {
        return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
    }

    @Override
    public final Map<String, Boolean> parseResult(int code, Intent intent) {
        Map altHost = MapsKt.emptyMap();
        // -1 is Activity.RESULT_OK. Any other code, or a null intent, gives an empty map, as does
        // a missing name or result array.
        if (code == -1 && intent != null) {
            String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (intArrayExtra != null && stringArrayExtra != null) {
                ArrayList arrayList = new ArrayList(intArrayExtra.length);
                for (int i : intArrayExtra) {
                    // 0 is PackageManager.PERMISSION_GRANTED, and any other result counts as
                    // denied.
                    arrayList.add(Boolean.valueOf(i == 0));
                }
                ArrayList arrayList2 = new ArrayList();
                // Null names are dropped but results are not, which can shift the pairing. For
                // names [A, null, B] and results [0, -1, 0], the map is A→true, B→false.
                for (String str : stringArrayExtra) {
                    if (str != null) {
                        arrayList2.add(str);
                    }
                }
                Iterator it = arrayList2.iterator();
                Iterator it2 = arrayList.iterator();
                // Pairs are taken in order until either list runs out, so extra names or extra
                // results are ignored.
                int sizeOf = Math.min(arrayList2.size(), arrayList.size());
                ArrayList arrayList3 = new ArrayList(sizeOf);
                while (it.hasNext() && it2.hasNext()) {
                    arrayList3.add(new Pair(it.next(), it2.next()));
                }
                // Kotlin's toMap keeps the last pair for a repeated name, so a duplicated
                // permission reflects its later result.
                altHost = MapsKt.toMap(arrayList3);
            }
        }
        return altHost;
    }

    protected PermissionResultParser() {
        super();
    }
}
