/*
 * Stores two launcher flags, screen rotation and system sound mute, as booleans in a private
 * shared-preferences file, and setters commit synchronously. Each constructor call, including each
 * getInstance call, replaces the static preferences and editor fields, so all instances read and
 * write through the context passed last.
 */
package com.rennetec.softedge.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreference {

    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    public  AppPreference(Context context) {
        preferences=context.getSharedPreferences("Launcher Preference",Context.MODE_PRIVATE);
        editor=preferences.edit();
    }
   public static synchronized AppPreference getInstance(Context context)
    {
        return new AppPreference(context);
    }

    public   void setScreenRotation(boolean isScreenRotationEnable)
    {
        editor.putBoolean("SCREEN LOCK",isScreenRotationEnable);
        editor.commit();
    }
    public boolean isScreenRotationEnable()
    {
        // A flag that was never written reads as false.
        return preferences.getBoolean("SCREEN LOCK",false);
    }


    public  void setSystemSound(boolean isSystemSoundMute){
        editor.putBoolean("SOUND_MUTE_UNMUTE",isSystemSoundMute);
        editor.commit();
    }
    public boolean isSystemSoundMute()
    {
        return preferences.getBoolean("SOUND_MUTE_UNMUTE",false);
    }

}
