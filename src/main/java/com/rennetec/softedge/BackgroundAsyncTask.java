/*
 * Queries the PackageManager, off the main thread, for every activity that matches ACTION_MAIN
 * with CATEGORY_LAUNCHER, and turns each match into an AppModel of label, package name and icon.
 * Callers receive the list by overriding onPostExecute, as LauncherActivity does.
 */
package com.rennetec.softedge;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;

import com.rennetec.softedge.model.AppModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the launchable activities on the device as apps: label, package name and icon.
 */
public class BackgroundAsyncTask extends AsyncTask<Void, Void, List<AppModel>> {

    public Context context;

    public BackgroundAsyncTask(Context context) {
        this.context = context;
    }

    @Override
    protected List<AppModel> doInBackground(Void... voids) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<AppModel> apps = new ArrayList<>();
        // There is one entry per matching activity, so a package with two launcher activities
        // yields two models.
        for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
            apps.add(new AppModel(info.loadLabel(packageManager).toString(),
                    info.activityInfo.packageName, info.loadIcon(packageManager)));
        }
        return apps;
    }
}
