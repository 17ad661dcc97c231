/*
 * Lists the PNG images that MediaStore records under this app's
 * "/Android/media/<package>/CamShot/" folder and shows them newest first in a two-column grid.
 * Deleting and renaming try a direct MediaStore or file operation first. If that is refused, they
 * hand a system consent request to one of two result launchers registered in onCreate. Both
 * operations end by refreshing the parallel path and name lists, or by rescanning the files so
 * MediaStore matches disk. Rename conflicts and the applyToAll flag route control back through
 * showRenameDialog or through deleteImage.
 */
package com.sellerel.photoeditor.activity;

import app.databinding.MyCreationBinding;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellerel.photoeditor.BaseActivity;
import com.sellerel.photoeditor.R;

import app.editor.ConfirmAction;
import app.editor.ResultCallback;
import app.editor.OriginalPathScanListener;
import app.editor.MediaScanListener;
import app.editor.DialogClickListener;
import app.editor.PopupClickListener;
import app.editor.MyCreationAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import app.imagecapture.MediaHelper;

import app.dialog.listeners.DialogActionListener;
import app.dialog.listeners.DialogManager;
import app.dialog.listeners.ViewToggleListener;
import app.dialog.listeners.InputSubmitListener;
import crash.CrashReporter;
import handlers.CrashHandler;

/**
 * Holds the activity-wide state that the adapter, dialog listeners and result callbacks receive
 * through the activity reference passed to them.
 */
public final class MyCreationActivity extends BaseActivity {

    /**
     * Assigned once in onCreate and read by every later method, so no other method may run before
     * onCreate finishes.
     */
    public MyCreationBinding binding;
    /**
     * Parallel to imageNameList: index i of both lists describes the same image, which is why
     * refreshImageList clears and fills them together.
     */
    public ArrayList<String> imagePathList;
    public ArrayList<String> imageNameList;
    public Uri imageUri;
    /** The FileProvider uri of the copy last shared. */
    public Uri shareImageUri;

    /**
     * The name last requested in renameImage, without extension; it is passed on to the conflict
     * dialog.
     */
    public String newName;

    /**
     * Launches the system consent screen when a rename is refused with
     * RecoverableSecurityException; its result goes to a ConfirmAction built with code 3.
     */
    public ActivityResultLauncher<IntentSenderRequest> renameRequestLauncher;
    /**
     * When true, renameImage deletes an existing file with the target name instead of opening the
     * conflict dialog.
     */
    public boolean applyToAll;
    /**
     * Suppresses deleteImage's success dialog while renameImage removes a clashing file; it is
     * true only for the duration of that synchronous call.
     */
    public boolean skipSuccessMessage;
    /**
     * Original path of the rename that is waiting on user consent, recorded just before
     * renameRequestLauncher is launched.
     */
    public String pendingRenamePath;
    /**
     * Launches the system delete consent; its result goes to a ConfirmAction built with code 0.
     */
    public ActivityResultLauncher<IntentSenderRequest> deleteRequestLauncher;


