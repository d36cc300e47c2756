package app.launcher;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Runs on YES; the package name is read before the entry is removed, because removal shifts later
 * positions down by one.
 */
public class UninstallConfirmListener implements DialogInterface.OnClickListener {

    public final AppLongClickListener listener;

    public UninstallConfirmListener(AppLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closing the dialog
        dialog.dismiss();

        // if user clicks yes then app uninstall
        Intent intent = new Intent(Intent.ACTION_DELETE);
        // This has to come before the remove below; after it, the same position names a different
        // app.
        intent.setData(Uri.parse("package:" + listener.adapter.apps.get(listener.position).getPackageName()));
        listener.adapter.context.startActivity(intent);

        // remove from the list
        listener.adapter.apps.remove(listener.position);

        // refresh the app grid
        listener.adapter.notifyDataSetChanged();
    }
}
