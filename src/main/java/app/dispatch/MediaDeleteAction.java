/*
 * Deletes the selected media entries through MediaStore for one of three lists, chosen by kind: 1
 * for videos, 2 for audio, 3 for documents. owner is the list of FileScanners.FileInfo, target the
 * MainActivity and extra the adapter whose selection is cleared. For video and audio on Android 11
 * and later, each file gets its own system delete request and the method returns at once. Below
 * that level, and always for documents, rows are deleted by _id and the outcome is folded into one
 * flag that picks the toast. Each direct pass then broadcasts the list's code, clears the
 * selection and shows the toast.
 */
package app.dispatch;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.brarotro.bfytb.MainActivity;
import com.brarotro.bfytb.adapter.AudioAdapter;
import com.brarotro.bfytb.adapter.FileAdapter;
import com.brarotro.bfytb.adapter.VideoAdapter;
import com.brarotro.bfytb.utils.FileScanners;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * Kind picks the action and fixes the types that owner, target and extra must hold. A kind paired
 * with the wrong objects fails with ClassCastException at the first cast.
 */
public final class MediaDeleteAction implements Function0 {
    /**
     * Holds 1, 2 or 3; any other value makes invoke return null and do nothing.
     */
    public final int kind;
    /**
     * For every kind, the ArrayList of FileScanners.FileInfo to delete.
     */
    public final Object owner;
    /**
     * For every kind, the MainActivity that supplies the content resolver and shows the result.
     */
    public final Object target;
    /**
     * The adapter matching the kind: VideoAdapter, AudioAdapter or FileAdapter.
     */
    public final Object extra;

