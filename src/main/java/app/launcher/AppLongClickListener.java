/*
 * Shows an uninstall confirmation on a long press of an app cell, naming the app found at the
 * stored position in the adapter's list. YES hands off to UninstallConfirmListener, which gets
 * this listener so it can reach the same adapter and position. NO only dismisses the dialog.
 */
package app.launcher;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class AppLongClickListener implements View.OnLongClickListener{

    public final AppListAdapter adapter;
    public final int position;

    public AppLongClickListener(AppListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        AlertDialog.Builder a_builder = new AlertDialog.Builder(adapter.context);
        a_builder.setTitle("Uninstall App");
        a_builder.setMessage("Do you to uninstall " + adapter.apps.get(position).getName() + "?");
        // Yes Listener
        a_builder.setPositiveButton("YES", new UninstallConfirmListener(this));
        // No Listener
        a_builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // closing the dialog
                dialog.dismiss();
            }
        });
        a_builder.show();
        // Returning true consumes the long press, so the cell's click listener does not also
        // launch the app.
        return true;
    }
}
