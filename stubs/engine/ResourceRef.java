// Stand-in name for Glide's Resource (served, public) as the shrinker renamed it.
package engine;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceRef extends Resource {
}
