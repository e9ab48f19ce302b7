package com.app.yourpracticeonline.helper;

import android.app.AlertDialog;
import android.content.Context;

public class Error_popup {

    public static void error_dialog(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
