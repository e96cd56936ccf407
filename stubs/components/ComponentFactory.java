// Stand-in for Firebase's ComponentFactory, under the name the copied CompatHelper uses; firebase-components is not served.
package components;

import androidx.appcompat.widget.w3_2;

public interface ComponentFactory {
    Object create(w3_2 container);
}