    /**
     * Both launchers are registered here because AndroidX requires registerForActivityResult to be
     * called before the activity reaches STARTED.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.imagePathList = new ArrayList<>();
        imageNameList = new ArrayList<>();
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_my_creation, null, false);
        // missingId always holds the id being checked at the current depth, so the exception below
        // names the first absent view. For example, if recycler_view is missing, the chain stops
        // there and the message ends with that id's resource name.
        int missingId = R.id.addButton;
        View addButton = rootView.findViewById(R.id.addButton);
        if (addButton != null) {
            missingId = R.id.backButton;
            View backButton = rootView.findViewById(R.id.backButton);
            if (backButton != null) {
                missingId = R.id.backIcon;
                if (rootView.findViewById(R.id.backIcon) != null) {
                    missingId = R.id.recycler_view;
                    RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
                    if (recyclerView != null) {
                        missingId = R.id.recyclerViewLayout;
                        LinearLayout layout = rootView.findViewById(R.id.recyclerViewLayout);
                        if (layout != null) {
                            missingId = R.id.progressBar;
                            ProgressBar bar = rootView.findViewById(R.id.progressBar);
                            if (bar != null) {
                                missingId = R.id.root_editor;
                                RelativeLayout root = rootView.findViewById(R.id.root_editor);
                                if (root != null) {
                                    missingId = R.id.emptyView;
                                    RelativeLayout emptyView = rootView.findViewById(R.id.emptyView);
                                    if (emptyView != null) {
                                        missingId = R.id.relativeLayout;
                                        if (rootView.findViewById(R.id.relativeLayout) != null) {
                                            missingId = R.id.title;
                                            if (rootView.findViewById(R.id.title) != null) {
                                                missingId = R.id.textView5;
                                                if (rootView.findViewById(R.id.textView5) != null) {
                                                    missingId = R.id.textView6;
                                                    if (rootView.findViewById(R.id.textView6) != null) {
                                                        // Only the views passed to MyCreationBinding are
                                                        // kept; backIcon, relativeLayout, title, textView5
                                                        // and textView6 are checked for presence only.
                                                        RelativeLayout rootLayout = (RelativeLayout) rootView;
                                                        this.binding = new MyCreationBinding(rootLayout, addButton, backButton, recyclerView, layout, bar, root, emptyView);
                                                        this.setContentView(rootLayout);
                                                        RelativeLayout bindingRoot = (RelativeLayout) binding.root;

                                                        // Installs a process-wide uncaught-exception handler
                                                        // that is given this activity, the root view and the
                                                        // crash reporter instance.
                                                        CrashReporter crashReporter = CrashReporter.get();
                                                        CrashHandler reporter = new CrashHandler();
                                                        reporter.activity = this;
                                                        reporter.view = bindingRoot;
                                                        reporter.crashReporter = crashReporter;
                                                        Thread.setDefaultUncaughtExceptionHandler(reporter);

                                                        GridLayoutManager layoutManager;
                                                        // The span count of 2 gives the grid its two
                                                        // columns.
                                                        layoutManager = new GridLayoutManager(this, 2);
                                                        ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);

                                                        binding.backButton.setOnClickListener(new DialogClickListener(MyCreationActivity.this, 0));
                                                        deleteRequestLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ConfirmAction(this, 0));
                                                        renameRequestLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ConfirmAction(this, 3));
                                                        // Fills the lists before the first onResume, which
                                                        // reads imagePathList to choose between the grid and
                                                        // the empty view.
                                                        refreshImageList();
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the nested lookups returned null; the NullPointerException
        // aborts creation with the missing id's resource name.
        String message = "Missing required view with ID: ";
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException(message.concat(resourceName));
    }


    /**
     * Rebuilds the adapter from the lists as they stand, without querying MediaStore again; only
     * refreshImageList re-reads storage.
     */
    @Override
    public final void onResume() {
        super.onResume();

        // The same visibility switch as at the end of refreshImageList, except that the add
        // button's listener and visibility are left untouched here.
        if (this.imagePathList.size() > 0) {
            this.binding.emptyView.setVisibility(View.GONE);
            this.binding.recyclerView.setVisibility(View.VISIBLE);

            MyCreationAdapter adapter = new MyCreationAdapter(MyCreationActivity.this, this.imagePathList, imageNameList, MyCreationActivity.this);
            ((RecyclerView) this.binding.recyclerView).setAdapter(adapter);

        } else {
            this.binding.emptyView.setVisibility(View.VISIBLE);
            this.binding.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Re-queries MediaStore and rebuilds both lists, then the adapter; deleteImage calls it after
     * a direct delete succeeds.
     */
    public final void refreshImageList() {
        // Both lists are cleared together so their indexes stay aligned.
        imagePathList.clear();
        imageNameList.clear();

        String[] projection = {MediaStore.Images.Media.DATA};
        Uri collection;
        String[] selectionArgs;
        // The LIKE pattern is wrapped in % on both sides, so it matches any storage prefix and any
        // file at any depth below CamShot. For example,
        // "/storage/emulated/0/Android/media/<package>/CamShot/a.png" matches.
        String selection = MediaStore.Images.Media.MIME_TYPE + "=?" + " AND " + MediaStore.Images.Media.DATA + " LIKE ?";

        // The selection arguments are identical in both branches; only the collection differs,
        // being the primary external volume from Android 10 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
            selectionArgs = new String[]{"image/png", "%/Android/media/" + getApplicationContext().getPackageName() + "/CamShot/%"};
        } else {
            collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            selectionArgs = new String[]{"image/png", "%/Android/media/" + getApplicationContext().getPackageName() + "/CamShot/%"};
        }

        try {
            // DATE_ADDED DESC puts the newest image at index 0 of both lists.
            Cursor cursor = getContentResolver().query(collection, projection, selection, selectionArgs, MediaStore.Images.Media.DATE_ADDED + " DESC");

            try (cursor) {

                if (cursor != null) {
                    cursor.getCount();
                    while (cursor.moveToNext()) {
                        String imagePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                        String imageName = "";

                        // Query MediaStore for the display name of the image
                        String[] nameProjection = {MediaStore.Images.Media.DISPLAY_NAME};
                        // A second query per row fetches DISPLAY_NAME by exact DATA match, so n
                        // images cost n+1 queries.
                        Cursor nameCursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                nameProjection,
                                MediaStore.Images.Media.DATA + "=?",
                                new String[]{imagePath},
                                null);

                        if (nameCursor != null && nameCursor.moveToFirst()) {
                            imageName = nameCursor.getString(nameCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                            nameCursor.close();
                        }

                        // Rows with an empty path or name are skipped. The visibility set in the
                        // else branch is only provisional, because the block after the loop sets
                        // the final state from the list size.
                        if (!imagePath.isEmpty() && !imageName.isEmpty()) {
                            imagePathList.add(imagePath);
                            imageNameList.add(imageName);

                        } else {
                            binding.emptyView.setVisibility(View.VISIBLE);
                            binding.recyclerView.setVisibility(View.GONE);
                        }
                    }
                }
            } catch (Exception e) {

                // A failure part-way leaves the lists holding the rows read before it; the error
                // is only printed.
                e.getLocalizedMessage();
                e.printStackTrace();
            }
        } catch (Exception e) {

            e.getLocalizedMessage();

            e.printStackTrace();
        }


        // The add button gets its listener (code 1) only when there is at least one image; an
        // empty result hides the button instead.
        if (imagePathList.size() > 0) {
            binding.emptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);

            MyCreationAdapter adapter = new MyCreationAdapter(MyCreationActivity.this, imagePathList, imageNameList, MyCreationActivity.this);
            ((RecyclerView) binding.recyclerView).setAdapter(adapter);

            binding.addButton.setOnClickListener(new DialogClickListener(MyCreationActivity.this, 1));
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.addButton.setVisibility(View.GONE);
        }
    }

