// Stand-in for the R8-merged Parcelable.Creator of Google Mobile Ads' parcels, under the name the copied ads/client2 code uses; GMA is not served.
package creator;

public final class ParcelCreator extends ads.client2.ParcelCreator {
    public ParcelCreator(int kind) {
        super(kind);
    }
}
