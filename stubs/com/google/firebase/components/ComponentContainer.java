// Stand-in for Firebase's ComponentContainer (firebase-components is not served).
package com.google.firebase.components;

public interface ComponentContainer {
}
