// Stand-in for a Google Mobile Ads internal as R8 renamed it in the copied TypedHolder (kind 29 holds it); no app job reaches it.
package ads.client;

public class ClientState {
}
