// Stand-in: the invented name ads.SampleSink for ExoPlayer's TrackOutput (sampleData, sampleMetadata).
package ads;

public interface SampleSink {
    void writeData(PacketBuffer data, int length);

    void writeMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
