// Stand-in for Firebase Analytics' AnalyticsConnectorRegistrar (not served): its component factory
// lambda, which builds no connector here.
package com.google.firebase.analytics.connector.internal;

import com.google.firebase.components.ComponentContainer;

public final class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(ComponentContainer container) {
        return null;
    }
}
