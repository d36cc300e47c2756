/*
 * Plain holder for one entry's display name, package name and image Drawable. It is filled through
 * the constructor and read through getters, and its fields are also public and mutable.
 */
package com.rennetec.softedge.model;

import android.graphics.drawable.Drawable;

public class AppModel {

    public String name;
    public Drawable image;
    public String packageName;

    public AppModel(String name, String packageName, Drawable image) {
        this.name = name;
        this.packageName = packageName;
        this.image = image;
    }

    public Drawable getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }
}
