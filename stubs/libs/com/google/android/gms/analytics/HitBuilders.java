// Stand-in for Google Analytics' HitBuilders (see Tracker.java): event and timing hits as parameter maps.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds event and timing hits as maps keyed by bare parameter names such as t, ec and utc, where
 * the real HitBuilders prefixes each name with an ampersand (&t, &ec, &utc).
 */
public class HitBuilders {
    public static class EventBuilder {
        private final Map<String, String> hit = new HashMap<>();

        public EventBuilder() {
            hit.put("t", "event");
        }

        public EventBuilder setCategory(String category) {
            hit.put("ec", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            hit.put("ea", action);
            return this;
        }

        public EventBuilder setLabel(String label) {
            hit.put("el", label);
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(hit);
        }
    }

    public static class TimingBuilder {
        private final Map<String, String> hit = new HashMap<>();

        public TimingBuilder() {
            hit.put("t", "timing");
        }

        public TimingBuilder setCategory(String category) {
            hit.put("utc", category);
            return this;
        }

        public TimingBuilder setVariable(String variable) {
            hit.put("utv", variable);
            return this;
        }

        public TimingBuilder setLabel(String label) {
            hit.put("utl", label);
            return this;
        }

        public TimingBuilder setValue(long value) {
            hit.put("utt", String.valueOf(value));
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(hit);
        }
    }
}
