// Stand-in: the invented name metadata.MetadataSource for the Mobile Ads SDK's internal ad metadata source interface.
package metadata;

import app.ads.AdMetadata;

public interface MetadataSource {
   AdMetadata getMetadata();
}
