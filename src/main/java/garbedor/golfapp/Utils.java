/*
 * Static helpers shared by the screens: a connectivity check, date-text re-formatting, intents for
 * dialling, email and sharing, and the no-connection dialog.
 */
package garbedor.golfapp;

import garbedor.golfapp.widget.ModelTransparentDialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Utils {

    public static boolean isInternetConnected(Context context) {
        // A null context counts as offline.
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network getActiveNetworkInfo is null, which also counts as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Re-formats a date text from one pattern to another in the default time zone, so the date and
     * time are kept as written (a trailing 'Z' in the pattern is only a letter). Null when value is
     * null or does not match inPattern.
     */
    public static String displayFormatDateFromDateWithoutUTC(String inPattern, String outPattern, String value) {
        if (value == null) {
            return null;
        }
        try {
            // parse reads from the start and ignores text after a match, and it is lenient, so
            // out-of-range fields roll over: month 13 with MM becomes January of the next year. A
            // malformed pattern throws IllegalArgumentException, which is not caught here.
            return new SimpleDateFormat(outPattern, Locale.getDefault())
                    .format(new SimpleDateFormat(inPattern, Locale.getDefault()).parse(value));
        } catch (ParseException e) {
            return null;
        }
    }

    public static void launchPhoneCall(Activity activity, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void sendEmail(Activity activity, String to, String subject, String body) {
        // A mailto: URI with ACTION_SENDTO offers only apps that handle email.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        activity.startActivity(intent);
    }

    public static void shareMessage(Context context, String title, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // The shared text is the title, then the URL on the next line; the chooser carries the
        // title too.
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + url);
        context.startActivity(Intent.createChooser(intent, title));
    }

    public static void showNoInternetDialog(FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        ModelTransparentDialog dialog = ModelTransparentDialog.Companion.getInstance(
                activity.getString(R.string.no_connection), activity.getString(R.string.no_connection_message));
        dialog.setDrawableResource(R.drawable.ic_error_alert);
        dialog.show(activity.getSupportFragmentManager(), "");
    }
}
