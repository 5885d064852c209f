/*
 * A RecyclerView adapter renders a shared list of AppInfo rows, and each row's viewType decides
 * its layout and holder. onCreateViewHolder maps each numeric type code to an inflated layout and
 * holder class. onBindViewHolder picks a branch by the holder's runtime class and fills its views
 * from the item at that position. Banner rows get an ad view when the holder is created and
 * reattach it on every bind. Native-ad rows copy each asset into a NativeAdView, hide any asset
 * that is absent, and register a video callback when the ad has video.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.holder.AppClickListener;
import app.holder.ConfigHolder;
import app.holder.HeaderHolder;
import app.holder.ModelClickListener;
import app.holder.ModelHolder;
import app.holder.NativeAdHolder;
import app.holder.RamItemHolder;
import app.holder.SimpleHolder;
import app.tabs.PartyHolder;
import app.databinding.ButtonBinding;
import app.databinding.ColorItemBinding;
import app.databinding.DetailBinding;
import app.databinding.PieChartBinding;
import app.databinding.TitleItemBaseBinding;
import app.databinding.MessageItemBinding;
import app.fragment.BaseViewHolder;
import app.model.AppInfo;
import app.storage.AppUtils;

import b.d.b.a.a.c0.b_2;
import b.d.b.a.a.f_2;
import b.d.b.a.a.g_2;
import b.d.b.a.a.i_2;
import b.d.b.a.a.s;
import b.d.b.a.e.a.kb0;
import b.d.b.a.e.a.kq;
import b.d.b.a.e.a.y40;

import com.valvotra.RamBooster.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

/**
 * The adapter is declared without a holder type parameter, so onBindViewHolder gets a plain
 * ViewHolder and has to test its class with instanceof.
 */
