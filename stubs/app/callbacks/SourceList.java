// Stand-in for ExoPlayer's MediaSourceList (package-private in the library): its event handler and collector.
package app.callbacks;

import analytics.EventCollector;
import app.binding.HandlerPoster;

public class SourceList {
    public HandlerPoster eventHandler;
    public EventCollector eventCollector;
}
