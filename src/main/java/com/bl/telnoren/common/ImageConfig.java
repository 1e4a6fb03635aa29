/*
 * Holds two process-wide mutable settings as static fields with static accessors: a limit
 * defaulting to 1 and a save path defaulting to "/temp".
 */
package com.bl.telnoren.common;

public final class ImageConfig {

    public static int limit = 1;

    public static void setLimit(int limit) {
        ImageConfig.limit = limit;
    }

    public static int getLimit() {
        return limit;
    }
    
     static String savePath = "/temp";

    public static void setSavePath(String savePath) {
        ImageConfig.savePath = savePath;
    }

    public static String getSavePath() {
        return savePath;
    }

}
