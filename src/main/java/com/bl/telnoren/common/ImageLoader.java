/*
 * Loads local image files into bitmaps through one shared instance. loadNativeImage returns a
 * cached bitmap at once. Otherwise it queues a LoadTask and returns null, and the bitmap arrives
 * later through the callback on the caller's thread. LoadTask decodes the file, posts the result
 * through a CallbackHandler and then calls cacheBitmap, so the cache fills only after a load
 * finishes.
 */
package com.bl.telnoren.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Point;
import android.support.v4.util.LruCache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageLoader {

    /**
     * A single worker thread means decodes run one at a time in the order they were submitted.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(1);
    private static ImageLoader sharedInstance;

    static {
        ImageLoader.sharedInstance = new ImageLoader();
    }

    private ImageLoader() {
        super();
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        // maxMemory is turned into kilobytes to match BitmapCache's units; with a 256 MB heap that
        // is 262144 KB, giving a 32768 KB cache.
        this.cache = new BitmapCache(this, maxMemory / 8);
    }

    public static ImageLoader getInstance() {
        return ImageLoader.sharedInstance;
    }

    LruCache<String, Bitmap> cache;

    /**
     * 此方法来加载本地图片
     */
    public final Bitmap loadNativeImage(String path, ImageLoadCallback callback) {
        return this.loadNativeImage(path, null, callback);
    }

    /**
     * 此方法来加载本地图片
     *
     * @param reqSize 加载图片按一定比例压缩尺寸
     */
    public final Bitmap loadNativeImage(String path, Point reqSize, ImageLoadCallback
            callback) {
        Bitmap bitmap = this.getCachedBitmap(path);
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one, such as the main thread; on a cache hit the callback is never called.
        CallbackHandler handler = new CallbackHandler(this, callback, path);
        if (bitmap == null) {
            this.executor.execute(new LoadTask(this, path, reqSize, handler));
        }

        return bitmap;
    }

    void cacheBitmap(String path, Bitmap bitmap) {
        // The first bitmap stored for a path is kept, and a null result is not cached, so a failed
        // decode is tried again on the next request.
        if (this.getCachedBitmap(path) != null || bitmap == null) {
            return;
        }
        this.cache.put(path, bitmap);
    }

    final Bitmap getCachedBitmap(String key) {
        return this.cache.get(key);
    }


    /**
     * 加载图片过程中使用可设置的降低图片尺寸，以此来减低内存需求
     */
    static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        System.out.println(path + "-" + reqWidth + "-" + reqHeight);
        Options options = new Options();
        // The bounds-only pass fills outWidth and outHeight without allocating pixels, so the
        // sample size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // The sample size is computed from reqWidth alone.
        options.inSampleSize = ImageLoader.calculateInSampleSize(options, reqWidth);
        options.inJustDecodeBounds = false;


        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 计算样例大小
     */
    private static int calculateInSampleSize(Options options, int reqSize) {
        if (reqSize != 0 && reqSize != 0) {
            int height = options.outHeight;
            int width = options.outWidth;
            int inSampleSize = 1;
            if (width > reqSize || height > reqSize) {
                final int widthRatio = Math.round((float) width / (float) reqSize);
                final int heightRatio = Math.round((float) height / (float) reqSize);
                // The smaller ratio keeps both sides near or above reqSize: a 4000x3000 image with
                // reqSize 1000 gives ratios 4 and 3, so 3 is used; BitmapFactory rounds the value
                // down to a power of two, giving 2.
                inSampleSize = widthRatio < heightRatio ? widthRatio : heightRatio;
            }
            return inSampleSize;
        } else {
            // A reqSize of 0, which LoadTask passes when no size was given, decodes at full
            // resolution.
            return 1;
        }
    }

    public interface ImageLoadCallback {

        void onImageLoader(Bitmap bitmap, String imagePath);
    }

}
