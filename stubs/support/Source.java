// Stand-in for a Google Mobile Ads value source (obfuscated in GMA; GMA is not served).
package support;

public interface Source {
}
