/*
 * Wraps a list of AppModel entries; getAppObject returns that same list, not a copy.
 */
package com.rennetec.softedge.model;

import java.util.ArrayList;

public class PagerModel {

    public ArrayList<AppModel> appList;

    public PagerModel(ArrayList<AppModel> appList) {
        this.appList = appList;
    }

    public ArrayList<AppModel> getAppObject() {
        return appList;
    }


}
