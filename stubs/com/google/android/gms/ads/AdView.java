// Stand-in for the Google Mobile Ads SDK's banner view: an empty view that the layouts inflate by its class name.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain View, unlike the SDK's AdView, which is a ViewGroup.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the request; the stand-in has no ad service to send it to. */
    public void loadAd(AdRequest request) {
    }
}
