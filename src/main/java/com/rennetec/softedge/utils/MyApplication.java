package com.rennetec.softedge.utils;

import android.app.Application;
import android.content.Context;

import com.rennetec.softedge.BackgroundAsyncTask;
import com.rennetec.softedge.model.AppModel;

import java.util.List;
import java.util.concurrent.ExecutionException;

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

        try {
            // get() blocks onCreate until the task finishes; if it is interrupted or fails,
            // installedApps stays null.
            installedApps = new BackgroundAsyncTask(appContext).execute().get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
    }
}
