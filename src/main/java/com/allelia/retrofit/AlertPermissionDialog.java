package com.allelia.retrofit;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * The app's dialogs, shown on the screen whose context MainActivity hands in. dialog is the
 * loading dialog only; show(title, message) is a separate alert.
 */
public class AlertPermissionDialog {
    public static Context context;
    public static Dialog dialog;

    public static void showAnimDialog() {
        dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void show(String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
