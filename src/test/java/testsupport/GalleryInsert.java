/*
 * A Robolectric shadow that replaces the path-taking insertImage: it decodes the file itself and
 * hands the bitmap to the framework's bitmap-taking overload, which this class does not replace,
 * so the call does not loop back.
 */
package testsupport;

import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A device decodes the image file that insertImage copies to the gallery; Robolectric's native
 * ImageDecoder reads no file descriptor, so the file is decoded with BitmapFactory instead.
 */
@Implements(MediaStore.Images.Media.class)
public class GalleryInsert {
    @Implementation
    protected static String insertImage(ContentResolver resolver, String imagePath, String name, String description) {
        return MediaStore.Images.Media.insertImage(resolver, BitmapFactory.decodeFile(imagePath), name, description);
    }
}