    /**
     * Tries a direct delete first and falls back to a consent request or a manual file delete only
     * when MediaStore throws SecurityException.
     */
    public final void deleteImage(String imagePath) {
        ContentResolver contentResolver = getContentResolver();

        // The content uri is looked up from the file path by MediaHelper, and both the direct
        // delete and the consent request act on it.
        Uri contentUri = MediaHelper.findMediaUri(MyCreationActivity.this, imagePath);

        // On success the list is refreshed before the dialog, so the grid no longer shows the
        // image when the dialog appears.
        try {
            // Attempt to delete directly (without user permission)
            contentResolver.delete(contentUri, null, null);
            refreshImageList();
            // renameImage sets skipSuccessMessage while it removes a clashing file, so that no
            // delete dialog interrupts the rename.
            if (!skipSuccessMessage) {

                DialogManager dialogManager = DialogManager.getInstance();

                dialogManager.showSuccess(MyCreationActivity.this, "delSuccess", new ResultCallback(0));
            }


        } catch (SecurityException e) {
            // Stays null unless one of the Android 10+ branches produces a consent intent; with
            // null, nothing is launched.
            PendingIntent pendingIntent = null;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Android 11+ (Using MediaStore.createDeleteRequest)
                ArrayList<Uri> collection = new ArrayList<>();
                collection.add(contentUri);
                // From Android 11 a delete request for the one uri is built for any
                // SecurityException, not only the recoverable kind.
                pendingIntent = MediaStore.createDeleteRequest(contentResolver, collection);

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10 (Using RecoverableSecurityException)
                if (e instanceof RecoverableSecurityException) {
                    // On Android 10 a consent intent exists only when the exception is
                    // recoverable; other SecurityExceptions end the method silently.
                    pendingIntent = ((RecoverableSecurityException) e).getUserAction().getActionIntent();
                }

            } else {
                // Older versions (Manual delete)

                if (imagePath.contains("/Android/media/" + getApplicationContext().getPackageName() + "/CamShot/")) {
                    // Below Android 10, only files inside this app's CamShot folder are deleted by
                    // hand. If such a file does not exist, nothing is shown and the list is not
                    // refreshed.
                    File file = new File(imagePath);

                    if (file.exists()) {
                        boolean deleted = file.delete();
                        if (deleted) {
                            DialogManager dialogManager = DialogManager.getInstance();
                            dialogManager.showSuccess(MyCreationActivity.this, "delSuccess", new ResultCallback(0));


                            // The broadcast and the scan both report the deleted path so
                            // MediaStore drops its row; the scan result goes to MediaScanListener
                            // with code 1.
                            Intent mediaScan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            mediaScan.setData(Uri.fromFile(file));
                            sendBroadcast(mediaScan);
                            MediaScannerConnection.scanFile(MyCreationActivity.this,
                                    new String[]{file.getAbsolutePath()},
                                    null,
                                    new MediaScanListener(MyCreationActivity.this, 1));


                        } else {

                            // Shown when File.delete returns false for an existing file.
                            DialogManager dialogManager = DialogManager.getInstance();
                            dialogManager.showError(MyCreationActivity.this, getString(R.string.attention), getString(R.string.del_failed), getString(R.string.ok), true, new ResultCallback(0));


                        }
                    }
                } else {

                    // Shown for a path outside the CamShot folder, which this branch never
                    // deletes.
                    DialogManager dialogManager = DialogManager.getInstance();
                    dialogManager.showError(MyCreationActivity.this, getString(R.string.attention), getString(R.string.del_failed), getString(R.string.ok), true, new ResultCallback(0));
                }
            }


            // The consent result is delivered to deleteRequestLauncher's callback; the list is not
            // refreshed here on this path.
            if (pendingIntent != null) {
                // No fill-in intent and zero flag mask and values, so the IntentSender runs
                // unchanged.
                IntentSenderRequest intentSenderRequest = new IntentSenderRequest(pendingIntent.getIntentSender(), null, 0, 0);
                if (deleteRequestLauncher != null) {
                    deleteRequestLauncher.launch(intentSenderRequest);
                }

            }
        }

    }

    /**
     * Renames on disk or in MediaStore, after resolving a clash with an existing file of the same
     * target name either through the dialog or by deleting that file.
     */
    public final void renameImage(Context context, String originalPath, String newName) {
        {

            File originalFile = new File(originalPath);

            // The extension runs from the last '.' to the end, and originalPath must contain a
            // '.', because lastIndexOf returns -1 otherwise and substring(-1) throws. For example,
            // ".../CamShot/a.png" with newName "b" gives ".../CamShot/b.png".
            String extension = originalPath.substring(originalPath.lastIndexOf("."));
            String parent = Objects.requireNonNull(originalFile.getParent()) + File.separator + (newName + extension);

            File newFile = new File(parent);
            // Stored before the clash check so the conflict dialog can show the requested name.
            this.newName = newName;
            // Without applyToAll, a clash reopens the dialog in conflict mode and nothing is
            // renamed.
            if (newFile.exists() && !applyToAll) {
                showRenameDialog(originalPath, this.newName, true);
                return;
            }
            // With applyToAll, the clashing file is deleted only if it appears in imagePathList; a
            // clashing file missing from the list stays in place.
            if (newFile.exists() && applyToAll) {


                int size = imagePathList.size();
                for (int i = 0; i < size; i++) {


                    // The comparison uses the absolute target path against the stored MediaStore
                    // DATA paths, so it needs both in the same form.
                    if (newFile.getAbsolutePath().equals(imagePathList.get(i))) {

                        String existingPath = imagePathList.get(i);

                        File existingFile = new File(existingPath);

                        if (existingFile.exists()) {
                            // Set only around the synchronous call. If deleteImage falls back to a
                            // consent request, the flag is already false when that result arrives.
                            skipSuccessMessage = true;
                            deleteImage(imagePathList.get(i));
                            skipSuccessMessage = false;
                        }
                        // deleteImage refreshed the list, so the loop's size no longer holds.
                        break;

                    }
                }

            }

            // From Android 10 the rename updates DISPLAY_NAME through MediaStore instead of moving
            // the file with File.renameTo.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // For Android 10 and later, use MediaStore API for renaming
                Uri originalUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

                Uri.Builder builder = originalUri.buildUpon();


                String[] projection = {MediaStore.Images.Media._ID};
                String selection = MediaStore.Images.Media.DATA + "=?";
                String[] selectionArgs = {originalPath};
                // Remains -1 if no MediaStore row has this exact DATA path or if the query throws.
                long imageId = -1;

                try (Cursor cursor = context.getContentResolver().query(originalUri, projection, selection, selectionArgs, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        int idColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
                        imageId = cursor.getLong(idColumnIndex);
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }

                // Gives the item uri EXTERNAL_CONTENT_URI/<id> for the row found above.
                Uri renamedUri = builder.appendPath(String.valueOf(imageId)).build();


                ContentValues values = new ContentValues();
                // DISPLAY_NAME receives newName as given, without the extension that was appended
                // to the target path.
                values.put(MediaStore.Images.Media.DISPLAY_NAME, newName);

                try {
                    context.getContentResolver().update(renamedUri, values, null, null);

                    // Both the old and new paths are scanned so MediaStore reflects the rename;
                    // OriginalPathScanListener gets the original path and code 0.
                    MediaScannerConnection.scanFile(context,
                            new String[]{originalPath, parent},
                            null,
                            new OriginalPathScanListener(originalPath, MyCreationActivity.this, 0));

                } catch (Exception e) {
                    // Only a RecoverableSecurityException yields a consent intent; any other
                    // failure of the update ends the rename with no message.
                    PendingIntent actionIntent = null;
                    e.getLocalizedMessage();

                    if (e instanceof RecoverableSecurityException) {
                        actionIntent = ((RecoverableSecurityException) e).getUserAction().getActionIntent();
                    }

                    if (actionIntent != null) {

                        // Recorded before launching, so the path is already set when
                        // renameRequestLauncher's callback runs.
                        pendingRenamePath = originalPath;
                        IntentSenderRequest intentSenderRequest = new IntentSenderRequest(actionIntent.getIntentSender(), null, 0, 0);
                        ActivityResultLauncher<IntentSenderRequest> launcher = renameRequestLauncher;
                        if (launcher != null) {
                            launcher.launch(intentSenderRequest);
                        }

                    }
                }

            } else {

                // For Android 9 and earlier
                if (originalFile.renameTo(newFile)) {
                    // After renameTo succeeds, the original path is checked again and deleted if a
                    // file still exists there.
                    if (originalFile.exists()) {
                        originalFile.delete();
                    }

                    // Scans both paths as the Android 10+ branch does, but passes code 1 to
                    // OriginalPathScanListener.
                    MediaScannerConnection.scanFile(context,
                            new String[]{originalPath, newFile.getAbsolutePath()},
                            null,
                            new OriginalPathScanListener(originalPath, MyCreationActivity.this, 1));

                } else {
                    // A failed renameTo only shows a toast built from the del_failed string; the
                    // lists are left unchanged.
                    Toast.makeText(context, getString(R.string.del_failed), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Builds the rename dialog in the DialogManager singleton's shared dialog slot, in one of two
     * modes: name input, or conflict with edit and replace.
     */
    public final void showRenameDialog(String file, String name, boolean conflict) {
        String fileName = file;
        DialogManager dialogManager = DialogManager.getInstance();
        ConfirmAction callback = new ConfirmAction(MyCreationActivity.this, 1);
        // A dialog must not be shown on a finishing or destroyed activity, whose window token is
        // no longer valid.
        if (!isFinishing() && !isDestroyed()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_rename_creation, null);
            // Dismisses whatever dialog the singleton currently holds, so that only one dialog
            // from it is on screen at a time.
            if (dialogManager.dialog != null && dialogManager.dialog.isShowing()) {
                dialogManager.dialog.dismiss();
            }
            dialogManager.dialog = builder.create();
            // A transparent window background lets only the inflated layout's own background show.
            dialogManager.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogManager.dialog.setView(view);
            dialogManager.dialog.setCancelable(true);
            TextView titleText = view.findViewById(R.id.rename_title);
            TextView firstButtonText = view.findViewById(R.id.rename_first_text);
            TextView secondButtonText = view.findViewById(R.id.rename_second_text);
            TextView messageText = view.findViewById(R.id.rename_clash_message);
            EditText nameInput = view.findViewById(R.id.rename_input);
            LinearLayout cancelButton = view.findViewById(R.id.rename_cancel);
            LinearLayout renameButton = view.findViewById(R.id.rename_ok);
            LinearLayout editButton = view.findViewById(R.id.rename_edit);
            LinearLayout replaceButton = view.findViewById(R.id.rename_replace);
            LinearLayout inputButtons = view.findViewById(R.id.rename_input_buttons);
            LinearLayout conflictButtons = view.findViewById(R.id.rename_clash_buttons);
            RelativeLayout conflictLayout = view.findViewById(R.id.rename_clash_layout);
            ImageView closeIcon = view.findViewById(R.id.rename_close);
            titleText.setText(R.string.creation_rename_title);

            // Show the file name without its folder and extension
            int slashIndex = file.lastIndexOf('/');
            // For example, "/x/CamShot/photo.png" becomes "photo". A path with no '/' is left
            // whole, extension included.
            if (slashIndex != -1) {
                fileName = file.substring(slashIndex + 1);
                int dotIndex = fileName.lastIndexOf('.');
                if (dotIndex != -1) {
                    fileName = fileName.substring(0, dotIndex);
                }
            }
            nameInput.setText(fileName);

            // In conflict mode the input is hidden and the clash message names the requested name,
            // not the current file name.
            if (conflict) {
                // Replace sends the field's text: the clashing name, not the file's own.
                nameInput.setText(name);
                nameInput.setVisibility(View.GONE);
                conflictLayout.setVisibility(View.VISIBLE);
                conflictButtons.setVisibility(View.VISIBLE);
                inputButtons.setVisibility(View.GONE);
                firstButtonText.setText(getString(R.string.creation_edit));
                secondButtonText.setText(getString(R.string.creation_replace));
                messageText.setText(getString(R.string.creation_clash_start) + " '" + name + "' " + getString(R.string.creation_clash_end));
            } else {
                nameInput.setVisibility(View.VISIBLE);
                conflictLayout.setVisibility(View.GONE);
                conflictButtons.setVisibility(View.GONE);
                inputButtons.setVisibility(View.VISIBLE);
                firstButtonText.setText(getString(R.string.creation_cancel));
                secondButtonText.setText(getString(R.string.creation_rename));
            }
            // Cancel and the close icon share the same callback, and the codes 20 and 21 tell them
            // apart.
            cancelButton.setOnClickListener(new DialogActionListener(dialogManager, callback, 20));
            renameButton.setOnClickListener(new InputSubmitListener(dialogManager, nameInput, this, callback, file));
            closeIcon.setOnClickListener(new DialogActionListener(dialogManager, callback, 21));
            // Edit receives every view whose visibility or label differs between the two modes.
            editButton.setOnClickListener(new ViewToggleListener(nameInput, conflictLayout, conflictButtons, inputButtons, firstButtonText, this, secondButtonText));
            replaceButton.setOnClickListener(new PopupClickListener(dialogManager, callback, file, nameInput, 3));
            // Any exception thrown by show is swallowed, so a dialog that fails to appear does
            // nothing further.
            try {
                dialogManager.dialog.show();
            } catch (Exception e) {
                e.toString();
            }
        }
    }


}
