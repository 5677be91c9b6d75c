// Stand-in for convenientbanner's CBViewHolderCreator (com.bigkoo.convenientbanner.holder): makes one holder per page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
