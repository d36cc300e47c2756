/*
 * Supplies one grid cell per app in a list. Each cell shows the app's name and an icon; a fixed
 * set of names, compared without regard to case, get a bundled drawable, and any other name shows
 * the model's own image. A tap launches the app's package through its launch intent. A long press
 * is handed to AppLongClickListener, which gets this adapter and the position so it can read and
 * change the same apps list. The count and items come straight from that list, and item ids are
 * plain positions.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennetec.softedge.R;
import com.rennetec.softedge.model.AppModel;

import java.util.List;

public class AppListAdapter extends BaseAdapter {

    public Context context;
    public List<AppModel> apps;

    public AppListAdapter(Context context, List<AppModel> apps, int itemsPerPage) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are list indexes, so an id names a different app once the list is reordered or
        // shortened.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // A new cell is inflated only when no recycled view is passed in. A recycled view is
            // safe to reuse because the icon, the label and both listeners are set again below on
            // every call.
            view = LayoutInflater.from(context).inflate(R.layout.layout_app_item, parent, false);
        }
        LinearLayout layoutAppItem = view.findViewById(R.id.layoutAppItem);
        Log.d("TAG", "getView: app name...." + apps.get(position).getName());
        // The name is read once and tested against the labels in order, and the first match wins.
        // For example, "MUSIC" matches "Music", while "Music Player" matches nothing and falls
        // through to the model's image.
        String app_name = apps.get(position).getName();
        ImageView imageView = view.findViewById(R.id.imageViewApp);

        // Setting Default Images For Some App
        if (app_name.equalsIgnoreCase("Messages")) {
            imageView.setImageResource(R.drawable.ic_messages);
        } else if (app_name.equalsIgnoreCase("Settings")) {
            imageView.setImageResource(R.drawable.ic_settings);
        } else if (app_name.equalsIgnoreCase("Contacts")) {
            imageView.setImageResource(R.drawable.ic_contacts);
        } else if (app_name.equalsIgnoreCase("Phone")) {
            imageView.setImageResource(R.drawable.ic_phone);
        } else if (app_name.equalsIgnoreCase("Email")) {
            imageView.setImageResource(R.drawable.ic_mail);
        } else if (app_name.equalsIgnoreCase("Camera")) {
            imageView.setImageResource(R.drawable.ic_camera);
        } else if (app_name.equalsIgnoreCase("Chrome")) {
            imageView.setImageResource(R.drawable.ic_safari);
        } else if (app_name.equalsIgnoreCase("Music")) {
            imageView.setImageResource(R.drawable.ic_music);
        } else if (app_name.equalsIgnoreCase("Maps")) {
            imageView.setImageResource(R.drawable.ic_maps);
        } else if (app_name.equalsIgnoreCase("Gallery")) {
            imageView.setImageResource(R.drawable.ic_photos);
        } else if (app_name.equalsIgnoreCase("Video")) {
            imageView.setImageResource(R.drawable.ic_videos);
        } else if (app_name.equalsIgnoreCase("Clock")) {
            imageView.setImageResource(R.drawable.ic_clock);
        } else if (app_name.equalsIgnoreCase("Calculator")) {
            imageView.setImageResource(R.drawable.ic_app_calculator);
        } else if (app_name.equalsIgnoreCase("Radio")) {
            imageView.setImageResource(R.drawable.system_fmradio);
        } else if (app_name.equalsIgnoreCase("Play Store")) {
            imageView.setImageResource(R.drawable.google_playstore);
        } else if (app_name.equalsIgnoreCase("Voice Recorder")) {
            imageView.setImageResource(R.drawable.system_soundrecorder);
        } else if (app_name.equalsIgnoreCase("My Files")) {
            // Some labels share one drawable, as "My Files" and "File Manager" do here, and as the
            // two notes labels do below.
            imageView.setImageResource(R.drawable.system_filemanager);
        } else if (app_name.equalsIgnoreCase("File Manager")) {
            imageView.setImageResource(R.drawable.system_filemanager);
        } else if (app_name.equalsIgnoreCase("Calendar")) {
            imageView.setImageResource(R.drawable.system_calendar);
        } else if (app_name.equalsIgnoreCase("Samsung Notes")) {
            imageView.setImageResource(R.drawable.system_notes);
        } else if (app_name.equalsIgnoreCase("Notes")) {
            imageView.setImageResource(R.drawable.system_notes);
        } else if (app_name.equalsIgnoreCase("Compass")) {
            imageView.setImageResource(R.drawable.system_compass);
        } else if (app_name.equalsIgnoreCase("News")) {
            imageView.setImageResource(R.drawable.system_news);
        } else if (app_name.equalsIgnoreCase("Weather")) {
            imageView.setImageResource(R.drawable.system_weather);
        } else {
            // This fallback is the only branch that uses the drawable stored in the model.
            imageView.setImageDrawable(apps.get(position).getImage());
        }

        // set the app label
        TextView textView = view.findViewById(R.id.tv_app_label);
        // The label is always the model's name as given, whichever icon was chosen above.
        textView.setText(apps.get(position).getName());
        // A fresh long-click listener is attached on each bind and carries this position, so the
        // uninstall dialog reads whatever app is at that index when the press happens.
        layoutAppItem.setOnLongClickListener(new AppLongClickListener(this,position));
        // open app on single tap
        layoutAppItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The package manager returns null for a package that has no launchable activity,
                // and then the tap does nothing.
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(apps.get(position).getPackageName());
                if (intent == null) {
                    return;
                }
                // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an activity. CLEAR_TOP
                // removes any activities above the target if it is already running in that task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });
        return view;
    }
}
