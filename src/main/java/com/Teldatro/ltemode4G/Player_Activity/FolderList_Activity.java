/*
 * Shows the device's video folders in a RecyclerView, either as a one-column list or a
 * three-column grid depending on a saved view-mode preference, and lets the user switch modes,
 * pull to refresh, open the equalizer screen or go back. Folder data comes from
 * VideoFinder.findFolders() and is pushed into whichever adapter matches the current preference.
 * On Android M and later, loading waits for storage permission, with a settings prompt when it is
 * refused. The adapter matching the preference must exist before loadFolders runs, since
 * loadFolders picks the adapter by that same preference.
 */
package com.Teldatro.ltemode4G.Player_Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b.b.k.h;

import app.model.UserInfo;
import app.util.VideoFinder;
import app.util.ViewModePrefs;
import app.video.ui.VideoListAdapter;
import app.video.ui.VideoListAdapterAlt;

import com.Teldatro.ltemode4G.R;

import java.util.ArrayList;
import java.util.List;

public class FolderList_Activity extends h {
    public RecyclerView recyclerView;
    public ImageView viewToggle, backButton, equalizerButton;
    public VideoListAdapterAlt gridAdapter;
    /**
     * Replaced by a fresh list on every load, so the list handed to an adapter is the one most
     * recently returned by VideoFinder.
     */
    public List<UserInfo> folderItems = new ArrayList<>();
    public SwipeRefreshLayout refreshLayout;
    public VideoListAdapter listAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_list);
        ConnectivityManager con = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = con.getActiveNetworkInfo();
        boolean isInternet = networkInfo != null && networkInfo.isConnectedOrConnecting();
        // The interstitial is only considered when an active network reports connected or
        // connecting; when there is no network info the check is false and the ad step is skipped.
        if (isInternet) {
            if (Main_Activity.interstitialAd != null) {
                if (Main_Activity.interstitialAd.a()) {
                    Main_Activity.interstitialAd.f();
                }
            }

        }
        recyclerView = findViewById(R.id.videoRecycler);
        refreshLayout = findViewById(R.id.swipeToRefresh);
        viewToggle = findViewById(R.id.listt);
        // Only one of listAdapter and gridAdapter is created here, the one matching the
        // preference, and the other stays null until the toggle creates it. Example: with the list
        // preference set, the recycler gets one column and a VideoListAdapter.
        if (ViewModePrefs.isListView(getApplicationContext())) {
            this.viewToggle.setImageResource(R.drawable.ic_view_module_black_24dp);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL, false));
            listAdapter = new VideoListAdapter(this);
            this.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
            this.recyclerView.setAdapter(this.listAdapter);
        } else {
            viewToggle.setImageResource(R.drawable.ic_view_list_black_24dp);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL, false));
            gridAdapter = new VideoListAdapterAlt(this);
            this.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            this.recyclerView.setAdapter(this.gridAdapter);

        }
        // loadFolders runs synchronously on the main thread, so the spinner can be turned off as
        // soon as it returns.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFolders();
                refreshLayout.setRefreshing(false);
            }
        });
        // The adapter setup above has to come before this block, because each branch may call
        // loadFolders, which dereferences the adapter for the current mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean hasStoragePermission = b.i.e.a_2.a(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
            if (hasStoragePermission) {
                loadFolders();
            } else if (b.i.d.a_2.k(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                showPermissionDialog();
            } else {
                // Write and read storage are requested together under request code 1, the code
                // that onRequestPermissionsResult checks.
                b.i.d.a_2.j(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 1);
            }
        } else {
            loadFolders();
        }
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        equalizerButton = findViewById(R.id.equalizer);
        equalizerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(FolderList_Activity.this, Equalizer_Activity.class));
            }
        });
        viewToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the preference first, then builds the adapter for the new mode
                // and reloads folders into it, so the preference and the existing adapter stay in
                // step for later calls to loadFolders.
                if (!ViewModePrefs.isListView(getApplicationContext())) {
                    viewToggle.setImageResource(R.drawable.ic_view_module_black_24dp);
                    ViewModePrefs.setListView(getApplicationContext(), true);
                    recyclerView.removeAllViewsInLayout();
                    recyclerView = findViewById(R.id.videoRecycler);
                    listAdapter = new VideoListAdapter(FolderList_Activity.this);
                    recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL, false));
                    recyclerView.setLayoutManager(new GridLayoutManager(FolderList_Activity.this, 1));
                    recyclerView.setAdapter(listAdapter);
                    folderItems.clear();
                    folderItems = new VideoFinder(getApplicationContext()).findFolders();
                    Log.v("folderlist", "" + folderItems);
                    listAdapter.setFolders(folderItems);



                } else {
                    viewToggle.setImageResource(R.drawable.ic_view_list_black_24dp);
                    ViewModePrefs.setListView(getApplicationContext(), false);
                    recyclerView.removeAllViewsInLayout();
                    recyclerView = findViewById(R.id.videoRecycler);
                    gridAdapter = new VideoListAdapterAlt(FolderList_Activity.this);
                    recyclerView.setLayoutManager(new GridLayoutManager(FolderList_Activity.this, 3));
                    recyclerView.setAdapter(gridAdapter);
                    folderItems.clear();
                    folderItems = new VideoFinder(getApplicationContext()).findFolders();

                    gridAdapter.setFolders(folderItems);

                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-syncs the toggle icon with the saved preference when returning to this screen; the
        // layout and adapter are not rebuilt here.
        if (ViewModePrefs.isListView(getApplicationContext())) {
            viewToggle.setImageResource(R.drawable.ic_view_module_black_24dp);
        } else {
            viewToggle.setImageResource(R.drawable.ic_view_list_black_24dp);
        }
    }

    /**
     * Cancels the prompt and opens this app's system details page, where permissions can be
     * granted, addressing it with a package URI built from this app's package name.
     */
    public void openAppSettings(DialogInterface dialog) {
        dialog.cancel();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 1) {
            return;
        }
        // grantResults[0] belongs to write storage, the first permission requested; an empty
        // result array, as when the request is interrupted, falls through to the dialog.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadFolders();
        } else {
            showPermissionDialog();
        }
    }

    /**
     * Offers two buttons: one goes to app settings through openAppSettings, the other only closes
     * the prompt without loading anything.
     */
    public final void showPermissionDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Need Permissions");
        alertDialogBuilder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        alertDialogBuilder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface dialog, int which) {
                openAppSettings(dialog);
            }
        });
        alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialogBuilder.show();
    }

    /**
     * Rebuilds the folder list and hands it to the adapter that matches the saved view mode,
     * relying on that adapter having already been created by onCreate or by the toggle.
     */
    public void loadFolders() {
        folderItems.clear();
        folderItems = new VideoFinder(getApplicationContext()).findFolders();
        Log.v("folderlist", "" + folderItems);
        if (ViewModePrefs.isListView(getApplicationContext())) {
            listAdapter.setFolders(folderItems);
        } else {

            gridAdapter.setFolders(folderItems);
        }

    }
}
