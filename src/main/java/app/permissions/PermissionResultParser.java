package app.permissions;

import android.content.Intent;

import collections.CollectionSizes;
import collections.MapConversions;
import collections.TabTitles;

import com.google.android.gms.internal.measurement.x4_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import tuples.KeyValuePair;

/**
 * Turns a permission-request result into a map from permission name to granted flag.
 */
public final class PermissionResultParser extends x4_2 {
    @Override
    public final Object q(Intent intent, int code) {
        Map altHost = TabTitles.EMPTY_MAP;
        // -1 is RESULT_OK; any other code or a null intent gives the empty map.
        if (code == -1 && intent != null) {
            String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (intArrayExtra != null && stringArrayExtra != null) {
                ArrayList arrayList = new ArrayList(intArrayExtra.length);
                for (int i : intArrayExtra) {
                    // 0 is PERMISSION_GRANTED; every other value counts as denied.
                    arrayList.add(Boolean.valueOf(i == 0));
                }
                ArrayList arrayList2 = new ArrayList();
                for (String str : stringArrayExtra) {
                    if (str != null) {
                        arrayList2.add(str);
                    }
                }
                Iterator it = arrayList2.iterator();
                Iterator it2 = arrayList.iterator();
                int sizeOf = Math.min(CollectionSizes.collectionSize(arrayList2), CollectionSizes.collectionSize(arrayList));
                ArrayList arrayList3 = new ArrayList(sizeOf);
                // Pairs stop at the shorter list, so extras on either side are dropped. For
                // example, 3 names and 2 results give 2 entries.
                while (it.hasNext() && it2.hasNext()) {
                    arrayList3.add(new KeyValuePair(it.next(), it2.next()));
                }
                altHost = MapConversions.toMap(arrayList3);
            }
        }
        return altHost;
    }

    protected PermissionResultParser() {
        super(0);
    }
}
