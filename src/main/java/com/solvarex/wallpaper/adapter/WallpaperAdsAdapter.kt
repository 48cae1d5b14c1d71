/*
 * Shows a grid of wallpapers and, once a batch of native ads has loaded, rebuilds the shared list
 * so that an ad follows every fourth wallpaper. The constructor starts ad loading right away, and
 * the ad callback rewrites the list and calls notifyDataSetChanged. Each position's view type
 * comes from the item's class; wallpapers are bound inline, and ads are bound by AdViewHolder.
 * Wallpaper taps pass the item's id to onClick.
 */
package com.solvarex.wallpaper.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton
import com.solvarex.wallpaper.R
import com.solvarex.wallpaper.databinding.RecentlyAddedPagerLayoutBinding
import com.solvarex.wallpaper.sealed.Items
import com.solvarex.wallpaper.utils.EventManager

class WallpaperAdsAdapter(
    val context: Context,
    val list: MutableList<Items>,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder checks only for the
     * wallpaper code and builds an ad holder for any other code.
     */
    companion object {
        private const val VIEW_TYPE_WALLPAPER = 0

        private const val VIEW_TYPE_AD = 1
    }

    /**
     * Collects each ad as the loader delivers it; the list is read once its size reaches
     * totalAdsToLoad.
     */
    private val nativeAds = mutableListOf<NativeAd>()
    /**
     * Used both as the number of ads requested and as the count that triggers rebuilding the list,
     * so the list is rebuilt only if all of them arrive.
     */
    private val totalAdsToLoad = 4

    init {

        setNativeAds()
    }

    private fun setNativeAds() {

        AdLoader.Builder(context, context.getString(R.string.native_ad_unit_id))
            .forNativeAd { ad ->
                nativeAds.add(ad)

                // Once all ads are loaded, insert one after every fourth wallpaper
                if (nativeAds.size == totalAdsToLoad) {
                    // Only wallpapers are kept, so any ad items already in the list are dropped
                    // before new ones are placed.
                    val filteredList = list.filterIsInstance<Items.ApiModel>().toMutableList()
                    val finalList = mutableListOf<Items>()

                    var count = 0
                    var nativeAdCount = 0

                    // With 10 wallpapers, ads go after the 4th and 8th, giving 12 items and using
                    // 2 of the 4 ads; with fewer than 4 wallpapers no ad is added.
                    for (i in filteredList.indices) {
                        finalList.add(filteredList[i])
                        count++

                        if (count % 4 == 0 && nativeAdCount < nativeAds.size) {
                            finalList.add(
                                Items.AdsModel(nativeAd = nativeAds[nativeAdCount], true)
                            )
                            nativeAdCount++
                        }
                    }

                    // The list passed in by the caller is changed in place, so every holder of
                    // that list sees the mixed content.
                    list.clear()
                    list.addAll(finalList)
                    notifyDataSetChanged()
                }
            }.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {

                }

                // Runs in addition to the SDK's own click handling and records a tap on any ad
                // from this loader.
                override fun onAdClicked() {
                    super.onAdClicked()
                    EventManager.logEvent("ad_click_SolvaRex")
                }
            }).build()
            .loadAds(AdRequest.Builder().build(), totalAdsToLoad)

    }

    override fun getItemViewType(position: Int): Int =
        when (list[position]) {
            is Items.ApiModel -> {
                VIEW_TYPE_WALLPAPER
            }

            is Items.AdsModel -> {
                VIEW_TYPE_AD
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =

        if (viewType == VIEW_TYPE_WALLPAPER) {
            val binding =
                RecentlyAddedPagerLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            WallpaperViewHolder(binding)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.native_ad_layout, parent, false)
            AdViewHolder(view)
        }


    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        // The item's class decides the binding, matching the view type that getItemViewType gave
        // for the same position.
        when (val item = list[position]) {
            is Items.ApiModel -> {

                val data = item.data
                // The placeholder shows while the image loads and stays if loading fails.
                holder.itemView.findViewById<ImageView>(R.id.imageView).load(data.img) {
                    placeholder(R.drawable.placeholder)
                    error(R.drawable.placeholder)
                }

                // Taps do nothing when the wallpaper has no id.
                holder.itemView.setOnClickListener {
                    data._id?.let { id -> onClick(id) }
                }
            }

            is Items.AdsModel -> {
                (holder as AdViewHolder).bind(item)
            }
        }
    }


    class WallpaperViewHolder(binding: RecentlyAddedPagerLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: Items.AdsModel) {

            // Each asset view is registered with the NativeAdView before its content is set, and
            // setNativeAd comes last so the ad attaches to views that are already filled.
            val adView = itemView.findViewById<NativeAdView>(R.id.adView)

            adView.mediaView = itemView.findViewById(R.id.adMedia)
            adView.headlineView = itemView.findViewById(R.id.adHeadline)
            adView.bodyView = itemView.findViewById(R.id.adBody)
            adView.callToActionView = itemView.findViewById(R.id.adBtnAction)
            adView.iconView = itemView.findViewById(R.id.adAppIcon)
            adView.priceView = itemView.findViewById(R.id.adPrice)
            adView.starRatingView = itemView.findViewById(R.id.adStars)
            adView.storeView = itemView.findViewById(R.id.adStore)
            adView.advertiserView = itemView.findViewById(R.id.adAdvertiser)

            (adView.headlineView as TextView).text = item.nativeAd.headline

            (adView.bodyView as? TextView)?.text = item.nativeAd.body
            (adView.callToActionView as? MaterialButton)?.text = item.nativeAd.callToAction
            (adView.iconView as? ImageView)?.setImageDrawable(item.nativeAd.icon?.drawable)
            (adView.priceView as? TextView)?.text = item.nativeAd.price
            (adView.storeView as? TextView)?.text = item.nativeAd.store

            (adView.starRatingView as? RatingBar)?.rating =
                item.nativeAd.starRating?.toFloat() ?: 0f

            (adView.advertiserView as? TextView)?.text = item.nativeAd.advertiser
            adView.setNativeAd(item.nativeAd)
        }
    }

}
