/*
 * Lazily keeps one shared instance whose method sets the device wallpaper from a resource id
 * through WallpaperManager.
 */
package com.rennetec.softedge.utils;

import android.app.WallpaperManager;
import android.content.Context;
import android.util.Log;

import java.io.IOException;

public class WallPaper {

    public static WallPaper instance;

    public static synchronized WallPaper getInstance(Context context)
    {
        if(instance==null){
            instance=new WallPaper();
        }
        return instance;
    }

    public void setWallPaper(int wallpaper_id, Context context) {
        try {
            Log.e("tk", "---context--" + context);
            WallpaperManager.getInstance(context).setResource(wallpaper_id);

        } catch (IOException e) {
            // An IOException while setting the wallpaper is only printed, so callers get no
            // failure signal.
            e.printStackTrace();
        }
    }

}
