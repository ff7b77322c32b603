/*
 * Builds the About screen. It inflates a data-bound layout and fills the club ID, app name,
 * version, build and rights lines with text. Each clickable row is wired to an outside action:
 * privacy, terms and website open string-resource URLs in a viewer, invite shares a store link
 * through a chooser, and rate goes through rateApp. rateApp tries the store app scheme before
 * falling back to the web page. Only the binding's root view is returned, and the binding itself
 * is not kept after onCreateView.
 */
package garbedor.golfapp.about;

import garbedor.golfapp.R;
import garbedor.golfapp.databinding.FragmentAboutAppBinding;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ShareCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

public class FragmentAboutApp extends Fragment {

    public static FragmentAboutApp newInstance() {
        return new FragmentAboutApp();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        FragmentAboutAppBinding binding = DataBindingUtil.inflate(inflater,R.layout.fragment_about_app,container,false);

        binding.tvClubId.setText(String.format("Club ID %1$s", getString(R.string.club_id)));
        binding.tvClubName.setText(getString(R.string.app_name));
        // Version and build both come from fixed literals in this method, not from package info,
        // so changing the shown version means editing these two lines.
        binding.tvVersion.setText(String.format("Version %1$s", 63));
        binding.tvBuildNo.setText(String.format("Build %1$s", "0.63"));
        binding.tvRightsReserved.setText(
                Html.fromHtml("<sup><small><bold>\u24d2</bold></small></sup> Fairway Apps Ltd."));

        binding.privacypolicy.setOnClickListener(v ->
        {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_url))));
        });

        binding.termscondition.setOnClickListener(v ->
        {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.terms_service_url))));
        });

        binding.rateApp.setOnClickListener(v ->
        {
            // rateIntentForUrl calls getActivity() without its own check, so this guard is what
            // keeps a tap after detaching from reaching a null activity.
            if (getActivity() != null)
            {
                rateApp();
            }
        });

        binding.inviteFriends.setOnClickListener(v ->
        {
            if (getActivity() != null) {
                // The shared text is a store link built from the host activity's package name; for
                // example, a package a.b yields a link ending in details?id=a.b.
                ShareCompat.IntentBuilder.from(getActivity())
                        .setType("text/plain")
                        .setChooserTitle("Share App")
                        .setText("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())
                        .startChooser();
            }
        });

        binding.llWelcome.setEnabled(false);
        binding.llWebsite.setOnClickListener(view -> {
             startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.coursemate_web_url))));
        });

        return binding.getRoot();
    }


    public void rateApp() {

        // The market: scheme is tried first. If no installed activity handles it, startActivity
        // throws ActivityNotFoundException and the same package id is opened as an https store
        // page instead.
        try {
            Intent rateIntent = rateIntentForUrl("market://details");
            startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            Intent rateIntent = rateIntentForUrl("https://play.google.com/store/apps/details");
            startActivity(rateIntent);
        }
    }

    private Intent rateIntentForUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, getActivity().getPackageName())));
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;

        intent.addFlags(flags);
        return intent;
    }
}
