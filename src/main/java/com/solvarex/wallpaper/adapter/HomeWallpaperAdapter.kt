/*
 * Fills a RecyclerView with wallpaper rows and, once four native ads have loaded, rebuilds the
 * list so an ad row follows every fourth wallpaper. Ad loading starts from the constructor. Each
 * ad that arrives is added to nativeAds, and the fourth one triggers the rebuild and a full
 * refresh. The list is the caller's MutableList and is cleared and refilled in place, so the
 * caller's reference sees the ads too. At bind time the item type picks the holder: wallpaper rows
 * load their image through Coil and report taps by id, and ad rows are filled by AdViewHolder.
 */
package com.solvarex.wallpaper.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.solvarex.wallpaper.R
import com.solvarex.wallpaper.databinding.WallpaperLayoutBinding
import com.solvarex.wallpaper.sealed.Items
import com.solvarex.wallpaper.utils.EventManager

class HomeWallpaperAdapter(
    val context: Context,
    val list: MutableList<Items>,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The view-type numbers link getItemViewType to onCreateViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_WALLPAPER = 0
        private const val VIEW_TYPE_AD = 1
    }

    /**
     * Ads are kept in arrival order, and that order decides which ad goes into each ad slot.
     */
    private val nativeAds = mutableListOf<NativeAd>()

    /**
     * This sets how many ads are requested and also the count that triggers the list rebuild.
     */
    private val totalAdsToLoad = 4
    init {
        setNativeAds()
    }
    @SuppressLint("NotifyDataSetChanged")
    private fun setNativeAds() {
        val adLoader = context.let {
            // The ad unit id is read from string resources.
            AdLoader.Builder(it, it.getString(R.string.native_ad_unit_id))
                .forNativeAd { nativeAd ->
                    nativeAds.add(nativeAd)
                    // Once every requested ad has arrived, insert one after every fourth wallpaper
                    if (nativeAds.size == totalAdsToLoad) {
                        // Any ads already in the list are dropped here, so only wallpapers are
                        // spaced out. For example, 10 wallpapers get ads after the 4th and 8th,
                        // which gives 12 rows and uses 2 of the 4 ads.
                        val wallpaperList = list.filterIsInstance<Items.ApiModel>().toMutableList()
                        val newList = mutableListOf<Items>()

                        var adIndex = 0
                        for (i in wallpaperList.indices) {
                            newList.add(wallpaperList[i])
                            // The adIndex bound stops insertion once all loaded ads are used. With
                            // 20 wallpapers, the 20th gets no ad.
                            if ((i + 1) % 4 == 0 && adIndex < nativeAds.size) {
                                newList.add(Items.AdsModel(nativeAds[adIndex], true))
                                adIndex++
                            }
                        }

                        list.clear()
                        list.addAll(newList)
                        // A full refresh is used because rows shift at several positions at once.
                        notifyDataSetChanged()
                    }
                }.withAdListener(object : AdListener() {
                    // A failure is only logged. If fewer than four ads ever arrive, the size check
                    // never passes and the list stays without ads.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.e("Ads", "${adError.message}\n${adError.cause}")
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        EventManager.logEvent("ad_click_SolvaRex")
                    }
                })
                .build()
        }

        // This asks for up to totalAdsToLoad ads in one call. Each ad that is delivered runs the
        // forNativeAd callback.
        adLoader.loadAds(AdRequest.Builder().build(), totalAdsToLoad)
    }

    override fun getItemViewType(position: Int): Int {
        return when (list[position]) {
            is Items.ApiModel -> VIEW_TYPE_WALLPAPER
            is Items.AdsModel -> VIEW_TYPE_AD
        }
    }

    /**
     * Any view type other than the wallpaper type gets the ad layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_WALLPAPER) {
            val binding = WallpaperLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            WallpaperViewHolder(binding)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.home_native_ad_layout, parent, false)
            AdViewHolder(view)
        }
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = list[position]) {
            is Items.ApiModel -> {
                val data = item.data
                // Views are found by id on itemView because WallpaperViewHolder does not keep its
                // binding.
                holder.itemView.run {
                    val imageView = findViewById<ImageView>(R.id.wallpaperImage)
                    val progressBar = findViewById<ProgressBar>(R.id.progressBar)
                    // The progress bar is shown before the request so a reused row does not keep
                    // the state from its last image.
                    progressBar.visibility = View.VISIBLE
                    val imageUrl = data.img

                    val imageLoader = Coil.imageLoader(imageView.context)
                    // The placeholder is shown both while loading and when loading fails.
                    val request = ImageRequest.Builder(imageView.context)
                        .data(imageUrl)
                        .target(imageView)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .listener(object : ImageRequest.Listener {
                            override fun onStart(request: ImageRequest) {
                                progressBar.visibility = View.VISIBLE
                            }

                            override fun onCancel(request: ImageRequest) {

                            }

                            // The progress bar is hidden on both error and success, so it only
                            // stays visible while a load is running.
                            override fun onError(
                                request: ImageRequest,
                                result: ErrorResult
                            ) {
                                progressBar.visibility = View.GONE
                            }

                            override fun onSuccess(
                                request: ImageRequest,
                                result: SuccessResult,
                            ) {
                                progressBar.visibility = View.GONE
                            }
                        })
                        .build()

                    imageLoader.enqueue(request)

                    setOnClickListener {
                        // Taps on items whose _id is null do nothing.
                        data._id?.let(onClick)
                    }
                }
            }
            is Items.AdsModel -> {
                (holder as AdViewHolder).bind(item)
            }
        }
    }
    /**
     * This holder only passes the root view on. Binding is done by lookups in onBindViewHolder.
     */
    class WallpaperViewHolder(binding: WallpaperLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The media and headline views are registered with the NativeAdView before setNativeAd, so
         * the SDK gets the ad's views and its data together. The layout must contain adView,
         * adMedia and adHeadline.
         */
        fun bind(item: Items.AdsModel) {
            val nativeAd = item.nativeAd
            val adView =  itemView.findViewById<NativeAdView>(R.id.adView)

            adView.run {
                // Set the media view.
                setMediaView(itemView.findViewById<MediaView>(R.id.adMedia))

                // Set headline view
                itemView.findViewById<TextView>(R.id.adHeadline).run {
                    // "Sponsored" is shown when the ad has no headline.
                    text = nativeAd.headline ?: "Sponsored"
                    adView.headlineView = this
                }

                // Set native ad
                setNativeAd(nativeAd)
            }

        }
    }

}