public class MainAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list is stored as is, not copied. Changes made to it outside addItem need their
     * own notify call before the rows update.
     */
    public List<AppInfo> items;
    public Context context;
    public OnItemActionListener listener;

    public void addItem(AppInfo item) {
        items.add(item);
        // After the append, the new element is the last index. For example, a list of 3 grows to
        // 4, and one insertion is reported at position 3.
        int pos = items.size() - 1;
        notifyItemRangeInserted(pos, 1);
    }

    /**
     * The stored context is passed to every holder and used to build the banner ad views.
     */
    public MainAdapter(Context context, List<AppInfo> items, OnItemActionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Callback type that receives the AppInfo an action refers to.
     */
    public interface OnItemActionListener {
        void onAction(AppInfo model);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    @Override
    public int getItemViewType(int position) {
        // The type code comes straight from the item. It must match one of the codes handled in
        // onCreateViewHolder, or no holder is built for it.
        return items.get(position).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // Type 100 takes a ready-made ad view from AppUtils.createAdView and wraps it in a
        // ModelHolder together with the ads_item binding.
        if (viewType == 100) {
            var binding = (ButtonBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.ads_item, parent, false);
            i_2 model = AppUtils.createAdView(this.context);
            holder = new ModelHolder(binding, context, model);

        } else if (viewType == 1001) {
            var binding = (ButtonBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.ads_item, parent, false);
            // Type 1001 builds its ad view here. Size and unit id are set first, then a(...) is
            // called with an f_2 built from a fresh f_2.a.
            i_2 model = new i_2(context);
            g_2 defaultSize = g_2.i;
            // Adaptive banner: 320 wide, height from the SDK; -1 means no valid height
            int adaptiveHeight = kb0.d(context, 0);
            g_2 adSize;
            // When the height lookup returns -1, the g_2.q preset is used. Otherwise a 320-wide
            // size is built and its f field is overwritten with the measured height. For example,
            // a result of 50 gives g_2(320, 0) with f = 50 and e = true.
            if (adaptiveHeight == -1) {
                adSize = g_2.q;
            } else {
                adSize = new g_2(320, 0);
                adSize.f = adaptiveHeight;
                adSize.e = true;
            }
            model.setAdSize(adSize);
            model.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            model.a(new f_2(new f_2.a()));

            // Each holder of this type owns its own ad view, which is created once here and reused
            // every time the holder is rebound.
            holder = new ModelHolder(binding, context, model);

        } else if (viewType == 101) {
            var binding = (TitleItemBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.title_item, parent, false);
            // Type 101 is a title row whose only data comes through binding.setItem.
            holder = new SimpleHolder(binding, context);
        } else if (viewType == 102) {
            var binding = (DetailBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.app_name_item, parent, false);
            // The Config, Header and RamItem holders also receive this adapter.
            holder = new ConfigHolder(binding, context, this);
        } else if (viewType == 103) {
            var binding = (MessageItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.title_with_icon_item, parent, false);
            holder = new HeaderHolder(binding, context, this);
        } else if (viewType == 104) {
            var binding = (PieChartBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.pie_chart_item, parent, false);
            // Type 104 inflates the pie chart layout and leaves binding to PartyHolder.bind.
            holder = new PartyHolder(binding, context);
        } else if (viewType == 105) {
            // Types 105 and 107 skip data binding and inflate a plain view for NativeAdHolder.
            // They differ only in the large or small ad layout.
            var view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unified, parent, false);
            holder = new NativeAdHolder(view);

        } else if (viewType == 107) {
            var view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unified_small, parent, false);
            holder = new NativeAdHolder(view);

        } else if (viewType == 108) {
            var view = (ColorItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.config_view_holder, parent, false);

            // Type 108 inflates config_view_holder, whose binding class is ColorItemBinding, and
            // hands it to RamItemHolder.
            holder = new RamItemHolder(view, context, this);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branches are tested in order and the first match wins. BaseViewHolder comes last, so
        // it only catches holders that matched none of the earlier classes.
        AppInfo item = items.get(position);
        if (holder instanceof ModelHolder) {
            ModelHolder h = (ModelHolder) holder;
            h.binding.setModel(item);
            // An Android view can have only one parent. A recycled holder may already hold its ad
            // view in this container, and adding it again without clearing first would throw.
            h.binding.container.removeAllViews();
            h.binding.container.addView(h.model);
        } else if (holder instanceof SimpleHolder) {
            SimpleHolder simpleViewHolder = (SimpleHolder) holder;
            simpleViewHolder.binding.setItem(item);

        } else if (holder instanceof ConfigHolder) {
            ConfigHolder h = (ConfigHolder) holder;

            h.binding.setModel(item);
            // A new listener is attached on every bind so that a recycled row acts on its current
            // item, not the one it showed before.
            h.binding.container.setOnClickListener(new ModelClickListener((ConfigHolder) holder, item));
        } else if (holder instanceof HeaderHolder) {
            HeaderHolder h = (HeaderHolder) holder;
            h.binding.setItem(item);
            // The icon and message are set directly, in addition to the binding's item.
            h.binding.icon.setImageResource(item.iconRes);
            h.binding.message.setText(item.title);
            h.binding.container.setOnClickListener(new AppClickListener((HeaderHolder) holder, item));
        } else if (holder instanceof PartyHolder) {
            PartyHolder h = (PartyHolder) holder;
            // PartyHolder fills its own views from the item.
            h.bind(item);
        } else if (holder instanceof NativeAdHolder) {
            s mVideoController;
            // Native-ad rows need item.nativeAd to be non-null. The headline and media are set
            // below without any check.
            b_2 nativeAd = item.nativeAd;

            NativeAdView adView = ((NativeAdHolder) holder).adView;

            TextView headline = (TextView) adView.getHeadlineView();
            headline.setText(nativeAd.d());

            adView.getMediaView().setMediaContent(nativeAd.f());

            // These assets aren't guaranteed to be in every NativeAd, so it's important to
            // check before trying to display them.
            if (nativeAd.b() == null) {
                // Missing text assets are made INVISIBLE, so they keep their space in the layout.
                // A missing icon uses GONE instead, which collapses its slot.
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.b());
            }

            if (nativeAd.c() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.c());
            }

            if (nativeAd.e() == null) {
                // Without an icon the view is removed from layout rather than just hidden.
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(((y40) nativeAd.e()).b_4);
                // The icon drawable is read from the b_4 field after casting the icon asset to
                // y40, so any other asset type would fail this cast.
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.g() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.g());
            }

            if (nativeAd.i() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.i());
            }

            // A present rating is converted from its boxed number with floatValue before being
            // shown on the RatingBar.
            if (nativeAd.h() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.h().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            // The advertiser name follows the same hide-or-show pattern as the other optional
            // assets.
            if (nativeAd.a() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // This method tells the Google Mobile Ads SDK that you have finished populating your
            // native ad view with this native ad.
            adView.setNativeAd(nativeAd);

            // Get the video controller for the ad from its media content.
            kq mediaContent = (kq) nativeAd.f();
            // The media content is cast to kq. If a.g() returns a value, it is passed to b.b(...).
            // A RemoteException is only logged and binding continues, and b becomes the controller
            // either way.
            try {
                if (mediaContent.a.g() != null) {
                    mediaContent.b.b(mediaContent.a.g());
                }
            } catch (RemoteException ex) {
                e.q.a.a3("Exception occurred while getting video controller", ex);
            }
            mVideoController = mediaContent.b;

            // Only ads with video content get the lifecycle callbacks.
            boolean hasVideoContent;
            // The controller's b_4 is read while holding its a_4 monitor, and whether b_4 is set
            // decides if a callback is registered.
            synchronized (mVideoController.a_4) {
                hasVideoContent = mVideoController.b_4 != null;
            }
            if (hasVideoContent) {
                // A new VideoEndCallback is registered on each bind of a row whose ad has video.
                mVideoController.a(new VideoEndCallback(this));
            }
        } else if (holder instanceof BaseViewHolder) {
            BaseViewHolder h = (BaseViewHolder) holder;
            // The generic holder also receives the position along with the item.
            h.bind(item, position);
        }
    }

    @Override
    public int getItemCount() {
        // Each list entry is exactly one row, so the row count is the list size.
        return items.size();
    }
}
