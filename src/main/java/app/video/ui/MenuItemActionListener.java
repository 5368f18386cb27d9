/*
 * Handles the three items of a video row's overflow menu for one adapter row. Delete asks for
 * confirmation in a custom dialog, then removes the video's MediaStore row and the adapter entry;
 * properties shows the row's fields in a dialog; share sends the video's MediaStore URI through a
 * chooser. The adapter and row index are fixed when the listener is built, but the video is looked
 * up in adapter.displayedVideos only when an action runs, so the index must still be valid then.
 * Every action needs adapter.context to be set.
 */
package app.video.ui;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import b.b.p.i.g;

import com.Teldatro.ltemode4G.R;

import java.io.File;

import app.listener.CancelDialogListener;
import app.model.UserProfile;

public class MenuItemActionListener implements g.a_2 {

    public final VideoAdapter adapter;
    /**
     * Row index captured when the row was bound; it is not updated if rows shift later.
     */
    public final int position;

    public MenuItemActionListener(VideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean a(g menu, MenuItem item) {
        // Returns true for the three handled ids; any other id falls through to the final return
        // false.
        switch (item.getItemId()) {
            case R.id.delete:
                final Dialog dialog = new Dialog(adapter.context);
                dialog.setContentView(R.layout.delete_dailog);
                // Width matches the parent and height wraps the content, so the dialog spans the
                // screen width at the centre. The transparent window background leaves only the
                // layout's own drawing visible.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                Button deleteButton = dialog.findViewById(R.id.delete);
                Button cancelButton = dialog.findViewById(R.id.cancle);

                deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The video is fetched at click time, not when the menu opened; after
                        // another deletion shifts rows, the same index can point at a different
                        // video.
                        UserProfile video = adapter.displayedVideos.get(position);
                        delete(video, position);
                        dialog.dismiss();
                        Toast.makeText(adapter.context, "Successfully Deleted", Toast.LENGTH_SHORT)
                                .show();
                    }
                });
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancel only closes the dialog, so nothing is deleted.
                        dialog.dismiss();
                    }
                });
                dialog.show();
                return true;
            case R.id.properties:
                b.b.k.g.a_2 builder = new b.b.k.g.a_2(adapter.context);
                LayoutInflater inflater = LayoutInflater.from(adapter.context);
                builder.a.f = "Properties";
                View dialogLayout = inflater.inflate(R.layout.properties_dialog, null);
                TextView filename = dialogLayout.findViewById(R.id.filename);
                // All five fields come from the same displayedVideos entry and are shown as
                // stored, with no formatting.
                filename.setText(adapter.displayedVideos.get(position).name);
                TextView duration = dialogLayout.findViewById(R.id.videoDuration);
                duration.setText(adapter.displayedVideos.get(position).duration);
                TextView size = dialogLayout.findViewById(R.id.fileSize);
                size.setText(adapter.displayedVideos.get(position).size);
                TextView location = dialogLayout.findViewById(R.id.fileLocation);
                location.setText(adapter.displayedVideos.get(position).path);
                TextView createdDate = dialogLayout.findViewById(R.id.createdDate);
                createdDate.setText(adapter.displayedVideos.get(position).date);
                // put the custom layout and the OK button on the dialog
                AlertController.b_2 params = builder.a;
                params.t = dialogLayout;
                params.s = 0;
                params.u = false;
                params.i = "OK";
                params.j = CancelDialogListener.instance;
                builder.a().show();
                return true;

            case R.id.share:
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                // The video's MediaStore content URI, which receiving apps can open.
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, adapter.displayedVideos.get(position).id));
                // The file name is sent both as text and as subject, so receivers that read either
                // field see it.
                shareIntent.putExtra(Intent.EXTRA_TEXT, adapter.displayedVideos.get(position).name);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, adapter.displayedVideos.get(position).name);
                // Wrapping in a chooser titled "Share Video" lets the user pick the receiving app
                // each time.
                adapter.context.startActivity(Intent.createChooser(shareIntent, "Share Video"));
                return true;
        }
        return false;
    }

    @Override
    public void b(g menu) {}

    /**
     * Removes the MediaStore row whose DATA column equals the file's absolute path, then drops the
     * entry from adapter.videos. If the file still exists afterwards, the same delete runs a
     * second time with identical arguments.
     */
    private void delete(UserProfile video, int position) {
        File file = new File(video.path);
        String selection = MediaStore.Files.FileColumns.DATA + "=?";
        String[] selectionArgs = new String[]{file.getAbsolutePath()};
        ContentResolver contentResolver = adapter.context.getContentResolver();
        Uri filesUri = MediaStore.Files.getContentUri("external");
        contentResolver.delete(filesUri, selection, selectionArgs);
        if (file.exists()) {
            contentResolver.delete(filesUri, selection, selectionArgs);
        }
        // The VideoAdapter constructor makes videos and displayedVideos the same list, so while
        // that holds, this removal also drops the row from displayedVideos.
        adapter.videos.remove(position);
        // notify the list of the removed row and of the rows after it
        adapter.a.f(position, 1);
        // Size is read after the removal. With 5 videos and position 2, f gets (2, 1) and d then
        // gets (2, 4, null).
        int size = adapter.videos.size();

        adapter.a.d(position, size, null);
    }
}
