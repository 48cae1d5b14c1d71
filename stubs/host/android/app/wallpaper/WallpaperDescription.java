// Stand-in for Android 16's android.app.wallpaper.WallpaperDescription, on the test class path
// only: Robolectric 4.18.1's ShadowWallpaperManager names the class in its signatures, and
// android-all 15 (SDK 35, which the host runs here) does not have it, so every WallpaperManager
// call failed with NoClassDefFoundError. Nothing in the app or the shadow's SDK 35 paths uses it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
