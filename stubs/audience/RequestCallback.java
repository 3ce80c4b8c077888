// Stand-in for play-services-measurement's upload callback (analytics is not rebuilt here): told how an upload ended.
package audience;

import java.util.Map;

public interface RequestCallback {
    void onError(String appId, int status, Throwable error, byte[] response, Map headers);
}
