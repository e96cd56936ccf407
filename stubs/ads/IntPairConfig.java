// Stand-in for Google Mobile Ads' RequestConfiguration as the copies read it (GMA is not served):
// tagForChildDirectedTreatment, tagForUnderAgeOfConsent.
package ads;

public class IntPairConfig {
    public int major;
    public int minor;
}
