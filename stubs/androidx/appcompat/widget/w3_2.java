// Stand-in for Firebase's ComponentContainer as R8 renamed it in the copied CompatHelper; firebase-components is not served.
package androidx.appcompat.widget;

import com.google.firebase.components.ComponentContainer;

public interface w3_2 extends ComponentContainer {
}
