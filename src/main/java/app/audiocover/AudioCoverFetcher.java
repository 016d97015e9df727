package app.audiocover;

import android.media.MediaMetadataRetriever;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Fetcher that reads the embedded picture of an audio file with a
 * {@link MediaMetadataRetriever} and hands it to the callback as an {@link InputStream}.
 */
public class AudioCoverFetcher implements DataFetcher<InputStream> {

    public MediaMetadataRetriever retriever;
    public final AudioModel model;

    /**
     * Constructor for this data fetcher, just storing variables
     *
     * @param model        Model object this fetcher is assigned to load
     *
     */
    public AudioCoverFetcher(final AudioModel model){
        this.model = model;
    }
    /**
     * The method that is called when we want to get data from this fetcher.
     * We are given a callback to notify when data is ready or loading failed,
     * and a priority for the load.
     *
     * @param priority Priority for fetching this model, can be safely ignored most times
     * @param callback Callback that needs to be injected with the InputStream result
     */
    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback<? super InputStream> callback) {
        // A new retriever is created on every call; cleanup() releases only the last one created.
        retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(model.path);
            byte[] audio = retriever.getEmbeddedPicture();
            // A file with no embedded picture is reported as a failure, not as empty data.
            if(audio != null){
                callback.onDataReady(new ByteArrayInputStream(audio));
            }else{
                callback.onLoadFailed(new Exception("load audio cover fail"));
            }
        }catch (Exception e){
            e.printStackTrace();
            callback.onLoadFailed(new Exception("load audio cover fail"));
        }
    }

    /**
     * Cancelling does nothing; a retrieval already running finishes.
     */
    @Override
    public void cancel() {

    }
    /**
     * Called when the fetched data should be cleaned up; releases the retriever.
     */
    @Override
    public void cleanup() {
        // Must only run after loadData(...) has created the retriever, otherwise retriever is null and
        // the call throws.
        try {
            retriever.release();
        }catch (Throwable e){
            // rethrow lets a checked exception leave cleanup() without declaring it.
            throw rethrow(e);
        }
    }

    /**
     * A method that allows Glide to get the type of class of the underlying data
     * that is loaded by this fetcher
     *
     * @return Class of the data type that this fetcher loads
     */
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
    /**
     * Called to get the data source for this fetcher
     *
     * @return An enum indicating the source, LOCAL for this implementation
     */
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    // Rethrows the failure unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
