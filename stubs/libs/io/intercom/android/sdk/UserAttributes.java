// Stand-in for Intercom's UserAttributes (see Intercom.java): the attributes sent with a user.
package io.intercom.android.sdk;

public class UserAttributes {
    private final String languageOverride;

    private UserAttributes(String languageOverride) {
        this.languageOverride = languageOverride;
    }

    public String getLanguageOverride() {
        return languageOverride;
    }

    /**
     * Keeps only a language override, unlike Intercom's builder with many attributes.
     */
    public static class Builder {
        private String languageOverride;

        public Builder withLanguageOverride(String language) {
            languageOverride = language;
            return this;
        }

        public UserAttributes build() {
            return new UserAttributes(languageOverride);
        }
    }
}