    /**
     * Only stores the arguments; nothing is checked until invoke.
     */
    public MediaDeleteAction(int kind, Object owner, Object target, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.extra = extra;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case reads owner, target and extra with the casts its kind needs.
        switch (this.kind) {
            case 1:
                // The casts are raw, so each element is cast to FileScanners.FileInfo only as it
                // is read, and a wrong element type fails inside the loop.
                ArrayList arrayList = (ArrayList) this.owner;
                MainActivity mainActivity = (MainActivity) this.target;
                Iterator it = arrayList.iterator();
                // Below Android 11 an empty list still sends the broadcast, clears the selection
                // and shows the toast.
                boolean videosDeleted = true;
                while (it.hasNext()) {
                    long id = ((FileScanners.FileInfo) it.next()).getId();
                    // Fetched again on every pass, from the same activity.
                    ContentResolver contentResolver = mainActivity.getContentResolver();
                    Uri EXTERNAL_CONTENT_URI = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    // On Android 11+ deletion needs the user's confirmation
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        ArrayList arrayList2 = new ArrayList();
                        // The request list holds a single URI, made by appending the id to the
                        // collection URI; for example, id 42 gives the video collection URI ending
                        // in /42.
                        arrayList2.add(ContentUris.withAppendedId(EXTERNAL_CONTENT_URI, id));
                        try {
                            // This only opens the system confirmation. The loop does not wait for
                            // it, so each file gets its own request, all with request code 0.
                            mainActivity.startIntentSenderForResult(MediaStore.createDeleteRequest(contentResolver, arrayList2).getIntentSender(), 0, null, 0, 0, 0);
                        } catch (IntentSender.SendIntentException e) {
                            // A failed launch ends the loop here. The broadcast, selection
                            // clearing and toast are then skipped.
                            throw new RuntimeException(e);
                        }
                    } else {
                        String[] strArr = {String.valueOf(id)};
                        try {
                            // delete returns the number of rows removed, so one row counts as
                            // success and zero as failure. Through the &=, any single failure
                            // leaves the flag false; for example, results 1, 0, 1 give false.
                            videosDeleted &= contentResolver.delete(EXTERNAL_CONTENT_URI, "_id = ?", strArr) > 0;
                        } catch (Exception e2) {
                            // A failed delete is logged and skipped, so the remaining files are
                            // still tried; the toast then says 删除失败.
                            videosDeleted = false;
                            Log.e("FileScanner", "Error deleting video: " + e2.getMessage());
                        }
                    }
                }
                // From Android 11 nothing is deleted until the user confirms; MainActivity's
                // onActivityResult then refreshes the lists and says so.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // On this path the broadcast, the selection clearing and the toast are all
                    // skipped.
                    return Unit.INSTANCE;
                }
                // Each media type sends its own code: 2 for video, 3 for audio, 4 for documents.
                mainActivity.sendBroadcastMessage(2);
                ((VideoAdapter) this.extra).clearSelection();
                Toast.makeText(mainActivity, videosDeleted ? "删除成功" : "删除失败", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            // Kind 2 takes the same owner and target types, with an AudioAdapter as extra.
            case 2:
                ArrayList arrayList3 = (ArrayList) this.owner;
                MainActivity mainActivity2 = (MainActivity) this.target;
                Iterator it2 = arrayList3.iterator();
                // Starts true, so an empty list reports success.
                boolean audioDeleted = true;
                while (it2.hasNext()) {
                    long id2 = ((FileScanners.FileInfo) it2.next()).getId();
                    ContentResolver contentResolver2 = mainActivity2.getContentResolver();
                    Uri EXTERNAL_CONTENT_URI2 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    // Same flow as the video case, but against the audio collection.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        ArrayList arrayList4 = new ArrayList();
                        arrayList4.add(ContentUris.withAppendedId(EXTERNAL_CONTENT_URI2, id2));
                        try {
                            mainActivity2.startIntentSenderForResult(MediaStore.createDeleteRequest(contentResolver2, arrayList4).getIntentSender(), 0, null, 0, 0, 0);
                        } catch (IntentSender.SendIntentException e3) {
                            throw new RuntimeException(e3);
                        }
                    } else {
                        String[] strArr2 = {String.valueOf(id2)};
                        try {
                            // As in the video case, a zero row count or an exception turns the
                            // flag false.
                            audioDeleted &= contentResolver2.delete(EXTERNAL_CONTENT_URI2, "_id = ?", strArr2) > 0;
                        } catch (Exception e4) {
                            audioDeleted = false;
                            Log.e("FileScanner", "Error deleting audio: " + e4.getMessage());
                        }
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    return Unit.INSTANCE;
                }
                mainActivity2.sendBroadcastMessage(3);
                ((AudioAdapter) this.extra).clearSelection();
                Toast.makeText(mainActivity2, audioDeleted ? "删除成功" : "删除失败", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            // Kind 3 takes a FileAdapter as extra and has no early return, so it always ends with
            // the broadcast and toast.
            case 3:
                ArrayList arrayList5 = (ArrayList) this.owner;
                MainActivity mainActivity3 = (MainActivity) this.target;
                Iterator it3 = arrayList5.iterator();
                // Documents are always deleted directly through the external files collection,
                // with no confirmation request on any API level. A document that is not removed
                // (another app's, which the platform refuses or passes over) makes the toast 删除失败.
                boolean documentsDeleted = true;
                while (it3.hasNext()) {
                    // The id goes in as the only selection argument for "_id = ?", so it is bound
                    // as a value rather than written into the query text.
                    String[] strArr3 = {String.valueOf(((FileScanners.FileInfo) it3.next()).getId())};
                    ContentResolver contentResolver3 = mainActivity3.getContentResolver();
                    // Both branches give the files collection of the external volume.
                    Uri contentUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? MediaStore.Files.getContentUri("external") : MediaStore.Files.getContentUri("external");
                    try {
                        documentsDeleted &= contentResolver3.delete(contentUri, "_id = ?", strArr3) > 0;
                    } catch (Exception e5) {
                        documentsDeleted = false;
                        Log.e("FileScanner", "Error deleting document: " + e5.getMessage());
                    }
                }
                // Sent after every document pass, even when some deletes failed.
                mainActivity3.sendBroadcastMessage(4);
                ((FileAdapter) this.extra).clearSelection();
                Toast.makeText(mainActivity3, documentsDeleted ? "删除成功" : "删除失败", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            default:
                // Unknown kinds return null rather than Unit.INSTANCE and touch none of the
                // fields.
                return null;
        }
    }
}
