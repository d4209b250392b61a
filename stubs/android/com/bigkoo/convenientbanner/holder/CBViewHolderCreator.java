// Stand-in for ConvenientBanner's com.bigkoo.convenientbanner.holder.CBViewHolderCreator: makes a
// new Holder for each banner page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H extends Holder> {

    H createHolder();
}
