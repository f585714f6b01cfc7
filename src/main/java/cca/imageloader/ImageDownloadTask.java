/*
 * Loads a bitmap off the main thread for a CCAImageView, either by decoding the base64 text after
 * the first comma of a data string or by fetching an http or https URL. The bitmap is set on the
 * view only if the view still exists when the task finishes. The URL given to the constructor is
 * what gets loaded; the arguments passed to doInBackground are not read. Failures are logged and
 * yield a null bitmap, which leaves the view unchanged.
 */
package cca.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Base64;

import com.cardinalcommerce.shared.cs.userinterfaces.uielements.CCAImageView;
import com.cardinalcommerce.shared.cs.utils.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageDownloadTask extends AsyncTask<String, Void, Bitmap> {

    /**
     * A weak reference lets the view be collected while the download runs; onPostExecute then
     * finds null and does nothing.
     */
    private final WeakReference<CCAImageView> viewRef;
    private final String url;
    private final boolean remote;
    private final Logger logger = Logger.getInstance();

    public ImageDownloadTask(CCAImageView view, String url) {
        viewRef = new WeakReference<CCAImageView>(view);
        this.url = url;
        // Only the first four characters decide, in any case, so https also counts as remote; a
        // url shorter than four characters throws StringIndexOutOfBoundsException here.
        remote = url.substring(0, 4).toLowerCase().equals("http");
    }

    private Bitmap loadBitmap() {
        HttpURLConnection urlConnection = null;
        InputStream in = null;
        Bitmap bitmap = null;

        try {
            if (!remote) {
                // parse image from url
                String base64String =
                        url.substring(url.indexOf(",") + 1);
                byte[] imageBytes = Base64.decode(base64String, Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

            }
            else {
                URL uri = new URL(url);
                urlConnection = (HttpURLConnection) uri.openConnection();
                int statusCode = urlConnection.getResponseCode();
                // Only a 200 response is read; any other status leaves the bitmap null.
                if (statusCode == HttpURLConnection.HTTP_OK) {
                    in = urlConnection.getInputStream();
                    if (in != null) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                }
            }
        }
        catch (Exception e) {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            logger.e("ImageDownloader", "Error downloading image", null);
        }
        finally {

            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return bitmap;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return loadBitmap();
    }

    @Override
    protected void onPostExecute(Bitmap bmp) {
        // A cancelled task discards its bitmap, so the view keeps its current image.
        if (isCancelled()) {
            bmp = null;
        }

        if (viewRef != null) {
            CCAImageView imageView = viewRef.get();
            if (imageView != null) {
                if (bmp != null) {
                    imageView.setCCAImageBitmap(bmp);
                    imageView.setAdjustViewBounds(true);
                }
            }
        }
    }
}
