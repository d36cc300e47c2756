package com.rennetec.softedge.utils;

import android.app.Application;
import android.content.Context;

import com.rennetec.softedge.BackgroundAsyncTask;
import com.rennetec.softedge.model.AppModel;

import java.util.List;

public class MyApplication extends Application {

    public static Context appContext;
    public static List<AppModel> installedApps;

    /**
     * Returns null rather than an empty list when loading failed or found no apps, so callers must
     * check for null.
     */
    public static List<AppModel> getAllInstallAppList() {
        if (installedApps != null && installedApps.size() > 0) {
            return installedApps;
        }
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;

        // The list is built off the main thread and set once it is ready; until then
        // installedApps stays as it was.
        new BackgroundAsyncTask(appContext) {
            @Override
            protected void onPostExecute(List<AppModel> apps) {
                installedApps = apps;
            }
        }.execute();
    }
}
