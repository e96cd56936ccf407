/*
 * Binder interface with no methods of its own.
 */
package ads.client2;

import android.os.IInterface;

public interface AdLoadCallback extends IInterface {}
