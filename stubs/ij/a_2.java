// Stand-in for MZBannerView's MZHolderCreator under its obfuscated name ij.a_2 (not served):
// a = createViewHolder.
package ij;

public interface a_2<VH extends b_2> {
    VH a();
}
