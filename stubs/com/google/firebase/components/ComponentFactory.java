// Stand-in for Firebase's ComponentFactory (firebase-components is not served).
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
