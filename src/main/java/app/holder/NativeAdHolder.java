/*
 * Row holder for a Google Mobile Ads native ad. The constructor finds the NativeAdView and
 * registers each of its asset views with it: media, headline, body, call to action, icon, price,
 * stars, store and advertiser. Code that later shows an ad can then reach these views through
 * adView.
 */
package app.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.RamBooster.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeAdHolder extends RecyclerView.ViewHolder {

	public NativeAdView adView;
	public NativeAdHolder(View view) {
		super(view);
		adView = (NativeAdView)view.findViewById(R.id.ad_view);
		adView.setMediaView((MediaView)adView.findViewById(R.id.ad_media));
		adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
		adView.setBodyView(adView.findViewById(R.id.ad_body));
		adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
		adView.setIconView(adView.findViewById(R.id.ad_app_icon));
		adView.setPriceView(adView.findViewById(R.id.ad_price));
		adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
		adView.setStoreView(adView.findViewById(R.id.ad_store));
		adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
	}
}
