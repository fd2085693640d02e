// Stand-in for Unity Ads' BannerView, reduced to its lambda a(): it clears the banner's content.
package com.unity3d.services.banners;

import android.content.Context;
import android.widget.RelativeLayout;

public class BannerView extends RelativeLayout {
    public BannerView(Context context) {
        super(context);
    }

    public static void a(BannerView view) {
        view.removeAllViews();
    }
}
