// Stand-in for Google Mobile Ads' VideoOptions as the copies read it (GMA is not served): startMuted,
// customControlsRequested, clickToExpandRequested.
package ads;

public class BooleanConfig {
    public boolean flagOne;
    public boolean flagTwo;
    public boolean flagThree;
}
