// Stand-in for Google Mobile Ads' mediation adapter interface (obfuscated in GMA; GMA is not served).
package wrapper;

public interface IAdapter {
}
