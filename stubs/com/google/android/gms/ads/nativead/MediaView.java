// Stand-in for the Google Mobile Ads native media view: keeps the media content it is given and shows nothing.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import b.d.b.a.e.a.kq;

public class MediaView extends FrameLayout {
    private kq mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(kq mediaContent) {
        this.mediaContent = mediaContent;
    }
}
