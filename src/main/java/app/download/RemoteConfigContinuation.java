/*
 * Two code paths chosen by variant. With variant 1, it compares the c field of the two tasks'
 * results and returns j6.a_2.A(Boolean.FALSE) when they are equal or the first task gives nothing.
 * Otherwise it chains r8.a_2 and i5.d_2 on the client's executor and returns a new r6.p_2 wired to
 * an r8.b_2 callback. Any other variant checks the token task and then the id task. It then opens
 * an HTTP connection and passes it to realtime.h, wrapping either the connection or an r8.d_2
 * error through j6.a_2.
 */
package app.download;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;

/**
 * Firebase Remote Config's task continuation.
 * The meaning of owner, first and second depends on variant, and each branch casts them to
 * different types, so the constructor arguments must match the variant.
 */
public final class RemoteConfigContinuation implements r6.a_2 {
    public final int variant;
    public final Object owner;
    public final Object first;
    public final Object second;

    public RemoteConfigContinuation(Object owner, Object first, Object second, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object c(r6.h_2 task) {
        switch (this.variant) {
            case 1: {
                r8.c_2 handler = (r8.c_2) this.owner;
                r6.h_2 currentTask = (r6.h_2) this.first;
                r6.h_2 previousTask = (r6.h_2) this.second;
                r6.p_2 result;
                // When g() is false or f() yields null, control falls through to the
                // j6.a_2.A(Boolean.FALSE) return below, so no fetch starts.
                if (currentTask.g() && currentTask.f() != null) {
                    s8.e_2 current = (s8.e_2) currentTask.f();
                    if (previousTask.g()) {
                        s8.e_2 previous = (s8.e_2) previousTask.f();
                        // Equal c fields short-circuit the method, so the client is never touched.
                        if (previous != null && current.c.equals(previous.c)) {
                            return j6.a_2.A(Boolean.FALSE);
                        }
                    }
                    s8.d_2 client = handler.d;
                    r8.a_2 fetchCall = new r8.a_2(client, 1, current);
                    Executor executor = client.a;
                    // fetchCall is run on the client's executor a, and i5.d_2 is chained on that
                    // same executor.
                    r6.p_2 fetchTask = j6.a_2.g(executor, fetchCall).h(executor, new i5.d_2(client, current));
                    r8.b_2 onFetched = new r8.b_2(handler);
                    result = new r6.p_2();
                    Executor handlerExecutor = handler.b;
                    // result, onFetched and the handler's executor b are given to an r6.l_2
                    // listener registered on fetchTask. result is what the caller receives.
                    r6.l_2 listener = new r6.l_2(handlerExecutor, onFetched, result, 0);
                    fetchTask.b.e(listener);
                    fetchTask.m();
                    return result;
                }
                result = j6.a_2.A(Boolean.FALSE);
                return result;
            }
            default: {
                s8.n_2 realtime = (s8.n_2) this.owner;
                r6.h_2 tokenTask = (r6.h_2) this.first;
                r6.h_2 idTask = (r6.h_2) this.second;
                r8.d_2 exception;
                // The token task is checked before the id task, so when both fail only the token
                // error is reported.
                if (!tokenTask.g()) {
                    exception = new r8.d_2("Firebase Installations failed to get installation auth token for config update listener connection.",
                            tokenTask.e());
                } else {
                    if (idTask.g()) {
                        HttpURLConnection connection;
                        try {
                            URL url = null;
                            try {
                                String namespace = realtime.l;
                                x7.g_2 app = realtime.h;
                                app.a();
                                String appId = app.c.b;
                                // The project segment of the request path is group 1 of pattern q
                                // applied to the app id. When the id does not match, null is
                                // formatted in its place.
                                Matcher matcher = s8.n_2.q.matcher(appId);
                                String address = String.format("https://firebaseremoteconfigrealtime.googleapis.com/v1/projects/%s/namespaces/%s:streamFetchInvalidations",
                                        matcher.matches() ? matcher.group(1) : null, namespace);
                                url = new URL(address);
                            } catch (MalformedURLException e) {}
                            connection = (HttpURLConnection) url.openConnection();
                            // The token string is field a of the token task's value, and the id
                            // task's value is cast to String. Both go with the connection to
                            // realtime.h.
                            String token = ((l8.a_2) tokenTask.f()).a;
                            realtime.h(connection, (String) idTask.f(), token);
                        } catch (IOException e) {
                            return j6.a_2.z(new r8.d_2("Failed to open HTTP stream connection", e));
                        }
                        return j6.a_2.A(connection);
                    }
                    exception = new r8.d_2("Firebase Installations failed to get installation ID for config update listener connection.",
                            idTask.e());
                }
                return j6.a_2.z(exception);
            }
        }
    }
}
