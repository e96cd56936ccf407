// Stand-in for the remote loader handle of Google Mobile Ads' loader service (obfuscated in GMA; GMA is not served).
package wrappers;

public interface RemoteObject {
}
