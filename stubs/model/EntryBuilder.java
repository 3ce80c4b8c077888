// Stand-in for Firebase Installations' PersistedInstallationEntry.Builder (not served). The consent
// component builder fills the same slots with its providers, so they are untyped.
package model;

import installations.InstallationEntry;
import installations.RegistrationStatus;

public class EntryBuilder {
    public Object self;
    public Object fid;
    public Object authToken;
    public Object refreshToken;
    public Object expiresInSecs;
    public Object tokenCreationEpochInSecs;
    public Object fisError;
    public RegistrationStatus status;

    public EntryBuilder setStatus(RegistrationStatus status) {
        this.status = status;
        return this;
    }

    /**
     * Builds without the check for unset required values that the library's builder makes.
     */
    public InstallationEntry build() {
        return new InstallationEntry((String) fid, status, (String) authToken, (String) refreshToken,
                (Long) tokenCreationEpochInSecs, (Long) expiresInSecs, (String) fisError);
    }
}
