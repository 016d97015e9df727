package app.audiocover;

/**
 * This model simply retains a String that identifies the path
 * of an audio, the actual loading of the audio cover is then handed off
 * to the {@link AudioCoverLoader}.
 */
public class AudioModel {

    /**
     * Path handed to MediaMetadataRetriever.setDataSource and used to build the cache key.
     */
    public String path;

    public AudioModel(String path){
        this.path = path;
    }

}
