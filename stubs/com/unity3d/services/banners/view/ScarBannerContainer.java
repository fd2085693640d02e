// Stand-in for Unity Ads' SCAR banner container, reduced to its lambda a(): it clears the container.
package com.unity3d.services.banners.view;

import android.content.Context;
import android.widget.FrameLayout;

public class ScarBannerContainer extends FrameLayout {
    public ScarBannerContainer(Context context) {
        super(context);
    }

    public static void a(ScarBannerContainer container) {
        container.removeAllViews();
    }
}
