// Stand-in for MZBannerView's MZHolderCreator (com.zhouwei.mzbanner.holder), not served: makes the
// holder of a banner page.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
