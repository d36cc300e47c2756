/*
 * Builds one ViewPager page per PagerModel. Each page is an inflated row layout whose grid is
 * backed by a new AppListAdapter over that page's app list. The page's root view also serves as
 * the key object returned from instantiateItem, so isViewFromObject compares by identity and
 * destroyItem removes that same view.
 */
package app.launcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

import com.rennetec.softedge.R;
import com.rennetec.softedge.model.PagerModel;

import java.util.List;

public class AppPagerAdapter extends PagerAdapter {

    public Context context;
    public List<PagerModel> pages;
    public int itemsPerPage;

    public AppPagerAdapter(Context context, List<PagerModel> pages, int itemsPerPage) {
        this.context = context;
        this.pages = pages;
        this.itemsPerPage = itemsPerPage;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The layout is inflated without attaching, then added to the container explicitly below,
        // because the pager expects instantiateItem to do the adding.
        ViewGroup linearLayout = (ViewGroup) LayoutInflater.from(context)
                .inflate(R.layout.layout_viewpager_row, container, false);

        GridView gridView = linearLayout.findViewById(R.id.appGridView);
        // Each page gets its own grid adapter, and itemsPerPage is passed along unchanged.
        gridView.setAdapter(new AppListAdapter(context, pages.get(position).getAppObject(), itemsPerPage));
        container.addView(linearLayout);
        return linearLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

}
