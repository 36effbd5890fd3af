package app.plugin;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Immutable set of features keyed by their class.
 */
public class FeatureSet {
  private final Map<Class<?>, Feature> features;

  public FeatureSet(Builder builder) {
    // Copy so later changes to the builder do not affect this set
    features = Collections.unmodifiableMap(new HashMap<>(builder.features));
  }

  /**
   * Feature holder.
   */
  public interface Feature {

  }

  /**
   * Feature set builder.
   */
  public static final class Builder {
    private final Map<Class<?>, Feature> features = new HashMap<>();

    public Builder() {
    }

    public Builder addFeature(Feature feature) {
      this.features.put(feature.getClass(), feature);
      return this;
    }

    public FeatureSet build() { return new FeatureSet(this); }

    public Builder update(Feature feature, boolean activated) {
      if (activated) {
        this.addFeature(feature);
      } else {
        features.remove(feature.getClass());
      }
      return this;
    }

  }

  public boolean hasFeature(Class<? extends Feature> featureClass) {
    return features.containsKey(featureClass);
  }

  @Nullable
  public <T extends Feature> T getFeature(Class<T> featureClass) {
    return (T) features.get(featureClass);
  }
}
